package com.vellevo.len.common

import android.content.Context
import android.util.Log
import java.io.File
import java.net.HttpURLConnection
import java.net.URI
import java.net.URL
import kotlin.concurrent.thread

object FileUtils {
    fun deleteFile(context: Context, fileName: String): Boolean = File(context.filesDir, fileName).delete()

    fun deleteFile(uri: URI): Boolean = File(uri).delete()

    /** Copies the file at [uri] to filesDir/[newName]; the copy's `file:` URI string, or null. */
    fun copyFileUri(context: Context, uri: URI, newName: String): String? = try {
        File(uri).copyTo(File(context.filesDir, newName), overwrite = true).toURI().toString()
    } catch (e: Exception) {
        Log.w("FileUtils", "copy of $uri failed", e)
        null
    }

    /**
     * POSTs [file] to [url] as a multipart upload named [name], off the main thread; [onError] on
     * failure. The file is read first, so the caller may delete it as soon as this returns.
     */
    fun uploadFile(file: File, name: String, url: String, onError: (() -> Unit)?) {
        val content = try {
            file.readBytes()
        } catch (e: Exception) {
            onError?.invoke()
            return
        }
        thread {
            try {
                val boundary = "----len${System.currentTimeMillis()}"
                val connection = URL(url).openConnection() as HttpURLConnection
                connection.requestMethod = "POST"
                connection.doOutput = true
                connection.setRequestProperty("Content-Type", "multipart/form-data; boundary=$boundary")
                connection.outputStream.use { out ->
                    out.write("--$boundary\r\nContent-Disposition: form-data; name=\"file\"; filename=\"$name\"\r\nContent-Type: application/octet-stream\r\n\r\n".toByteArray())
                    out.write(content)
                    out.write("\r\n--$boundary--\r\n".toByteArray())
                }
                if (connection.responseCode !in 200..299) onError?.invoke()
                connection.disconnect()
            } catch (e: Exception) {
                Log.w("FileUtils", "upload of $name failed", e)
                onError?.invoke()
            }
        }
    }
}
