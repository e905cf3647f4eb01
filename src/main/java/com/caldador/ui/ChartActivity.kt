/*
 * Shows a list of games fetched from the server and opens a result screen for the tapped game.
 * onCreate wires the app bar's back button and title, then callApis sends three requests whose
 * replies arrive through the IApiCallback methods. Only the games reply fills gameItems and builds
 * the adapter. A tapped row's position indexes gameItems to pick the game name passed to
 * GameResultView.
 */
package com.caldador.ui

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.caldador.R
import com.caldador.adapter.GameChartListAdapter
import com.caldador.custom.CustomActivity
import com.caldador.network.ApiCall
import com.caldador.network.IApiCallback
import com.caldador.response.GetGamesResponse
import com.caldador.ui.wallet.GameResultView
import com.caldador.utils.MyApplication
import retrofit2.Response

class ChartActivity : CustomActivity(), IApiCallback {

    private var gameRV: RecyclerView?=null
    /**
     * Backs the adapter and also resolves tap positions, so both always read the same list.
     */
    private val gameItems = ArrayList<GetGamesResponse.Result>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_chart)

        gameRV = findViewById(R.id.gameRV)
        val back = findViewById<View>(R.id.appBar).findViewById<View>(R.id.back)
        val title = findViewById<View>(R.id.appBar).findViewById<TextView>(R.id.title)

        title.text= "Charts"

        back.setOnClickListener { finish() }

       callApis()

    }

    /**
     * All three replies come back through onSuccess or onFailure, and each one stops the spinner.
     * Only the "GetGames" reply changes this screen; the wallet and slider replies are ignored.
     */
    private fun  callApis(){

        val hashMap: HashMap<String, String> = HashMap()
        hashMap["phone_number"] = MyApplication.getSharedPrefString("phone_number")
        MyApplication.spinnerStart(this)
        ApiCall.getInstance()?.getWallet(hashMap, this)
        ApiCall.getInstance()?.getSlider(this)
        ApiCall.getInstance()?.getGames(this)

    }

    override fun onSuccess(type: String, data: Any?) {
        MyApplication.spinnerStop()

        if (type.equals("GetGames")) {
            // The "GetGames" type tag is what makes this cast to Response<GetGamesResponse> hold.
            val data= data as Response<GetGamesResponse>
            if (data.isSuccessful) {
                val response = data.body()!!
                // Cleared before refilling so a repeated reply replaces the rows instead of
                // appending duplicates.
                gameItems.clear()
                for (i in 0 until response.result.size) {

                    gameItems.add(response.result[i])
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
        val adapter = GameChartListAdapter(gameItems, this,
            object : GameChartListAdapter.OnClickListener {
                override fun onCLick(position: Int) {

                    moveChartActivity(position)
                }
            })
        // Each call installs a fresh adapter over the current gameItems; gameRV is set in onCreate
        // before any reply can arrive.
        gameRV!!.adapter = adapter
    }

    private fun moveChartActivity(pos:Int) {

        // pos is the adapter's row position, which matches gameItems because that same list was
        // given to the adapter.
        startActivity(Intent(this, GameResultView::class.java).putExtra("GameName",gameItems[pos].games_name))
    }
}
