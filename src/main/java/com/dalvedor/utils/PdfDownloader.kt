/*
 * Downloads a URL into a file through a derived OkHttp client and reports percentage progress as
 * an RxJava Observable. The client answers a 401 challenge once with basic credentials. download
 * runs the call synchronously on the subscribing thread. callServer enqueues it and does its work
 * on OkHttp's callback thread. Both copy the body into the file in 8 KiB reads, emit progress only
 * when the server reports a content length, and complete after the file is closed. getRootDirPath
 * picks a directory where such files can be stored.
 */
package com.dalvedor.utils

import android.content.Context
import android.os.Environment
import androidx.core.content.ContextCompat
import io.reactivex.rxjava3.core.Observable
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.util.concurrent.TimeUnit
import okhttp3.Authenticator
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Credentials
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import okhttp3.Route

class PdfDownloader(okHttpClient: OkHttpClient) {

    /**
     * newBuilder derives a client that keeps the passed client's settings, so the authenticator
     * and timeouts added here apply only to calls made by this class.
     */
    private val okHttpClient: OkHttpClient = okHttpClient.newBuilder()
        .authenticator(object : Authenticator{
            // OkHttp calls this after a 401 reply. Returning a request retries with it, and
            // returning null hands the 401 response back to the caller.
            override fun authenticate(route: Route?, response: Response): Request? {
                // Credentials were already sent; give up
                if (response.request.header("Authorization") != null)
                {
                    return null
                }

                // Credentials.basic builds the "Basic" header value from the user and password
                // pair.
                val credential = Credentials.basic("YOUR_USERNAME", "YOUR_PASSWORD")
                // Copying the failed request keeps its URL and method and only adds the header, so
                // the retry repeats the same call.
                return response.request.newBuilder().header("Authorization", credential).build()
            }
        })
        .connectTimeout(HTTP_TIMEOUT.toLong(), TimeUnit.SECONDS)
        .readTimeout(HTTP_TIMEOUT.toLong(), TimeUnit.SECONDS)
        .build()

    companion object {
        // Each read fills at most 8192 bytes, which also sets how often progress can be emitted.
        private const val BUFFER_LENGTH_BYTES = 8 * 1024
        // The value is in seconds and is applied separately to connecting and to each read.
        private const val HTTP_TIMEOUT = 30
    }

 /**
  * Each subscription starts a new request and overwrites the file, because the Observable is built
  * with create.
  */
 fun download(url: String, file: File): Observable<Int> {
     return Observable.create { emitter ->
         val request: Request = Request.Builder()
             .url(url)
             .build()

         println("ImageUrl: $request")

         // The call blocks on the subscribing thread, so subscribe off the main thread. The
         // response is closed when the body has been read or refused.
         okHttpClient.newCall(request).execute().use { response ->
             val responseBody = response.body
             val code = response.code

             // A non-2xx code or a missing body throws here, and Observable.create turns the throw
             // into onError for the subscriber.
             if (code in 200..299 && responseBody != null) {
                 val contentLength = responseBody.contentLength()
                 val stream = responseBody.byteStream()
                 var total: Long = 0

                 // Write body to file
                 val fos = FileOutputStream(file)
                 // use closes the file even if a write throws, and that IOException also reaches
                 // the subscriber as an error.
                 fos.use { output ->
                     val buffer = ByteArray(BUFFER_LENGTH_BYTES)
                     // read returns -1 at end of stream, which ends the loop.
                     var length = stream.read(buffer)
                     while (length >= 0) {
                         output.write(buffer, 0, length)
                         total += length
                         length = stream.read(buffer)
                         // Progress is total*100/contentLength, e.g. 4096 of 8192 bytes gives 50. The
                         // read comes before the emit, so the last value is sent after the final -1
                         // read. An unknown length (-1) gives no progress values.
                         if (contentLength > 0) emitter.onNext((total * 100 / contentLength).toInt())
                     }
                 }
                 // Completion is signalled only after the file stream has been closed.
                 emitter.onComplete()

             } else {
                 throw java.lang.IllegalArgumentException("Error occurred when do http get $url")
             }
         }
     }
 }

    /**
     * Returns at once; onNext, onError and onComplete arrive later from OkHttp's dispatcher
     * thread.
     */
    fun  callServer(url: String, file: File): Observable<Int>{
        return Observable.create { emitter ->
            val request: Request = Request.Builder()
                .url(url)
                .build()

            println("REQUEST $request")

            okHttpClient.newCall(request).enqueue(object : Callback{
                // Failures are printed and handed to the emitter, so subscribers learn of them.
                override fun onFailure(call: Call, e: IOException) {
                    e.printStackTrace()
                    emitter.onError(e)
                }

                override fun onResponse(call: Call, response: Response) {
                    response.use {
                        // onResponse runs on OkHttp's thread, so an error goes to the emitter rather
                        // than being thrown.
                        if (!response.isSuccessful) {

                            // isSuccessful is the same 200..299 test, so the later check only adds
                            // the null-body case.
                            emitter.onError(IOException("Unexpected code $response"))
                            // Leaving the lambda still lets use close the response.
                            return@use
                        }
                        val responseBody = response.body
                        val code = response.code

                        if (code in 200..299 && responseBody != null) {
                            val contentLength = responseBody.contentLength()
                            val stream = responseBody.byteStream()
                            var total = 0L

                            // Write body to file
                            val fos = FileOutputStream(file)
                            fos.use { output ->
                                val buffer = ByteArray(BUFFER_LENGTH_BYTES)
                                while (true) {
                                    val length = stream.read(buffer)
                                    // Unlike download, a zero-length read also stops the copy.
                                    if (length <= 0) {
                                        break
                                    }
                                    output.write(buffer, 0, length)
                                    total += length
                                    // The percentage is computed in floating point and truncated,
                                    // e.g. 3000 of 8000 bytes gives 0.375 * 100 = 37.5, which
                                    // becomes 37.
                                    if (contentLength > 0) emitter.onNext(((total * 1.0F / contentLength) * 100).toInt())
                                }
                            }
                            emitter.onComplete()

                        } else {
                            emitter.onError(java.lang.IllegalArgumentException("Error occurred when do http get $url"))
                        }
                    }
                }
            })

        }
    }

    /**
     * Uses the primary app-specific external directory when external storage is mounted, else the
     * internal files directory.
     */
    fun getRootDirPath(context: Context): String {
        return if (Environment.MEDIA_MOUNTED == Environment.getExternalStorageState()) {
            // Index 0 of getExternalFilesDirs is the primary external storage volume.
            val file = ContextCompat.getExternalFilesDirs(context.applicationContext, null)[0]
            file.absolutePath
        } else {
            context.applicationContext.filesDir.absolutePath
        }
    }
}
