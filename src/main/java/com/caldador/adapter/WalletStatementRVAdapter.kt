/*
 * Lists wallet statement entries in wallet_statement_rv_item rows, showing date, amount, type and
 * remark as received. The amount is coloured by the entry's type, and the colour resource is
 * resolved through the adapter's context on each bind.
 */
package com.caldador.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.caldador.R
import com.caldador.response.WalletHistoryResponse

import java.util.ArrayList

class WalletStatementRVAdapter(var items: ArrayList<WalletHistoryResponse.Result>, var context: Context) : RecyclerView.Adapter<WalletStatementRVAdapter.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val v = LayoutInflater.from(parent.context).inflate(R.layout.wallet_statement_rv_item, parent, false)
        return ViewHolder(v)
    }

    override fun onBindViewHolder(h: ViewHolder, p: Int) {
        val d = items[p]
        h.date.text = d.date
        h.amount.text = d.amount
        h.type.text = d.type
        h.remark.text = d.remark
        // Every branch sets a colour so a recycled row never keeps the previous one.
        val color = when (d.type) {
            "Credit" -> R.color.dark_green
            "Debit" -> R.color.red
            else -> R.color.black
        }
        // The match on type is exact and case-sensitive: "Credit" gives dark_green, "Debit" gives
        // red, and anything else, such as "credit", gives black. ContextCompat.getColor turns the
        // resource id into a colour int, which is what setTextColor needs; passing the id itself
        // would be read as a colour value.
        h.amount.setTextColor(ContextCompat.getColor(context, color))
    }

    override fun getItemCount(): Int {
        return items.size
    }

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var date: TextView = itemView.findViewById(R.id.date)
        var amount: TextView = itemView.findViewById(R.id.amount)
        var type: TextView = itemView.findViewById(R.id.type)
        var remark: TextView = itemView.findViewById(R.id.remark)
    }
}
