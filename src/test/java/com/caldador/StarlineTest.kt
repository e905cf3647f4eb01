/*
 * Runs a Starline bid end to end: Dashboard opens StarDash, an open market leads to GameItem, and
 * a Single Pana bid of 10 points is placed on the stub server. The test waits for the game and
 * rate lists, then clicks through the market and type rows. It checks the wallet and the bid
 * history shown on Dashboard's bottom-bar screen.
 */
package com.caldador

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.caldador.TestSupport.await
import com.caldador.TestSupport.next
import com.caldador.TestSupport.rows
import com.caldador.TestSupport.texts
import com.caldador.modals.GameItemModel
import com.caldador.ui.Dashboard
import com.caldador.ui.GameItem
import com.caldador.ui.PlaceBid
import com.caldador.ui.starline.StarDash
import com.caldador.ui.wallet.BidHistory
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Starline: Dashboard opens StarDash, whose open market leads to GameItem and a Single Pana bid. */
@RunWith(RobolectricTestRunner::class)
class StarlineTest {
    @Test
    fun starlineBidFromDashboardShowsInBidHistory() {
        val phone = TestSupport.newUser(1000)
        val dash = Robolectric.buildActivity(Dashboard::class.java).setup().get()
        dash.binding.starLine.performClick()
        // Takes the first StarDash start off the queue, so `next` reads the start from the second
        // button.
        assertEquals(StarDash::class.java.name, shadowOf(dash).nextStartedActivity.component!!.className)
        dash.binding.starlineBTN.performClick()
        val star = next(dash, StarDash::class.java)
        val games = star.findViewById<RecyclerView>(R.id.starGameRV)
        val rates = star.findViewById<RecyclerView>(R.id.starRateRV)
        // Two Starline markets and four rates.
        await { rows(games).size == 2 && rows(rates).size == 4 }
        assertTrue(texts(rates).containsAll(listOf("Single Pana", "10 : 1400")))
        val open = rows(games).first { "STAR 10 PM" in texts(it) }
        // Clicks play until a start is queued, since the market may not be playable at once.
        await { open.findViewById<View>(R.id.playLayout).performClick(); shadowOf(star).peekNextStartedActivity() != null }
        val item = next(star, GameItem::class.java)
        val types = rows(item.binding.recyclerView)
        // Type rows show the enum names, in the order of `starlineGames()`.
        assertEquals(GameItemModel.starlineGames().map { it.type.name }, types.map { texts(it).first() })
        types.first { "SinglePana" in texts(it) }.findViewById<View>(R.id.mainLay).performClick()
        val bid = next(item, PlaceBid::class.java)
        // Starline bids have no session choice. 10 points from 1000 leaves 990.
        assertEquals(View.GONE, bid.binding.sessionGroup.visibility)
        bid.binding.dijit1.setText("123")
        bid.binding.point.setText("10")
        bid.binding.submit.performClick()
        await { bid.isFinishing }
        assertEquals(990, TestSupport.wallet(phone))
        dash.binding.bnMybids.performClick()
        val history = next(dash, BidHistory::class.java)
        await { rows(history.binding.historyList).isNotEmpty() }
        // The bid shows with market, type, pana and points.
        assertTrue(texts(history.binding.historyList).containsAll(listOf("STAR 10 PM", "Single Pana", "123", "10")))
    }
}
