/*
 * Single-method contract that maps one X509Certificate to another.
 */
package o;

import java.security.cert.X509Certificate;

public interface column {
    X509Certificate transform(X509Certificate certificate);
}
