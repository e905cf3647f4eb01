/*
 * Full-screen start screen that decides where the user goes next. onCreate asks for notification
 * permission on Android 13 and above. Whether the permission was already held, granted or denied,
 * control reaches moveOn. With no saved phone number it opens SignUp after a delay; otherwise it
 * requests the profile, and onSuccess routes to Dashboard or back to SignUp depending on the
 * reply's success field.
 */
package com.caldador.ui

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.view.WindowManager
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import com.caldador.R
import com.caldador.custom.CustomActivity
import com.caldador.network.ApiCall
import com.caldador.network.IApiCallback
import com.caldador.response.GetProfileResponse
import com.caldador.ui.accountCreation.SignUp
import com.caldador.utils.MyApplication
import retrofit2.Response

class MainActivity : CustomActivity(),IApiCallback {

    /**
     * Matched in onRequestPermissionsResult to recognise the reply to this particular request.
     */
    private val NOTIFICATION_PERMISSION_CODE = 1001

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        window.setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
            WindowManager.LayoutParams.FLAG_FULLSCREEN)
        setContentView(R.layout.activity_main)

        askNotificationPermissionIfNeeded()

    }



    private fun askNotificationPermissionIfNeeded() {
        // TIRAMISU is API 33, where POST_NOTIFICATIONS became a runtime permission; older versions
        // need no request.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {

            when {
                ContextCompat.checkSelfPermission(
                    this,
                    Manifest.permission.POST_NOTIFICATIONS
                ) == PackageManager.PERMISSION_GRANTED -> {
                    // Permission already granted
                    moveOn()
                }

                else -> {
                    ActivityCompat.requestPermissions(
                        this,
                        arrayOf(Manifest.permission.POST_NOTIFICATIONS),
                        NOTIFICATION_PERMISSION_CODE
                    )
                }
            }
        } else {
            // Path for Android 12 and below
            moveOn()
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)

        if (requestCode == NOTIFICATION_PERMISSION_CODE) {
            when {
                grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED -> {
                    // Permission granted by user
                }
                else -> {
                    // Permission denied
                }
            }
            // Runs whatever the user chose, so a denial never stops startup.
            moveOn()
        }
    }

    fun moveOn() {

        val number = MyApplication.getSharedPrefString("phone_number")
        // An empty stored number means no signed-in user, so sign-up is shown.
        if (number.length == 0) {
            // SignUp opens 2000 ms later, and this activity finishes in the same callback.
            Handler().postDelayed({
                startActivity(Intent(this, SignUp::class.java))
                finish()
            }, 2000)
        } else {
            val hashMap: HashMap<String, String> = HashMap()
            hashMap["phone_number"] = number
            ApiCall.getInstance()?.getProfile(hashMap, this)
        }
    }

    override fun onSuccess(type: String, data: Any?) {
        MyApplication.spinnerStop()

        when (type) {
            "GetProfile" -> {
                val data = data as Response<GetProfileResponse>
                if (data.isSuccessful) {
                    val rawResponse = data.body()!!
                    // Example: success "1" with status "0" stores ActiveStatus false and still
                    // opens Dashboard.
                    if (rawResponse.success == "1") {
                        val status  = rawResponse.data.status
                        MyApplication.setSharedPrefBoolean("ActiveStatus", status == "1")
                        startActivity(
                            Intent(
                                this,
                                Dashboard::class.java
                            )
                        )
                    } else {
                        showToast(rawResponse.data.msg)
                        // The server's message is shown, then the stored session is cleared before
                        // SignUp opens.
                        logout()
                        startActivity(
                            Intent(
                                this,
                                SignUp::class.java
                            )
                        )
                    }
                    // Reached for both branches, but only when the HTTP reply succeeded; an
                    // unsuccessful reply leaves this screen open.
                    finish()
                }
            }
        }
    }

    override fun onFailure(data: Any?) {
        MyApplication.spinnerStop()
        // No navigation happens here, so the user stays on this screen after the toast.
        showToast("Something went wrong please try again later!")
    }
}
