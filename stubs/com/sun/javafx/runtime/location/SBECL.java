/*
 * Stand-in for the script runtime's bound-expression helper. A subclass's compute() works out a
 * bound value from its arguments (locations) and answers with pushValue; as a change listener
 * its onChange(old, new) is told when a variable's value changes.
 */
package com.sun.javafx.runtime.location;

public abstract class SBECL<T> {
    protected int id;
    protected Object arg$0;
    protected Object arg$1;
    protected Object[] moreArgs;
    private Object pushed;

    // dependents is the bit mask of the arguments that are locations (bit 0 arg$0, bit 1 arg$1,
    // bit 2 on moreArgs); values are recomputed on each read, so it is not needed here.
    protected SBECL(int id, Object arg$0, Object arg$1, Object[] moreArgs, int dependents) {
        this(id, arg$0, arg$1, moreArgs);
    }

    protected SBECL(int id, Object arg$0, Object arg$1, Object[] moreArgs) {
        this.id = id;
        this.arg$0 = arg$0;
        this.arg$1 = arg$1;
        this.moreArgs = moreArgs;
    }

    public abstract void compute();

    // Computes the value afresh and gives what compute() pushed.
    Object evaluate() {
        compute();
        return pushed;
    }

    protected void pushValue(boolean value) {
        pushed = value;
    }

    protected void pushValue(int value) {
        pushed = value;
    }

    protected void pushValue(Object value) {
        pushed = value;
    }

    public void onChange(T oldValue, T newValue) {
    }
}
