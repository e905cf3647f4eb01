/*
 * Lets the user view and edit the bank account details stored for the phone number saved in shared
 * preferences. onCreate binds the layout, wires the back and submit views and requests the
 * profile. The async reply arrives in onSuccess, which fills the form through setLayout.
 * Submitting runs checkValidation, and only a fully valid form reaches updateProfile, whose reply
 * also lands in onSuccess and closes the screen when the server reports success. Both requests
 * start the shared spinner, and each callback stops it before doing anything else.
 */
package com.caldador.ui.bankAccount

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import com.caldador.R
import com.caldador.custom.CustomActivity
import com.caldador.databinding.ActivityManageBankDetailsBinding
import com.caldador.network.ApiCall
import com.caldador.network.IApiCallback
import com.caldador.response.GetProfileResponse
import com.caldador.response.UpdateProfileResponse
import com.caldador.utils.MyApplication
import retrofit2.Response

class ManageBankDetails : CustomActivity(), IApiCallback {
    /**
     * Assigned in onCreate before init runs; init and every handler read it, so touching it
     * earlier throws.
     */
    lateinit var binding: ActivityManageBankDetailsBinding
    private var back: ImageView? = null
    private var mainTitle: TextView? = null
    /**
     * Filled by init from shared preferences and sent as phone_number in both requests.
     */
    var phone: String = ""
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding =
            DataBindingUtil.setContentView(
                this,
                R.layout.activity_manage_bank_details
            )
        // init must run before the title is set, since mainTitle is only looked up there.
        init()
        mainTitle?.text = getString(R.string.manage_bank_details)
        // Runs after init so that phone is already loaded when it goes into the request map.
        getProfile()
    }

    private fun init() {
        phone = MyApplication.getSharedPrefString("phone_number")
        back = binding.appBar.findViewById(R.id.back)
        mainTitle = binding.appBar.findViewById(R.id.title)
        // Registered by view id; onClick then tells the views apart by comparing View references
        // against back and binding.submit.
        setTouchNClick(back!!.id)
        setTouchNClick(binding.submit.id)

    }

    private fun getProfile() {
        val map: HashMap<String, String> = HashMap()
        map["phone_number"] = phone
        MyApplication.spinnerStart(this)
        ApiCall.getInstance()?.getProfile(map, this)
    }

    /**
     * Also copies the stored account number into the confirm field, so an unchanged profile passes
     * the match check in checkValidation.
     */
    private fun setLayout(profileResponse: GetProfileResponse) {
        binding.name.setText(profileResponse.data.holdername)
        binding.accountNumber.setText(profileResponse.data.accountnumber)
        binding.confirmAccountNumber.setText(profileResponse.data.accountnumber)
        binding.ifsc.setText(profileResponse.data.ifsc)
        binding.bankName.setText(profileResponse.data.bankname)
        binding.bankAddress.setText(profileResponse.data.bankaddress)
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
     * Checks the fields top to bottom and stops at the first trimmed-empty one, setting an error
     * only on that view. For example, with the name filled but the account number blank, only the
     * account number shows an error and the later fields are not checked. The match test compares
     * trimmed values, so "1234 " and "1234" count as equal.
     */
    private fun checkValidation() {
        if (binding.name.text.toString().trim().isNotEmpty()) {
            if (binding.accountNumber.text.toString().trim().isNotEmpty()) {
                if (binding.confirmAccountNumber.text.toString().trim().isNotEmpty()) {
                    if (binding.ifsc.text.toString().trim().isNotEmpty()) {
                        if (binding.bankName.text.toString().trim().isNotEmpty()) {
                            if (binding.bankAddress.text.toString().trim().isNotEmpty()) {
                                if (binding.accountNumber.text.toString()
                                        .trim() == binding.confirmAccountNumber.text.toString()
                                        .trim()
                                ) {
                                    updateProfile()
                                } else {
                                    showToast("account number miss match")
                                }
                            } else {
                                binding.bankAddress.error = "please enter bank address"
                            }
                        } else {
                            binding.bankName.error = "please enter bank name"
                        }
                    } else {
                        binding.ifsc.error = "please enter ifsc code"
                    }
                } else {
                    binding.confirmAccountNumber.error = "please enter confirm account number"
                }
            } else {
                binding.accountNumber.error = "please enter account number"
            }
        } else {
            binding.name.error = "please enter name"
        }
    }

    /**
     * The confirm field is not sent; only its match was checked. Values are trimmed the same way
     * as in validation.
     */
    private fun updateProfile() {
        val map: HashMap<String, String> = HashMap()
        map["phone_number"] = phone
        map["account_holder"] = binding.name.text.toString().trim()
        map["account_number"] = binding.accountNumber.text.toString().trim()
        map["ifsc_code"] = binding.ifsc.text.toString().trim()
        map["bank_name"] = binding.bankName.text.toString().trim()
        map["bank_address"] = binding.bankAddress.text.toString().trim()
        MyApplication.spinnerStart(this)
        ApiCall.getInstance()?.updateProfile(map, this)
    }

    /**
     * type is the tag of the request that completed. A reply that is not HTTP 2xx only stops the
     * spinner.
     */
    override fun onSuccess(type: String, data: Any?) {
        MyApplication.spinnerStop()
        when (type) {
            "GetProfile" -> {
                data as Response<GetProfileResponse>
                if (data.isSuccessful) {
                    val profileResponse = data.body()!!
                    // A success flag other than "1" shows the server message carried in data and
                    // leaves the form empty.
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
                    // The message is shown whether or not the update worked; only a success of "1"
                    // closes the screen.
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

}
