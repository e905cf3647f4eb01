/*
 * Lets the user change a password by sending the phone number, old password and new password to
 * the server. onCreate inflates the layout, and init caches the input views and the saved login
 * data. onStart fills in the phone field and registers the submit button. A submit click runs
 * validation, which is the only path that starts the request. The reply comes back through the
 * IApiCallback methods, and both of them stop the spinner that callForgotApi started.
 */
package com.caldador.ui.accountCreation

import android.os.Bundle
import android.text.Editable
import android.view.View
import androidx.databinding.DataBindingUtil
import com.google.android.material.textfield.TextInputEditText
import com.caldador.R
import com.caldador.custom.CustomActivity
import com.caldador.databinding.ActivityForgotPasswordBinding
import com.caldador.network.ApiCall
import com.caldador.network.IApiCallback
import com.caldador.response.ChangePasswordResponse
import com.caldador.response.LoginResponse
import com.caldador.utils.MyApplication
import java.util.HashMap
import retrofit2.Response

class ForgotPassword : CustomActivity(), IApiCallback {
    lateinit var binding: ActivityForgotPasswordBinding
    var mobile: TextInputEditText? = null
    var oldPassword: TextInputEditText? = null
    var password: TextInputEditText? = null
    var confirmPassword: TextInputEditText? = null
    /**
     * Holds the saved login data read in init; only its phone number is used, to fill in the
     * mobile field.
     */
    var loginResponse: LoginResponse? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_forgot_password)
        init()
    }

    private fun init() {
        mobile = binding.mobile
        oldPassword = binding.oldPassword
        password = binding.password
        confirmPassword = binding.confirmPassword
        loginResponse = MyApplication.getLoginData(this)
    }

    override fun onStart() {
        super.onStart()

        // onStart runs each time the screen becomes visible, so any edit to the mobile field is
        // replaced by the saved number; nothing changes if no number is saved.
        loginResponse?.data?.phone_number?.let { mobile?.text = toEditable(it) }
        setTouchNClick(binding.submit.id)
    }

    private fun toEditable(text: String): Editable {
        return Editable.Factory.getInstance().newEditable(text)
    }

    override fun onClick(v: View) {
        super.onClick(v)
        if (v === binding.submit) fieldValidationCheck()
    }

    //validate all field data
    private fun fieldValidationCheck() {
        // Each else pairs with the nearest if, so fields are checked in the order mobile, old,
        // new, confirm. Only the first field that is blank after trimming gets an error. With all
        // four filled, equal new and confirm values call the API; otherwise a toast shows.
        // Example: "abc" and "abc " trim to equal values and pass.
        if (mobile?.text.toString()
                .trim().length > 0
        ) if (oldPassword?.text.toString()
                .trim().length > 0
        ) if (password?.text.toString()
                .trim().length > 0
        ) if (confirmPassword?.text.toString()
                .trim().length > 0
        ) if (password?.text.toString()
                .trim() == confirmPassword?.text.toString().trim()
        ) callForgotApi() else showToast("password mismatch") else confirmPassword?.error =
            "Please enter confirm password" else password?.error =
            "Please enter new password" else oldPassword?.error =
            "Please enter old password" else mobile?.error = "Please enter mobile number"
    }

    /*
  call forgot password api
     */
    private fun callForgotApi() {
        val map = HashMap<String, String>()
        // Values are trimmed the same way as during validation, so a password with leading or
        // trailing spaces is sent without them.
        map["phone_number"] = mobile?.text.toString().trim()
        map["old_password"] = oldPassword?.text.toString().trim()
        map["new_password"] = password?.text.toString().trim()
        MyApplication.spinnerStart(this)
        ApiCall.getInstance()?.forgotPassword(map, this)
    }

    /*
   success and error
    */
    override fun onSuccess(type: String, data: Any?) {
        MyApplication.spinnerStop()
        if (type == "ForgotPassword") {
            val changePasswordResponse: Response<ChangePasswordResponse?> =
                data as Response<ChangePasswordResponse?>
            // A non-2xx reply only stops the spinner. The activity closes only when the body's
            // success is "1"; otherwise the server message is shown and the form stays open.
            if (changePasswordResponse.isSuccessful()) {
                val res: ChangePasswordResponse? = changePasswordResponse.body()
                showToast(res!!.msg)
                if (res.success == "1") {
                    this.finish()
                }
            }

        }
    }


    override fun onFailure(data: Any?) {
        MyApplication.spinnerStop()
        showToast("Something went wrong please try again later!")
    }

}
