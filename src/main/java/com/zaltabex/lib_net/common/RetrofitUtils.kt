package com.zaltabex.lib_net.common

import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.OkHttpClient
import retrofit2.Retrofit

object RetrofitUtils {

    /**
     * When set (e.g. "http://127.0.0.1:8080/"), every request goes to this scheme, host and port,
     * keeping its path and query.
     */
    @JvmStatic
    var hostOverride: String? = null

    /** The app's one HTTP client. */
    val client: OkHttpClient = OkHttpClient.Builder()
        .addInterceptor { chain ->
            val request = chain.request()
            val host = hostOverride?.toHttpUrl() ?: return@addInterceptor chain.proceed(request)
            val url = request.url.newBuilder().scheme(host.scheme).host(host.host).port(host.port).build()
            chain.proceed(request.newBuilder().url(url).build())
        }
        .build()

    fun getRetrofitStringBuilder(baseUrl: String): Retrofit.Builder = Retrofit.Builder()
        .baseUrl(baseUrl)
        .client(client)
}
