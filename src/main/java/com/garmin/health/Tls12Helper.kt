/*
 * Makes HTTPS connections negotiate TLS 1.2 on Android API levels 16 to 21. It does this by
 * swapping in a Tls12SocketFactory built over an SSLContext that uses the platform's default trust
 * manager. configureConnection is the entry point; on other API levels or for non-HTTPS
 * connections it only logs.
 */
package com.garmin.health

import android.os.Build
import android.util.Log
import java.net.URLConnection
import java.security.KeyManagementException
import java.security.KeyStore
import java.security.NoSuchAlgorithmException
import javax.net.ssl.HttpsURLConnection
import javax.net.ssl.SSLContext
import javax.net.ssl.TrustManagerFactory
import javax.net.ssl.X509TrustManager

internal class Tls12Helper private constructor() {

    companion object {
        private const val TAG = "TLSv12Helper"

        @JvmStatic
        val trustManager by lazy {
            val trustManagerFactory = TrustManagerFactory.getInstance(
                TrustManagerFactory.getDefaultAlgorithm()
            )
            trustManagerFactory.init(null as KeyStore?)
            trustManagerFactory.trustManagers
                .first { it is X509TrustManager } as X509TrustManager
        }

        // API levels that support TLS 1.2 but do not enable it by default
        @JvmStatic
        fun isTls12Required(): Boolean {
            return Build.VERSION.SDK_INT in 16..21
        }

        @JvmStatic
        @Throws(KeyManagementException::class, NoSuchAlgorithmException::class)
        fun createSocketFactory(): Tls12SocketFactory {
            // A fresh SSLContext on each call, with no client key managers and the default random
            // source.
            return SSLContext.getInstance(Tls12SocketFactory.PROTOCOL).also { sslContext ->
                sslContext.init(null, arrayOf(trustManager), null)
            }.socketFactory.let(::Tls12SocketFactory)
        }

        @JvmStatic
        fun configureConnection(connection: URLConnection) {
            Log.d(TAG, "Checking if TLS configuration is necessary...")
            if (isTls12Required() && connection is HttpsURLConnection) {
                // Any failure is logged and swallowed, leaving the connection with its original
                // socket factory. The factory is used when the socket opens, so this must run
                // before connecting.
                try {
                    Log.d(TAG, "Configuring TLS for connection $connection")
                    connection.sslSocketFactory = createSocketFactory()
                } catch (e: Exception) {
                    Log.d(TAG, "Error configuring TLS for connection: $connection")
                }
            } else {
                Log.d(TAG, "TLS configuration is unnecessary for connection: $connection")
            }
        }
    }
}
