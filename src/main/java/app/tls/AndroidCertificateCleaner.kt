/*
 * Checks a server certificate chain for a host against the platform trust manager through
 * X509TrustManagerExtensions and returns the chain that the check produces. A CertificateException
 * becomes an SSLPeerUnverifiedException that keeps the original exception as its cause.
 */
package app.tls

import android.net.http.X509TrustManagerExtensions
import com.bumptech.glide.c_2
import java.security.cert.CertificateException
import java.security.cert.Certificate
import java.security.cert.X509Certificate
import javax.net.ssl.SSLPeerUnverifiedException
import javax.net.ssl.X509TrustManager

internal class AndroidCertificateCleaner(
  private val trustManager: X509TrustManager,
  private val extensions: X509TrustManagerExtensions,
) : c_2() {
  /**
   * The list is cast to X509Certificate without a check, and the key type is always passed as RSA.
   */
  @Suppress("UNCHECKED_CAST")
  override fun h(
    hostname: String,
    chain: List<Certificate>,
  ): List<Certificate> =
    try {
      extensions.checkServerTrusted(
        (chain as List<X509Certificate>).toTypedArray(),
        "RSA",
        hostname,
      )
    } catch (e: CertificateException) {
      SSLPeerUnverifiedException(e.message)
        .apply {
          initCause(e)
        }
        .apply {
          throw this
        }
    }

  /**
   * Two instances are equal only when they wrap the same trust manager object, which matches the
   * identity hash below.
   */
  override fun equals(other: Any?): Boolean = other is AndroidCertificateCleaner && other.trustManager === trustManager

  override fun hashCode(): Int = System.identityHashCode(trustManager)
}
