/*
 * Builds and runs blocking OkHttp requests from HttpRequest objects on one shared client. execute
 * maps the numeric method to an HTTP verb, applies headers through applyHeaders, stores the Call
 * on the request and runs it on the calling thread. For responses not served from cache, it
 * records received bytes and elapsed time into a lazily created ConnectionStats singleton, then
 * posts a CompletionTask to the callback executor. An IOException during the call is rethrown as
 * an ANError.
 */
package app.network2

import android.net.TrafficStats
import callbacks.CompletionTask
import com.androidnetworking.error.ANError
import executors.Core
import java.io.IOException
import java.util.Collections
import java.util.TreeSet
import java.util.concurrent.TimeUnit
import networking.ConnectionStats
import networking.HttpRequest
import okhttp3.Call
import okhttp3.FormBody
import okhttp3.Headers
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response

object HttpClientUtils {
    @JvmField
    var client: OkHttpClient? = null

    /**
     * Runs on first access to the object and builds the shared client with connect, read and write
     * timeouts of 60 seconds each; execute dereferences client with !!, so it relies on this
     * having run.
     */
    init {
        if (client == null) {
            val builder: OkHttpClient.Builder = OkHttpClient().newBuilder()
            builder.connectTimeout(60, TimeUnit.SECONDS)
            builder.readTimeout(60, TimeUnit.SECONDS)
            builder.writeTimeout(60, TimeUnit.SECONDS)

            HttpClientUtils.client = builder.build()
        }
    }

    @JvmStatic
    fun applyHeaders(builder: Request.Builder, httpRequest: HttpRequest) {
        // This User-Agent is dropped when builder.headers replaces the whole header set below; the
        // check further down adds it back only if the request's own headers lack one.
        val userAgent = httpRequest.userAgent
        if (userAgent != null) {
            builder.addHeader("User-Agent", userAgent)
        }

        val headersBuilder = Headers.Builder()
        try {
            val headers = httpRequest.headers
            if (headers != null) {
                // Each value in a key's list becomes its own header line, so a key with two values
                // gives two entries; a null list is skipped, while a null key or element throws at
                // the !! and ends the loop.
                for (entry in headers.entries) {
                    val key: String? = entry.key
                    val value = entry.value
                    if (value != null) {
                        for (s in value) {
                            headersBuilder.add(key!!, s!!)
                        }
                    }
                }
            }
        } catch (ex: Exception) {
            // Any failure here, including names or values that Headers.Builder rejects, is only
            // logged; headers added before the failure are still applied.
            ex.printStackTrace()
        }

        val headers = headersBuilder.build()

        // Replaces every header already on the builder, including the User-Agent added above.
        builder.headers(headers)

        if (httpRequest.userAgent != null) {
            // header names compare case-insensitively
            val nameSet = TreeSet<String>(String.CASE_INSENSITIVE_ORDER)
            for (i in 0 until headers.size) {
                nameSet.add(headers.name(i))
            }
            val names = Collections.unmodifiableSet(nameSet)
            // The lookup ignores case, so a request header named "user-agent" keeps the userAgent
            // property from being added a second time.
            if (!names.contains("User-Agent")) {
                builder.addHeader("User-Agent", httpRequest.userAgent!!)
            }
        }
    }

    @JvmStatic
    @Throws(ANError::class)
    fun execute(httpRequest: HttpRequest): Response {
        try {
            val builder = Request.Builder().url(httpRequest.getUrl())
            applyHeaders(builder, httpRequest)
            var body: FormBody? = null
            // Codes 0 to 6 mean GET, POST, PUT, DELETE, HEAD, PATCH and OPTIONS; only 1, 2, 3 and
            // 5 send a form body, and any other code leaves OkHttp's default of GET.
            when (httpRequest.method) {
                0 -> {
                    builder.method("GET", null)
                }

                1 -> {
                    body = httpRequest.getFormBody()
                    builder.post(body)
                }

                2 -> {
                    body = httpRequest.getFormBody()
                    builder.method("PUT", body)
                }

                3 -> {
                    body = httpRequest.getFormBody()
                    builder.method("DELETE", body)
                }

                4 -> {
                    builder.method("HEAD", null)
                }

                5 -> {
                    body = httpRequest.getFormBody()
                    builder.method("PATCH", body)
                }

                6 -> {
                    builder.method("OPTIONS", null)
                }
            }
            val request = builder.build()
            val call: Call = client!!.newCall(request)
            httpRequest.call = call
            val requestStartTime = System.currentTimeMillis()

            // A device-wide counter, so the difference taken later counts every byte the device
            // received during the call, not only this response.
            val startRxBytes = TrafficStats.getTotalRxBytes()

            // Blocks the calling thread until the response headers arrive.
            val response: Response = call.execute()

            val requestCompleteTime = System.currentTimeMillis()

            // Elapsed milliseconds, e.g. a start of 1000 and an end of 1350 give 350.
            val requestTime = (requestCompleteTime - requestStartTime)
            // Statistics and the completion task run only when response.cacheResponse is null.
            if (response.cacheResponse == null) {
                val rxEnd = TrafficStats.getTotalRxBytes()
                val responseBody = response.body
                // With both readings available, 5000 before and 7048 after give 2048; if either
                // equals TrafficStats.UNSUPPORTED, the declared Content-Length is used instead,
                // which OkHttp reports as -1 when it is unknown.
                val receivedBytes =
                    if (startRxBytes != TrafficStats.UNSUPPORTED.toLong() && rxEnd != TrafficStats.UNSUPPORTED.toLong()) {
                        rxEnd - startRxBytes
                    } else {
                        responseBody!!.contentLength()
                    }

                // Double-checked creation under the class lock, so concurrent first calls create
                // only one ConnectionStats.
                if (ConnectionStats.instance == null) {
                    synchronized(ConnectionStats::class.java) {
                        if (ConnectionStats.instance == null) {
                            ConnectionStats.instance = ConnectionStats()
                        }
                    }
                }
                ConnectionStats.instance!!
                    .update(receivedBytes, requestTime)

                body?.let {
                    if (it.contentLength() != 0L) {
                        it.contentLength()
                    }
                }
                responseBody!!.contentLength()
                // Posted only for network responses and only after the statistics update.
                Core.getInstance().executorSupplier.callbackExecutor.execute(CompletionTask())
            }
            return response
        } catch (ioe: IOException) {
            throw ANError(ioe)
        }
    }
}
