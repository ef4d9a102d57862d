/* Stand-in for the browser plug-in's JavaScript error: thrown when a page script fails. */
package netscape.javascript;

public class JSException extends RuntimeException {
    public JSException(String message, Throwable cause) {
        super(message, cause);
    }
}
