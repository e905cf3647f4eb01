/*
 * Signs in a stub-server user and runs the Dashboard screen, its drawer, its bottom bar and the
 * information screens it opens. Helpers wait for lists to reach an exact size and click views by
 * id. They also take each started intent off the queue, so every check reads only the intent its
 * own click produced. Tests compare shown texts, target classes, intent extras and data URIs with
 * the stub server's values.
 */
package com.caldador

import android.app.Activity
import android.content.Intent
import android.os.Vibrator
import android.text.Spanned
import android.text.style.URLSpan
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.caldador.TestSupport.await
import com.caldador.TestSupport.next
import com.caldador.ui.*
import com.caldador.ui.accountCreation.ForgotPassword
import com.caldador.ui.bankAccount.*
import com.caldador.ui.more.*
import com.caldador.ui.starline.StarDash
import com.caldador.ui.wallet.*
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/** Dashboard, its drawer and the information screens, end to end against the stub server. */
@RunWith(RobolectricTestRunner::class)
class DashboardTest {
    /**
     * Set by `dashboard()` and used by later server calls and assertions.
     */
    private var phone = ""

    private fun dashboard(active: Boolean = true, points: Int = 0): Dashboard {
        // Registers a user with the given points and signs them in with the given active flag.
        TestSupport.signIn(TestSupport.newUser(points).also { phone = it }, active = active)
        val d = Robolectric.buildActivity(Dashboard::class.java).setup().get()
        // Ready once the contact text and the market list adapter exist.
        await { d.binding.whatsappText.text.isNotEmpty() && d.binding.gameRV.adapter != null }
        return d
    }

    private fun rows(rv: RecyclerView, n: Int): List<View> {
        await { rv.adapter?.itemCount == n }
        return TestSupport.rows(rv)
    }

    private fun View.text(id: Int) = findViewById<TextView>(id).text.toString()

    private fun <T : Activity> go(d: Activity, id: Int, cls: Class<T>) = d.findViewById<View>(id).performClick().let { next(d, cls) }

    /**
     * Takes the started intent off the queue, so each later call reads only the intent its own
     * click produced.
     */
    private fun open(d: Activity, id: Int): Intent {
        d.findViewById<View>(id).performClick()
        return shadowOf(d).nextStartedActivity
    }

    @Test
    fun dashboardShowsDataAndRefreshes() {
        val d = dashboard(points = 250)
        // The welcome dialog is the latest shown dialog that has an OK button. OK closes it.
        val welcome = ShadowDialog.getShownDialogs().last { it.findViewById<View>(R.id.btnOk) != null }
        assertTrue(welcome.isShowing)
        welcome.findViewById<View>(R.id.btnOk).performClick()
        assertFalse(welcome.isShowing)
        assertEquals(listOf("250", "9000000000", "919000000000", "Download the app"),
            with(d.binding) { listOf(walletBalance, call, whatsappText, whatsappYText) }.map { it.text.toString() })
        assertEquals(3, d.binding.slider.imageList.size)
        val r = rows(d.binding.gameRV, 3)
        assertEquals(listOf("SUNRISE DAY", "OPEN : 11:59 PM", "CLOSE : 11:59 PM", "128-1*-***", "Bet is running"),
            listOf(R.id.gameName, R.id.openCloseTime, R.id.openCloseTime2, R.id.openCloseResult, R.id.market_status).map { r[0].text(it) })
        assertEquals(listOf("CLOSED BAZAR", "Close for today"), listOf(R.id.gameName, R.id.market_status).map { r[2].text(it) })
        // Adds 50 points on the server, then calls the refresh listener read by reflection from
        // the layout's private field. Expected balance: 250 + 50 = 300.
        TestSupport.api("add_fund", "phone_number" to phone, "amount" to "50", "trans_detail" to "test")
        (SwipeRefreshLayout::class.java.getDeclaredField("mListener").apply { isAccessible = true }
            .get(d.binding.refreshLayout) as SwipeRefreshLayout.OnRefreshListener).onRefresh()
        await { d.binding.walletBalance.text.toString() == "300" }
    }

    @Test
    fun inactiveAccountHidesWalletEntriesAndPlay() {
        // An inactive account hides the wallet entries and every market's play button.
        val d = dashboard(active = false)
        for (id in listOf(R.id.walletBankLay, R.id.gameRate, R.id.howToPlay, R.id.walletBalance, R.id.addWithLay))
            assertEquals(View.GONE, d.findViewById<View>(id).visibility)
        assertTrue(rows(d.binding.gameRV, 3).all { it.findViewById<View>(R.id.playLayout).visibility == View.GONE })
    }

    @Test
    fun drawerEntriesAndButtonsOpenTheirScreens() {
        val d = dashboard()
        // Each id is clicked in turn, and the started intent must name the mapped class.
        mapOf(R.id.addFundDrawer to AddFund::class, R.id.withdrawFundDrawer to WithdrawFund::class,
            R.id.walletStatement to WalletStatement::class, R.id.transferPoint to TransferPoint::class,
            R.id.winningHistory to WinningHistory::class, R.id.bidHistory to BidHistory::class,
            R.id.manageBankDetail to ManageBankDetails::class, R.id.gameRate to GameRate::class, R.id.changePassword to ForgotPassword::class,
            R.id.walletBalance to WalletSelection::class, R.id.addFund to AddFund::class, R.id.withdrawFund to WithdrawFund::class,
            R.id.starLine to StarDash::class, R.id.starlineBTN to StarDash::class, R.id.bn_mybids to BidHistory::class,
            R.id.bn_passbook to WalletStatement::class, R.id.bn_funds to WalletSelection::class,
            R.id.add_money_y to AddFund::class, R.id.withdraw_y to WithdrawFund::class
        ).forEach { (id, cls) -> assertEquals(cls.java.name, open(d, id).component!!.className) }
        // The payment entries open the same screen, with type 1, 2 and 3 in this order.
        listOf(R.id.paytm, R.id.googlePay, R.id.phonePay).forEachIndexed { i, id ->
            val it = open(d, id)
            assertEquals(ManagePaymentNumber::class.java.name, it.component!!.className)
            assertEquals(i + 1, it.getIntExtra("type", 0))
        }
        // Sharing goes through a chooser, so the send intent sits inside EXTRA_INTENT.
        val share = open(d, R.id.shareWithFriend).getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SEND, share.action)
        assertEquals("Play with me on Caldador!\nhttps://example.com/app", share.getStringExtra(Intent.EXTRA_TEXT))
        assertEquals("market://details?id=${d.packageName}", open(d, R.id.rateApp).dataString)
        assertEquals("tel:9000000000", open(d, R.id.call).dataString)
        val chat = "https://api.whatsapp.com/send?phone=919000000000"
        assertEquals(chat, open(d, R.id.whatsapp).dataString)
        assertEquals(chat, open(d, R.id.whatsapp_layout).dataString)
        assertEquals("https://example.com/telegram", open(d, R.id.telegram_layout).dataString)
        assertEquals("https://example.com/download", open(d, R.id.whatsapp_y).dataString)
        // Playing the closed market vibrates for 200 ms.
        rows(d.binding.gameRV, 3)[2].findViewById<View>(R.id.playLayout).performClick()
        assertEquals(200L, shadowOf(d.getSystemService(Vibrator::class.java)).milliseconds)
    }

    @Test
    fun chartsListMarketsAndOpenTheirResults() {
        val c = go(dashboard(), R.id.charts, ChartActivity::class.java)
        val r = rows(c.findViewById(R.id.gameRV), 3)
        assertEquals(listOf("SUNRISE DAY", "MOON NIGHT", "CLOSED BAZAR"), r.map { it.text(R.id.gameName) })
        r[2].performClick()
        val g = next(c, GameResultView::class.java)
        assertEquals("CLOSED BAZAR", g.findViewById<View>(R.id.appBar).text(R.id.title))
        val chart = rows(g.binding.recyclerView, 2)
        // The first chart row of the closed market carries its date and result.
        assertEquals(listOf("2025-01-03", "159-56-222"), listOf(chart[0].text(R.id.date), chart[0].text(R.id.openCloseResult)))
        // In this block, ChartActivity shows the generic error toast, and no dialog is left
        // showing.
        TestSupport.withServer {
            Robolectric.buildActivity(ChartActivity::class.java).setup()
            await { TestSupport.toast() == "Something went wrong please try again later!" }
            assertFalse(ShadowDialog.getLatestDialog().isShowing)
        }
    }

    @Test
    fun walletActionsBeforeAWalletShowAMessage() {
        TestSupport.signIn(TestSupport.freshPhone()) // not registered: the wallet request is refused
        val d = Robolectric.buildActivity(Dashboard::class.java).setup().get()
        // Play, Telegram, share and contact each show the error toast and start nothing. Toasts
        // are reset first, so each check reads a fresh one.
        val play = rows(d.binding.gameRV, 3)[0].findViewById<View>(R.id.playLayout)
        for (v in listOf(play) + listOf(R.id.telegram_layout, R.id.shareWithFriend, R.id.contactUs).map { d.findViewById<View>(it) }) {
            ShadowToast.reset()
            v.performClick()
            assertEquals("Something went wrong please try again later!", TestSupport.toast())
        }
        assertNull(shadowOf(d).peekNextStartedActivity())
    }

    @Test
    fun gameRatesShowServerRates() {
        val r = rows(go(dashboard(), R.id.bn_gr, GameRate::class.java).binding.gameRateList, 7)
        // Seven rates. The first row's name and the seventh row's rate are checked.
        assertEquals(listOf("Single Digit", "10 : 100000"), listOf(r[0].text(R.id.gameName), r[6].text(R.id.rate)))
    }

    @Test
    fun howToPlayShowsTextAndLink() {
        val text = go(dashboard(), R.id.howToPlay, HowToPlay::class.java).binding.data.text
        assertTrue(text.startsWith("Pick a market, choose a game") && text.endsWith("https://example.com/how-to-play"))
        // The text ends with the link, and it holds exactly one URLSpan pointing there.
        assertEquals("https://example.com/how-to-play", (text as Spanned).getSpans(0, text.length, URLSpan::class.java).single().url)
    }

    @Test
    fun contactUsRowsStartTheirIntents() {
        val c = go(dashboard(), R.id.contactUs, ContactUs::class.java)
        assertEquals(listOf("Call us: 9000000000", "Chat now: 919000000000", "Email us: support@example.com"),
            listOf(R.id.call, R.id.whatsapp, R.id.email).map { c.window.decorView.text(it) })
        assertEquals("tel:9000000000", open(c, R.id.call).dataString)
        assertEquals("https://api.whatsapp.com/send?phone=919000000000", open(c, R.id.whatsapp).dataString)
        // Email goes through a chooser, whose inner intent carries the address list.
        val mail = open(c, R.id.email).getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertArrayEquals(arrayOf("support@example.com"), mail.getStringArrayExtra(Intent.EXTRA_EMAIL))
    }

    @Test
    fun enquiryValidatesAndSends() {
        val e = go(dashboard(), R.id.enquiry, Enquiry::class.java)
        val fields = with(e.binding) { listOf(name, mobile, message) }
        // Name and mobile come prefilled from the profile, and the message starts empty.
        assertEquals(listOf("Tester", phone, ""), fields.map { it.text.toString() })
        // Each field is emptied in turn to get its own error, then refilled so the next check
        // isolates the next field.
        fields.forEachIndexed { i, f ->
            val kept = f.text.toString()
            f.setText("")
            e.binding.submit.performClick()
            assertEquals("please enter " + listOf("name", "mobile number", "message")[i], f.error?.toString())
            f.setText(kept)
        }
        e.binding.message.setText("When are results declared?")
        e.binding.submit.performClick()
        await { TestSupport.snack(e) == "Enquiry submitted successfully" }
    }
}
