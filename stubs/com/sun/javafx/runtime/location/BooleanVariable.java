/*
 * Stand-in for the script runtime's boolean variables: a value, or one computed on each read
 * from a binding (an SBECL).
 */
package com.sun.javafx.runtime.location;

public class BooleanVariable implements BooleanLocation {
    private boolean value;
    private SBECL<Boolean> binding;

    public static BooleanVariable make(boolean value) {
        BooleanVariable variable = new BooleanVariable();
        variable.value = value;
        return variable;
    }

    // A lazy binding is first computed when read, an eager one at once.
    public static BooleanVariable make(boolean lazy, SBECL<Boolean> binding, DependencySource[] dependencies) {
        BooleanVariable variable = new BooleanVariable();
        variable.binding = binding;
        if (!lazy) {
            variable.getAsBoolean();
        }
        return variable;
    }

    public boolean getAsBoolean() {
        if (binding != null) {
            value = (Boolean) binding.evaluate();
        }
        return value;
    }

    // Setting a bound variable drops its binding.
    public boolean setAsBoolean(boolean value) {
        binding = null;
        return this.value = value;
    }

    // A bound variable computes its first value now.
    public void initialize() {
        getAsBoolean();
    }
}
