package app.platform

import okhttp3.Protocol
import okhttp3.internal.platform.Platform

/** okhttp's Platform.Companion under the tree's names: protocolNames is alpnProtocolNames. */
object TlsPlatform {
  fun isAndroid(): Boolean = Platform.isAndroid

  fun protocolNames(protocols: List<Protocol>): List<String> = Platform.alpnProtocolNames(protocols)
}
