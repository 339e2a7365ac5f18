/*
 * asyncRequest and asyncArrayList only pick the Gson type for the result and pass it to request.
 * request starts a new thread per call, runs post there and parses the reply on that thread. A
 * true success field yields result in that type. Any other reply yields its errorCode and
 * errorMsg. Any exception, such as a refused connection, an HTTP error status or a reply that is
 * not JSON, yields NETWORK_ERROR.
 */
package com.calverex.smart.android.network

import android.os.Handler
import android.os.Looper
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.gson.reflect.TypeToken
import java.lang.reflect.Type
import java.net.HttpURLConnection
import java.net.URL
import java.net.URLEncoder
import kotlin.concurrent.thread

/**
 * Base of every business class: sends one API call over HTTP to the API gateway on a worker
 * thread and answers its listener on the main thread.
 */
open class Business {

    interface ResultListener<T> {
        fun onSuccess(result: T)

        fun onFailure(errorCode: String?, errorMsg: String?)
    }

    /** Reads the result as one [clazz]. */
    fun <T> asyncRequest(params: ThingApiParams, clazz: Class<T>, listener: ResultListener<T?>) {
        request(params, clazz, listener)
    }

    /** Reads the result as an ArrayList of [clazz]. */
    fun <T> asyncArrayList(params: ThingApiParams, clazz: Class<T>, listener: ResultListener<ArrayList<T>?>) {
        // Building ArrayList<clazz> lets Gson create clazz elements; with a raw list it would make
        // maps instead.
        request(params, TypeToken.getParameterized(ArrayList::class.java, clazz).type, listener)
    }

    private fun <R> request(params: ThingApiParams, type: Type, listener: ResultListener<R?>) {
        thread {
            val answer: Runnable = try {
                val response = gson.fromJson(post(params), JsonObject::class.java)
                if (response.get("success")?.asBoolean == true) {
                    // A missing result field gives null, which is why listeners take a nullable
                    // type.
                    val result: R? = gson.fromJson(response.get("result"), type)
                    Runnable { listener.onSuccess(result) }
                } else {
                    val code = response.get("errorCode")?.asString
                    val message = response.get("errorMsg")?.asString
                    Runnable { listener.onFailure(code, message) }
                }
            } catch (e: Exception) {
                Runnable { listener.onFailure(NETWORK_ERROR, e.toString()) }
            }
            // Only the listener call runs on the main thread; the network and parsing stay on the
            // worker.
            Handler(Looper.getMainLooper()).post(answer)
        }
    }

    private fun post(params: ThingApiParams): String {
        // For apiName "a.b", version "1.0" and no session this gives a=a.b&v=1.0&session=false;
        // gid, a Long, needs no encoding.
        val query = StringBuilder("a=").append(encode(params.apiName)).append("&v=").append(encode(params.version))
            .append("&session=").append(params.isSessionRequire)
        params.gid?.let { query.append("&gid=").append(it) }
        // Entries go in insertion order; strings are sent as they are and anything else as JSON,
        // so 7L sends 7 and null sends null.
        val body = params.postData.entries.joinToString("&") { (key, value) ->
            encode(key) + "=" + encode(value as? String ?: gson.toJson(value))
        }
        val connection = URL("$gatewayUrl?$query").openConnection() as HttpURLConnection
        try {
            connection.requestMethod = "POST"
            connection.doOutput = true
            connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded")
            connection.outputStream.use { it.write(body.toByteArray()) }
            // Reading the reply throws for an HTTP error status, which request turns into
            // NETWORK_ERROR.
            return connection.inputStream.use { it.readBytes().toString(Charsets.UTF_8) }
        } finally {
            connection.disconnect()
        }
    }

    private fun encode(value: String) = URLEncoder.encode(value, "UTF-8")

    companion object {
        /** The failure code when the gateway cannot be reached or its answer cannot be read. */
        const val NETWORK_ERROR = "NETWORK_ERROR"

        /** The API gateway's address. */
        var gatewayUrl = "http://localhost:8080/api"

        private val gson = Gson()
    }
}
