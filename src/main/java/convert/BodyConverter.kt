/*
 * Names a Retrofit converter that turns an OkHttp response body into any value.
 */
package convert

typealias BodyConverter = retrofit2.Converter<okhttp3.ResponseBody, Any?>
