/*
 * Lets the user view and change one payment-app number on the profile, chosen by the integer
 * "type" extra of the launching intent. The same type picks the profile field and title shown in
 * setLayout, and it also picks the request key that carries the edited number in updateProfile.
 * The profile is fetched on create, and the async reply fills the form. A number that passes the
 * ten-character check is sent back, and the screen closes when the server reports success.
 */
package com.caldador.ui.bankAccount

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import com.caldador.R
import com.caldador.custom.CustomActivity
import com.caldador.databinding.ActivityManagePaymentNumberBinding
import com.caldador.network.ApiCall
import com.caldador.network.IApiCallback
import com.caldador.response.GetProfileResponse
import com.caldador.response.UpdateProfileResponse
import com.caldador.utils.MyApplication
import retrofit2.Response

class ManagePaymentNumber : CustomActivity(), IApiCallback {
    lateinit var binding: ActivityManagePaymentNumberBinding
    private var back: ImageView? = null
    private var mainTitle: TextView? = null
    var phone: String = ""
    /**
     * Holds the extra read in onCreate. Inside onSuccess this field is hidden by the String
     * parameter of the same name, which names the request instead.
     */
    private var type: Int? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding =
            DataBindingUtil.setContentView(
                this,
                R.layout.activity_manage_payment_number
            )
        // A missing extra gives 0, which matches no branch in setLayout or updateProfile, so no
        // title or number is set and only phone_number is sent.
        type = intent.getIntExtra("type", 0)
        // init loads phone before getProfile puts it in the request.
        init()
        getProfile()

    }

    private fun init() {
        phone = MyApplication.getSharedPrefString("phone_number")
        back = binding.appBar.findViewById(R.id.back)
        mainTitle = binding.appBar.findViewById(R.id.title)
        setTouchNClick(back!!.id)
        setTouchNClick(binding.submit.id)

    }

    private fun getProfile() {
        val map: HashMap<String, String> = HashMap()
        map["phone_number"] = phone
        MyApplication.spinnerStart(this)
        ApiCall.getInstance()?.getProfile(
            map,
            this
        )
    }

    override fun onClick(v: View) {
        super.onClick(v)
        when (v) {
            back -> finish()
            binding.submit -> {
                checkValidation()
            }
        }
    }

    /**
     * Both checks run on the trimmed text, so " 9876543210 " passes, but "98765 43210" is eleven
     * characters and fails. Only the length is checked, not whether the characters are digits.
     */
    private fun checkValidation() {
        if (binding.number.text.toString().trim().isNotEmpty()) {
            if (binding.number.text.toString().trim().length == 10) {
                updateProfile()
            } else {
                binding.number.error = "please enter valid number"
            }
        } else {
            binding.number.error = "please enter number"
        }
    }

    /**
     * Only the key for the current type is added alongside phone_number, so one request updates a
     * single app's number.
     */
    private fun updateProfile() {
        val map: HashMap<String, String> = HashMap()
        map["phone_number"] = phone
        // type: 1 = Paytm, 2 = Google Pay, 3 = PhonePe
        when (type) {
            1 -> map["paytm"] =
                binding.number.text.toString().trim()
            2 -> map["gpay"] =
                binding.number.text.toString().trim()
            3 -> map["phonpe"] =
                binding.number.text.toString().trim()
        }
        MyApplication.spinnerStart(this)
        ApiCall.getInstance()?.updateProfile(
            map,
            this
        )
    }

    /**
     * A reply that is not HTTP 2xx only stops the spinner.
     */
    override fun onSuccess(type: String, data: Any?) {
        MyApplication.spinnerStop()
        when (type) {
            "GetProfile" -> {
                data as Response<GetProfileResponse>
                if (data.isSuccessful) {
                    val profileResponse = data.body()!!
                    if (profileResponse.success == "1") {
                        setLayout(profileResponse)
                    } else {
                        showToast(profileResponse.data.msg)
                    }
                }
            }
            "UpdateProfile" -> {
                data as Response<UpdateProfileResponse>
                if (data.isSuccessful) {
                    val profileResponse = data.body()!!
                    // Shown whatever the outcome; only a success of "1" finishes the activity.
                    showToast(profileResponse.msg)
                    if (profileResponse.success == "1") {
                        finish()
                    }
                }
            }
        }
    }

    override fun onFailure(data: Any?) {
        MyApplication.spinnerStop()
        showToast("Something went wrong please try again later!")
    }

    /**
     * The title is set here, not in onCreate, so it stays unset until a profile with success "1"
     * arrives.
     */
    private fun setLayout(profileResponse: GetProfileResponse) {
        when (type) {
            1 -> {
                mainTitle?.text = getString(R.string.paytm)
                binding.number.setText(profileResponse.data.paytm)
            }
            2 -> {
                mainTitle?.text = getString(R.string.google_pay)
                binding.number.setText(profileResponse.data.googlepay)
            }
            3 -> {
                mainTitle?.text = getString(R.string.phone_pay)
                binding.number.setText(profileResponse.data.phonepay)
            }

        }
    }
}
