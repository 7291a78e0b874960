/*
 * Builds, on first access to the object, several network configs: the main API, whose base URL
 * comes from Firebase remote config when non-empty and otherwise from AppConfig, plus configs for
 * other AppConfig base URLs. Two OkHttp setups back them. One is a plain client with a JSON accept
 * interceptor. The other is a builder with offline and response caching over a 30 MiB disk cache.
 * createApiService attaches logging and auth to the cached builder once and swaps the resulting
 * client into apiRetrofit. createAuthenticatedService starts from whatever apiRetrofit holds at
 * call time and gives it a fresh client built from the plain one.
 */
package app.network

import app.calladapter.CallAdapterFactory
import app.gson.GsonConverterFactory
import app.logging.LogFacade
import app.payment2.AppConfig
import app.payment2.ViewUtils
import settings.AdConfig2
import settings.AppSettings
import settings.ApiConfig
import app.rest.NetworkConfig
import com.google.firebase.FirebaseApp
import com.google.firebase.remoteconfig.RemoteConfigComponent
import com.google.gson.GsonBuilder
import com.quavera.latinotv.EasyPlexApp
import okhttp3.Cache
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import okhttp3.internal.http.RealInterceptorChain
import okhttp3.logging.HttpLoggingInterceptor
import java.io.File
import java.io.IOException
import java.util.concurrent.TimeUnit

/**
 * Centralized object to provide the configured okhttp clients and API services.
 */
object ApiClients {
    /**
     * Carries only JsonAcceptInterceptor. Clients derived through newBuilder share its connection
     * pool and dispatcher.
     */
    @JvmField
    val httpClient: OkHttpClient

    /**
     * Kept after init so createApiService can attach a new client and rebuild apiRetrofit with the
     * same base URL and lenient Gson.
     */
    @JvmField
    val apiBuilder: NetworkConfig.NetworkConfigBuilder

    @JvmField
    val mirrorBuilder: NetworkConfig.NetworkConfigBuilder

    @JvmField
    val fallbackRetrofit: NetworkConfig.NetworkConfigBuilder

    /**
     * Replaced by createApiService while holding its lock. Volatile lets unlocked readers such as
     * createAuthenticatedService see the newest instance.
     */
    @Volatile
    @JvmField
    var apiRetrofit: NetworkConfig

    /**
     * Always uses AppConfig.apiBaseUrl, whereas apiRetrofit may use the remote-config URL.
     */
    @JvmField
    val defaultRetrofitup: NetworkConfig

    /** Rebuilt by HttpClientOrFunctionProvider once its client is set. */
    @JvmField
    var mirrorRetrofit: NetworkConfig

    /** Rebuilt by ApiServiceProvider2 once its client is set. */
    @JvmField
    var fallbackConfig: NetworkConfig

    /**
     * Its level is NONE, so adding it logs nothing. Its presence in clientBuilder's interceptor
     * list is what createApiService checks to know the setup was already done.
     */
    @JvmField
    val loggingInterceptor: HttpLoggingInterceptor

    /**
     * Shared builder for the cached client. createApiService mutates it in place.
     */
    @JvmField
    val clientBuilder: OkHttpClient.Builder

    init {
        val plainBuilder = OkHttpClient.Builder()
        plainBuilder.addInterceptor(JsonAcceptInterceptor())
        httpClient = plainBuilder.build()
        AppSettings()
        ApiConfig()
        AdConfig2()
        val cacheDirectory = File(EasyPlexApp.appContext.cacheDir, "responses")
        // 10 * 1024 * 1024 * 3 = 31,457,280 bytes, a 30 MiB cache stored in the "responses" folder
        // of the app cache dir.
        val cache = Cache(cacheDirectory, (10 * 1024 * 1024 * 3).toLong())

        // Lenient Gson accepts slightly malformed JSON. Only the main API config uses it; the
        // other configs call GsonConverterFactory.create().
        val gson = GsonBuilder().setLenient().create()

        apiBuilder = NetworkConfig.NetworkConfigBuilder().also { builder ->
            val access_token = AppConfig.uuid
            val firebaseConfig = FirebaseApp.d()
                .b(RemoteConfigComponent::class.java)
                .c()
            val db_url: String = firebaseConfig.b()
            // Falls back to the built-in API address when remote config has none
            val apiUrl = db_url.takeIf { it.isNotEmpty() } ?: AppConfig.apiBaseUrl
            val baseUrl = apiUrl

            builder.baseUrl(baseUrl)
            builder.addCallAdapterFactory(CallAdapterFactory())
            if (gson == null) {
                throw NullPointerException("gson == null")
            }
            builder.addConverterFactory(GsonConverterFactory(gson))
        }

        mirrorBuilder = NetworkConfig.NetworkConfigBuilder().also { builder ->
            builder.baseUrl(AppConfig.tmdbBaseUrl)
            builder.addCallAdapterFactory(CallAdapterFactory())
            builder.addConverterFactory(GsonConverterFactory.create())
        }

        val filesBuilder = NetworkConfig.NetworkConfigBuilder().also { builder ->
            builder.baseUrl(AppConfig.fileBaseUrl)
            builder.addCallAdapterFactory(CallAdapterFactory())
            builder.addConverterFactory(GsonConverterFactory.create())
        }

        fallbackRetrofit = NetworkConfig.NetworkConfigBuilder().also { builder ->
            builder.baseUrl(AppConfig.subtitlesBaseUrl)
            builder.addCallAdapterFactory(CallAdapterFactory())
            builder.addConverterFactory(GsonConverterFactory.create())
        }

        val defaultRetrofit = NetworkConfig.NetworkConfigBuilder().also { builder ->
            builder.baseUrl(AppConfig.apiBaseUrl)
            builder.addCallAdapterFactory(CallAdapterFactory())
            builder.addConverterFactory(GsonConverterFactory.create())
        }

        apiRetrofit = apiBuilder.build()
        defaultRetrofitup = defaultRetrofit.build()
        mirrorRetrofit = mirrorBuilder.build()
        filesBuilder.build()
        fallbackConfig = fallbackRetrofit.build()

        loggingInterceptor = HttpLoggingInterceptor().apply {
            setLevel(HttpLoggingInterceptor.Level.NONE)
        }

        // Sets 5-minute connect, read and write timeouts. createApiService lowers the connect
        // timeout to 20 seconds before the first build.
        clientBuilder = OkHttpClient.Builder().also { builder ->
            builder.addNetworkInterceptor(CacheControlInterceptor())
            builder.addInterceptor(OfflineCacheInterceptor())
            builder.connectTimeout(5L, TimeUnit.MINUTES)
            builder.readTimeout(5L, TimeUnit.MINUTES)
            builder.writeTimeout(5L, TimeUnit.MINUTES)
            builder.retryOnConnectionFailure(true)
            builder.followSslRedirects(true)
            builder.followRedirects(true)
            builder.cache(cache)
        }
    }

    @JvmStatic
    @Synchronized
    fun createApiService(): Any {
        // clientBuilder is shared and mutated in place, so calls are serialized to add the
        // interceptors only once.
        val interceptors = clientBuilder.interceptors()
        // The client is rebuilt only once, the first time the logging interceptor is missing
        if (!interceptors.contains(loggingInterceptor)) {
            clientBuilder.addInterceptor(loggingInterceptor)
            clientBuilder.connectTimeout(20L, TimeUnit.SECONDS)
            // Because AuthHeaderInterceptor is a network interceptor, it runs only for requests
            // that actually reach the network, not for cache hits.
            clientBuilder.addNetworkInterceptor(AuthHeaderInterceptor())

            val okHttpClientWithCredentials = clientBuilder.build()
            apiBuilder.client = okHttpClientWithCredentials
            // Replacing apiRetrofit also changes what later createAuthenticatedService calls start
            // from.
            apiRetrofit = apiBuilder.build()
        }
        // Each call creates a service from the current apiRetrofit. The return type is Any, so
        // callers must cast it.
        return apiRetrofit.create(ApiService::class.java)
    }

    @JvmStatic
    fun createAuthenticatedService(adConfig: AdConfig2): Any {
        val okHttpClient = httpClient.newBuilder().apply {
            addInterceptor(AuthInterceptor(adConfig))
        }.build()

        val retrofitBuilder = NetworkConfig.NetworkConfigBuilder(apiRetrofit)
        retrofitBuilder.client = okHttpClient
        return retrofitBuilder.build().create(ApiService::class.java)
    }

    /**
     * Serves cached responses when the device has no network connection.
     */
    class OfflineCacheInterceptor : Interceptor {
        @Throws(IOException::class)
        override fun intercept(chain: Interceptor.Chain): Response {
            val realChain = chain as RealInterceptorChain
            // Connectivity is checked on every request, so the header is added only while offline.
            val online = ViewUtils.isNetworkAvailable(EasyPlexApp.appContext)
            var request: Request = realChain.request()
            if (!online) {
                LogFacade.instance.log("Offline cache applied")
                val builder: Request.Builder = request.newBuilder()
                builder.removeHeader("Pragma")
                builder.header("Cache-Control", "public, only-if-cached, max-stale=2419200")
                request = builder.build()
            } else {
                LogFacade.instance.log("Offline cache not applied")
            }
            return realChain.proceed(request)
        }
    }

    /**
     * Makes responses that forbid caching cacheable for a short time.
     */
    class CacheControlInterceptor : Interceptor {
        @Throws(IOException::class)
        override fun intercept(chain: Interceptor.Chain): Response {
            val realChain = chain as RealInterceptorChain
            val originalResponse: Response = realChain.proceed(realChain.request())
            val cacheControl: String? = originalResponse.header("Cache-Control", null)
            if (cacheControl == null || cacheControl.contains("no-store") || cacheControl.contains("no-cache") ||
                cacheControl.contains("must-revalidate") || cacheControl.contains("max-age=0")
            ) {
                LogFacade.instance.log("Response cache applied")
                val builder: Response.Builder = originalResponse.newBuilder()
                builder.removeHeader("Pragma")
                builder.header("Cache-Control", "public, max-age=60")
                return builder.build()
            } else {
                LogFacade.instance.log("Response cache not applied")
                return originalResponse
            }
        }
    }
}
