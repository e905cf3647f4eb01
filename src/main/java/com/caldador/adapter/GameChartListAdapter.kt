/*
 * Lists the game names from GetGamesResponse results in game_item_chart rows. A tap on a row
 * reports only its position. The listener must therefore look up the game in the same list it gave
 * to this adapter.
 */
package com.caldador.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.caldador.R
import com.caldador.response.GetGamesResponse

import java.util.ArrayList

class GameChartListAdapter(var items: ArrayList<GetGamesResponse.Result>, var context: Context, var onClickListener: OnClickListener) : RecyclerView.Adapter<GameChartListAdapter.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val v = LayoutInflater.from(parent.context).inflate(R.layout.game_item_chart, parent, false)
        return ViewHolder(v)
    }

    override fun onBindViewHolder(h: ViewHolder, p: Int) {
        val data = items[p]
        h.gameName.text = data.games_name
        h.mainLay.setOnClickListener {
            // Only the index that was captured at bind time is passed on, not the Result itself.
            onClickListener.onCLick(p)
        }
    }

    override fun getItemCount(): Int {
        return items.size
    }

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var gameName: TextView = itemView.findViewById(R.id.gameName)
        var mainLay: View = itemView.findViewById(R.id.mainLay)
    }

    interface OnClickListener {
        fun onCLick(position: Int)
    }
}
