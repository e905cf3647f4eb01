/*
 * Shows one result_view_item row per chart entry, with the entry's date and one result string.
 * That string joins the open pana, the two digits and the close pana. Views are looked up once per
 * inflated row in ViewHolder and refilled from items on every bind.
 */
package com.caldador.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.caldador.R
import com.caldador.response.GetGameChartResponse

import java.util.ArrayList

class ResultChartRVAdapter(var items: ArrayList<GetGameChartResponse.Result>, var context: Context) : RecyclerView.Adapter<ResultChartRVAdapter.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val v = LayoutInflater.from(parent.context).inflate(R.layout.result_view_item, parent, false)
        return ViewHolder(v)
    }

    override fun onBindViewHolder(h: ViewHolder, p: Int) {
        val d = items[p]
        h.date.text = d.date
        // Same form as GameListAdapter: "123", "6", "4", "789" gives "123-64-789".
        h.result.text = d.open_pana + "-" + d.open_digit + d.close_digit + "-" + d.close_pana
    }

    /**
     * The count follows items directly, so an empty list shows no rows and onBindViewHolder is
     * never called.
     */
    override fun getItemCount(): Int {
        return items.size
    }

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var date: TextView = itemView.findViewById(R.id.date)
        var result: TextView = itemView.findViewById(R.id.openCloseResult)
    }
}
