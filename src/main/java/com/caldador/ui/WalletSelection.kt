/*
 * Wallet menu whose four entries each open a wallet screen. init, called after the binding is set,
 * finds the app-bar views and fills items in a fixed order. setRV hands that list to the adapter.
 * moveActivity maps a tapped position to a screen using the same order. Back is registered in
 * onStart and handled in onClick.
 */
package com.caldador.ui

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import com.caldador.R
import com.caldador.adapter.WalletSelectionRVAdapter
import com.caldador.custom.CustomActivity
import com.caldador.databinding.ActivityWalletSelectionBinding
import com.caldador.modals.WalletSelectionItem
import com.caldador.ui.wallet.AddFund
import com.caldador.ui.wallet.TransferPoint
import com.caldador.ui.wallet.WalletStatement
import com.caldador.ui.wallet.WithdrawFund

class WalletSelection : CustomActivity() {
    lateinit var binding: ActivityWalletSelectionBinding
    private var back: ImageView? = null
    private var mainTitle: TextView? = null
    private val items = ArrayList<WalletSelectionItem>()


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding =
            DataBindingUtil.setContentView(this, R.layout.activity_wallet_selection)
        // Must follow the binding assignment, since init reads binding.appBar.
        init()

        mainTitle?.text = getString(R.string.wallet)

        setRV()

    }

    private fun init() {
        back = binding.appBar.findViewById(R.id.back)
        mainTitle = binding.appBar.findViewById(R.id.title)

        // The order of these adds fixes positions 0 to 3 that moveActivity relies on; reordering
        // them means changing its when too. Items are added once per activity instance, because
        // onCreate calls init only once.
        items.add(
            WalletSelectionItem(
                R.drawable.wallet_icon,
                getString(R.string.add_fund)
            )
        )
        items.add(
            WalletSelectionItem(
                R.drawable.withdrawal_icon,
                getString(R.string.withdraw_fund)
            )
        )
        items.add(
            WalletSelectionItem(
                R.drawable.transfer_icon,
                getString(R.string.transfer_points)
            )
        )
        items.add(
            WalletSelectionItem(
                R.drawable.wallet_icon,
                getString(R.string.wallet_statement)
            )
        )
    }


    private fun setRV() {
        val adapter = WalletSelectionRVAdapter(items, this,
            object : WalletSelectionRVAdapter.OnClickListener {
                override fun onCLick(
                    items: ArrayList<WalletSelectionItem>?,
                    position: Int
                ) {
                    moveActivity(position)
                }
            })
        binding.recyclerView.adapter = adapter
    }

    private fun moveActivity(pos: Int) {

        // Example: position 2 opens TransferPoint; any position outside 0 to 3 does nothing.
        when (pos) {
            0 -> startActivity(
                Intent(
                    this,
                    AddFund::class.java
                )
            )
            1 -> startActivity(
                Intent(
                    this,
                    WithdrawFund::class.java
                )
            )
            2 -> startActivity(
                Intent(
                    this,
                    TransferPoint::class.java
                )
            )
            3 -> startActivity(
                Intent(
                    this,
                    WalletStatement::class.java
                )
            )
        }
    }

    override fun onStart() {
        super.onStart()
        // back is set by init in onCreate, which runs before onStart, so the non-null assertion
        // holds.
        setTouchNClick(back!!.id)
    }

    override fun onClick(v: View) {
        super.onClick(v)
        // Compared by reference with the view found in init, so only that app-bar button closes
        // the screen.
        if (v == back) {
            finish()
        }
    }
}
