/*
 * Lists bid history in history_rv_item rows, each filled from one BidHistoryResponse.Result with
 * game name, game type, session, digit, points and date. The class is open, so a subclass can
 * reuse the same row layout and binding for another list of such rows. getItemCount and binding
 * both follow whichever list items currently holds.
 */
package com.caldador.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.caldador.R
import com.caldador.response.BidHistoryResponse

import java.util.ArrayList

open class HistoryRVAdapter(var items: List<BidHistoryResponse.Result>, var context: Context) : RecyclerView.Adapter<HistoryRVAdapter.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val v = LayoutInflater.from(parent.context).inflate(R.layout.history_rv_item, parent, false)
        return ViewHolder(v)
    }

    override fun onBindViewHolder(h: ViewHolder, p: Int) {
        // All six fields are overwritten on each bind, so a recycled holder keeps no text from its
        // previous position.
        val d = items[p]
        h.gameName.text = d.game_name
        h.gameType.text = d.game_type
        h.session.text = d.session
        h.digit.text = d.digit
        h.points.text = d.points
        h.date.text = d.date
    }

    override fun getItemCount(): Int {
        return items.size
    }

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var gameName: TextView = itemView.findViewById(R.id.gameName)
        var gameType: TextView = itemView.findViewById(R.id.type)
        var session: TextView = itemView.findViewById(R.id.session)
        /**
         * The digit view is found under the id dijit, so the row layout must keep that exact id.
         */
        var digit: TextView = itemView.findViewById(R.id.dijit)
        var points: TextView = itemView.findViewById(R.id.points)
        var date: TextView = itemView.findViewById(R.id.date)
    }
}
