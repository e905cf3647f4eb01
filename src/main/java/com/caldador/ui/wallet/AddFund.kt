/*
 * Lets the user top up a wallet by paying over UPI and then reporting the payment to the server.
 * Preset buttons in the grid fill the points field, and a wallet fetch at start loads the deposit
 * video. Submit sets submitted and fetches the wallet again; that response checks the amount
 * against min_deposite and max_deposite before payUsingUpi starts. A SUCCESS status from the
 * payment library leads to callApis, and an AddFund reply with success "1" closes the screen. Both
 * server replies arrive through onSuccess, told apart by their type string, so the submitted flag
 * decides whether a wallet reply only loads the video or also starts a payment.
 */
package com.caldador.ui.wallet

import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatButton
import androidx.databinding.DataBindingUtil
import com.caldador.R
import com.caldador.custom.CustomActivity
import com.caldador.databinding.ActivityAddFundBinding
import com.caldador.network.ApiCall
import com.caldador.network.IApiCallback
import com.caldador.response.AddFundResponse
import com.caldador.response.GetWalletResponse
import com.caldador.utils.MyApplication
import dev.shreyaspatil.easyupipayment.EasyUpiPayment
import dev.shreyaspatil.easyupipayment.listener.PaymentStatusListener
import dev.shreyaspatil.easyupipayment.model.PaymentApp
import dev.shreyaspatil.easyupipayment.model.TransactionDetails
import dev.shreyaspatil.easyupipayment.model.TransactionStatus
import retrofit2.Response

class AddFund : CustomActivity(), IApiCallback, PaymentStatusListener {
    lateinit var binding: ActivityAddFundBinding
    private var back: ImageView? = null
    private var mainTitle: TextView? = null
    /**
     * Stays false for the wallet fetch made in onCreate, so that reply only loads the video;
     * checkValidation sets it before its own fetch so the reply goes on to the range check and
     * payment.
     */
    var submitted = false
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_add_fund)
        lifecycle.addObserver(binding.youtubePlayerView)
        // A single local shared by every button's click listener, so selecting a button clears the
        // one selected before it and at most one stays highlighted.
        var previousButton: AppCompatButton? = null
        for(v in 0 until binding.gridView.childCount){
            // Every child of the grid must be an AppCompatButton, because this cast throws on any
            // other view type.
            val button = binding.gridView.getChildAt(v) as AppCompatButton
            button.setOnClickListener {
                previousButton?.isSelected = false
                button.isSelected = true
                previousButton = button
                Log.e("TAG", button.isSelected.toString())
                // Copies the button's label into the points field, so a preset button stands in
                // for typing the amount.
                binding.point.setText(button.text.toString())
            }
        }
        init()
        mainTitle?.text = getString(R.string.add_fund)
        val map = HashMap<String,String?>()
        map["phone_number"] = MyApplication.getSharedPrefString("phone_number")
        // Runs with submitted still false, so its onSuccess branch loads the video and skips
        // payment.
        ApiCall.getInstance()?.getWallet(map, this)
    }

    private fun init() {
        back = binding.appBar.findViewById(R.id.back)
        mainTitle = binding.appBar.findViewById(R.id.title)
    }

    override fun onStart() {
        super.onStart()
        // back is assigned in init during onCreate, which runs before onStart, so the !! holds
        // here.
        setTouchNClick(back!!.id)
        setTouchNClick(binding.submit.id)
    }

    override fun onClick(v: View) {
        super.onClick(v)
        when(v){
            back -> {
                finish()
            }
            binding.submit -> {
                checkValidation()
            }
        }
    }

    private fun checkValidation() {
        // Only checks for a blank field; the min/max range check waits for the wallet reply, since
        // the limits come from the server.
        if(binding.point.text.toString().trim().isNotEmpty()){
            val map = HashMap<String,String?>()
            map["phone_number"] = MyApplication.getSharedPrefString("phone_number")
            submitted = true
            ApiCall.getInstance()?.getWallet(map, this)
        }else{
            binding.point.error = "please enter points"
        }
    }

    private fun payUsingUpi(
        amount: String,
        upiId: String?,
        name: String?,
        note: String?
    ) {
        try {
            // Both IDs come from the clock, so two payments in the same millisecond would share a
            // transaction ID.
            val transactionId = "TID" + System.currentTimeMillis()
            val transactionRefId = transactionId + "_" + System.currentTimeMillis()

            // On below line we are creating a new easy pay
            val easyUpiPayment = EasyUpiPayment.Builder(this)
                // on below line we are calling pay app method to set the  ui of UPI method.
                .with(PaymentApp.ALL)
                // on below line we are setting the upi id.
                .setPayeeVpa(upiId!!)
                // on below line we are setting the name of the payee.
                .setPayeeName(name!!)
                // on below line we are setting the id of the
                // transaction.
                .setTransactionId(transactionId)
                // on below line we are setting the reference id of the
                // transaction.
                .setTransactionRefId(transactionRefId)
                // on below line we are setting the mc.
                .setPayeeMerchantCode("")
                // on below line we are setting
                // our description of payment.
                .setDescription(note!!)
                // on below line we are setting the amount for the transaction.
                .setAmount("$amount.00")
                // at last we are calling a method to
                // build our easy upi payment.
                .build()

            // Registers this activity to receive onTransactionCompleted and onTransactionCancelled
            // for this payment.
            easyUpiPayment.setPaymentStatusListener(this)
            // on below line we are calling a method to start
            // upi payment to transfer our amount.
            easyUpiPayment.startPayment()
        } catch (e: java.lang.Exception) {
            // on below line we are handling exception method.
            showToast("$e")
        }
    }
    /**
     * data is the payment's approval reference; the amount is read again from the points field, so
     * it should not change between payment and this call.
     */
    private fun callApis(data : String){
        val map = HashMap<String, String?>()
        map["phone_number"] = MyApplication.getSharedPrefString("phone_number")
        map["amount"] = binding.point.text.toString().trim()
        map["trans_detail"] = data
        MyApplication.spinnerStart(activity = this)
        ApiCall.getInstance()?.addFund(map, this)
    }

    override fun onSuccess(type: String, data: Any?) {
        // Runs for both reply types, including the onCreate wallet fetch, which does not start a
        // spinner.
        MyApplication.spinnerStop()
        if(type == "AddFund"){
            val response = data as Response<AddFundResponse>
            if(response.isSuccessful){
                val body = response.body()!!
                showToast(body.msg)
                // Only a success value of "1" closes the screen; any other value leaves it open
                // after the toast.
                if(body.success == "1") finish()
            }
        }else if(type == "GetWallet"){
            val response = data as Response<GetWalletResponse>
            if(response.isSuccessful){
                val body = response.body()!!
                if(body.success == "1"){
                    val data = body.data
                    // Assumes share_message is present and holds a depositVideoId entry; the !!
                    // operators throw if either is missing.
                    val videoId = GetWalletResponse.getValueFromJson(data?.share_message!!, "depositVideoId")!!
                    Log.e("TAG", videoId)
                    binding.webView.settings.javaScriptEnabled = true
                    binding.webView.loadUrl("https://assets.video-host.example/youtube.html?watch=$videoId")
                    if(submitted){
                        // The field and both limits must parse as integers, because toInt throws
                        // otherwise. For example, with limits "100" and "5000", an entry of "500"
                        // passes and "50" sets the error; both bounds are inclusive.
                        if(binding.point.text.toString().trim().toInt() >= data.min_deposite.toInt()
                            && binding.point.text.toString().trim().toInt() <= data.max_deposite.toInt()){
                            var note = binding.note.text.toString().trim()
                            // An empty note falls back to a default, because payUsingUpi requires
                            // a non-null description.
                            if(note.isEmpty()) note = "Add fund"
                            payUsingUpi(binding.point.text.toString().trim(), MyApplication.getSharedPrefString("UPI_ID"), MyApplication.getSharedPrefString("HOLDER_NAME"), note)
                        }else{
                            binding.point.error = "please enter points more then ${data.min_deposite} and less then ${data.max_deposite}"
                        }
                    }
                }
            }
        }
    }

    override fun onFailure(data: Any?) {
        MyApplication.spinnerStop()
        showToast("Something went wrong please try again later!")
    }

    override fun onTransactionCompleted(transactionDetails: TransactionDetails) {
        // Transaction Completed
        showToast("Complete\n$transactionDetails")
        when (transactionDetails.transactionStatus) {
            // Only SUCCESS reports the payment to the server; FAILURE and SUBMITTED only show a
            // toast.
            TransactionStatus.SUCCESS -> callApis(transactionDetails.approvalRefNo.toString())
            TransactionStatus.FAILURE -> showToast("Transaction failed")
            TransactionStatus.SUBMITTED -> showToast("Transaction submitted")
        }
    }

    override fun onTransactionCancelled() {
        // Payment Cancelled by User
        showToast("Payment cancel by user!")
    }
}
