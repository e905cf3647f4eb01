/*
 * Shows winning history entries for the stored phone number between a start and an end date.
 * onCreate binds the layout, sets default dates, registers the back and submit ids and sends the
 * first request, in that order. onStart attaches date pickers that rewrite the date fields. Submit
 * calls callApi again, which reads those fields, starts a spinner and asks ApiCall for the
 * history. onSuccess stops the spinner, copies the result into items and rebuilds the list
 * adapter; onFailure stops the spinner and shows a toast.
 */
package com.caldador.ui.wallet

import android.app.DatePickerDialog
import android.os.Bundle
import android.view.View
import android.widget.DatePicker
import android.widget.ImageView
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import com.caldador.R
import com.caldador.adapter.WinningHistoryRVAdapter
import com.caldador.custom.CustomActivity
import com.caldador.databinding.ActivityWinningHistoryBinding
import com.caldador.network.ApiCall
import com.caldador.network.IApiCallback
import com.caldador.response.WinningHistoryResponse
import com.caldador.utils.MyApplication
import retrofit2.Response
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Calendar
import java.util.Date
import java.util.HashMap
import java.util.Locale

class WinningHistory : CustomActivity(), IApiCallback {

    private var back: ImageView? = null
    private var mainTitle: TextView? = null
    var datepicker: DatePickerDialog? = null
    /**
     * Refilled from scratch on each successful reply, so it only ever mirrors the latest result.
     */
    private var items: ArrayList<WinningHistoryResponse.Result> = ArrayList()

    lateinit var binding: ActivityWinningHistoryBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_winning_history)

        init()
        mainTitle?.text = getString(R.string.winning_history)
        // This runs after init so that the request carries the default dates rather than empty
        // text.
        callApi()
    }

    private fun init() {
        back = binding.appBar.findViewById(R.id.back)
        mainTitle = binding.appBar.findViewById(R.id.title)

        // Day is fixed at "01" after formatting year and month, so start is the first of the
        // current month. If today is the 9th, the range runs from the 01 to the 09.
        binding.startDate.setText(
            SimpleDateFormat("yyyy-MM-", Locale.getDefault()).format(Date()) + "01"
        )
        binding.endDate.setText(SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(Date()))

        // Ids are registered here, during onCreate, after back has been looked up from the app
        // bar.
        setTouchNClick(back!!.id)
        setTouchNClick(binding.submit.id)
    }

    override fun onStart() {
        super.onStart()

        // The picker always opens on the current date; its callback replaces the start field's
        // text.
        binding.startDate.setOnClickListener {
            val calendar = Calendar.getInstance()
            val day = calendar[Calendar.DAY_OF_MONTH]
            val month = calendar[Calendar.MONTH]
            val year = calendar[Calendar.YEAR]
            datepicker = DatePickerDialog(
                this@WinningHistory,
                { view: DatePicker?, chosenYear: Int, chosenMonth: Int, dayOfMonth: Int ->
                    val chosenCalendar = Calendar.getInstance()
                    // Zeroing the time first also drops the milliseconds, which set does not
                    // touch, leaving midnight of the picked day. The month is zero-based on both
                    // sides, so a picked month of 11 formats as "12".
                    chosenCalendar.timeInMillis = 0L
                    chosenCalendar.set(chosenYear, chosenMonth, dayOfMonth, 0, 0, 0)
                    val chosenDate = chosenCalendar.time
                    val sdf = SimpleDateFormat("yyyy-MM-dd")
                    binding.startDate.setText(sdf.format(chosenDate))
                }, year, month, day
            )
            datepicker!!.show()
        }


        binding.endDate.setOnClickListener {
            val calendar = Calendar.getInstance()
            val day = calendar[Calendar.DAY_OF_MONTH]
            val month = calendar[Calendar.MONTH]
            val year = calendar[Calendar.YEAR]

            datepicker = DatePickerDialog(
                this@WinningHistory,
                { view: DatePicker?, chosenYear: Int, chosenMonth: Int, dayOfMonth: Int ->
                    val chosenCalendar = Calendar.getInstance()
                    chosenCalendar.timeInMillis = 0L
                    chosenCalendar.set(chosenYear, chosenMonth, dayOfMonth, 0, 0, 0)
                    val chosenDate = chosenCalendar.time
                    val sdf = SimpleDateFormat("yyyy-MM-dd")
                    binding.endDate.setText(sdf.format(chosenDate))
                }, year, month, day
            )
            datepicker!!.show()
        }
    }

    override fun onClick(v: View) {
        super.onClick(v)
        when (v) {
            back -> finish()
            binding.submit -> callApi()
        }
    }

    private fun callApi() {
        val hashMap = HashMap<String, String>()
        hashMap["phone_number"] = MyApplication.getSharedPrefString("phone_number")
        // The keys date1 and date2 carry the field text unchanged, whatever was last written there
        // by init or a picker.
        hashMap["date1"] = binding.startDate.text.toString()
        hashMap["date2"] = binding.endDate.text.toString()
        MyApplication.spinnerStart(this)
        ApiCall.getInstance()?.winningHistory(hashMap, this)
    }

    override fun onSuccess(type: String, data: Any?) {
        MyApplication.spinnerStop()
        // Only the "WinningHistory" type is handled. An unsuccessful Response leaves the current
        // rows in place, and the spinner is already stopped.
        if ("WinningHistory" == type) {
            data as Response<*>
            if (data.isSuccessful) {
                val response = data.body() as WinningHistoryResponse
                // Clearing before copying means an empty result empties the list instead of
                // keeping the old rows.
                items.clear()
                for (i in response.result.indices) {
                    items.add(response.result[i])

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
        // A new adapter and vertical layout manager are attached on every successful reply, all
        // wrapping the same items list.
        val adapter = WinningHistoryRVAdapter(items, this)
        binding.historyList.layoutManager =
            LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        binding.historyList.adapter = adapter
    }
}
