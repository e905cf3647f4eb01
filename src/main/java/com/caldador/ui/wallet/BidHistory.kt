/*
 * Shows the signed-in user's bid history between two dates, which the user picks and which are
 * sent as text. init fills the range from the first of the current month to today, and onCreate
 * fetches once with that range. Each submit fetches again with whatever the two date views show.
 * Every reply replaces the contents of items and attaches a new adapter to the list.
 */
package com.caldador.ui.wallet

import android.app.DatePickerDialog
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import com.caldador.R
import com.caldador.adapter.HistoryRVAdapter
import com.caldador.custom.CustomActivity
import com.caldador.databinding.ActivityBidHistoryBinding
import com.caldador.network.ApiCall
import com.caldador.network.IApiCallback
import com.caldador.response.BidHistoryResponse
import com.caldador.utils.MyApplication
import retrofit2.Response
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

class BidHistory : CustomActivity(), IApiCallback {
    lateinit var binding: ActivityBidHistoryBinding
    private var back: ImageView? = null
    /**
     * Holds the most recently opened date dialog.
     */
    var datepicker: DatePickerDialog? = null
    private var mainTitle: TextView? = null
    private var items: ArrayList<BidHistoryResponse.Result> = ArrayList()
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_bid_history)
        init()
        mainTitle?.text = getString(R.string.bid_history)
        callApi()
    }

    private fun init() {
        back = binding.appBar.findViewById(R.id.back)
        mainTitle = binding.appBar.findViewById(R.id.title)
        val dateFormater = SimpleDateFormat("yyyy-MM-", Locale.getDefault())
        val dateObj = Date()
        // Yields the first day of the current month in yyyy-MM-dd form, because the pattern stops
        // at the month and "01" is appended.
        binding.startDate.text = dateFormater.format(dateObj) + "01"
        binding.endDate.text = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(Date())

        // Registered here in onCreate, unlike AddFund, so init must run after the binding is set.
        setTouchNClick(back!!.id)
        setTouchNClick(binding.submit.id)
    }

    override fun onStart() {
        super.onStart()
        // Listeners are set again on every onStart; each call replaces the earlier one, so there
        // is still one listener per view.
        binding.startDate.setOnClickListener {
            val newCalendar = Calendar.getInstance()
            val day = newCalendar[Calendar.DAY_OF_MONTH]
            val month = newCalendar[Calendar.MONTH]
            val year = newCalendar[Calendar.YEAR]
            // The dialog always opens on today's date, whatever the field currently shows.
            datepicker = DatePickerDialog(
                this,
                { _, year, monthOfYear, dayOfMonth ->
                    val mCalendar = Calendar.getInstance()
                    // Clearing to the epoch first leaves no leftover seconds or milliseconds from
                    // the current time. The picker's month is zero-based, matching Calendar.
                    mCalendar.timeInMillis = 0
                    mCalendar[year, monthOfYear, dayOfMonth, 0, 0] = 0
                    val chosenDate = mCalendar.time
                    // Uses the same yyyy-MM-dd pattern as init, so both the default dates and
                    // picked dates reach the server in one format.
                    val dateFormat = SimpleDateFormat("yyyy-MM-dd")
                    binding.startDate.text = dateFormat.format(chosenDate)
                }, year, month, day
            )
            datepicker!!.show()
        }
        binding.endDate.setOnClickListener {
            val newCalendar = Calendar.getInstance()
            val day = newCalendar[Calendar.DAY_OF_MONTH]
            val month = newCalendar[Calendar.MONTH]
            val year = newCalendar[Calendar.YEAR]
            datepicker = DatePickerDialog(
                this,
                { _, year, monthOfYear, dayOfMonth ->
                    val mCalendar = Calendar.getInstance()
                    mCalendar.timeInMillis = 0
                    mCalendar[year, monthOfYear, dayOfMonth, 0, 0] = 0
                    val chosenDate = mCalendar.time
                    val dateFormat = SimpleDateFormat("yyyy-MM-dd")
                    binding.endDate.text = dateFormat.format(chosenDate)
                }, year, month, day
            )
            datepicker!!.show()
        }
    }

    override fun onClick(v: View) {
        super.onClick(v)
        when(v){
            back -> {
                finish()
            }
            binding.submit -> {
                callApi()
            }
        }
    }

    private fun callApi() {
        val map = HashMap<String, String?>()
        map["phone_number"] = MyApplication.getSharedPrefString("phone_number")
        // The dates are sent exactly as shown in the views, with no check that the start date
        // comes before the end date.
        map["date1"] = binding.startDate.text.toString()
        map["date2"] = binding.endDate.text.toString()
        MyApplication.spinnerStart(activity = this)
        ApiCall.getInstance()?.bidHistory(map, this)
    }

    override fun onSuccess(type: String, data: Any?) {
        MyApplication.spinnerStop()
        if(type == "BidHistory"){
            val response = data as Response<BidHistoryResponse>
            if(response.isSuccessful){
                val body = response.body()!!
                // Clearing before the copy means each reply replaces the list rather than adding
                // to it.
                items.clear()
                for(i in 0 until body.result.size){
                    items.add(body.result[i])
                }
                setRV()
            }
        }
    }

    override fun onFailure(data: Any?) {
        MyApplication.spinnerStop()
        showToast("Something went wrong please try again later!")
    }

    private fun setRV() {
        // A fresh adapter and layout manager are set on every reply, rather than updating an
        // existing adapter.
        val adapter = HistoryRVAdapter(items, this)
        binding.historyList.layoutManager = LinearLayoutManager(this,
            LinearLayoutManager.VERTICAL, false)
        binding.historyList.adapter = adapter
    }
}
