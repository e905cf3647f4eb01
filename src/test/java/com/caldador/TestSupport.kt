package com.caldador

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import androidx.recyclerview.widget.RecyclerView
import com.caldador.network.ApiCall
import com.caldador.utils.MyApplication
import com.google.firebase.provider.FirebaseInitProvider
import org.junit.Assert.assertEquals
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import stubserver.StubServer
import java.io.File
import java.net.HttpURLConnection
import java.net.URL
import java.net.URLEncoder
import java.time.Duration

/** Starts the stub server once per sandbox, points ApiCall at it, and drives screens the way the app joins them. */
object TestSupport {
    /** Once per sandbox, the host's process start: the manifest's FirebaseInitProvider, which Robolectric does not run. */
    private val server: Int by lazy {
        Robolectric.setupContentProvider(FirebaseInitProvider::class.java)
        StubServer.start(0)
    }

    /** Each graphics mode has its own sandbox and server, so every read points ApiCall at this one's. */
    val port: Int get() = server.also { System.setProperty(ApiCall.BASE_URL_SETTING, "http://127.0.0.1:$it/") }

    /** Runs [block] with ApiCall pointed at [url] (by default a port where nothing listens), then back at the stub server. */
    fun withServer(url: String = "http://127.0.0.1:1/", block: () -> Unit) {
        System.setProperty(ApiCall.BASE_URL_SETTING, url)
        try { block() } finally { port }
    }

    /** Runs the main looper until [cond] holds (server replies arrive on it). */
    fun await(timeoutMs: Long = 10000, cond: () -> Boolean) {
        val end = System.currentTimeMillis() + timeoutMs
        while (!cond()) {
            shadowOf(Looper.getMainLooper()).idle()
            if (System.currentTimeMillis() > end) throw AssertionError("timed out waiting")
            Thread.sleep(10)
        }
    }

    fun idleFor(ms: Long) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))

    /** The screen that [from] started, created as the system would create it. */
    fun <T : Activity> next(from: Activity, cls: Class<T>): T {
        val intent = shadowOf(from).nextStartedActivity ?: throw AssertionError("nothing started")
        assertEquals(cls.name, intent.component!!.className)
        return Robolectric.buildActivity(cls, intent).setup().get()
    }

    private var phones = System.currentTimeMillis() % 100000000

    /** A phone number no test has used yet. */
    fun freshPhone(): String = "7" + (++phones).toString().padStart(9, '0')

    /** Calls the stub server directly, to set up or check state. */
    fun api(path: String, vararg fields: Pair<String, String>): JsonObject {
        val connection = URL("http://127.0.0.1:$port/$path").openConnection() as HttpURLConnection
        connection.requestMethod = "POST"
        connection.doOutput = true
        connection.outputStream.use { out ->
            out.write(fields.joinToString("&") { it.first + "=" + URLEncoder.encode(it.second, "UTF-8") }.toByteArray())
        }
        return connection.inputStream.reader().use { JsonParser().parse(it).asJsonObject }
    }

    /** Registers a new user with [points] and signs in as that user; returns the phone number. */
    fun newUser(points: Int = 0): String {
        port
        val phone = freshPhone()
        api("register", "user_name" to "Tester", "user_email" to phone, "user_phone" to phone, "user_password" to "secret1")
        if (points > 0) api("add_fund", "phone_number" to phone, "amount" to "$points", "trans_detail" to "test")
        signIn(phone)
        return phone
    }

    fun wallet(phone: String): Int = api("get_wallet", "phone_number" to phone)["data"].asJsonObject["wallet"].asInt

    /** Lays [rv] out [width] wide and tall enough for every row and returns its rows in adapter order. */
    fun rows(rv: RecyclerView, width: Int = 1080): List<View> {
        rv.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY))
        rv.layout(0, 0, width, 20000)
        return (0 until rv.childCount).map { rv.getChildAt(it) }
    }

    /** Every text that [v] and its children show, in order. */
    fun texts(v: View): List<String> = when (v) {
        is TextView -> listOf(v.text.toString())
        is ViewGroup -> (0 until v.childCount).flatMap { texts(v.getChildAt(it)) }
        else -> emptyList()
    }

    fun toast(): String? = ShadowToast.getTextOfLatestToast()

    fun snack(activity: Activity): String? =
        activity.findViewById<TextView>(com.google.android.material.R.id.snackbar_text)?.text?.toString()

    fun signIn(phone: String, name: String = "Tester", active: Boolean = true) {
        port
        MyApplication.setStatus("isLogin", true)
        MyApplication.setSharedPrefString("phone_number", phone)
        MyApplication.setSharedPrefString("name", name)
        MyApplication.setSharedPrefBoolean("ActiveStatus", active)
    }

    fun screenshot(activity: Activity, name: String): File {
        val view: View = activity.window.decorView
        val bitmap = Bitmap.createBitmap(view.width.coerceAtLeast(1), view.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        view.draw(Canvas(bitmap))
        val file = File("target/screens/$name.png")
        file.parentFile.mkdirs()
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        return file
    }
}
