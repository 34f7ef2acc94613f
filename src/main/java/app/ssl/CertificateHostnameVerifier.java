/*
 * Hostname verifier that takes the session's first peer certificate, logs its subject and passes
 * it with the host name to CertificateHostChecker. If the check passes, it calls
 * SslSessionHelper.onVerified and returns true.
 */
package app.ssl;

import java.security.cert.X509Certificate;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.SSLException;
import javax.net.ssl.SSLSession;

import app.chat.payload.Logger2;
import security.SslSessionHelper;

public final class CertificateHostnameVerifier implements HostnameVerifier {
    @Override // javax.net.ssl.HostnameVerifier
    public final boolean verify(String hostname, SSLSession sslSession) {
        try {
            X509Certificate certificate = (X509Certificate) sslSession.getPeerCertificates()[0];
            Logger2.info("", "verify: certificate is : " + certificate.getSubjectDN().getName());
            CertificateHostChecker.check(certificate, hostname);
            SslSessionHelper.onVerified();
            return true;
        } catch (SSLException e) {
            Logger2.error("", "SSLException : " + e.getMessage());
            return false;
        }
    }
}
