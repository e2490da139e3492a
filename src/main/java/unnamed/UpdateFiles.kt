@file:JvmName("UpdateFiles")

package unnamed

import java.io.IOException
import java.net.HttpURLConnection
import java.net.URL

/** Ends a download that can be resumed later: the worker retries on IOException. */
fun failDownload(message: String): Nothing = throw IOException(message)

/** Opens a connection to a server URL, through the server setting. */
fun openHttpConnection(url: String): HttpURLConnection =
    (URL(ServerUrls.resolve(url)).openConnection() as HttpURLConnection).apply {
        connectTimeout = 15_000
        readTimeout = 30_000
    }
