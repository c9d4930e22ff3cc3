/*
 * Wraps another SSLSocketFactory so that every socket it creates has only TLS 1.2 enabled.
 * Cipher-suite queries and socket creation are otherwise passed straight to the delegate.
 */
package com.garmin.health

import java.net.InetAddress
import java.net.Socket
import javax.net.ssl.SSLSocket
import javax.net.ssl.SSLSocketFactory

internal class Tls12SocketFactory internal constructor(
    private val delegate: SSLSocketFactory
) : SSLSocketFactory() {

    companion object {
        const val PROTOCOL = "TLSv1.2"
    }

    /**
     * Non-SSL sockets are returned unchanged. Setting enabledProtocols throws
     * IllegalArgumentException if the socket does not support TLSv1.2.
     */
    private fun enableTls12(socket: Socket): Socket {
        if (socket is SSLSocket) {
            socket.enabledProtocols = arrayOf(PROTOCOL)
        }
        return socket
    }

    /**
     * Layers TLS over the already connected socket s; with autoClose true, closing the returned
     * socket also closes s.
     */
    override fun createSocket(
        s: Socket,
        host: String,
        port: Int,
        autoClose: Boolean
    ): Socket {
        return enableTls12(delegate.createSocket(s, host, port, autoClose))
    }

    override fun getDefaultCipherSuites(): Array<String> = delegate.defaultCipherSuites

    override fun getSupportedCipherSuites(): Array<String> = delegate.supportedCipherSuites

    override fun createSocket(host: String, port: Int): Socket {
        return enableTls12(delegate.createSocket(host, port))
    }

    override fun createSocket(
        host: String,
        port: Int,
        localHost: InetAddress,
        localPort: Int
    ): Socket {
        return enableTls12(delegate.createSocket(host, port, localHost, localPort))
    }

    override fun createSocket(host: InetAddress, port: Int): Socket {
        return enableTls12(delegate.createSocket(host, port))
    }

    override fun createSocket(
        address: InetAddress,
        port: Int,
        localAddress: InetAddress,
        localPort: Int
    ): Socket {
        return enableTls12(delegate.createSocket(address, port, localAddress, localPort))
    }
}
