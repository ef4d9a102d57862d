/*
 * Stand-in for the Web Start service manager (not in the JDK since 11). A Web Start host
 * registers its services by name; lookup gives the one registered, else throws as the real API.
 */
package javax.jnlp;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class ServiceManager {
    private static final Map<String, Object> services = new ConcurrentHashMap<>();

    /**
     * The real ServiceManager has no register method.
     */
    public static void register(String name, Object service) {
        services.put(name, service);
    }

    public static Object lookup(String name) throws UnavailableServiceException {
        Object service = services.get(name);
        if (service == null) {
            throw new UnavailableServiceException(name);
        }
        return service;
    }
}
