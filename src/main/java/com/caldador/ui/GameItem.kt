/*
 * Lists the game types for a bid and forwards the chosen one to PlaceBid. onCreate binds the
 * layout, finds the app-bar views, reads the PlaceBidModel extra and picks the starline or regular
 * list for the adapter. A tap copies the item's type fields into the shared placeBidModel, then
 * starts PlaceBid with it. When the open session is over, positions 1, 5 and 6 are blocked with a
 * snackbar instead. Back is registered in onStart and handled in onClick.
 */
package com.caldador.ui

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import com.caldador.R
import com.caldador.adapter.GameItemRVAdapter
import com.caldador.custom.CustomActivity
import com.caldador.databinding.ActivityGameItemBinding
import com.caldador.modals.GameItemModel
import com.caldador.modals.PlaceBidModel

class GameItem : CustomActivity() {
    private var back: ImageView? = null
    private var mainTitle: TextView? = null
    lateinit var binding: ActivityGameItemBinding
    private val gameItemList = ArrayList<Int>()
    var placeBidModel: PlaceBidModel? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding =
            DataBindingUtil.setContentView(this, R.layout.activity_game_item)
        // Must run after binding is assigned, since init reads binding.appBar.
        init()

        // The extra must be present, because the non-null cast fails otherwise.
        placeBidModel = intent.getSerializableExtra("PlaceBidModel") as PlaceBidModel


        mainTitle?.text = placeBidModel?.gameName
        setRV()

    }

    private fun init() {
        back = binding.appBar.findViewById(R.id.back)
        mainTitle = binding.appBar.findViewById(R.id.title)
    }

    private fun setRV() {
        // Only an explicit starline value of true picks the starline list; false or a null model
        // both use games().
        val list = if (placeBidModel?.starline == true) GameItemModel.starlineGames() else GameItemModel.games()
        val adapter = GameItemRVAdapter(list, this,
            object : GameItemRVAdapter.OnClickListener {
                override fun onCLick(
                    items: ArrayList<GameItemModel>?,
                    position: Int
                ) {

                    // A null items list falls back to a default GameItemModel rather than indexing
                    // null.
                    moveActivity(items?.get(position) ?: GameItemModel())
                }
            })
        binding.recyclerView.adapter = adapter
    }

    private fun moveActivity(item: GameItemModel) {
        // Stored one-based, so position 0 becomes 1. These fields change before the session check,
        // so a blocked tap still leaves them updated.
        placeBidModel?.gameTypeNumber = item.position + 1
        placeBidModel?.bulk = item.bulk
        placeBidModel?.bulky = item.bulky
        placeBidModel?.gameType = item.type.gameType
        // Without a bid model there is no session check
        val openSession = placeBidModel?.openSessionStatus ?: true
            if (!openSession) {
                // Example: with openSessionStatus false and position 5, msg ends in "Half Sangam"
                // and the return skips PlaceBid; other positions pass through.
                if (item.position == 1 || item.position == 5 || item.position == 6) {
                    var msg: String = "Open session is completed. You can't place bid on "
                    when (item.position) {
                        1 -> {
                            msg = "${msg}Jodi Digit"
                        }

                        5 -> {
                            msg = "${msg}Half Sangam"
                        }

                        6 -> {
                            msg = "${msg}Full Sangam"
                        }
                    }
                    showSnackBar(msg)
                    return
                }
            }
        startActivity(
            Intent(
                this,
                PlaceBid::class.java
            ).putExtra("PlaceBidModel", placeBidModel)
        )
    }

    override fun onStart() {
        super.onStart()
        // back is set by init in onCreate, which always runs before onStart, so the non-null
        // assertion holds.
        setTouchNClick(back!!.id)
    }

    override fun onClick(v: View) {
        super.onClick(v)
        if (v == back) {
            finish()
        }
    }
}
