/*
 * Shows game rates in a RecyclerView, one game_rate_rv_item row per entry of items, with the game
 * name and its rate as text. onCreateViewHolder inflates a row without attaching it to the parent,
 * ViewHolder looks up its two TextViews once, and onBindViewHolder fills them for each position.
 */
package com.caldador.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.caldador.R
import com.caldador.response.GameRateResponse

import java.util.ArrayList

class GameRateListAdapter(var items: ArrayList<GameRateResponse.Result>, var context: Context) : RecyclerView.Adapter<GameRateListAdapter.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val v = LayoutInflater.from(parent.context).inflate(R.layout.game_rate_rv_item, parent, false)
        return ViewHolder(v)
    }

    /**
     * Reads items at bind time, so changes to the list show only after the adapter is notified.
     */
    override fun onBindViewHolder(h: ViewHolder, p: Int) {
        h.gameName.text = items[p].game_name
        h.rate.text = items[p].rate
    }

    override fun getItemCount(): Int {
        return items.size
    }

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var gameName: TextView = itemView.findViewById(R.id.gameName)
        var rate: TextView = itemView.findViewById(R.id.rate)
    }
}
