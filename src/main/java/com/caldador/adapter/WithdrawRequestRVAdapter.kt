/*
 * Lists withdraw requests in withdraw_request_rv_item rows. Each row copies the date, amount,
 * remark and status of one WithdrawHistoryResponse.Result as text, with no formatting or colour,
 * so the status shows exactly as the response gives it.
 */
package com.caldador.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.caldador.R
import com.caldador.response.WithdrawHistoryResponse

import java.util.ArrayList

class WithdrawRequestRVAdapter(var items: ArrayList<WithdrawHistoryResponse.Result>, var context: Context) : RecyclerView.Adapter<WithdrawRequestRVAdapter.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val v = LayoutInflater.from(parent.context).inflate(R.layout.withdraw_request_rv_item, parent, false)
        return ViewHolder(v)
    }

    override fun onBindViewHolder(h: ViewHolder, p: Int) {
        val d = items[p]
        // Every field is written on each bind, so a recycled row shows nothing from its previous
        // entry.
        h.date.text = d.date
        h.amount.text = d.amount
        h.remark.text = d.remark
        h.status.text = d.status
    }

    override fun getItemCount(): Int {
        return items.size
    }

    /**
     * Views are found once per inflated row rather than on every bind.
     */
    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var date: TextView = itemView.findViewById(R.id.date)
        var amount: TextView = itemView.findViewById(R.id.amount)
        var remark: TextView = itemView.findViewById(R.id.remark)
        var status: TextView = itemView.findViewById(R.id.status)
    }
}
