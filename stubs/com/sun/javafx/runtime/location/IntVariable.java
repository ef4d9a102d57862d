/*
 * Stand-in for the script runtime's int variables: a value, or one computed on each read from a
 * binding (an SBECL).
 */
package com.sun.javafx.runtime.location;

public class IntVariable implements IntLocation {
    private int value;
    private SBECL<Integer> binding;

    public static IntVariable make(int value) {
        IntVariable variable = new IntVariable();
        variable.value = value;
        return variable;
    }

    // A lazy binding is first computed when read, an eager one at once.
    public static IntVariable make(boolean lazy, SBECL<Integer> binding, DependencySource[] dependencies) {
        IntVariable variable = new IntVariable();
        variable.binding = binding;
        if (!lazy) {
            variable.getAsInt();
        }
        return variable;
    }

    public int getAsInt() {
        if (binding != null) {
            value = (Integer) binding.evaluate();
        }
        return value;
    }
}
