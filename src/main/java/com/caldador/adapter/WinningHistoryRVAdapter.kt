package com.caldador.adapter

import android.content.Context

import com.caldador.response.WinningHistoryResponse

import java.util.ArrayList

/** Winning rows, shown as bid history shows bids; points holds the points won. */
class WinningHistoryRVAdapter(items: ArrayList<WinningHistoryResponse.Result>, context: Context) :
    HistoryRVAdapter(items, context)
