/*
 * Starline dashboard. Each onStart fetches the wallet, the starline games and their rates as three
 * parallel requests on the same listener. onSuccess tells the replies apart by their type tag and
 * fills the lists. Tapping play on a game builds a PlaceBidModel marked starline, with bid limits
 * taken from the wallet, and opens GameItem; play is refused until the wallet reply has arrived.
 * Calendar opens the game's results and close only vibrates.
 */
package com.caldador.ui.starline

import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.VibrationEffect
import android.os.Vibrator
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.caldador.R
import com.caldador.adapter.GameListAdapter
import com.caldador.adapter.GameRateListAdapter
import com.caldador.custom.CustomActivity
import com.caldador.modals.PlaceBidModel
import com.caldador.network.ApiCall
import com.caldador.network.IApiCallback
import com.caldador.response.GameRateResponse
import com.caldador.response.GetGamesResponse
import com.caldador.response.GetWalletResponse
import com.caldador.ui.GameItem
import com.caldador.ui.wallet.GameResultView
import com.caldador.utils.MyApplication
import retrofit2.Response

class StarDash : CustomActivity(), IApiCallback {

    private var back: ImageView? = null
    private var mainTitle: TextView? = null
    private var starGameRV: RecyclerView? = null
    private var starRateRV: RecyclerView? = null
    private val gameItems = ArrayList<GetGamesResponse.Result>()
    private val rateItems = ArrayList<GameRateResponse.Result>()
    /**
     * Stays null until a GetWallet reply with success "1" arrives, and move refuses to open a game
     * until then.
     */
    private var walletResponse: GetWalletResponse.Data? = null
    var vibrator: Vibrator? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_star_dash)
        back = findViewById(R.id.back)
        mainTitle = findViewById(R.id.title)
        mainTitle?.text = getString(R.string.play_starline)
        starGameRV = findViewById(R.id.starGameRV)
        starRateRV = findViewById(R.id.starRateRV)
        // Nullable cast, so every vibrate call below uses a safe call.
        vibrator = getSystemService(Context.VIBRATOR_SERVICE) as Vibrator?
    }

    override fun onStart() {
        super.onStart()
        setTouchNClick(back!!.id)
        // Runs on every start, so the data refreshes when the user comes back; each of the three
        // replies calls spinnerStop once.
        val map = HashMap<String, String>()
        map["phone_number"] = MyApplication.getSharedPrefString("phone_number")
        MyApplication.spinnerStart(this)
        ApiCall.getInstance()?.getWallet(map, this)
        ApiCall.getInstance()?.getStarGames(this)
        ApiCall.getInstance()?.starGameRates(this)
    }

    override fun onClick(v: View) {
        super.onClick(v)
        if (v == back) finish()
    }

    private fun setGames() {
        // The adapter is rebuilt each time a game list arrives, and the click positions index into
        // gameItems.
        starGameRV?.adapter = GameListAdapter(gameItems, this, object : GameListAdapter.OnClickListener {
            override fun onCLick(position: Int, type: String) {
                when (type) {
                    "play" -> move(position)
                    "calendar" -> startActivity(
                        Intent(this@StarDash, GameResultView::class.java)
                            .putExtra("GameName", gameItems[position].games_name)
                    )
                    "close" -> if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                        vibrator?.vibrate(VibrationEffect.createOneShot(200, VibrationEffect.DEFAULT_AMPLITUDE))
                    } else {
                        @Suppress("DEPRECATION")
                        vibrator?.vibrate(200)
                    }
                }
            }
        })
    }

    private fun move(pos: Int) {
        val wallet = walletResponse
        if (wallet == null) {
            showSnackBar("Please wait, loading your wallet")
            return
        }
        val data = PlaceBidModel()
        data.gameName = gameItems[pos].games_name
        // The open session counts as available only when check returns exactly "yes".
        data.openSessionStatus = MyApplication.check(gameItems[pos].open_time) == "yes"
        // toInt throws if the wallet limits are null or not integer text.
        data.minBidAmount = wallet.min_limit.toInt()
        data.maxBidAmount = wallet.max_limit.toInt()
        // The starline flag makes PlaceBid hide the session choice and send an empty session.
        data.starline = true
        startActivity(Intent(this, GameItem::class.java).putExtra("PlaceBidModel", data))
    }

    override fun onSuccess(type: String, data: Any?) {
        MyApplication.spinnerStop()
        when (type) {
            "GetWallet" -> {
                val body = (data as Response<GetWalletResponse>).body()
                // A failed or unsuccessful wallet reply leaves any earlier wallet data in place.
                if (data.isSuccessful && body?.success == "1") walletResponse = body?.data
            }
            "StarGames" -> {
                val body = (data as Response<GetGamesResponse>).body()
                if (data.isSuccessful && body != null) {
                    gameItems.clear()
                    // A missing result list is treated as empty, which clears the shown games.
                    gameItems.addAll(body.result ?: arrayListOf())
                    setGames()
                }
            }
            "StarGameRates" -> {
                val body = (data as Response<GameRateResponse>).body()
                if (data.isSuccessful && body != null) {
                    rateItems.clear()
                    rateItems.addAll(body.result ?: arrayListOf())
                    starRateRV?.adapter = GameRateListAdapter(rateItems, this)
                }
            }
        }
    }

    /**
     * Failures only stop the spinner and show no message; the lists keep their earlier contents.
     */
    override fun onFailure(data: Any?) {
        MyApplication.spinnerStop()
    }
}
