/*
 * Builds the single ApiService. An OkHttp client's interceptor appends the headers from AppHeaders
 * for each outgoing URL, and Retrofit decodes the JSON responses with kotlinx.serialization.
 */
package com.belvinex.shared.di

import com.belvinex.shared.data.net.ApiService
import com.belvinex.shared.data.net.AppHeaders
import dagger.Module
import dagger.Provides
import javax.inject.Singleton
import kotlinx.serialization.json.Json
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.kotlinx.serialization.asConverterFactory

@Module
class NetworkModule {

    /**
     * Every request carries the headers from AppHeaders, built for its URL.
     */
    @Provides
    @Singleton
    fun provideAppService(appHeaders: AppHeaders, baseUrl: String): ApiService {
        val client = OkHttpClient.Builder()
            .addInterceptor { chain ->
                val request = chain.request()
                // Starts from the request's existing headers and appends the ones AppHeaders
                // builds for the full URL string, so no header already set is dropped.
                val headers = request.headers.newBuilder()
                    .addAll(appHeaders.getHeaders(request.url.toString()))
                    .build()
                chain.proceed(request.newBuilder().headers(headers).build())
            }
            .build()
        // ignoreUnknownKeys lets a response carry fields the models don't declare without failing
        // decoding.
        val json = Json { ignoreUnknownKeys = true }
        return Retrofit.Builder()
            .baseUrl(baseUrl)
            .client(client)
            .addConverterFactory(json.asConverterFactory("application/json".toMediaType()))
            .build()
            .create(ApiService::class.java)
    }
}
