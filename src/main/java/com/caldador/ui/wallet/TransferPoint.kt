/*
 * Sends points from the phone number kept in shared preferences to another mobile number. onCreate
 * binds the layout and looks up the app bar views, and onStart passes the back and submit ids to
 * setTouchNClick. onClick sends submit to checkValidation, which starts a spinner and asks ApiCall
 * for the transfer. The reply comes back through onSuccess or onFailure, which stop the spinner
 * and show the server message or a generic error.
 */
package com.caldador.ui.wallet

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import com.caldador.R
import com.caldador.custom.CustomActivity
import com.caldador.databinding.ActivityTransferPointBinding
import com.caldador.network.ApiCall
import com.caldador.network.IApiCallback
import com.caldador.response.FundTransferResponse
import com.caldador.utils.MyApplication
import retrofit2.Response

class TransferPoint : CustomActivity(), IApiCallback {

    private var back: ImageView? = null
    private var mainTitle: TextView? = null

    lateinit var binding: ActivityTransferPointBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // init reads from binding, so it must run after setContentView assigns it.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_transfer_point)
        init()
        mainTitle?.text = getString(R.string.transfer_points)
    }

    private fun init() {
        back = binding.appBar.findViewById(R.id.back)
        mainTitle = binding.appBar.findViewById(R.id.title)
    }

    override fun onStart() {
        super.onStart()
        setTouchNClick(back!!.id)
        setTouchNClick(binding.submit.id)
    }

    override fun onClick(v: View) {
        super.onClick(v)
        when (v) {
            back -> finish()
            binding.submit -> checkValidation()
        }
    }

    private fun checkValidation() {
        val mobile = binding.userMobile.text.toString().trim()
        val points = binding.point.text.toString().trim()
        if (mobile.isNotEmpty()) {
            // The mobile field is checked first, so when both are empty only the mobile error
            // shows; points of exactly "0" are rejected.
            if (points.isNotEmpty() && points != "0") {
                val hashMap = HashMap<String, String>()
                // The receiver and amount are the trimmed field text, sent as strings.
                hashMap["sender"] = MyApplication.getSharedPrefString("phone_number")
                hashMap["receiver"] = mobile
                hashMap["amount"] = points
                MyApplication.spinnerStart(this)
                ApiCall.getInstance()?.fundTransfer(hashMap, this)

            } else {
                binding.point.error = "Please enter valid points"
            }
        } else {
            binding.userMobile.error = "Please enter receiver mobile number"
        }
    }

    override fun onSuccess(type: String, data: Any?) {
        MyApplication.spinnerStop()
        when (type) {
            "FundTransfer" -> {
                // The data is cast to a Retrofit Response, and only a successful one is read. A
                // null body or a null msg shows nothing at all.
                data as Response<*>
                if (data.isSuccessful) {
                    data.body()?.let {
                        (it as FundTransferResponse).msg?.let { msg ->
                            showSnackBar(msg)
                        }
                    }
                } else {
                    showToast("Something went wrong please try again later!")
                }
            }
        }
    }

    override fun onFailure(data: Any?) {
        MyApplication.spinnerStop()
        showToast("Something went wrong please try again later!")
    }


}
