package connection

import okhttp3.Request
import okhttp3.internal.tls.CertificateChainCleaner
import java.security.cert.Certificate

/**
 * Checks a server's certificate chain; with a cleaner set, the chain is first cleaned down to the
 * path that reaches a trusted root.
 */
class CertificateChecker(@JvmField val cleaner: CertificateChainCleaner?)

/** Where a handshake's peer certificate chain comes from. */
fun interface CertificateChainSource {
    fun chain(): List<Certificate>
}

/** The request whose host a chain is checked for. */
class CertificateRequest(@JvmField val request: Request)
