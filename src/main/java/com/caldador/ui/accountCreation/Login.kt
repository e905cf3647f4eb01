/*
 * Signs the user in with a phone number and password, and leads to the password reset and sign-up
 * screens. init caches the views and the saved login data, and onStart fills in the phone field
 * and registers the three buttons. onClick picks its action by comparing the clicked view's
 * identity. A login click validates the input, fetches a push-messaging token asynchronously, then
 * sends the request. onSuccess stores the session in shared preferences and opens the dashboard.
 */
package com.caldador.ui.accountCreation

import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.view.View
import androidx.databinding.DataBindingUtil
import com.google.android.material.textfield.TextInputEditText
import com.google.firebase.messaging.FirebaseMessaging
import com.caldador.R
import com.caldador.custom.CustomActivity
import com.caldador.databinding.ActivityLoginBinding
import com.caldador.network.ApiCall
import com.caldador.network.IApiCallback
import com.caldador.response.LoginResponse
import com.caldador.ui.Dashboard
import com.caldador.utils.MyApplication
import java.util.HashMap
import retrofit2.Response

class Login : CustomActivity(), IApiCallback {
    lateinit var binding: ActivityLoginBinding
    var usermobile: TextInputEditText? = null
    var password: TextInputEditText? = null
    var loginResponse: LoginResponse? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_login)
        init()
    }

    private fun init() {
        usermobile = binding.userMobile
        password = binding.password
        loginResponse = MyApplication.getLoginData(this)
    }


    override fun onStart() {
        super.onStart()
        loginResponse?.data?.phone_number?.let { usermobile?.text = toEditable(it) }
        setTouchNClick(binding.login.id)
        setTouchNClick(binding.forgot.id)
        setTouchNClick(binding.signUp.id)
    }

    private fun toEditable(text: String): Editable {
        return Editable.Factory.getInstance().newEditable(text)
    }


    override fun onClick(v: View) {
        super.onClick(v)
        if (v === binding.login) {
            // Reads the binding views directly rather than the cached fields. Both trimmed values
            // must be non-empty, and mobile is checked first, so only one error shows at a time.
            val mobile: String = binding.userMobile.getText().toString().trim()
            val pass: String = binding.password.getText().toString().trim()

            if (mobile.length > 0) {
                if (pass.length > 0) {
                    val map: HashMap<String?, String?> = HashMap()
                    map["phone_number"] = binding.userMobile.getText().toString().trim()
                    map["password"] = binding.password.getText().toString().trim()

                    // The request is sent from the completion listener, so it waits for the token
                    // lookup. It is sent either way; on failure the map simply lacks token_id. The
                    // spinner appears only after the lookup completes.
                    FirebaseMessaging.getInstance().token.addOnCompleteListener { task ->
                        if (task.isSuccessful) {
                            val token = task.result
                            map["token_id"] = token
                            MyApplication.spinnerStart(this)
                            ApiCall.getInstance()?.login(map, this)
                        } else {
                            MyApplication.spinnerStart(this)
                            ApiCall.getInstance()?.login(map, this)
                        }
                    }
                } else {
                    binding.password.setError("Please enter your password")
                }
            } else {
                binding.userMobile.setError("Please enter your mobile number")
            }
        } else if (v === binding.forgot) {
            // ForgotPassword opens on top of this screen, so pressing back returns here; sign-up
            // instead finishes this activity.
            startActivity(Intent(this, ForgotPassword::class.java))
        } else if (v === binding.signUp) {
            startActivity(Intent(this, SignUp::class.java))
            finish()
        }
    }

    override fun onSuccess(type: String, data: Any?) {
        MyApplication.spinnerStop()
        if (type == "Login") {
            // This local variable hides the loginResponse field, which still holds the saved data
            // read in init.
            val loginResponse: Response<LoginResponse?> = data as Response<LoginResponse?>
            if (loginResponse.isSuccessful()) {
                val res: LoginResponse? = loginResponse.body()
                // When success is "1", the login flag, phone number, name and active status are
                // stored, and Dashboard replaces this screen. Any other value shows the message
                // from the response's data. A non-2xx reply only stops the spinner.
                if (res!!.success == "1") {
                    MyApplication.setStatus("isLogin", true)
                    MyApplication.setSharedPrefString("phone_number", res.data.phone_number)
                    MyApplication.setSharedPrefString("name", res.data.name)
                    MyApplication.setSharedPrefBoolean("ActiveStatus", true)
                    val intent = Intent(this, Dashboard::class.java)
                    startActivity(intent)
                    finish()
                } else {
                    showToast(res.data.msg)
                }
            }
        }
    }

    override fun onFailure(data: Any?) {
        // Stops the spinner started before the request and shows a general message, the only
        // feedback on this path.
        MyApplication.spinnerStop()
        showToast("Something went wrong please try again later!")
    }
}
