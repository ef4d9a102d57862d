/*
 * Stand-in for the Web Start basic service (not in the JDK since 11): the application's codebase.
 */
package javax.jnlp;

/**
 * The real BasicService also declares isOffline, showDocument and isWebBrowserSupported.
 */
public interface BasicService {
    java.net.URL getCodeBase();
}
