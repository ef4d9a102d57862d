/*
 * Stand-in for the Web Start exception thrown when a looked-up service is not available.
 */
package javax.jnlp;

public class UnavailableServiceException extends Exception {
    public UnavailableServiceException(String message) {
        super(message);
    }
}
