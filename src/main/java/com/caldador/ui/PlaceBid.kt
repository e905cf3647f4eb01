/*
 * Bid entry screen, configured from a PlaceBidModel passed in the intent. The game type decides
 * which fields appear: the session choice, a second pana field for the sangams, and the
 * autocomplete values, which the companion helpers also use to validate input. There are three
 * entry modes. A single bid is read and sent straight away. In bulky mode, bids pile up in a list
 * before submit. In the SP/DP/TP mode, one digit expands into every pana of the chosen kind whose
 * digit sum ends in that digit. Submit posts the market, type, session, date and a JSON array of
 * bids through ApiCall.placeBid, and the screen closes only when the server answers success "1".
 */
package com.caldador.ui

import android.os.Bundle
import android.view.View
import android.widget.ArrayAdapter
import android.widget.AutoCompleteTextView
import android.widget.ImageView
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import com.caldador.R
import com.caldador.adapter.BulkGameItemAdapter
import com.caldador.custom.CustomActivity
import com.caldador.databinding.ActivityPlaceBidBinding
import com.caldador.modals.BulkGameItemModel
import com.caldador.modals.GameItemType
import com.caldador.modals.PlaceBidModel
import com.caldador.network.ApiCall
import com.caldador.network.IApiCallback
import com.caldador.response.AddFundResponse
import com.caldador.utils.MyApplication
import org.json.JSONArray
import org.json.JSONObject
import retrofit2.Response
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class PlaceBid : CustomActivity(), IApiCallback {

    lateinit var binding: ActivityPlaceBidBinding
    private var back: ImageView? = null
    private var mainTitle: TextView? = null
    lateinit var model: PlaceBidModel
    private var gameType = ""
    /**
     * Kind that addBid expands into in the SP/DP/TP mode; it changes only through setKind, which
     * also updates the button highlight.
     */
    private var spKind = SP
    /**
     * bids feeds the bulky list and spBids the SP/DP/TP list; each is bound to its own adapter, so
     * the two never mix.
     */
    private val bids = ArrayList<BulkGameItemModel>()
    private val spBids = ArrayList<BulkGameItemModel>()
    private val isSp get() = gameType == GameItemType.SP_DP_TP.gameType
    /**
     * Jodi, both sangams and every starline market bid without a session; submit then sends an
     * empty session value.
     */
    private val noSession get() = gameType in NO_SESSION || model.starline

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_place_bid)
        // The cast throws if the caller didn't put a PlaceBidModel under this key.
        model = intent.getSerializableExtra("PlaceBidModel") as PlaceBidModel
        // A null game type from the Java model becomes "", which matches no known type, so the
        // screen falls back to single-digit options.
        gameType = model.gameType ?: ""
        back = binding.appBar.findViewById(R.id.back)
        mainTitle = binding.appBar.findViewById(R.id.title)
        mainTitle?.text = "${model.gameName} - $gameType"
        // Device date at screen open, formatted with the US locale so the digits stay ASCII;
        // submit sends this text as the bid date.
        binding.date.text = SimpleDateFormat("yyyy-MM-dd", Locale.US).format(Date())

        // When the open session is over, open is disabled and close preselected; otherwise open is
        // preselected, and for no-session games the whole group is hidden.
        when {
            noSession -> binding.sessionGroup.visibility = View.GONE
            model.openSessionStatus -> binding.sessionGroup.check(binding.open.id)
            else -> {
                binding.open.isEnabled = false
                binding.sessionGroup.check(binding.close.id)
            }
        }

        val sangam = gameType in SANGAMS
        binding.digitLayer2.visibility = vis(sangam)
        binding.dijit1TV.text = when (gameType) {
            GameItemType.JodiDigit.gameType -> "Jodi Digit"
            GameItemType.SinglePana.gameType, GameItemType.DoublePana.gameType,
            GameItemType.TriplePana.gameType -> gameType
            GameItemType.HalfSangam.gameType -> "Open Digit"
            GameItemType.FullSangam.gameType -> "Open Pana"
            else -> "Digit"
        }
        binding.dijit2TV.text = "Close Pana"
        // A threshold of 1 shows suggestions after the first typed character.
        suggest(binding.dijit1, options1(gameType))
        if (sangam) suggest(binding.dijit2, options2(gameType))

        // In bulky and SP/DP/TP modes the add-bid button builds a list that submit sends in one
        // request.
        val listMode = model.bulky || isSp
        binding.spDpTpLayout.visibility = vis(isSp)
        binding.furtherLayer.visibility = vis(listMode)
        // The bulky list shows only outside the SP/DP/TP mode, which uses spRecyclerView inside
        // spDpTpLayout instead.
        binding.bulkDigitHeader.visibility = vis(model.bulky && !isSp)
        binding.recyclerView.visibility = vis(model.bulky && !isSp)
        binding.submitAddBid.visibility = vis(listMode)
        // The adapters hold these same list objects, so changing bids or spBids and then calling
        // refresh updates the display.
        binding.recyclerView.adapter = adapterFor(bids)
        binding.spRecyclerView.adapter = adapterFor(spBids)
        setKind(SP)
    }

    private fun vis(show: Boolean) = if (show) View.VISIBLE else View.GONE

    private fun suggest(view: AutoCompleteTextView, values: List<String>) {
        view.setAdapter(ArrayAdapter(this, android.R.layout.simple_dropdown_item_1line, values))
        view.threshold = 1
    }

    private fun adapterFor(list: ArrayList<BulkGameItemModel>) =
        BulkGameItemAdapter(list, this, object : BulkGameItemAdapter.OnClickListener {
            override fun onDelete(items: ArrayList<BulkGameItemModel>, position: Int) {
                // The bounds check ignores a stale position, and refresh still redraws both lists
                // and the totals.
                if (position in items.indices) items.removeAt(position)
                refresh()
            }
        })

    /**
     * Both adapters are refreshed, but the count and the point total come only from the list of
     * the current mode; example: rows of 10 and 20 points show 2 bids and 30.
     */
    private fun refresh() {
        binding.recyclerView.adapter?.notifyDataSetChanged()
        binding.spRecyclerView.adapter?.notifyDataSetChanged()
        val rows = if (isSp) spBids else bids
        binding.bulkBidText.text = rows.size.toString()
        binding.bulkAmount.text = rows.map { it.amount }.sum().toString()
    }

    /**
     * Selection is shown only through alpha: the chosen kind at full opacity, the other two at
     * half.
     */
    private fun setKind(kind: String) {
        spKind = kind
        binding.spSingle.alpha = if (kind == SP) 1f else 0.5f
        binding.spDouble.alpha = if (kind == DP) 1f else 0.5f
        binding.spTriple.alpha = if (kind == TP) 1f else 0.5f
    }

    override fun onStart() {
        super.onStart()
        setTouchNClick(back!!.id)
        setTouchNClick(binding.submit.id)
        setTouchNClick(binding.submitAddBid.id)
        setTouchNClick(binding.spSingle.id)
        setTouchNClick(binding.spDouble.id)
        setTouchNClick(binding.spTriple.id)
    }

    /**
     * Views are matched by identity against the fields and bindings; unmatched clicks do nothing
     * here.
     */
    override fun onClick(v: View) {
        super.onClick(v)
        when (v) {
            back -> finish()
            binding.spSingle -> setKind(SP)
            binding.spDouble -> setKind(DP)
            binding.spTriple -> setKind(TP)
            binding.submitAddBid -> addBid()
            binding.submit -> submit()
        }
    }

    private fun text(view: TextView) = view.text.toString().trim()

    /**
     * Errors from a previous attempt are cleared first. The first field is checked, and the second
     * only for sangams. Validation stops at the first bad field, so at most one error shows.
     */
    private fun digitsOk(): Boolean {
        binding.dijit1.error = null
        binding.dijit2.error = null
        binding.point.error = null
        if (!firstOk(gameType, text(binding.dijit1))) {
            binding.dijit1.error = "Enter a valid ${binding.dijit1TV.text}"
            return false
        }
        if (gameType in SANGAMS && !secondOk(gameType, text(binding.dijit2))) {
            binding.dijit2.error = "Enter a valid ${binding.dijit2TV.text}"
            return false
        }
        return true
    }

    /**
     * Sets an error and returns null on bad input; example with limits 10 to 5000: "9" fails,
     * while "0010" passes the pattern and yields 10.
     */
    private fun readPoints(): Int? {
        val t = text(binding.point)
        if (!pointsOk(t, model.minBidAmount, model.maxBidAmount)) {
            binding.point.error = "Enter points from ${model.minBidAmount} to ${model.maxBidAmount}"
            return null
        }
        return t.toInt()
    }

    /**
     * Digits are checked before points, so a bad digit leaves the points field without an error;
     * sangam bids join both fields into one digit string.
     */
    private fun readBid(): BulkGameItemModel? {
        if (!digitsOk()) return null
        val p = readPoints() ?: return null
        return BulkGameItemModel(bidDigit(gameType, text(binding.dijit1), text(binding.dijit2)), p, gameType)
    }

    /**
     * In the SP/DP/TP mode one digit becomes many rows sharing the same points and tagged with the
     * kind instead of the game type. Example: kind DP with digit 1 includes pana 100, whose digits
     * sum to 1.
     */
    private fun addBid() {
        if (isSp) {
            if (!digitsOk()) return
            val p = readPoints() ?: return
            for (pana in spDpTp(spKind, text(binding.dijit1))) spBids.add(BulkGameItemModel(pana, p, spKind))
        } else {
            bids.add(readBid() ?: return)
        }
        // Only the digit fields are cleared; the points stay so the next bid can reuse them.
        binding.dijit1.setText("")
        binding.dijit2.setText("")
        refresh()
    }

    /**
     * Rows come from the SP/DP/TP list, the bulky list, or one freshly read bid; an invalid single
     * bid returns before any request is made.
     */
    private fun submit() {
        val rows: List<BulkGameItemModel> = when {
            isSp -> spBids
            model.bulky -> bids
            else -> listOf(readBid() ?: return)
        }
        // Only the list modes can reach this, when nothing has been added yet.
        if (rows.isEmpty()) {
            showSnackBar("Please add at least one bid")
            return
        }
        val map = HashMap<String, String>()
        map["phone_number"] = MyApplication.getSharedPrefString("phone_number")
        map["market"] = model.gameName ?: ""
        map["type"] = gameType
        // Close is sent only when its radio button is checked; any other state, including none
        // checked, sends open.
        map["session"] = when {
            noSession -> ""
            binding.sessionGroup.checkedRadioButtonId == binding.close.id -> "close"
            else -> "open"
        }
        map["date"] = binding.date.text.toString()
        map["bids"] = bidsJson(rows)
        MyApplication.spinnerStart(this)
        // The reply comes back on the main thread through onSuccess tagged "PlaceBid", or through
        // onFailure.
        ApiCall.getInstance()?.placeBid(map, this)
    }

    /**
     * The spinner stops for any reply, but only "PlaceBid" is handled; the server message is shown
     * in both cases and the screen stays open unless success is "1".
     */
    override fun onSuccess(type: String, data: Any?) {
        MyApplication.spinnerStop()
        if (type == "PlaceBid") {
            // Unchecked cast: ApiCall tags place_bid replies with "PlaceBid" and parses them as
            // AddFundResponse.
            val response = data as Response<AddFundResponse>
            val body = response.body()
            if (response.isSuccessful && body != null) {
                showToast(body.msg)
                if (body.success == "1") finish()
            } else showToast("Something went wrong please try again later!")
        }
    }

    override fun onFailure(data: Any?) {
        MyApplication.spinnerStop()
        showToast("Something went wrong please try again later!")
    }

    companion object {
        /**
         * Kind tags stored in the rows of the SP/DP/TP mode and accepted by alike.
         */
        const val SP = "SP"
        const val DP = "DP"
        const val TP = "TP"
        private val SANGAMS = listOf(GameItemType.HalfSangam.gameType, GameItemType.FullSangam.gameType)
        /**
         * Game types that bid without a session: both sangams and jodi.
         */
        private val NO_SESSION = SANGAMS + GameItemType.JodiDigit.gameType

        /**
         * Number of distinct digits a pana of this kind must have: 3 for single, 2 for double, 1
         * for triple, and 0 for no restriction.
         */
        private fun alike(kind: String) = when (kind) {
            SP, GameItemType.SinglePana.gameType -> 3
            DP, GameItemType.DoublePana.gameType -> 2
            TP, GameItemType.TriplePana.gameType -> 1
            else -> 0
        }

        /** kind: "SP"/"DP"/"TP" (or the pana game type); any other kind accepts every pana. */
        @JvmStatic
        fun isPana(s: String?, kind: String = ""): Boolean {
            // Only exactly three ASCII digits can be a pana; null and any other length are
            // rejected.
            if (s == null || !s.matches(Regex("[0-9]{3}"))) return false
            // Zero is ranked as 10, so it sorts after 9: 190 becomes 1, 9, 10 and passes, while
            // 109 becomes 1, 10, 9 and fails the order check below.
            val v = s.map { if (it == '0') 10 else it - '0' }
            if (v[0] > v[1] || v[1] > v[2]) return false
            val n = alike(kind)
            // Distinct values decide the kind: 137 has three (single), 112 two (double), 555 one
            // (triple).
            return n == 0 || v.toSet().size == n
        }

        /**
         * Checks every number from 000 to 999, zero-padded to three characters, in ascending
         * order; 000 counts as a triple pana.
         */
        @JvmStatic
        fun panas(kind: String = ""): List<String> =
            (0..999).map { it.toString().padStart(3, '0') }.filter { isPana(it, kind) }

        /**
         * The sum here uses plain digit values, with zero as 0: 137 sums to 11, so it is listed
         * for digit 1.
         */
        @JvmStatic
        fun spDpTp(kind: String, digit: Int): List<String> =
            panas(kind).filter { p -> p.map { it - '0' }.sum() % 10 == digit }

        /**
         * Anything but a single digit character gives an empty list, so the caller adds nothing.
         */
        @JvmStatic
        fun spDpTp(kind: String, digit: String): List<String> =
            if (digit.matches(Regex("[0-9]"))) spDpTp(kind, digit.toInt()) else emptyList()

        /** Valid values of dijit1 for a game type. */
        @JvmStatic
        fun options1(gameType: String): List<String> = when (gameType) {
            // Jodi takes 00 to 99, pana games the panas of their kind, full sangam any pana as the
            // open pana, and every other type, half sangam included, takes the digits 0 to 9.
            GameItemType.JodiDigit.gameType -> (0..99).map { it.toString().padStart(2, '0') }
            GameItemType.SinglePana.gameType, GameItemType.DoublePana.gameType,
            GameItemType.TriplePana.gameType -> panas(gameType)
            GameItemType.FullSangam.gameType -> panas()
            else -> (0..9).map { it.toString() }
        }

        /** Valid values of dijit2 (the close pana of the sangams; empty otherwise). */
        @JvmStatic
        fun options2(gameType: String): List<String> = if (gameType in SANGAMS) panas() else emptyList()

        /**
         * Rebuilds the option list on each call, up to a thousand strings, and tests the trimmed
         * text against it.
         */
        @JvmStatic
        fun firstOk(gameType: String, d: String?): Boolean = d != null && d in options1(gameType)

        @JvmStatic
        fun secondOk(gameType: String, d: String?): Boolean = d != null && d in options2(gameType)

        /**
         * For sangams both fields must be valid, and the default empty second value fails for
         * them.
         */
        @JvmStatic
        fun validDigit(gameType: String, d1: String?, d2: String? = ""): Boolean =
            firstOk(gameType, d1) && (gameType !in SANGAMS || secondOk(gameType, d2))

        /**
         * Example: half sangam with 5 and 137 gives 5137; other types send only the first field.
         */
        @JvmStatic
        fun bidDigit(gameType: String, d1: String, d2: String): String =
            if (gameType in SANGAMS) d1 + d2 else d1

        /**
         * The one-to-nine-digit pattern keeps toInt within Int range before the range test; ten
         * digits or any sign or space fail.
         */
        @JvmStatic
        fun pointsOk(text: String?, min: Int, max: Int): Boolean =
            text != null && text.matches(Regex("[0-9]{1,9}")) && text.toInt() in min..max

        /**
         * Each row becomes an object with digit and points, where points is sent as text; an empty
         * list gives "[]", and one row of 100 with 50 points gives
         * [{"digit":"100","points":"50"}].
         */
        @JvmStatic
        fun bidsJson(rows: List<BulkGameItemModel>): String {
            val arr = JSONArray()
            for (r in rows) arr.put(JSONObject().put("digit", r.digit).put("points", r.amount.toString()))
            return arr.toString()
        }
    }
}
