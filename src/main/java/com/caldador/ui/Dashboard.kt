/*
 * Runs the main screen: it finds the drawer and bottom-bar views, links each one to the screen it
 * opens, and on every onStart asks ApiCall for the wallet, the slider images and the game list.
 * Replies arrive in onSuccess, keyed by a type string. The wallet reply is kept in walletResponse,
 * and later clicks read contact numbers, share text and bid limits from it. The games reply fills
 * gameItems and rebuilds the list adapter. One spinner is started before the three calls, and each
 * reply or failure stops it.
 */
package com.caldador.ui

import android.app.AlertDialog
import android.app.Dialog
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.VibrationEffect
import android.os.Vibrator
import android.view.View
import android.view.Window
import android.view.animation.AnimationUtils
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.view.GravityCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView

import com.denzcoskun.imageslider.models.SlideModel
import com.caldador.R
import com.caldador.adapter.GameListAdapter
import com.caldador.custom.CustomActivity
import com.caldador.databinding.ActivityDashboardBinding
import com.caldador.modals.PlaceBidModel
import com.caldador.network.ApiCall
import com.caldador.network.IApiCallback
import com.caldador.response.GetGamesResponse
import com.caldador.response.GetSliderResponse
import com.caldador.response.GetWalletResponse
import com.caldador.ui.accountCreation.ForgotPassword
import com.caldador.ui.accountCreation.SignUp
import com.caldador.ui.bankAccount.ManageBankDetails
import com.caldador.ui.bankAccount.ManagePaymentNumber
import com.caldador.ui.more.ContactUs
import com.caldador.ui.more.Enquiry
import com.caldador.ui.more.GameRate
import com.caldador.ui.more.HowToPlay
import com.caldador.ui.starline.StarDash
import com.caldador.ui.wallet.AddFund
import com.caldador.ui.wallet.BidHistory
import com.caldador.ui.wallet.GameResultView
import com.caldador.ui.wallet.TransferPoint
import com.caldador.ui.wallet.WalletStatement
import com.caldador.ui.wallet.WinningHistory
import com.caldador.ui.wallet.WithdrawFund
import com.caldador.utils.MyApplication

import java.util.ArrayList
import java.util.HashMap

import retrofit2.Response

/**
 * Implements IApiCallback so that ApiCall can report each request back through onSuccess or
 * onFailure with a type string.
 */
class Dashboard : CustomActivity(), IApiCallback {

    /**
     * Assigned first in onCreate. init, setLayout and every click handler read it, so none of them
     * may run before that assignment.
     */
    lateinit var binding: ActivityDashboardBinding
    private var userName: TextView? = null
    private var starlineButton : View?=null
    private var home : View?=null
    private var addFund : View?=null
    private var withdrawFund : View?=null
    private var walletStatement : View?=null
    private var transferPoint : View?=null
    private var winningHistory : View?=null
    private var bidHistory : View?=null
    private var charts : View?=null
    private var manageBankDetail : View?=null
    private var paytm : View?=null
    private var googlePay : View?=null
    private var phonePay : View?=null
    private var gameRate : View?=null
    private var howToPlay : View?=null
    private var contactUs : View?=null
    private var enquiry : View?=null
    private var shareWithFriend : View?=null
    private var rateApp : View?=null
    private var changePassword : View?=null
    private var logout : View?=null
    /**
     * Rebuilt from scratch on every successful GetSlider reply and then handed to the slider view.
     */
    private var sliderItem: ArrayList<SlideModel> = arrayListOf()
    /**
     * Stays null until a GetWallet reply arrives with success "1". A later failed call does not
     * clear it, so clicks keep using the last values that loaded.
     */
    private var walletResponse: GetWalletResponse.Data? = null
    /**
     * Read from shared preferences in init and sent as phone_number with every GetWallet request.
     */
    private var phone: String = ""
    /**
     * The adapter positions passed to move and moveChartActivity index into this list. It is
     * cleared and refilled before each new adapter is built.
     */
    private var gameItems: ArrayList<GetGamesResponse.Result> = arrayListOf()
    private var gameRV: RecyclerView? = null
    private var bn_mybids: View? = null
    private var bn_passbook: View? = null
    private var bn_funds: View? = null
    private var bn_gr: View? = null
    private var add_money_y: View?=null
    private var add_money_text_y: View?=null
    private var add_money_image_y: View?=null
    private var withdraw_y: View?=null
    private var whatsapp_y: View?=null
    private var walletBankLay : LinearLayout? = null

    var vibrator: Vibrator? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The binding must exist before init and setLayout run, because both look up views through
        // it.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_dashboard)
        // init has to come before setLayout, because setLayout changes userName, walletBankLay,
        // gameRate and howToPlay, and init is where those fields are found.
        init()
        setLayout()

        binding.marqeT.requestFocus()
        this.gameRV = binding.gameRV
        this.add_money_y = binding.addMoneyY
        this.add_money_text_y = binding.addMoneyTextY
        this.add_money_image_y = binding.addMoneyImageY
        this.bn_mybids = binding.bnMybids
        this.bn_passbook = binding.bnPassbook
        this.bn_funds = binding.bnFunds
        this.bn_gr = binding.bnGr
        this.starlineButton = binding.starlineBTN
        this.starlineButton?.setOnClickListener { startActivity(Intent(this, StarDash::class.java)) }
        this.bn_mybids?.setOnClickListener {
            startActivity(
                Intent(
                    this,
                    BidHistory::class.java
                )
            )
        }
        this.bn_passbook?.setOnClickListener {
            startActivity(
                Intent(
                    this,
                    WalletStatement::class.java
                )
            )
        }
        this.bn_funds?.setOnClickListener {
            startActivity(
                Intent(
                    this,
                    WalletSelection::class.java
                )
            )
        }
        this.bn_gr?.setOnClickListener { startActivity(Intent(this, GameRate::class.java)) }
        this.withdraw_y = binding.withdrawY
        this.whatsapp_y = binding.whatsappY

        // Each animation starts once per onCreate, on the text and on the image inside the
        // add-money view.
        this.add_money_text_y?.startAnimation(AnimationUtils.loadAnimation(this, R.anim.fade))
        this.add_money_image_y?.startAnimation(AnimationUtils.loadAnimation(this, R.anim.rotation))
        this.add_money_y?.setOnClickListener {
            startActivity(
                Intent(
                    this,
                    AddFund::class.java
                )
            )
        }
        this.withdraw_y?.setOnClickListener {
            startActivity(
                Intent(
                    this,
                    WithdrawFund::class.java
                )
            )
        }

        binding.whatsappText.text = walletResponse?.admin_wp
        binding.whatsappLayout.setOnClickListener {
            // The link is built when the click happens, so it uses whatever admin_wp the latest
            // wallet reply supplied. If the handling app is missing, the catch shows a snackbar
            // instead of crashing.
            val url = "https://api.whatsapp.com/send?phone=${walletResponse?.admin_wp}"
            try {
                val intent = Intent(Intent.ACTION_VIEW)
                intent.data = Uri.parse(url)
                startActivity(intent)
            } catch (e: ActivityNotFoundException) {
                showSnackBar("Whatsapp app not installed in your phone")
                e.printStackTrace()
            }
        }
        binding.telegramLayout.setOnClickListener {

            // share_message is a JSON string read by key ("telegram", "shareMessage", "clickText",
            // "clickURL"). It comes with a successful GetWallet response; until then a message shows.
            if (walletResponse?.share_message == null) {
                showToast("Something went wrong please try again later!")
                return@setOnClickListener
            }
            val t = GetWalletResponse.getValueFromJson(walletResponse?.share_message!!,"telegram")

            if (t != null && (t.startsWith("http://") || t.startsWith("https://"))) {
                try {
                    val intent = Intent(Intent.ACTION_VIEW)
                    intent.data = Uri.parse(t)
                    startActivity(intent)
                } catch (e: ActivityNotFoundException) {
                    showSnackBar("Something went wrong!!")
                    e.printStackTrace()
                }
            }
            else {
                showSnackBar("${walletResponse?.share_message}" + "")
            }
        }
        // This listener only holds until the first good GetWallet reply, because onSuccess
        // replaces it with one that opens the clickURL value.
        this.whatsapp_y?.setOnClickListener {
            val url = "https://api.whatsapp.com/send?phone=${walletResponse?.admin_wp}"
            try {
                val intent = Intent(Intent.ACTION_VIEW)
                intent.data = Uri.parse(url)
                startActivity(intent)
            } catch (e: ActivityNotFoundException) {
                showSnackBar("Whatsapp app not installed in your phone")
                e.printStackTrace()
            }
        }

        // Called on every onCreate, so the dialog appears again whenever the activity is
        // recreated, for example after rotation.
        showWelcomeDialog(this)
    }

    /**
     * Builds a dialog without a title and with a transparent window background, so only the drawn
     * layout is visible. btnOk dismisses it, and because it is cancelable the back key does too.
     */
    fun showWelcomeDialog(context: Context) {
        val dialog = Dialog(context)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setContentView(R.layout.welcome_dialog_layout)
        dialog.setCancelable(true)
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        val btnOk = dialog.findViewById<Button>(R.id.btnOk)
        btnOk.setOnClickListener {
            dialog.dismiss()
        }
        dialog.show()
    }

    private fun init() {
        // This number is the only key the wallet request sends, so an empty stored value produces
        // a request with an empty phone_number.
        phone = MyApplication.getSharedPrefString("phone_number")
        // The views are looked up inside the drawer. The drawer layout has to contain every one of
        // these ids, or the non-null assertions below throw while the screen starts.
        binding.drawer.apply {
            walletBankLay = this.findViewById(R.id.walletBankLay)
            userName = this.findViewById(R.id.userMobile)
            home = this.findViewById(R.id.home)
            addFund = this.findViewById(R.id.addFundDrawer)
            withdrawFund = this.findViewById(R.id.withdrawFundDrawer)
            walletStatement = this.findViewById(R.id.walletStatement)
            transferPoint = this.findViewById(R.id.transferPoint)
            winningHistory = this.findViewById(R.id.winningHistory)
            bidHistory = this.findViewById(R.id.bidHistory)
            charts = this.findViewById(R.id.charts)
            manageBankDetail = this.findViewById(R.id.manageBankDetail)
            paytm = this.findViewById(R.id.paytm)
            googlePay = this.findViewById(R.id.googlePay)
            phonePay = this.findViewById(R.id.phonePay)
            gameRate = this.findViewById(R.id.gameRate)
            howToPlay = this.findViewById(R.id.howToPlay)
            contactUs = this.findViewById(R.id.contactUs)
            enquiry = this.findViewById(R.id.enquiry)
            shareWithFriend = this.findViewById(R.id.shareWithFriend)
            rateApp = this.findViewById(R.id.rateApp)
            changePassword = this.findViewById(R.id.changePassword)
            logout = this.findViewById(R.id.logout)
        }
        // Used only for the short buzz when a game's close action is tapped in setRV.
        vibrator = getSystemService(Context.VIBRATOR_SERVICE) as Vibrator


        binding.apply {
            // onClick later compares the clicked view against these same views and fields, so any
            // view that needs to react must also appear in the onClick chain.
            setTouchNClick(menu.id)
            setTouchNClick(walletBalance.id)
        }

        setTouchNClick(home!!.id)
        setTouchNClick(addFund!!.id)
        setTouchNClick(withdrawFund!!.id)
        setTouchNClick(walletStatement!!.id)
        setTouchNClick(transferPoint!!.id)
        setTouchNClick(winningHistory!!.id)
        setTouchNClick(bidHistory!!.id)
        setTouchNClick(charts!!.id)
        setTouchNClick(manageBankDetail!!.id)
        setTouchNClick(paytm!!.id)
        setTouchNClick(googlePay!!.id)
        setTouchNClick(phonePay!!.id)
        setTouchNClick(gameRate!!.id)
        setTouchNClick(howToPlay!!.id)
        setTouchNClick(contactUs!!.id)
        setTouchNClick(enquiry!!.id)
        setTouchNClick(shareWithFriend!!.id)
        setTouchNClick(rateApp!!.id)
        setTouchNClick(changePassword!!.id)
        setTouchNClick(logout!!.id)
        // These resolve to the binding's views, not the drawer fields of the same name
        binding.apply {
            setTouchNClick(call.id)
            setTouchNClick(whatsapp.id)
            setTouchNClick(addFund.id)
            setTouchNClick(withdrawFund.id)
            setTouchNClick(starLine.id)
        }

        // The pull indicator is hidden at once, and the spinner started in callApis shows progress
        // instead.
        binding.refreshLayout.setOnRefreshListener {
            binding.refreshLayout.isRefreshing = false
            callApis()
        }
    }

    override fun onStart() {
        super.onStart()
        // onStart runs on the first show and again whenever the user returns from another screen,
        // so balance and games refresh after each child screen closes.
        callApis()
    }

    private fun callApis() {

        val data = HashMap<String, String>()
        data["phone_number"] = phone

        // One spinner start covers all three requests. The first reply or failure to arrive stops
        // it, and the later calls to spinnerStop follow.
        MyApplication.spinnerStart(this)
        ApiCall.getInstance()?.getWallet(data, this)
        ApiCall.getInstance()?.getSlider(this)
        ApiCall.getInstance()?.getGames(this)
    }

    private fun setLayout() {
        // The name comes from shared preferences and is shown in the drawer's userMobile view.
        userName?.text = (MyApplication.getSharedPrefString("name"))
        // When ActiveStatus is false, the wallet and bank section, the rate and how-to-play
        // entries, the balance and the add/withdraw row are all hidden. The matching onClick
        // branches still exist but cannot be reached through those hidden views.
        if (!MyApplication.getSharedPrefBoolean("ActiveStatus")) {
            walletBankLay?.visibility = View.GONE
            gameRate?.visibility = View.GONE
            howToPlay?.visibility = View.GONE
            binding.walletBalance.visibility = View.GONE
            binding.addWithLay.visibility = View.GONE
        }
    }

    private fun setRV() {
        // A new adapter is built over gameItems on every GetGames reply. The adapter reports taps
        // with a type string: "play" opens the bid screen, "calendar" opens results, and "close"
        // only vibrates.
        val adapter = GameListAdapter(gameItems, this, object : GameListAdapter.OnClickListener {
            override fun onCLick(position: Int, type: String) {
                when (type) {
                    "play" -> move(position)
                    "calendar" -> moveChartActivity(position)
                    "close" -> {
                        // VibrationEffect needs API 26 (O). Older devices fall back to the
                        // deprecated call with the same 200 ms length.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                            vibrator?.vibrate(
                                VibrationEffect.createOneShot(
                                    200,
                                    VibrationEffect.DEFAULT_AMPLITUDE
                                )
                            )
                        } else {
                            @Suppress("DEPRECATION")
                            vibrator?.vibrate(200)
                        }
                    }
                }
            }
        })
        // gameRV is assigned in onCreate, and replies can only come after onStart, so it is
        // already set when this runs.
        gameRV!!.adapter = adapter
    }

    private fun move(pos: Int) {
        // The bid limits come with a loaded walletResponse; until then a message shows and
        // GameItem does not start.
        if (walletResponse == null) {
            showToast("Something went wrong please try again later!")
            return
        }
        val data = PlaceBidModel()
        data.gameName = gameItems[pos].games_name
        // The session counts as open only when MyApplication.check returns the exact string "yes"
        // for the game's open_time. Any other return value marks it closed.
        data.openSessionStatus = MyApplication.check(gameItems[pos].open_time) == "yes"
        // Both limits are parsed with toInt, so they must be numeric strings.
        data.minBidAmount = walletResponse?.min_limit!!.toInt()
        data.maxBidAmount = walletResponse?.max_limit!!.toInt()
        // putExtra accepts this object only because PlaceBidModel is Serializable or Parcelable.
        // GameItem reads it back under the key PlaceBidModel.
        startActivity(Intent(this, GameItem::class.java).putExtra("PlaceBidModel", data))
    }

    private fun moveChartActivity(pos: Int) {
        // Only the game name is passed, under the key GameName. The position comes from the
        // adapter and indexes into gameItems.
        startActivity(Intent(this, GameResultView::class.java).putExtra("GameName", gameItems[pos].games_name))

    }

    /**
     * The clicked view is compared against each target in order, and the first match wins. That is
     * why the null-wallet check for contactUs and shareWithFriend sits before their own branches.
     */
    override fun onClick(v: View) {
        super.onClick(v)
        if (v == binding.menu) {
            binding.dashboardDrawer.openDrawer(GravityCompat.START)
        } else if (v == home)
            binding.dashboardDrawer.closeDrawers()
        else if (v == binding.walletBalance)
            startActivity(Intent(this, WalletSelection::class.java))
        else if (v == binding.addFund || v == addFund)
            startActivity(Intent(this, AddFund::class.java))
        else if (v == binding.withdrawFund || v == withdrawFund)
            startActivity(Intent(this, WithdrawFund::class.java))
        else if (v == binding.starLine)
            startActivity(Intent(this, StarDash::class.java))
        else if (v == walletStatement)
            startActivity(Intent(this, WalletStatement::class.java))
        else if (v == transferPoint)
            startActivity(Intent(this, TransferPoint::class.java))
        else if (v == winningHistory)
            startActivity(Intent(this, WinningHistory::class.java))
        else if (v == bidHistory)
            startActivity(Intent(this, BidHistory::class.java))
        else if (v == charts)
            startActivity(Intent(this, ChartActivity::class.java))
        else if (v == manageBankDetail)
            startActivity(Intent(this, ManageBankDetails::class.java))
        else if (v == paytm)
            // The three payment entries all open ManagePaymentNumber, with type 1, 2 or 3 telling
            // them apart.
            startActivity(Intent(this, ManagePaymentNumber::class.java).putExtra("type", 1))
        else if (v == googlePay)
            startActivity(Intent(this, ManagePaymentNumber::class.java).putExtra("type", 2))
        else if (v == phonePay)
            startActivity(Intent(this, ManagePaymentNumber::class.java).putExtra("type", 3))
        else if (v == gameRate)
            startActivity(Intent(this, GameRate::class.java))
        else if (v == howToPlay)
            // The how-to-play text and its URL are sent as one string joined by a newline, under
            // the key data.
            startActivity(
                Intent(this, HowToPlay::class.java).putExtra(
                    "data",
                    "${walletResponse?.how_to_play}\n${walletResponse?.how_to_play_url}"
                )
            )
        else if ((v == contactUs || v == shareWithFriend) && walletResponse == null)
            // The contact details and the share text come with the wallet response.
            showToast("Something went wrong please try again later!")
        else if (v == contactUs)
            // The whole wallet data object is sent under AdminData, so GetWalletResponse.Data must
            // be Serializable or Parcelable.
            startActivity(Intent(this, ContactUs::class.java).putExtra("AdminData", walletResponse))
        else if (v == enquiry)
            startActivity(Intent(this, Enquiry::class.java))
        else if (v == shareWithFriend) {
            val sendIntent: Intent = Intent().apply {
                action = Intent.ACTION_SEND
                type = "text/plain"
                // The share text is the shareMessage value from share_message, then a newline,
                // then share_url.
                val shareBody = "${GetWalletResponse.getValueFromJson(walletResponse?.share_message!!,"shareMessage")}\n${walletResponse?.share_url}"
                putExtra(Intent.EXTRA_SUBJECT, "Game App")
                putExtra(Intent.EXTRA_TEXT, shareBody)
            }
            val shareIntent = Intent.createChooser(sendIntent, "Share via")
            startActivity(shareIntent)
        } else if (v == rateApp) {
            // The market: scheme opens a store app. If no app handles that scheme, the catch
            // retries with the web address for the same package name.
            try {
                startActivity(
                    Intent(
                        Intent.ACTION_VIEW,
                        Uri.parse("market://details?id=$packageName")
                    )
                )
            } catch (e: ActivityNotFoundException) {
                startActivity(
                    Intent(
                        Intent.ACTION_VIEW,
                        Uri.parse("http://play.google.com/store/apps/details?id=$packageName")
                    )
                )
            }
        } else if (v == changePassword)
            startActivity(Intent(this, ForgotPassword::class.java))
        else if (v == logout) {
            logoutAlertDialog()
        } else if (v == binding.call) {
            // ACTION_DIAL only fills in the dialer with admin_mobile. The user still has to place
            // the call.
            val intent = Intent(Intent.ACTION_DIAL)
            intent.data = Uri.parse("tel:${walletResponse?.admin_mobile}")
            startActivity(intent)
        } else if (v == binding.whatsapp) {
            val url = "https://api.whatsapp.com/send?phone=${walletResponse?.admin_wp}"
            try {
                val intent = Intent(Intent.ACTION_VIEW)
                intent.data = Uri.parse(url)
                startActivity(intent)
            } catch (e: ActivityNotFoundException) {
                showSnackBar("Whatsapp app not installed in your phone")
                e.printStackTrace()
            }
        }
        // The drawer is closed after any click except the menu button, so the click that opens it
        // is not undone straight away.
        if (binding.dashboardDrawer.isDrawerOpen(GravityCompat.START) && binding.menu != v)
            binding.dashboardDrawer.closeDrawers()
    }

    /**
     * The dialog cannot be cancelled by touch or back, so the user has to choose Yes or No.
     */
    private fun logoutAlertDialog() {
        val builder = AlertDialog.Builder(this)
        builder.setTitle(R.string.logout)
        builder.setMessage("Are you sure you want to logout this app")
        builder.setIcon(R.drawable.logout_icon)

        builder.setPositiveButton("Yes") { _, _ ->
            if (isLogin()) {
                logout()
                startActivity(Intent(this, SignUp::class.java))
                // SignUp is started first, and finishAffinity then ends this activity and the
                // earlier ones in its task, so Back cannot return to the dashboard.
                finishAffinity()
            }
        }
        builder.setNegativeButton("No") { dialog, _ ->
            dialog.dismiss()
        }
        val alertDialog = builder.create()
        alertDialog.setCancelable(false)
        alertDialog.show()
    }

    override fun onSuccess(type: String, data: Any?) {
        // Runs for every reply type, and the when block below then decides how the data is
        // handled.
        MyApplication.spinnerStop()
        when (type) {
            "GetWallet" -> {
                // Because of type erasure, only Response itself is checked at runtime. The body
                // type is trusted to match the type string ApiCall sent.
                data as Response<GetWalletResponse>
                if (data.isSuccessful) {
                    data.body()!!.let { response ->
                        if (response.success == "1") {
                            walletResponse = response.data
                            binding.walletBalance.text = walletResponse?.wallet
                            binding.call.text = walletResponse?.admin_mobile
                            binding.whatsappText.text = walletResponse?.admin_wp
                            // whatsappYText shows the clickText value taken from share_message.
                            binding.whatsappYText.text =
                                GetWalletResponse.getValueFromJson(walletResponse?.share_message!!,"clickText")
                            // This replaces the listener set in onCreate. Any exception while
                            // opening clickURL shows its raw value in a snackbar instead.
                            whatsapp_y?.setOnClickListener {
                                val clickUrl = GetWalletResponse.getValueFromJson(walletResponse?.share_message!!,"clickURL")
                                try {
                                    val intent = Intent(Intent.ACTION_VIEW)
                                    intent.data = Uri.parse(clickUrl)
                                    startActivity(intent)
                                } catch (e: Exception) {
                                    showSnackBar("${GetWalletResponse.getValueFromJson(walletResponse?.share_message!!,"clickURL")}" + "")
                                }
                            }
                            // The UPI id and holder name are stored in shared preferences under
                            // UPI_ID and HOLDER_NAME.
                            MyApplication.setSharedPrefString("UPI_ID", walletResponse?.upi_phone)
                            MyApplication.setSharedPrefString(
                                "HOLDER_NAME",
                                walletResponse?.upi_name
                            )
                        }
                    }
                }
            }
            "GetSlider" -> {
                data as Response<GetSliderResponse>
                if (data.isSuccessful) {
                    data.body()!!.let { response ->
                        sliderItem.clear()
                        for (i in response.result.indices)
                            sliderItem.add(SlideModel(response.result[i]))
                        binding.slider.setImageList(sliderItem)
                    }
                }
            }
            "GetGames" -> {
                data as Response<GetGamesResponse>
                if (data.isSuccessful) {
                    data.body()!!.let { response ->
                        gameItems.clear()
                        for (i in response.result.indices)
                            gameItems.add(response.result[i])
                        setRV()
                    }
                }
            }
        }
    }

    /**
     * Only the spinner is stopped. walletResponse, gameItems and the slider keep whatever they
     * held before.
     */
    override fun onFailure(data: Any?) {
        MyApplication.spinnerStop()
    }
}
