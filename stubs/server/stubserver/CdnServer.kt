// Stand-in for the vendor's CDN and API, which can't be had here: a MockWebServer on 127.0.0.1
// serving the files under stubs/cdn (already encrypted where the app decrypts) and taking feedback.
package stubserver

import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import okio.Buffer
import java.io.File
import java.net.InetAddress
import java.util.Collections

class CdnServer(private val root: File = File("stubs/cdn")) {

    private val server = MockWebServer()

    /** Form bodies of the feedback posts, in arrival order. */
    val feedbacks: MutableList<String> = Collections.synchronizedList(mutableListOf())

    /** Starts the server; returns its base url, "http://127.0.0.1:PORT/". */
    fun start(): String {
        server.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest): MockResponse {
                val path = request.requestUrl!!.pathSegments.joinToString("/")
                if (request.method == "POST" && path == "api/v1/feedback") {
                    feedbacks += request.body.readUtf8()
                    return MockResponse().setHeader("Content-Type", "application/json")
                        .setBody("""{"code":200,"msg":"ok"}""")
                }
                val file = File(root, path)
                if (!file.isFile) return MockResponse().setResponseCode(404)
                val type = when (file.extension) {
                    "png" -> "image/png"
                    "mp4" -> "video/mp4"
                    else -> "text/plain; charset=utf-8"
                }
                return MockResponse().setHeader("Content-Type", type).setBody(Buffer().write(file.readBytes()))
            }
        }
        server.start(InetAddress.getByName("127.0.0.1"), 0)
        return "http://127.0.0.1:${server.port}/"
    }

    fun shutdown() = server.shutdown()
}
