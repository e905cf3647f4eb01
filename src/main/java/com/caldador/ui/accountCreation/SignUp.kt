/*
 * Collects registration details, checks name and password, and sends them to the backend through
 * ApiCall with an FCM token when one can be fetched. The field held in mobile enables the sign-up
 * button only at exactly ten characters. ApiCall results come back through IApiCallback.onSuccess,
 * where the type string ("SendOtp" or "Register") picks the handler. A successful registration
 * stores login state in MyApplication preferences and replaces the task with Dashboard. An OTP
 * path also exists: sendOtp requests a code, onSuccess stores it in otpCode and shows the otp
 * field, and matchOtp compares the user's entry against it.
 */
package com.caldador.ui.accountCreation

import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View

import androidx.databinding.DataBindingUtil

import com.google.android.material.textfield.TextInputEditText
import com.google.firebase.messaging.FirebaseMessaging
import com.caldador.R
import com.caldador.custom.CustomActivity
import com.caldador.databinding.ActivitySignUpBinding
import com.caldador.network.ApiCall
import com.caldador.network.IApiCallback
import com.caldador.response.SendOtpResponse
import com.caldador.response.SignupResponse
import com.caldador.ui.Dashboard
import com.caldador.utils.MyApplication

import retrofit2.Response

class SignUp : CustomActivity(), IApiCallback {

    lateinit var binding: ActivitySignUpBinding
    var name: TextInputEditText? = null
    var mobile: TextInputEditText? = null
    var email: TextInputEditText? = null
    var password: TextInputEditText? = null
    var paytm: TextInputEditText? = null
    var googlePay: TextInputEditText? = null
    var phonePay: TextInputEditText? = null
    var confirmPassword: TextInputEditText? = null
    var otp: TextInputEditText? = null
    /**
     * Code returned by a successful SendOtp response; matchOtp compares the text of otp against
     * it.
     */
    var otpCode = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView<ActivitySignUpBinding>(this,R.layout.activity_sign_up)
        inIt()
    }

    private fun inIt() {
        name = binding.name
        mobile = binding.email
        email = binding.email
        password = binding.password
        // The button starts disabled, and the mobile watcher in onPostCreate enables it.
        binding.signUp.isEnabled = false
    }

    override fun onPostCreate(savedInstanceState: Bundle?) {
        super.onPostCreate(savedInstanceState)
        // Registers the two views that onClick tells apart by reference.
        setTouchNClick(binding.signUp.id)
        setTouchNClick(binding.login.id)

        mobile?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) {}

            override fun onTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) {
                // The length must be exactly ten after trimming. Nine or eleven characters disable
                // the button again.
                binding.signUp.isEnabled = charSequence.trim().length == 10
            }

            override fun afterTextChanged(editable: Editable) {}
        })
        otp?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) {}
            override fun onTextChanged(
                charSequence: CharSequence,
                i: Int,
                i1: Int,
                i2: Int
            ) {
                // Once the OTP field is shown, the button is enabled only for a six-character
                // code.
                binding.signUp.isEnabled = charSequence.trim().length == 6
            }

            override fun afterTextChanged(editable: Editable) {}
        })
    }

    override fun onClick(v: View) {
        super.onClick(v)
        // The === check compares view identity with the bound button instances.
        if (v === binding.signUp) {
            fieldValidationCheck()
        } else if (v === binding.login) {
            onBackPressed()
        }
    }

    /**
     * After the default back handling, Login is started and this screen finished, so both the
     * login link and system Back end on Login.
     */
    override fun onBackPressed() {
        super.onBackPressed()
        val intent = Intent(this, Login::class.java)
        startActivity(intent)
        finish()
    }

    private fun sendOtp() {
        // The request path joins the otp_app_key string resource with the current mobile text. The
        // spinner started here is stopped in onSuccess or onFailure.
        val url = "https://2factor.in/API/V1/" + getString(R.string.otp_app_key) +
                "/SMS/" + mobile?.text + "/AUTOGEN2"
        MyApplication.spinnerStart(this)
        ApiCall.getInstance()?.sendOtp(url, this)
    }

    private fun matchOtp() {
        // A match locks the OTP field and renames the button "Sign up". A mismatch only shows a
        // toast and leaves the field editable for another try.
        if (otp?.text.toString() == otpCode) {
            otp?.isEnabled = false
            binding.signUp.text = "Sign up"
        } else {
            showToast("Invalid OTP")
        }
    }

    private fun fieldValidationCheck() {
        // The checks are nested, so only the first empty field (name, then password) gets an
        // error, and registration is called only when both hold non-space text.
        if (name?.text.toString().trim().length > 0) {
            if (password?.text.toString().trim().length > 0) {
                callRegisterApi()
            } else
                password?.error = "Please enter password"
        } else
            name?.error = "Please enter name"
    }

    private fun callRegisterApi() {
        val parameters = HashMap<String, String>()
        parameters["user_name"] = name?.text.toString().trim()
        parameters["user_email"] = email?.text.toString().trim()
        parameters["user_phone"] = mobile?.text.toString().trim()
        parameters["user_password"] = password?.text.toString().trim()
        // The optional payment fields send an empty string when the view or its text is null, so
        // each key is always present.
        parameters["ppay"] = phonePay?.text?.toString()?.trim() ?: ""
        parameters["gpay"] = googlePay?.text?.toString()?.trim() ?: ""
        parameters["paytm"] = paytm?.text?.toString()?.trim() ?: ""
        // Registration runs whether or not the token fetch succeeds. Only the success branch adds
        // token_id, and the spinner starts inside the callback, just before the call.
        FirebaseMessaging.getInstance().token.addOnCompleteListener { task ->
            if (task.isSuccessful) {
                // Get new FCM registration token
                val token = task.result!!

                parameters["token_id"] = token
                MyApplication.spinnerStart(this)
                ApiCall.getInstance()?.register(parameters, this)
            } else {
                MyApplication.spinnerStart(this)
                ApiCall.getInstance()?.register(parameters, this)
            }
        }

    }

    /**
     * The spinner is stopped first for either type. An HTTP response that is not successful falls
     * through with no message.
     */
    override fun onSuccess(type: String, data: Any?) {
        MyApplication.spinnerStop()
        if (type.equals("SendOtp")) {
            val response = data as Response<*>
            if (response.isSuccessful) {
                val model = response.body() as SendOtpResponse
                // On "Success" the code is stored, the mobile field locked, and the OTP field
                // shown. The button becomes "Verify" and stays disabled until six characters are
                // entered.
                if (model.status == "Success") {
                    otpCode = model.otp
                    mobile?.isEnabled = false
                    otp?.visibility = View.VISIBLE
                    binding.signUp.text = "Verify"
                    binding.signUp.isEnabled = false
                    otp?.requestFocus()
                } else {
                    showToast(model.details)
                }
            }

        } else if (type.equals("Register")) {
            val response = data as Response<*>
            if (response.isSuccessful) {
                val model = response.body() as SignupResponse
                // The server message is shown whatever the outcome. Login state is saved only when
                // success equals "1".
                showToast(model.msg)
                if (model.success == "1") {
                    MyApplication.setStatus("isLogin", true)
                    MyApplication.setSharedPrefString(
                        "phone_number",
                        binding.email.text.toString()
                    )
                    MyApplication.setSharedPrefString("name", binding.name.text.toString())
                    MyApplication.setSharedPrefBoolean("ActiveStatus", true)
                    val intent = Intent(this, Dashboard::class.java)
                    startActivity(intent)
                    // finishAffinity() clears every activity in the task, so Back from Dashboard
                    // cannot return to the sign-up or login screens.
                    finishAffinity()
                }
            }
        }
    }

    /**
     * Every failure gets the same generic toast after the spinner stops, whichever request caused
     * it.
     */
    override fun onFailure(data: Any?) {
        MyApplication.spinnerStop()
        showToast("Something went wrong please try again later!")
    }
}
