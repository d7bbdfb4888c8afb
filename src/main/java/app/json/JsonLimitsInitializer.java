/*
 * The constructor passes three numeric limits, each with its Parsson property name, to a_2.t. It
 * then reads two JSON system properties, going through AccessController when a security manager is
 * installed.
 */
package app.json;

import app.ui.a_2;

import java.security.AccessController;
import java.security.PrivilegedAction;

public final class JsonLimitsInitializer {
    public JsonLimitsInitializer() {
        a_2.t(100000, "org.eclipse.parsson.maxBigIntegerScale");
        a_2.t(1100, "org.eclipse.parsson.maxBigDecimalLength");
        a_2.t(1000, "org.eclipse.parsson.maxDepth");
        // Inside doPrivileged, the property read is checked against this code's own permissions
        // rather than those of its callers.
        if (System.getSecurityManager() != null) {
            String prettyPrinting = AccessController.doPrivileged((PrivilegedAction<String>) () -> System.getProperty("jakarta.json.stream.JsonGenerator.prettyPrinting"));
        } else {
            System.getProperty("jakarta.json.stream.JsonGenerator.prettyPrinting");
        }
        if (System.getSecurityManager() != null) {
            String rejectDuplicateKeys = AccessController.doPrivileged((PrivilegedAction<String>) () -> System.getProperty("org.eclipse.parsson.rejectDuplicateKeys"));
        } else {
            System.getProperty("org.eclipse.parsson.rejectDuplicateKeys");
        }
    }
}
