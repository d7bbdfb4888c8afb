/*
 * Declares the HTTP endpoints of a search service and builds a client for them. The endpoints
 * cover books, book filters and paragraphs, banners, lectures, suggested transcript edits and
 * transcripts. create() takes the base URL from a system property, adds an authorization
 * interceptor and a body logger to an OkHttp client, and uses Gson to turn JSON bodies into the
 * data classes. interceptAuthorization reads the stored id_token again for every request, so
 * PreferenceStore must be set up before the first call.
 */
package com.melredex.bvks.elasticsearch

import java.util.concurrent.TimeUnit
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.ResponseBody
import okhttp3.logging.HttpLoggingInterceptor
import app.player.PreferenceStore
import retrofit2.Response
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

@JvmSuppressWildcards
interface KnowledgeBaseApi {
    /**
     * Every path begins with a slash, so Retrofit resolves it from the host root and drops any
     * path given in the base URL. Null query values are left out of the URL.
     */
    @GET("/books/search")
    suspend fun getBooks(
        @Query("query") query: String?,
        @Query("bookIds") bookIds: String?,
        @Query("from") from: Int,
        @Query("size") size: Int
    ): Response<ElasticBooksDataClass>

    @GET("/books/filters")
    suspend fun getBookFilters(): Response<ESBooksFilterClass>

    @GET("/books/{bookId}/paragraphs")
    suspend fun getBookParagraph(
        @Path("bookId") bookId: String?,
        @Query("query") query: String?
    ): Response<BooksParagraphClass>

    @GET("/banner/banners")
    suspend fun getBanners(): Response<ESBannerListDataClass>

    @Suppress("unused")
    @GET("/search")
    suspend fun getLectures(
        @Query("query") query: String?,
        @Query("from") from: Int,
        @Query("size") size: Int,
        @Query("language") language: String?,
        @Query("year") year: String?,
        @Query("country") country: String?,
        @Query("place") place: String?,
        @Query("category") category: String?,
        @Query("month") month: String?,
        @Query("sort") sort: String?
    ): Response<SearchDataClass>

    /**
     * The other calls return Response for the caller to check, but here a non-2xx reply throws
     * Retrofit's HttpException.
     */
    @Suppress("unused")
    @POST("/transcriptions/{id}/suggested-edits")
    suspend fun suggestEdit(
        @Path("id") id: String?, @Body body: SuggestEditModel
    ): ResponseBody

    @GET("/transcription/{id}")
    suspend fun getTranscript(
        @Path("id") id: String?,
        @Query("query") query: String?
    ): Response<TranscriptDataClass>
    companion object {
        /** The system property holding the API's base URL; unset, it is the stand-in on this machine. */
        const val BASE_URL_SETTING = "bvks.search.url"
        // The property is read on each access, so it must be set before create() runs; Retrofit
        // rejects a base URL that does not end in a slash.
        private val BASE_URL: String get() = System.getProperty(BASE_URL_SETTING) ?: "http://127.0.0.1:8089/"

        fun create(): KnowledgeBaseApi {
            // Attaches the stored ID token as a bearer credential to every request
            val unAuthenticatorInterceptor = KnowledgeBaseInterceptor()
            // The auth interceptor is added first, so this logger sees each request with
            // Authorization already set; redaction keeps the token out of the body-level log.
            val loggingInterceptor = HttpLoggingInterceptor().apply {
                level = HttpLoggingInterceptor.Level.BODY
                redactHeader("Authorization")
            }

            val okHttpClient = OkHttpClient.Builder()
                .connectTimeout(36, TimeUnit.SECONDS)
                .readTimeout(36, TimeUnit.SECONDS)
                .writeTimeout(36, TimeUnit.SECONDS)
                .addInterceptor(unAuthenticatorInterceptor)
                .addInterceptor(loggingInterceptor)
                .build()

            val retrofit = Retrofit.Builder()
                .baseUrl(BASE_URL)
                .client(okHttpClient)
                .addConverterFactory(GsonConverterFactory.create())
                .build()

            return retrofit.create(KnowledgeBaseApi::class.java)
        }

        /** The body of [KnowledgeBaseInterceptor]. */
        fun interceptAuthorization(chain: Interceptor.Chain): okhttp3.Response {
            val builder = chain.request().newBuilder()
            builder.addHeader(
                "Authorization",
                "Bearer " + PreferenceStore.instance!!.preferences.getString("id_token", null)
            )
            return chain.proceed(builder.build())
        }
    }
}
