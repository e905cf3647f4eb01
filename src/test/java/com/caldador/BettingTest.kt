/*
 * Runs the betting path end to end against the stub server: a Dashboard market opens GameItem, a
 * game type opens PlaceBid, and bids go to the server. Helpers wait for lists to fill, click rows
 * by index, and read texts from rows and the bulk summary. Outcomes are then checked against the
 * server's wallet and bid history for today. The last test calls the PlaceBid companion rules
 * directly, with no screen.
 */
package com.caldador

import android.app.DatePickerDialog
import android.content.DialogInterface
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.caldador.TestSupport.api
import com.caldador.TestSupport.await
import com.caldador.TestSupport.newUser
import com.caldador.TestSupport.next
import com.caldador.TestSupport.rows
import com.caldador.TestSupport.snack
import com.caldador.TestSupport.toast
import com.caldador.TestSupport.wallet
import com.caldador.modals.GameItemModel
import com.caldador.modals.GameItemType.*
import com.caldador.ui.Dashboard
import com.caldador.ui.GameItem
import com.caldador.ui.PlaceBid
import com.caldador.ui.PlaceBid.Companion.DP
import com.caldador.ui.PlaceBid.Companion.SP
import com.caldador.ui.PlaceBid.Companion.TP
import com.caldador.ui.wallet.BidHistory
import com.caldador.ui.wallet.WinningHistory
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDatePickerDialog
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/** Betting: Dashboard play -> GameItem -> PlaceBid -> server, bid/winning history, PlaceBid rules. */
@RunWith(RobolectricTestRunner::class)
class BettingTest {
    /**
     * Same pattern as the bid date field and the API dates, so plain string comparisons work.
     */
    private val today = SimpleDateFormat("yyyy-MM-dd", Locale.US).format(Date())

    /**
     * Idles the looper 100 ms so the RecyclerView lays out its rows before one is read.
     */
    private fun row(rv: RecyclerView, i: Int): View = TestSupport.idleFor(100).let { rows(rv)[i] }

    /**
     * The six texts of a history row, in the order the history assertions use.
     */
    private fun cells(rv: RecyclerView, i: Int) = listOf(R.id.gameName, R.id.type, R.id.session, R.id.dijit, R.id.points, R.id.date)
        .map { row(rv, i).findViewById<TextView>(it).text.toString() }

    private fun dashboard(): Dashboard {
        val d = Robolectric.buildActivity(Dashboard::class.java).setup().get()
        // Ready once a balance is shown and all three markets are listed.
        await { d.binding.walletBalance.text.isNotEmpty() && d.binding.gameRV.adapter?.itemCount == 3 }
        return d
    }

    private fun play(d: Dashboard, market: Int): GameItem {
        row(d.binding.gameRV, market).findViewById<View>(R.id.playLayout).performClick()
        return next(d, GameItem::class.java)
    }

    private fun choose(g: GameItem, i: Int) = row(g.binding.recyclerView, i).performClick()

    /**
     * The pair (bid count text, total points text) from the bulk summary.
     */
    private fun sum(p: PlaceBid) = p.binding.bulkBidText.text.toString() to p.binding.bulkAmount.text.toString()

    /**
     * Server bid history limited to today.
     */
    private fun bids(phone: String) = api("bid_history", "phone_number" to phone, "date1" to today, "date2" to today)["result"].asJsonArray

    @Test
    fun bidPlacedFromDashboardShowsInBidHistoryAndLowersWallet() {
        // A new user whose wallet starts at 1000 points.
        val phone = newUser(1000)
        val d = dashboard()
        val g = play(d, 0)
        assertEquals("SUNRISE DAY", g.binding.appBar.findViewById<TextView>(R.id.title).text.toString())
        assertEquals(15, g.binding.recyclerView.adapter!!.itemCount)
        // Each type row's icon comes from the same resource as its entry in
        // `GameItemModel.games()`, in the same order.
        GameItemModel.games().forEachIndexed { i, m ->
            val icon = row(g.binding.recyclerView, i).findViewById<ImageView>(R.id.typeImage).drawable
            assertEquals(m.drawable, shadowOf(icon).createdFromResId)
        }
        choose(g, 0)
        val p = next(g, PlaceBid::class.java)
        // Single Digit defaults to today's date and the open session, with no add-bid button.
        assertEquals("SUNRISE DAY - Single Digit", p.binding.appBar.findViewById<TextView>(R.id.title).text.toString())
        assertEquals(today, p.binding.date.text.toString())
        assertEquals(p.binding.open.id, p.binding.sessionGroup.checkedRadioButtonId)
        assertEquals(View.GONE, p.binding.submitAddBid.visibility)

        // "12" has two digits, so Single Digit rejects it.
        p.binding.dijit1.setText("12"); p.binding.point.setText("10"); p.binding.submit.performClick()
        assertEquals("Enter a valid Digit", p.binding.dijit1.error)
        // 9 points is below the 10 to 10000 range.
        p.binding.dijit1.setText("5"); p.binding.point.setText("9"); p.binding.submit.performClick()
        assertEquals("Enter points from 10 to 10000", p.binding.point.error)
        // 10 points is accepted. The screen finishes, and the wallet drops from 1000 to 990.
        p.binding.point.setText("10"); p.binding.submit.performClick()
        await { p.isFinishing }
        assertEquals("Bid placed successfully", toast())
        assertEquals(990, wallet(phone))
        assertEquals(1, bids(phone).size())

        d.findViewById<View>(R.id.bidHistory).performClick()
        val h = next(d, BidHistory::class.java)
        // The start date is the first day of the current month: the "yyyy-MM-" prefix plus "01".
        assertEquals(today.substring(0, 8) + "01", h.binding.startDate.text.toString())
        assertEquals(today, h.binding.endDate.text.toString())
        await { h.binding.historyList.adapter?.itemCount == 1 }
        assertEquals(listOf("SUNRISE DAY", "Single Digit", "open", "5", "10", today), cells(h.binding.historyList, 0))
    }

    @Test
    fun closedOpenSessionBlocksJodiAndSangamsAndOffersOnlyClose() {
        // Market 1 has its open session over. Jodi Digit, Half Sangam and Full Sangam are each
        // refused with a snackbar and start nothing. The clock moves 5 s between rounds.
        newUser(1000)
        val g = play(dashboard(), 1)
        for ((i, name) in listOf(2 to "Jodi Digit", 11 to "Half Sangam", 12 to "Full Sangam")) {
            choose(g, i)
            await { snack(g) == "Open session is completed. You can't place bid on $name" }
            assertNull(shadowOf(g).nextStartedActivity)
            TestSupport.idleFor(5000)
        }
        // Index 4 opens Single Pana with open disabled and close already checked.
        choose(g, 4)
        val p = next(g, PlaceBid::class.java)
        assertEquals(SinglePana.gameType, p.model.gameType)
        assertFalse(p.binding.open.isEnabled)
        assertEquals(p.binding.close.id, p.binding.sessionGroup.checkedRadioButtonId)
    }

    @Test
    fun bulkySangamAndSpDpTpListsAddDeleteAndSubmitAll() {
        val phone = newUser(1000)
        val g = play(dashboard(), 0)
        // Half Sangam has no session choice and shows a second digit field. Submitting an empty
        // list asks for a bid.
        choose(g, 11)
        val p = next(g, PlaceBid::class.java)
        assertEquals(View.GONE, p.binding.sessionGroup.visibility)
        assertEquals(View.VISIBLE, p.binding.digitLayer2.visibility)
        p.binding.submit.performClick()
        await { snack(p) == "Please add at least one bid" }
        // Two bids of 10 and 20 points give count 2 and total 30. Deleting the first leaves 1 and
        // 20.
        for ((d1, d2, pts) in listOf(Triple("1", "237", "10"), Triple("2", "128", "20"))) {
            p.binding.dijit1.setText(d1); p.binding.dijit2.setText(d2); p.binding.point.setText(pts)
            p.binding.submitAddBid.performClick()
        }
        assertEquals("2" to "30", sum(p))
        row(p.binding.recyclerView, 0).findViewById<View>(R.id.delete).performClick()
        assertEquals("1" to "20", sum(p))
        p.binding.submit.performClick()
        await { p.isFinishing }
        val placed = bids(phone)[0].asJsonObject
        // The remaining bid is sent as digit "2" followed by pana "128", with an empty session.
        assertEquals(listOf("Half Sangam", "", "2128", "20"), listOf("game_type", "session", "digit", "points").map { placed[it].asString })

        choose(g, 14)
        val s = next(g, PlaceBid::class.java)
        // With Double chosen, one entry for digit 1 adds a bid of 10 for each DP pana returned by
        // `spDpTp(DP, 1)`.
        s.binding.spDouble.performClick()
        s.binding.dijit1.setText("1"); s.binding.point.setText("10")
        s.binding.submitAddBid.performClick()
        val n = PlaceBid.spDpTp(DP, 1).size
        assertEquals("$n" to "${n * 10}", sum(s))
        s.binding.submit.performClick()
        await { s.isFinishing }
        // Example: the wallet falls by the 20 of the sangam bid plus n bids of 10 each.
        assertEquals(1000 - 20 - n * 10, wallet(phone))
        // Keeping three-character digits drops the four-character sangam bid, which leaves only
        // the DP panas.
        assertEquals(PlaceBid.spDpTp(DP, 1).toSet(), bids(phone).map { it.asJsonObject["digit"].asString }.filter { it.length == 3 }.toSet())
    }

    @Test
    fun winningHistoryShowsSettledWinsInChosenDates() {
        val phone = newUser(100)
        // Two bids of 10 placed through the API, one on digit 1 and one on digit 2.
        for (digit in listOf("1", "2")) api("place_bid", "phone_number" to phone, "market" to "SUNRISE DAY", "type" to "Single Digit",
            "session" to "open", "date" to today, "bids" to "[{\"digit\":\"$digit\",\"points\":\"10\"}]")
        val d = dashboard()
        d.findViewById<View>(R.id.winningHistory).performClick()
        val w = next(d, WinningHistory::class.java)
        await { w.binding.historyList.adapter?.itemCount == 1 }
        // Only the bid on digit 1 is listed, with 95 points won.
        assertEquals(listOf("SUNRISE DAY", "Single Digit", "open", "1", "95", today), cells(w.binding.historyList, 0))
        w.binding.startDate.performClick()
        val picker = ShadowDatePickerDialog.getLatestDialog() as DatePickerDialog
        // A start date after today leaves no wins once the form is submitted.
        picker.updateDate(2099, 0, 1)
        picker.onClick(picker, DialogInterface.BUTTON_POSITIVE)
        assertEquals("2099-01-01", w.binding.startDate.text.toString())
        w.binding.submit.performClick()
        await { w.binding.historyList.adapter?.itemCount == 0 }
    }

    @Test
    fun placeBidRules() {
        // Digits must run in rising order, with 0 counted as last: "190" passes, while "019" and
        // "321" fail. SP needs three different digits, DP one repeated pair, and TP three equal
        // digits. An empty type accepts any of these.
        assertTrue(PlaceBid.isPana("128", SP) && PlaceBid.isPana("190") && PlaceBid.isPana("112", DP) && PlaceBid.isPana("777", TP))
        assertFalse(PlaceBid.isPana("112", SP) || PlaceBid.isPana("019") || PlaceBid.isPana("321") || PlaceBid.isPana("12"))
        // 120 + 90 + 10 = 220, so the untyped list is all three kinds together.
        assertEquals(listOf(120, 90, 10, 220), listOf(SP, DP, TP, "").map { PlaceBid.panas(it).size })
        // A digit's panas are those whose digit sum ends in it. For example, 7+7+7=21 gives "777"
        // for 1, and 1+2+8=11 gives "128". "119" also sums to 11 but is DP, not SP.
        assertEquals(listOf("777"), PlaceBid.spDpTp(TP, "1"))
        assertTrue(PlaceBid.spDpTp(SP, "1").containsAll(listOf("128", "137", "146")) && "119" !in PlaceBid.spDpTp(SP, "1"))
        // A two-character digit has no panas.
        assertTrue(PlaceBid.spDpTp(SP, "12").isEmpty())
        // Half Sangam takes one digit plus a pana, and Full Sangam takes two panas. "372" is not
        // in rising order.
        assertTrue(PlaceBid.validDigit(HalfSangam.gameType, "1", "237") && PlaceBid.validDigit(FullSangam.gameType, "128", "370"))
        assertFalse(PlaceBid.validDigit(HalfSangam.gameType, "12", "237") || PlaceBid.validDigit(FullSangam.gameType, "128", "372"))
        // Jodi needs two characters, and Double Pana rejects "128", which is an SP pana.
        assertTrue(PlaceBid.firstOk(JodiDigit.gameType, "05") && !PlaceBid.firstOk(JodiDigit.gameType, "5"))
        assertFalse(PlaceBid.firstOk(DoublePana.gameType, "128"))
        // Sangam bids join both parts, while Single Digit sends the first part only.
        assertEquals("1237", PlaceBid.bidDigit(HalfSangam.gameType, "1", "237"))
        assertEquals("5", PlaceBid.bidDigit(SingleDigit.gameType, "5", "237"))
        // Bounds are inclusive. Empty or non-integer text such as "1e2" fails.
        assertTrue(PlaceBid.pointsOk("10", 10, 100) && PlaceBid.pointsOk("100", 10, 100))
        assertFalse(PlaceBid.pointsOk("9", 10, 100) || PlaceBid.pointsOk("101", 10, 100) || PlaceBid.pointsOk("", 10, 100) || PlaceBid.pointsOk("1e2", 10, 100))
    }
}
