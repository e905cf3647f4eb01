package com.caldador.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.RecyclerView

import com.caldador.R
import com.caldador.modals.GameItemModel

import java.util.ArrayList

/**
 * Shows each game type with its drawable icon and type name. A click hands back the whole list
 * along with the position.
 */
class GameItemRVAdapter(var items: ArrayList<GameItemModel>, var context: Context, var onClickListener: OnClickListener) :
    RecyclerView.Adapter<GameItemRVAdapter.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val v = LayoutInflater.from(parent.context).inflate(R.layout.game_item_rv_item, parent, false)
        return ViewHolder(v)
    }

    override fun onBindViewHolder(h: ViewHolder, p: Int) {
        // drawable has to be a drawable resource id, because setImageResource takes an int id.
        h.typeImage.setImageResource(items[p].drawable)
        h.name.text = items[p].type.name
        h.mainLay.setOnClickListener {
            onClickListener.onCLick(items,p
            )
        }
    }

    override fun getItemCount(): Int {
        return items.size
    }

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var typeImage: ImageView = itemView.findViewById(R.id.typeImage)
        var name: TextView = itemView.findViewById(R.id.name)
        var mainLay: CardView = itemView.findViewById(R.id.mainLay)
    }

    interface OnClickListener {
        fun onCLick(items: ArrayList<GameItemModel>?, position: Int)
    }
}
