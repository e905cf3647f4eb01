/*
 * Keeps a process-wide handle to the application so the companion helpers can work from any screen
 * without a Context. Those helpers read and write one private preferences file, rebuild the
 * signed-in user from stored keys, show or hide a single blocking progress dialog, and tell
 * whether a time of day is still ahead. `instance` is set only in `onCreate`, and every preference
 * call goes through it, so calling a helper before the application is created throws for an
 * uninitialized lateinit. The spinner is one shared dialog: each start closes the earlier dialog
 * first.
 */
package com.caldador.utils

import android.app.Activity
import android.app.Application
import android.app.Dialog
import android.content.Context
import android.content.SharedPreferences
import com.caldador.R
import com.caldador.response.LoginResponse
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

/**
 * The application: holds the stored session (shared preferences), the progress spinner and the
 * market time check used by every screen.
 */
class MyApplication : Application() {

    override fun onCreate() {
        super.onCreate()
        // Must run before any companion helper, since `prefs` reads through `instance`.
        instance = this
    }

    companion object {
        private lateinit var instance: MyApplication
        private var spinner: Dialog? = null

        /**
         * Looked up again on every access, so writes made through one call are seen by the next.
         */
        private val prefs: SharedPreferences
            get() = instance.getSharedPreferences("caldador", Context.MODE_PRIVATE)

        /**
         * A missing key and a stored null both read back as an empty string.
         */
        fun getSharedPrefString(key: String): String = prefs.getString(key, "") ?: ""

        /**
         * `apply` writes in the background. Under the SharedPreferences contract, a null value
         * removes the key, so it then reads back as "".
         */
        fun setSharedPrefString(key: String, value: String?) = prefs.edit().putString(key, value).apply()

        fun getSharedPrefBoolean(key: String): Boolean = prefs.getBoolean(key, false)

        fun setSharedPrefBoolean(key: String, value: Boolean) = prefs.edit().putBoolean(key, value).apply()

        fun setStatus(key: String, value: Boolean) = setSharedPrefBoolean(key, value)

        /** The signed-in user as Login stored it, or null when no phone number is stored. */
        fun getLoginData(context: Context): LoginResponse? {
            // The stored phone number alone decides whether a session exists. Name and status may
            // be empty.
            val phone = getSharedPrefString("phone_number")
            if (phone.isEmpty()) return null
            val response = LoginResponse()
            response.success = "1"
            response.data = LoginResponse.Data()
            response.data.phone_number = phone
            response.data.name = getSharedPrefString("name")
            // A missing "ActiveStatus" reads as false and becomes "0".
            response.data.status = if (getSharedPrefBoolean("ActiveStatus")) "1" else "0"
            return response
        }

        fun spinnerStart(activity: Activity) {
            // Dismisses any dialog still open, so at most one spinner exists at a time.
            spinnerStop()
            // A finishing activity gets no dialog, and `spinner` stays null.
            if (activity.isFinishing) return
            val dialog = Dialog(activity)
            dialog.setContentView(R.layout.custom_progress_dialog)
            // The user cannot cancel it, so only `spinnerStop` closes it.
            dialog.setCancelable(false)
            dialog.show()
            spinner = dialog
        }

        fun spinnerStop() {
            try {
                // Dismissing can throw once the owning window is gone. The error is only printed.
                spinner?.dismiss()
            } catch (e: Exception) {
                e.printStackTrace()
            }
            // Cleared even when dismiss failed, so the next start begins fresh.
            spinner = null
        }

        /** "yes" while the current time of day is before [time] ("hh:mm a", as the server sends it). */
        fun check(time: String?): String {
            // A null time parses "", which fails. Unparsable input answers "no".
            val parsed = try {
                SimpleDateFormat("hh:mm a", Locale.US).parse(time ?: "")
            } catch (e: Exception) {
                null
            } ?: return "no"
            val limit = Calendar.getInstance()
            // Only hour and minute of the parsed value are used, so its date part does not matter.
            limit.time = parsed
            val now = Calendar.getInstance()
            // Example: at 14:30, nowMinutes is 870. "03:00 PM" gives limitMinutes 900, so the
            // answer is "yes".
            val nowMinutes = now[Calendar.HOUR_OF_DAY] * 60 + now[Calendar.MINUTE]
            val limitMinutes = limit[Calendar.HOUR_OF_DAY] * 60 + limit[Calendar.MINUTE]
            // Equal minutes count as passed and answer "no".
            return if (nowMinutes < limitMinutes) "yes" else "no"
        }
    }
}
