package app.platform

import okhttp3.internal.platform.BouncyCastlePlatform

/** okhttp's BouncyCastlePlatform.isSupported as a call. */
object BouncyCastleSupport {
  fun isSupported(): Boolean = BouncyCastlePlatform.isSupported
}
