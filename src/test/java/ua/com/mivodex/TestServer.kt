package ua.com.mivodex

import java.net.ServerSocket

/** Starts the replacement server (stubs/server) once per test JVM on a free port and points the app at it. */
object TestServer {
    val url: String by lazy {
        val port = ServerSocket(0).use { it.localPort }
        mivodex.server.Server.main(arrayOf(port.toString(), "stubs/server/data.json"))
        "http://127.0.0.1:$port/".also { System.setProperty("mivodex.api.url", it) }
    }
}
