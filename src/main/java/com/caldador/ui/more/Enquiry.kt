/*
 * Collects a name, mobile number and message and posts them as an enquiry through ApiCall, then
 * shows the server's reply in a snackbar. Name and mobile are prefilled from shared preferences.
 * Submit runs validation, which starts a spinner and sends the request, and the IApiCallback
 * methods stop that spinner on either outcome.
 */
package com.caldador.ui.more

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import com.caldador.R
import com.caldador.custom.CustomActivity
import com.caldador.databinding.ActivityEnquiryBinding
import com.caldador.network.ApiCall
import com.caldador.network.IApiCallback
import com.caldador.response.SetEnquiryResponse
import com.caldador.utils.MyApplication
import retrofit2.Response

class Enquiry : CustomActivity(), IApiCallback {

    lateinit var binding : ActivityEnquiryBinding
    private var back : ImageView? = null
    private var mainTitle : TextView? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = DataBindingUtil.setContentView(this, R.layout.activity_enquiry)
        init()
        mainTitle?.text = getString(R.string.enquiry)
        setLayout()
    }

    private fun init() {
        back = binding.appBar.findViewById(R.id.back)
        mainTitle = binding.appBar.findViewById(R.id.title)
    }

    private fun setLayout() {
        // Prefilled values stay editable, and checkValidation reads whatever the fields hold at
        // submit time.
        binding.name.setText(MyApplication.getSharedPrefString("name"))
        binding.mobile.setText(MyApplication.getSharedPrefString("phone_number"))
    }

    override fun onStart() {
        super.onStart()
        setTouchNClick(back!!.id)
        setTouchNClick(binding.submit.id)
    }

    override fun onClick(v: View){
        super.onClick(v)
        if (v == back) {
            finish()
        }else if (v == binding.submit) {
            checkValidation()
        }

    }

    /**
     * Fields are checked in the order name, mobile, message, and only the first empty one gets an
     * error. For example, a filled name with a blank mobile marks mobile and leaves message
     * unchecked. Values are trimmed, so whitespace-only input counts as empty.
     */
    private fun checkValidation() {
        val name = binding.name.text.toString().trim()
        val mobile = binding.mobile.text.toString().trim()
        val msg = binding.message.text.toString().trim()

        if (name.isNotEmpty()){
            if (mobile.isNotEmpty()){
                if (msg.isNotEmpty()){
                  // Keys name, phone and enquiry form the request body passed to setEnquiry.
                  val     mEnquiry = HashMap<String, String>()
                    mEnquiry["name"] = name
                    mEnquiry["phone"] = mobile
                    mEnquiry["enquiry"] = msg
                    MyApplication.spinnerStart(this)
                    ApiCall.getInstance()?.setEnquiry(mEnquiry, this)
                }else{
                    binding.message.error = "please enter message"
                }
            }else{
                binding.mobile.error = "please enter mobile number"
            }
        }else{
            binding.name.error = "please enter name"
        }
    }

    /**
     * The spinner is stopped before the type check, so it clears even for a type other than
     * "GetEnquiry" or for an unsuccessful response, and neither of those shows a message.
     */
    override fun onSuccess(type: String, data: Any?) {
        MyApplication.spinnerStop()
        when(type){
            "GetEnquiry" ->{
                data as Response<SetEnquiryResponse>
                if(data.isSuccessful){
                    showSnackBar(data.body()!!.msg)
                }
            }
        }
    }

    override fun onFailure(data: Any?) {
        MyApplication.spinnerStop()
        showToast("Something went wrong please try again later!")
    }
}
