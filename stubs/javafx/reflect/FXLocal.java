/*
 * Stand-in for the script runtime's local reflection: a context that finds classes by name with
 * the current thread's context class loader.
 */
package javafx.reflect;

public class FXLocal {
    public static Context getContext() {
        return new Context(Thread.currentThread().getContextClassLoader());
    }

    public static class Context {
        private final ClassLoader loader;

        Context(ClassLoader loader) {
            this.loader = loader;
        }

        // The class with that name, or null when there is none.
        public Object findClass(String name) {
            try {
                return Class.forName(name, false, loader);
            } catch (ClassNotFoundException e) {
                return null;
            }
        }

        public static Class<?> asClass(Object type) {
            return (Class<?>) type;
        }
    }
}
