/*
 * Builds the Retrofit client for the customer API, with a lenient Gson converter, the RxJava2 call
 * adapter and an OkHttp client that logs request lines and waits 60 seconds. Every call to
 * getApiService() builds a new OkHttpClient and Retrofit, so no state is shared between calls.
 */
package com.zalmeno.clinixcustomer.api

import com.google.gson.GsonBuilder

import java.util.concurrent.TimeUnit

import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor

import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

class RetrofitInstance {

    companion object {

        fun getApiService(): Retrofit {
            // Lenient Gson accepts some JSON the strict reader rejects, such as unquoted names.
            val gson = GsonBuilder()
                .setLenient()
                .create()

            val interceptor = HttpLoggingInterceptor()

            // Request bodies and headers carry passwords and tokens, so only the request line is logged
            interceptor.level = HttpLoggingInterceptor.Level.BASIC

            // Reads, writes and connects may each take up to 60 seconds before timing out.
            val client: OkHttpClient = OkHttpClient.Builder()
                .addInterceptor(interceptor)
                .readTimeout(60, TimeUnit.SECONDS)
                .retryOnConnectionFailure(true)
                .writeTimeout(60, TimeUnit.SECONDS)
                .connectTimeout(60, TimeUnit.SECONDS)
                .build()

            // create() makes synchronous calls that run on the subscribing thread. The base URL
            // comes from the clinix.api.url system property, or else the default, and Retrofit
            // requires it to end in a slash.
            return Retrofit.Builder()
                .client(client)
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .addConverterFactory(GsonConverterFactory.create(gson))
                .baseUrl(System.getProperty("clinix.api.url", "https://apis.healthstore.example/api/"))
                .build()
        }
    }
}
