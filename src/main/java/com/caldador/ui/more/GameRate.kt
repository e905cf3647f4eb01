/*
 * Loads the list of game rates from the server when the screen opens and shows it in a vertical
 * RecyclerView. onCreate calls apiCall, which starts a spinner and requests gameRates. onSuccess
 * copies the "GameRates" results into gameRateList and calls setRV to attach a new
 * GameRateListAdapter over that list.
 */
package com.caldador.ui.more

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.caldador.R
import com.caldador.adapter.GameRateListAdapter
import com.caldador.custom.CustomActivity
import com.caldador.databinding.ActivityGameRateBinding
import com.caldador.network.ApiCall
import com.caldador.network.IApiCallback
import com.caldador.response.GameRateResponse
import com.caldador.utils.MyApplication
import retrofit2.Response

class GameRate : CustomActivity(), IApiCallback {

    lateinit var binding : ActivityGameRateBinding
    private var back : ImageView? = null
    private var mainTitle : TextView? = null
    /**
     * Owned by this activity and handed to the adapter; it is cleared and refilled on each
     * successful response.
     */
    private var gameRateList  = ArrayList<GameRateResponse.Result>()
    private var recyclerView : RecyclerView? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_game_rate)
        init()
        mainTitle?.text = getString(R.string.game_rates)

        apiCall()
    }

    private fun init() {
        back = binding.appBar.findViewById(R.id.back)
        mainTitle = binding.appBar.findViewById(R.id.title)
        recyclerView = binding.gameRateList
    }

    override fun onStart() {
        super.onStart()
        setTouchNClick(back!!.id)

    }

    private fun apiCall() {
        MyApplication.spinnerStart(this)
        ApiCall.getInstance()?.gameRates(this)
    }

    /**
     * Builds a fresh adapter and layout manager on every call rather than notifying an existing
     * adapter.
     */
    private fun setRV() {
        val adapter = GameRateListAdapter(gameRateList, this)
        recyclerView!!.layoutManager =
            LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        recyclerView!!.adapter = adapter
    }

    override fun onClick(v: View) {
        super.onClick(v)
        if (v == back){
            finish()
        }
    }

    override fun onSuccess(type: String, data: Any?) {
        // Stopped first, so the spinner clears for any callback type and for unsuccessful
        // responses, which leave the list unchanged.
        MyApplication.spinnerStop()
        when (type) {
            "GameRates" -> {
                data as Response<GameRateResponse>
                if (data.isSuccessful) {
                    // Clearing first keeps a repeated response from appending duplicates; for
                    // example, two successes of 5 items each leave 5 rows, not 10.
                    gameRateList.clear()
                    for (i in data.body()?.result!!){
                        gameRateList.add(i)
                    }
                    setRV()
                }
            }
        }
    }

    override fun onFailure(data: Any?) {
        MyApplication.spinnerStop()
        showToast("Something went wrong please try again later!")
    }
}
