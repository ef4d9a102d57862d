/*
 * Stand-in for the script language's built-in functions.
 */
package javafx.lang;

public class Builtins {
    public static void println(Object value) {
        System.out.println(value);
    }
}
