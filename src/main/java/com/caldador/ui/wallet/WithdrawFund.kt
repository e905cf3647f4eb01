/*
 * Lets the user ask to withdraw points and shows their earlier withdrawal entries in a list.
 * onCreate binds the layout and wires each payment-method button to its details screen. Every
 * onStart fetches the list through ApiCall, with this activity as the callback. Submit checks the
 * amount field, then posts a request. onSuccess picks the handler from the type string; after a
 * request reports success, it fetches the list again.
 */
package com.caldador.ui.wallet

import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.caldador.R
import com.caldador.adapter.WithdrawRequestRVAdapter
import com.caldador.custom.CustomActivity
import com.caldador.databinding.ActivityWithdrawFundBinding
import com.caldador.network.ApiCall
import com.caldador.network.IApiCallback
import com.caldador.response.WithdrawHistoryResponse
import com.caldador.response.WithdrawRequestResponse
import com.caldador.ui.bankAccount.ManageBankDetails
import com.caldador.ui.bankAccount.ManagePaymentNumber
import com.caldador.utils.MyApplication
import retrofit2.Response

class WithdrawFund : CustomActivity(), IApiCallback {
    private var back: ImageView? = null
    private var mainTitle: TextView? = null
    lateinit var binding: ActivityWithdrawFundBinding
    /**
     * This same list is given to every new adapter, and it is cleared and refilled on each history
     * response.
     */
    var items: ArrayList<WithdrawHistoryResponse.Result> = ArrayList()
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_withdraw_fund)
        // The "type" extra tells ManagePaymentNumber which number to manage: 3 here, 1 for paytm
        // and 2 for gPay; bank opens ManageBankDetails with no extra.
        binding.phonePe.setOnClickListener {
            startActivity(
                Intent(
                    this,
                    ManagePaymentNumber::class.java
                ).putExtra("type", 3)
            )
        }
        binding.paytm.setOnClickListener {
            startActivity(
                Intent(
                    this,
                    ManagePaymentNumber::class.java
                ).putExtra("type", 1)
            )
        }
        binding.gPay.setOnClickListener {
            startActivity(
                Intent(
                    this,
                    ManagePaymentNumber::class.java
                ).putExtra("type", 2)
            )
        }

        binding.bank.setOnClickListener {
            startActivity(
                Intent(
                    this,
                    ManageBankDetails::class.java
                )
            )
        }
        // init reads views from binding.appBar, so it must follow setContentView; mainTitle stays
        // null until init runs.
        init()
        mainTitle?.text = getString(R.string.withdraw_points)
    }

    private fun init() {
        back = binding.appBar.findViewById(R.id.back)
        mainTitle = binding.appBar.findViewById(R.id.title)
    }

    override fun onStart() {
        super.onStart()
        // onStart runs each time the screen comes back, such as after a details screen closes, so
        // the list is fetched again.
        apiCall()
        // back!! works because Android calls onCreate, and so init, before onStart.
        setTouchNClick(back!!.id)
        setTouchNClick(binding.submit.id)
    }

    private fun apiCall() {
        // Each request starts the spinner; onSuccess and onFailure both stop it.
        MyApplication.spinnerStart(this)
        ApiCall.instance?.getWithdrawRequest(MyApplication.getSharedPrefString("phone_number"), this)
    }

    override fun onClick(v: View) {
        super.onClick(v)
        // Compares by identity with the views registered in onStart.
        if (v === back) {
            finish()
        } else if (v === binding.submit) {
            checkValidation()
        }
    }

    private fun checkValidation() {
        // Only a blank field is refused; "  500 " is sent as "500".
        if (binding.point.text.toString().trim().isNotEmpty()) {
            val map = HashMap<String, String?>()
            map["phone_number"] = MyApplication.getSharedPrefString("phone_number")
            map["amount"] = binding.point.text.toString().trim()
            map["remark"] = binding.remark.text.toString().trim()
            MyApplication.spinnerStart(this)
            ApiCall.instance?.withdrawRequest(map, this)
        } else {
            binding.point.error = "Please enter points"
        }

    }

    override fun onSuccess(type: String, data: Any?) {
        MyApplication.spinnerStop()
        if (type.equals("WithdrawRequest")) {
            val response = data as Response<WithdrawRequestResponse>
            if (response.isSuccessful) {
                showToast(response.body()!!.msg)
                // The message is shown either way, but the list is fetched again only when success
                // equals "1".
                if (response.body()?.success == "1") {
                    apiCall()
                }
            } else {
                showToast(response.message())
            }
        } else if (type.equals("WithdrawHistory")) {
            val response = data as Response<WithdrawHistoryResponse>
            if (response.isSuccessful) {
                val body = response.body()!!
                // Clearing first means each fetch replaces the list instead of appending to it.
                items.clear()
                for (i in 0 until body.result.size) {
                    items.add(body.result[i])
                }
                setRV()
            }
        }

    }

    override fun onFailure(data: Any?) {
        MyApplication.spinnerStop()
        // The user sees a generic message; the raw failure goes to the log under the tag
        // "Failure".
        showToast("Something went wrong please try again later!")
        Log.d("Failure", data.toString())
    }

    private fun setRV() {
        // Each call builds a new adapter and layout manager.
        val adapter = WithdrawRequestRVAdapter(items, this)
        binding.recyclerView.layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        binding.recyclerView.adapter = adapter
    }
}
