/*
 * Stand-in for the script runtime's launcher: keeps the named-argument provider scripts read
 * their arguments from, and runs a script, a class with a public static javafx$run$(Sequence).
 */
package com.sun.javafx.runtime;

import com.sun.javafx.runtime.sequence.ObjectArraySequence;
import com.sun.javafx.runtime.sequence.Sequence;
import java.lang.reflect.InvocationTargetException;

public class Entry {
    private static volatile NamedArgumentProvider namedArgumentProvider;

    public static void setNamedArgumentProvider(NamedArgumentProvider provider) {
        namedArgumentProvider = provider;
    }

    public static NamedArgumentProvider getNamedArgumentProvider() {
        return namedArgumentProvider;
    }

    /**
     * Runs the script's javafx$run$ with the arguments as a sequence of strings and returns its
     * result. An exception from the script comes out unchanged, except FXExit, which only ends
     * the script and gives null.
     */
    public static Object start(Class<?> scriptClass, String... args) {
        ObjectArraySequence<String> argSequence = new ObjectArraySequence<>(args.length, TypeInfo.<String>getTypeInfo());
        for (String arg : args) {
            argSequence.add(arg);
        }
        try {
            return scriptClass.getMethod("javafx$run$", Sequence.class).invoke(null, argSequence);
        } catch (InvocationTargetException e) {
            if (e.getCause() instanceof FXExit) {
                return null;
            }
            throw Entry.<RuntimeException>rethrow(e.getCause());
        } catch (ReflectiveOperationException e) {
            throw new IllegalArgumentException(scriptClass.getName() + " has no public static javafx$run$(Sequence)", e);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
