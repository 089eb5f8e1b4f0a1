/*
 * Sends a request over the chain's exchange and builds the response from what is read back. A body
 * is written only for a method that permits one, and under Expect: 100-continue only when
 * exchange.c(true) returns no builder. Timestamps, the handshake and the body are filled in, one
 * informational response is skipped, and Connection: close bars the connection from new exchanges.
 * A failure while sending can be held back so that a response is still read, and it is then
 * rethrown with any later failure attached.
 */
package net.jalvovia

import java.io.IOException
import java.net.ProtocolException
import app.internal.x_2
import net.client.Headers
import net.client.Interceptor
import net.client.RequestBody
import net.client.Response
import net.client.ResponseBuilder
import net.connection.RealCall
import net.connection.RealConnection
import net.connection.RequestBodySink
import net.methods.HttpMethod
import net.util.Util
import okhttp3.internal.http2.ConnectionShutdownException

class CallServerInterceptor(
  val forWebSocket: Boolean,
) : Interceptor {

  override fun intercept(chain: InterceptorChain): Response {
    val exchange = chain.exchange!!
    val request = chain.request

    val body = request.e as RequestBody?
    val startMillis = System.currentTimeMillis()

    var responseBuilder: ResponseBuilder? = null
    // Cleared once exchange.d() has been called while handling 100-continue, so the later read
    // does not call it again.
    var invokeStartEvent = true
    var callFailure: IOException? = null
    try {
      exchange.f(request)
      if (HttpMethod.permitsRequestBody(request.c as String?) && body != null) {
        val expectHeader = (request.d as Headers).get("Expect")
        if ("100-continue".equals(expectHeader, ignoreCase = true)) {
          try {
            (exchange.f as ExchangeCodec).flushRequest()
          } catch (e: IOException) {
            exchange.e(e)
            throw e
          }
          // A non-null builder here skips writing the body below, while null lets the body be
          // written as usual.
          responseBuilder = exchange.c(true)
          exchange.d()
          invokeStartEvent = false
        }
        if (responseBuilder == null) {
          exchange.a = false
          val requestBody = request.e as RequestBody
          val contentLength = requestBody.contentLength()
          val sink = (exchange.f as ExchangeCodec).createRequestBody(request, contentLength)
          val bufferedBody = x_2.d(RequestBodySink(exchange, sink, contentLength))
          body.writeTo(bufferedBody)
          bufferedBody.close()
        } else {
          (exchange.c as RealCall).messageDone(exchange, true, false, null)
          // The request body was never written, so a connection without an HTTP/2 connection
          // object is barred from new exchanges.
          if ((exchange.g as RealConnection).http2Connection == null) {
            (exchange.f as ExchangeCodec).connection().noNewExchanges()
          }
        }
      } else {
        (exchange.c as RealCall).messageDone(exchange, true, false, null)
      }
      try {
        (exchange.f as ExchangeCodec).finishRequest()
      } catch (e: IOException) {
        exchange.e(e)
        throw e
      }
    } catch (e: IOException) {
      // A shut-down connection, and any failure while exchange.b is false, is rethrown at once.
      // Otherwise the failure is held so that a response can still be read.
      if (e is ConnectionShutdownException) {
        throw e
      }
      if (!exchange.b) {
        throw e
      }
      callFailure = e
    }

    try {
      if (responseBuilder == null) {
        responseBuilder = exchange.c(false)!!
        if (invokeStartEvent) {
          exchange.d()
          invokeStartEvent = false
        }
      }

      // sentRequestAtMillis is the time taken before anything was written, not the time the body
      // finished.
      responseBuilder.request = request
      responseBuilder.handshake = (exchange.g as RealConnection).handshake
      responseBuilder.sentRequestAtMillis = startMillis
      responseBuilder.receivedResponseAtMillis = System.currentTimeMillis()
      var response = responseBuilder.build()

      // 101 lies outside the skipped range, so an upgrade reaches the WebSocket check. Only one
      // informational response is skipped, so a second one would be treated as final.
      var code = response.code
      // An informational response is skipped and the next response headers are read.
      if (code == 100 || code in 102..199) {
        responseBuilder = exchange.c(false)!!
        if (invokeStartEvent) {
          exchange.d()
        }
        responseBuilder.request = request
        responseBuilder.handshake = (exchange.g as RealConnection).handshake
        responseBuilder.sentRequestAtMillis = startMillis
        responseBuilder.receivedResponseAtMillis = System.currentTimeMillis()
        response = responseBuilder.build()
        code = response.code
      }

      if (forWebSocket && code == 101) {
        val newBuilder = ResponseBuilder(response)
        newBuilder.body = Util.EMPTY_RESPONSE
        response = newBuilder.build()
      } else {
        val newBuilder = ResponseBuilder(response)
        newBuilder.body = exchange.b(response)
        response = newBuilder.build()
      }

      if ("close".equals((response.request.d as Headers).get("Connection"), ignoreCase = true)
        || "close".equals(Response.header(response, "Connection"), ignoreCase = true)
      ) {
        (exchange.f as ExchangeCodec).connection().noNewExchanges()
      }

      // A 204 or 205 passes only without a positive length. Content-Length 0, -1 or a missing body
      // returns, while a 204 with length 10 throws. Any other code always returns.
      if ((code != 204 && code != 205) || (response.body?.contentLength() ?: -1L) <= 0L) {
        return response
      }
      throw ProtocolException("HTTP ${code} had non-zero Content-Length: ${response.body?.contentLength()}")
    } catch (e: IOException) {
      // A held sending failure takes precedence, with this failure added as suppressed.
      val failure = callFailure
      if (failure != null) {
        failure.addSuppressed(e)
        throw failure
      }
      throw e
    }
  }
}
