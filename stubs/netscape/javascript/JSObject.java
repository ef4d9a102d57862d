/*
 * Stand-in for the browser plug-in's LiveConnect: an applet's page window is a Nashorn engine,
 * one per applet, made by the page host (createWindow), which then evaluates the page's script in it.
 * Page script gets no Java class by name: it reaches Java only through what the applet hands it.
 * An error in page script, a refused class among them, comes to Java as a JSException.
 */
package netscape.javascript;

import java.util.Collections;
import java.util.Map;
import java.util.WeakHashMap;
import javax.script.Invocable;
import javax.script.ScriptEngine;
import javax.script.ScriptException;
import org.openjdk.nashorn.api.scripting.NashornScriptEngineFactory;

public abstract class JSObject {
    private static final Map<java.applet.Applet, JSObject> windows = Collections.synchronizedMap(new WeakHashMap<>());

    /** The applet's page window, or null while the page host has made none. */
    public static JSObject getWindow(java.applet.Applet applet) {
        return windows.get(applet);
    }

    /** The page host's join: makes the applet's page window, replacing any earlier one. */
    public static JSObject createWindow(java.applet.Applet applet) {
        JSObject window = new Window(new NashornScriptEngineFactory().getScriptEngine(className -> false));
        windows.put(applet, window);
        return window;
    }

    /** Calls the page function of that name. */
    public abstract Object call(String methodName, Object[] args);

    /** Evaluates the script in the page and returns its value. */
    public abstract Object eval(String script);

    /** Sets the page variable of that name. */
    public abstract void setMember(String name, Object value);

    private static final class Window extends JSObject {
        private final ScriptEngine engine;

        Window(ScriptEngine engine) {
            this.engine = engine;
        }

        public Object call(String methodName, Object[] args) {
            try {
                return ((Invocable) engine).invokeFunction(methodName, args);
            } catch (ScriptException | NoSuchMethodException | RuntimeException e) {
                throw new JSException(e.getMessage(), e);
            }
        }

        public Object eval(String script) {
            try {
                return engine.eval(script);
            } catch (ScriptException | RuntimeException e) {
                throw new JSException(e.getMessage(), e);
            }
        }

        /**
         * Unlike call and eval here, an engine error is not wrapped in JSException, which the
         * public JSObject declares for setMember.
         */
        public void setMember(String name, Object value) {
            engine.put(name, value);
        }
    }
}
