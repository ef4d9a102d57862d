/*
 * Stand-in for the script runtime's value checks, with the script language's semantics: an
 * empty string counts as null.
 */
package com.sun.javafx.runtime;

import java.util.Objects;

public final class Checks {
    public static boolean isNull(Object value) {
        return value == null || "".equals(value);
    }

    public static boolean equals(Object a, Object b) {
        return Objects.equals(a, b);
    }
}
