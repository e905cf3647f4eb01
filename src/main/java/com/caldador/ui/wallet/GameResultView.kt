/*
 * Shows the result chart for one game, identified by the name passed in the GameName extra. That
 * name becomes the title and is the only input to getGameChart, which is called once from
 * onCreate. onSuccess replaces the contents of items with the reply and attaches an adapter;
 * onFailure stops the spinner and logs the failure.
 */
package com.caldador.ui.wallet

import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import com.caldador.R
import com.caldador.adapter.ResultChartRVAdapter
import com.caldador.custom.CustomActivity
import com.caldador.databinding.ActivityGameResultViewBinding
import com.caldador.network.ApiCall
import com.caldador.network.IApiCallback
import com.caldador.response.GetGameChartResponse
import com.caldador.utils.MyApplication
import retrofit2.Response

class GameResultView : CustomActivity(), IApiCallback {
    private var back: ImageView? = null
    private var mainTitle: TextView? = null
    lateinit var binding: ActivityGameResultViewBinding
    private val items = ArrayList<GetGameChartResponse.Result>()
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_game_result_view)
        // The caller must supply this extra; a missing value makes the !! below throw before any
        // request is sent.
        val gameName = intent.getStringExtra("GameName")
        back = binding.appBar.findViewById(R.id.back)
        mainTitle = binding.appBar.findViewById(R.id.title)
        mainTitle?.text = gameName
        MyApplication.spinnerStart(activity = this)
        // Called once per creation; this screen has no refresh path, so new data needs the
        // activity to be recreated.
        ApiCall.getInstance()?.getGameChart(gameName!!, this)
    }

    override fun onStart() {
        super.onStart()
        setTouchNClick(back!!.id)
    }

    override fun onClick(v: View) {
        super.onClick(v)
        when(v){
            back -> {
                finish()
            }
        }
    }

    override fun onSuccess(type: String, data: Any?) {
        MyApplication.spinnerStop()
        if(type == "GetGameChart"){
            val response = data as Response<GetGameChartResponse>
            if(response.isSuccessful){
                val body = response.body()!!
                // Clearing first keeps the list equal to the latest reply, even if a reply arrives
                // more than once.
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
        Log.d("Failure", data.toString())
    }

    private fun setRV() {
        val adapter =
            ResultChartRVAdapter(items, this@GameResultView)
        // Only the adapter is set here; no layout manager is set in the shown code.
        binding.recyclerView.adapter = adapter
    }
}
