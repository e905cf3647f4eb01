/*
 * Each test registers and signs in a fresh user through TestSupport, and seeds points or profile
 * fields by calling the stub server directly. It then opens one wallet screen, fills its fields,
 * presses submit and runs the main looper until a reply shows. Checks cover field errors, toasts,
 * snackbars, list rows and the balances the server reports. Two tests use native graphics so that
 * line counts and view bounds come from real text measurement.
 */
package com.caldador

import android.app.*
import android.view.*
import android.widget.*
import androidx.recyclerview.widget.RecyclerView
import com.caldador.TestSupport.api
import com.caldador.TestSupport.await
import com.caldador.TestSupport.newUser
import com.caldador.TestSupport.next
import com.caldador.TestSupport.rows
import com.caldador.TestSupport.texts
import com.caldador.TestSupport.toast
import com.caldador.TestSupport.wallet
import com.caldador.ui.*
import com.caldador.ui.bankAccount.*
import com.caldador.ui.wallet.*
import dev.shreyaspatil.easyupipayment.EasyUpiPayment
import dev.shreyaspatil.easyupipayment.model.TransactionStatus
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog

/** Wallet screens and payment details against the stub server. */
@RunWith(RobolectricTestRunner::class)
class WalletTest {
    private fun <T : Activity> open(cls: Class<T>) = Robolectric.buildActivity(cls).setup().get()
    private fun Activity.v(id: Int): View = findViewById(id)
    private fun Activity.e(id: Int): EditText = findViewById(id)
    private fun Activity.t(id: Int) = findViewById<TextView>(id).text.toString()
    private fun Activity.submit() = v(R.id.submit).performClick()
    /**
     * Each row becomes one string of its texts in view order joined by single spaces, for example
     * "date amount remark status".
     */
    private fun Activity.rows() = rows(findViewById<RecyclerView>(R.id.recyclerView)).map { texts(it).joinToString(" ") }
    /**
     * Printed in ISO form, as the stub server dates its rows, so expected row strings can embed it
     * directly.
     */
    private val today = java.time.LocalDate.now()

    /** At phone width (320 dp) a row's cells stand apart, date and amount on one line each. */
    private fun Activity.cellsApart(last: Int) {
        // Only the first row is checked, laid out with 320 as its exact width in pixels.
        val row = rows(findViewById<RecyclerView>(R.id.recyclerView), 320)[0]
        val cells = listOf(R.id.date, R.id.amount, R.id.remark, last).map { row.findViewById<TextView>(it) }
        // Only date and amount are held to one line each; remark and the last cell may wrap.
        assertEquals(listOf(1, 1), cells.take(2).map { it.lineCount })
        // Cells are compared pairwise in the order date, amount, remark, last, and each right edge
        // must lie strictly left of the next cell's left edge.
        cells.zipWithNext { a, b -> assertTrue(a.right < b.left) }
    }

    @Test
    fun walletMenuOpensItsFourScreens() {
        newUser()
        val d = open(Dashboard::class.java)
        d.v(R.id.walletBalance).performClick()
        val sel = next(d, WalletSelection::class.java)
        assertEquals(listOf("Add Fund", "Withdraw Fund", "Transfer Points", "Wallet Statement"), sel.rows())
        listOf(R.drawable.wallet_icon to AddFund::class.java, R.drawable.withdrawal_icon to WithdrawFund::class.java,
            R.drawable.transfer_icon to TransferPoint::class.java, R.drawable.wallet_icon to WalletStatement::class.java
        ).forEachIndexed { i, (icon, cls) ->
            val row = rows(sel.findViewById<RecyclerView>(R.id.recyclerView))[i]
            assertEquals(icon, shadowOf(row.findViewById<ImageView>(R.id.image).drawable).createdFromResId)
            row.performClick()
            // Reading nextStartedActivity also removes that intent, so each pass sees only the
            // start caused by its own click.
            assertEquals(cls.name, shadowOf(sel).nextStartedActivity.component!!.className)
        }
    }

    @Test
    fun addPointsCreditsOnlyPaidUpi() {
        val phone = newUser()
        val d = open(Dashboard::class.java)
        // Waits until a non-empty UPI_ID preference, which arrives from a server reply, is stored
        // before AddFund is opened.
        await { com.caldador.utils.MyApplication.getSharedPrefString("UPI_ID").isNotEmpty() }
        d.v(R.id.addFund).performClick()
        val add = next(d, AddFund::class.java)
        await { shadowOf(add.v(R.id.webView) as android.webkit.WebView).lastLoadedUrl?.contains("AbCdEfGhIj0") == true }
        val point = add.e(R.id.point)
        val button = add.findViewById<GridLayout>(R.id.gridView).getChildAt(1) as TextView
        button.performClick()
        assertEquals(button.text.toString(), add.t(R.id.point))
        // An empty field is refused on the spot, so the error is asserted without waiting.
        point.setText("")
        add.submit()
        assertEquals("please enter points", point.error)
        point.setText("50")
        add.submit()
        await { point.error == "please enter points more then 100 and less then 50000" }
        point.setText("500")
        add.submit()
        // No outcome was set, so the stub payment reports a cancel, which the screen shows as this
        // toast.
        await { toast() == "Payment cancel by user!" }
        // ApiCall is aimed at a port where nothing listens for this one submit, and the result is
        // the generic error toast; afterwards it points back at the stub server.
        TestSupport.withServer { add.submit(); await { toast() == "Something went wrong please try again later!" } }
        // Only the next payment gets SUCCESS, because the stub clears the outcome once it is used.
        EasyUpiPayment.setNextOutcome(TransactionStatus.SUCCESS)
        add.submit()
        await { add.isFinishing }
        // The user began with 0, so 500 means exactly one credit: the cancelled and failed
        // attempts added nothing.
        assertEquals(500, wallet(phone))
    }

    @Test @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun withdrawListsRequestsAndRefusesOverBalance() {
        val phone = newUser(1000)
        api("withdraw_request", "phone_number" to phone, "amount" to "100", "remark" to "first")
        val w = open(WithdrawFund::class.java)
        // At first only the seeded request is listed, with status Pending.
        await { w.rows() == listOf("$today 100 first Pending") }
        w.cellsApart(R.id.status)
        w.submit()
        assertEquals("Please enter points", w.e(R.id.point).error)
        w.e(R.id.point).setText("200")
        w.e(R.id.remark).setText("second")
        w.submit()
        // Newest first: the stub server walks a user's withdrawals from the last one added, and
        // its date sort keeps that order for the same day, so 200 comes above 100.
        await { w.rows() == listOf("$today 200 second Pending", "$today 100 first Pending") }
        w.e(R.id.point).setText("5000")
        w.submit()
        // 5000 exceeds the 700 that is left, so the server refuses the request.
        await { toast() == "Insufficient balance" }
        // 1000 - 100 - 200 = 700; the refused 5000 took nothing.
        assertEquals(700, wallet(phone))
    }

    @Test
    fun transferToRegisteredUsersOnly() {
        val receiver = newUser()
        // The sender is registered last, and newUser signs in that user, so the screen acts for
        // the sender with 500 points.
        val sender = newUser(500)
        val t = open(TransferPoint::class.java)
        val point = t.e(R.id.point)
        t.submit()
        assertEquals("Please enter receiver mobile number", t.e(R.id.userMobile).error)
        t.e(R.id.userMobile).setText(TestSupport.freshPhone())
        // Both empty and zero points are refused locally; the error is cleared each pass so the
        // second value must set it again.
        for (p in listOf("", "0")) {
            point.setText(p)
            point.error = null
            t.submit()
            assertEquals("Please enter valid points", point.error)
        }
        point.setText("200")
        t.submit()
        await { TestSupport.snack(t) == "Receiver not registered" }
        // Under /missing/ every path is unknown to the stub server, which answers 404, and the
        // screen shows the generic error toast.
        TestSupport.withServer("http://127.0.0.1:${TestSupport.port}/missing/") {
            t.submit()
            await { toast() == "Something went wrong please try again later!" }
        }
        t.e(R.id.userMobile).setText(receiver)
        t.submit()
        await { TestSupport.snack(t) == "Transferred 200 points to $receiver" }
        // 500 - 200 = 300 for the sender and 0 + 200 for the receiver; the refused and failed
        // submits moved nothing.
        assertEquals(300, wallet(sender))
        assertEquals(200, wallet(receiver))
    }

    @Test @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun statementShowsRowsBetweenChosenDates() {
        val phone = newUser(1000)
        api("withdraw_request", "phone_number" to phone, "amount" to "100", "remark" to "cash")
        val s = open(WalletStatement::class.java)
        // Both rows carry today's date, so the later Debit comes first; each row reads date,
        // amount, remark and type.
        await { s.rows() == listOf("$today 100 Withdraw request (cash) Debit", "$today 1000 Fund added (test) Credit") }
        s.cellsApart(R.id.type)
        for ((id, day) in listOf(R.id.startDate to 1, R.id.endDate to 31)) {
            s.v(id).performClick()
            val d = ShadowDialog.getLatestDialog() as DatePickerDialog
            // Month 0 is January, because DatePickerDialog counts months from zero, and -1 is
            // DialogInterface.BUTTON_POSITIVE.
            d.updateDate(2020, 0, day)
            d.getButton(-1).performClick()
            TestSupport.idleFor(10)
            // %02d pads the day, so day 1 reads 2020-01-01.
            assertEquals("2020-01-%02d".format(day), s.t(id))
        }
        s.submit()
        // Both rows are dated today, outside January 2020, so the filtered list is empty.
        await { s.rows().isEmpty() }
    }

    @Test
    fun bankDetailsLoadValidateAndSave() {
        val phone = newUser()
        api("update_profile", "phone_number" to phone, "account_holder" to "Ann", "account_number" to "111",
            "ifsc_code" to "I1", "bank_name" to "B1", "bank_address" to "A1")
        val w = open(WithdrawFund::class.java)
        w.v(R.id.bank).performClick()
        val b = next(w, ManageBankDetails::class.java)
        val ids = listOf(R.id.name, R.id.accountNumber, R.id.confirmAccountNumber, R.id.ifsc, R.id.bankName, R.id.bankAddress)
        val f = ids.map { b.e(it) }
        await { ids.map { b.t(it) } == listOf("Ann", "111", "111", "I1", "B1", "A1") }
        f.forEach { it.setText("") }
        val values = listOf("Bob", "222", "999", "I2", "B2", "A2")
        // Each submit flags the first empty field in screen order, and that field is then filled,
        // so the next submit moves on to the next field; confirmation gets 999 on purpose.
        listOf("name", "account number", "confirm account number", "ifsc code", "bank name", "bank address").forEachIndexed { i, n ->
            b.submit()
            assertEquals("please enter $n", f[i].error)
            f[i].setText(values[i])
        }
        // Account 222 against confirmation 999 gives a toast instead of a save.
        b.submit()
        assertEquals("account number miss match", toast())
        f[2].setText("222")
        b.submit()
        await { b.isFinishing }
        w.v(R.id.bank).performClick()
        val b2 = next(w, ManageBankDetails::class.java)
        // After reopening, the saved values read back, with the confirmation equal to 222.
        await { ids.map { b2.t(it) } == values.toMutableList().apply { set(2, "222") } }
    }

    @Test
    fun paymentNumberPerType() {
        val phone = newUser()
        // The update keys gpay and phonpe are stored by the stub server as googlepay and phonepay,
        // the names get_profile returns.
        api("update_profile", "phone_number" to phone, "paytm" to "1111111110", "gpay" to "1111111111", "phonpe" to "1111111112")
        val w = open(WithdrawFund::class.java)
        for ((i, row) in listOf(R.id.paytm to "Paytm", R.id.gPay to "Google Pay", R.id.phonePe to "PhonePe").withIndex()) {
            w.v(row.first).performClick()
            val p = next(w, ManagePaymentNumber::class.java)
            val number = p.e(R.id.number)
            await { p.t(R.id.title) == row.second }
            assertEquals("111111111$i", p.t(R.id.number))
            if (i == 0) for ((n, err) in listOf("" to "please enter number", "12345" to "please enter valid number")) {
                number.setText(n)
                p.submit()
                assertEquals(err, number.error)
            }
            number.setText("987654321$i")
            p.submit()
            await { p.isFinishing }
            val saved = api("get_profile", "phone_number" to phone)["data"].asJsonObject
            // After saving type i, types up to i hold new numbers and later ones keep their seeds;
            // for example, after i = 1: 9876543210, 9876543211, 1111111112.
            listOf("paytm", "googlepay", "phonepay").forEachIndexed { k, key ->
                assertEquals(if (k <= i) "987654321$k" else "111111111$k", saved[key].asString) }
        }
    }
}
