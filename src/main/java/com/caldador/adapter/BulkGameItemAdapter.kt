/*
 * Shows bet entries as rows of the single_bets layout, with the digit, amount and game type, and
 * sends delete taps back to the caller. The adapter keeps no copy of its own: it reads items on
 * every bind and on every count. Whoever changes the list in onDelete has to notify the adapter
 * before the rows change on screen.
 */
package com.caldador.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.caldador.R
import com.caldador.modals.BulkGameItemModel

import java.util.ArrayList

class BulkGameItemAdapter(var items: ArrayList<BulkGameItemModel>, var context: Context, var onClickListener: OnClickListener) : RecyclerView.Adapter<BulkGameItemAdapter.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val v = LayoutInflater.from(parent.context).inflate(R.layout.single_bets, parent, false)
        return ViewHolder(v)
    }

    override fun onBindViewHolder(h: ViewHolder, position: Int) {
        var digit = items[position].digit
        // Six-digit entries are shown as two three-digit halves
        if(digit.length == 6) {
            val firstPart = digit.substring(0, 3)
            val secondPart = digit.substring(3, digit.length)
            digit = "$firstPart-$secondPart"
        }
        h.digit.text = digit
        h.amount.text = items[position].amount.toString()
        h.gameType.text = items[position].type
        h.delete.setOnClickListener {
            // Hands over the whole backing list with the position that was captured when this row
            // was bound.
            onClickListener.onDelete(items,position)
        }
    }

    override fun getItemCount(): Int {
        return items.size
    }

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * The digit and the game type are put into the views with ids date and remark from the
         * single_bets layout.
         */
        var digit: TextView = itemView.findViewById(R.id.date)
        var amount: TextView = itemView.findViewById(R.id.amount)
        var gameType: TextView = itemView.findViewById(R.id.remark)
        var delete: View = itemView.findViewById(R.id.delete)
    }

    interface OnClickListener {
        fun onDelete(items: ArrayList<BulkGameItemModel>, position: Int)
    }
}
