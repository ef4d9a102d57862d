/*
 * Stand-in for the script runtime's bound-expression factories: each result computes its value
 * from the given locations on every read.
 */
package com.sun.javafx.runtime.location;

import com.sun.javafx.runtime.TypeInfo;

public class Locations {
    public static BooleanLocation makeBoundAnd(boolean lazy, BooleanLocation a, BooleanLocation b) {
        return () -> a.getAsBoolean() && b.getAsBoolean();
    }

    public static <T> ObjectLocation<T> makeBoundIf(TypeInfo<T> typeInfo, boolean lazy, BooleanLocation condition,
            ObjectLocation<T> thenLocation, ObjectLocation<T> elseLocation) {
        return () -> condition.getAsBoolean() ? thenLocation.get() : elseLocation.get();
    }

    public static <T> ObjectLocation<T> upcast(TypeInfo<T> typeInfo, ObjectLocation<? extends T> location) {
        return location::get;
    }
}
