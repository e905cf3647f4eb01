/*
 * Presents wallet actions from WalletSelectionItem entries, each row showing its drawable resource
 * beside its title. What a tap does is left to the screen that supplies OnClickListener, which
 * receives the row's position and picks the entry itself.
 */
package com.caldador.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.caldador.R
import com.caldador.modals.WalletSelectionItem

import java.util.ArrayList

/** Icon and title per wallet action. A tap hands back the whole list along with the position. */
class WalletSelectionRVAdapter(var items: ArrayList<WalletSelectionItem>, var context: Context, var onClickListener: OnClickListener) : RecyclerView.Adapter<WalletSelectionRVAdapter.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val v = LayoutInflater.from(parent.context).inflate(R.layout.wallet_selection_rv_item, parent, false)
        return ViewHolder(v)
    }

    override fun onBindViewHolder(h: ViewHolder, p: Int) {
        h.image.setImageResource(items[p].drawable)
        h.title.text = items[p].title
        // A new listener is set on each bind and captures p, the position at bind time. If items
        // changes without a notify call, a tap can report a stale position for a different entry.
        h.itemView.setOnClickListener {
            onClickListener.onCLick(items, p)
        }
    }

    override fun getItemCount(): Int {
        return items.size
    }

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var image: ImageView = itemView.findViewById(R.id.image)
        var title: TextView = itemView.findViewById(R.id.title)
    }

    interface OnClickListener {
        /**
         * The adapter always passes its own non-null items here, even though the parameter type
         * allows null.
         */
        fun onCLick(items: ArrayList<WalletSelectionItem>?, position: Int)
    }
}
