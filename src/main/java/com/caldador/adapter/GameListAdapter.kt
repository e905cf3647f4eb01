/*
 * Builds one card per game. Each card shows the open and close times and a combined result string,
 * plus a play area whose look and tap behaviour depend on two checks. The shared preference
 * ActiveStatus decides whether the play area is shown at all. MyApplication.check on the close
 * time then picks the running branch or the closed branch. Every tap is reported through one
 * callback as a position and a type string.
 */
package com.caldador.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.cardview.widget.CardView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.caldador.R
import com.caldador.response.GetGamesResponse
import com.caldador.utils.MyApplication

import java.util.ArrayList

class GameListAdapter(
    var items: ArrayList<GetGamesResponse.Result>,
    var context: Context,
    var onClickListener: OnClickListener
) : RecyclerView.Adapter<GameListAdapter.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val v = LayoutInflater.from(parent.context).inflate(R.layout.game_item, parent, false)
        return ViewHolder(v)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val data = items[position]

        holder.gameName.text = data.games_name

        holder.openCloseTime.text = "OPEN : " + data.open_time
        holder.openCloseTime2.text = "CLOSE : " + data.close_time

        // Open and close digits are joined with no separator between them. For example pana "123",
        // digits "6" and "4", and pana "468" give "123-64-468".
        holder.openCloseResult.text =
            data.open_pana + "-" + data.open_digit + data.close_digit + "-" + data.close_pana

        // Selecting these text views lets them scroll as a marquee if the layout sets them to
        // marquee ellipsizing.
        holder.openCloseTime.isSelected = true
        holder.openCloseTime2.isSelected = true
        holder.openCloseResult.isSelected = true
        holder.gameName.isSelected = true

        // The calendar icon is wired on every bind, whether the market is active or not and
        // whether it is open or closed.
        holder.calendarView.setOnClickListener {
            onClickListener.onCLick(position, "calendar")
        }

        // If the flag is false the play area is hidden, and its click listener from an earlier
        // bind of a recycled holder is left as it was.
        if (!MyApplication.getSharedPrefBoolean("ActiveStatus")) {
            holder.playGame.visibility = View.GONE
        } else {
            holder.playGame.visibility = View.VISIBLE

            val status = MyApplication.check(data.close_time)

            // Only the exact string "yes" picks the running branch. Any other result falls through
            // to the closed styling.
            if (status == "yes") {
                holder.playImageView.setImageResource(R.drawable.round_play_circle_24)
                holder.playImageView.setColorFilter(ContextCompat.getColor(context, R.color.dark_green))

                holder.market_status.text = "Bet is running"
                holder.market_status.setTextColor(ContextCompat.getColor(context, R.color.dark_green))

                holder.open_close_text.text = "Open"
                holder.open_close_text.setTextColor(ContextCompat.getColor(context, R.color.dark_green))

                holder.playGame.setOnClickListener {
                    onClickListener.onCLick(position, "play")
                }
            } else {
                holder.playImageView.setImageResource(R.drawable.close_ic)
                holder.playImageView.setColorFilter(ContextCompat.getColor(context, R.color.red))

                holder.market_status.text = "Close for today"
                holder.market_status.setTextColor(ContextCompat.getColor(context, R.color.red))

                holder.open_close_text.text = "Close"
                holder.open_close_text.setTextColor(ContextCompat.getColor(context, R.color.red))
                // A tap on a closed market shakes the card and still reports "close", so the
                // listener can react to it.
                holder.playGame.setOnClickListener {
                    holder.mainLay.startAnimation(
                        AnimationUtils.loadAnimation(
                            context, R.anim.shake_animation
                        )
                    )
                    onClickListener.onCLick(position, "close")
                }
            }

        }

        // This runs on every bind, so recycled rows slide in again while the list scrolls.
        holder.itemView.startAnimation(AnimationUtils.loadAnimation(context, android.R.anim.slide_in_left))
    }

    override fun getItemCount(): Int {
        return items.size
    }

    /**
     * The views are looked up once for each holder, and recycled holders reuse them.
     */
    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var mainLay: CardView = itemView.findViewById(R.id.mainLay)
        var calendarView: ImageView = itemView.findViewById(R.id.calendarView)
        var playGame: LinearLayout = itemView.findViewById(R.id.playLayout)
        var gameName: TextView = itemView.findViewById(R.id.gameName)
        var openCloseTime: TextView = itemView.findViewById(R.id.openCloseTime)
        var openCloseTime2: TextView = itemView.findViewById(R.id.openCloseTime2)
        var openCloseResult: TextView = itemView.findViewById(R.id.openCloseResult)
        var playImageView: ImageView = itemView.findViewById(R.id.playImageView)
        var market_status: TextView = itemView.findViewById(R.id.market_status)
        var open_close_text: TextView = itemView.findViewById(R.id.open_close_text)
    }

    /**
     * In this adapter, type is always "calendar", "play" or "close".
     */
    interface OnClickListener {
        fun onCLick(position: Int, type: String)
    }
}
