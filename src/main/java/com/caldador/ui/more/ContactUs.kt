/*
 * Shows the admin's phone, WhatsApp number and email from the "AdminData" intent extra, and turns
 * a tap on each into an outgoing intent: the dialer, a WhatsApp web link or an email chooser.
 * onStart registers the tappable views with setTouchNClick, and onClick compares the tapped view
 * against the stored ones to pick the action.
 */
package com.caldador.ui.more

import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import com.caldador.R
import com.caldador.custom.CustomActivity
import com.caldador.databinding.ActivityContactUsBinding
import com.caldador.response.GetWalletResponse

class ContactUs : CustomActivity() {

    lateinit var binding : ActivityContactUsBinding
    private var back : ImageView? = null
    private var mainTitle : TextView? = null
    /**
     * Set once in onCreate from the intent extra and read again in onClick to build each intent.
     */
    var adminDetail : GetWalletResponse.Data? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The binding must exist before init, which looks up the app bar views through it.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_contact_us)
        init()
        mainTitle?.text = getString(R.string.contact_us)

        adminDetail = intent.getSerializableExtra("AdminData") as GetWalletResponse.Data
        binding.call.text = getString(R.string.call_us_n) + adminDetail?.admin_mobile
        binding.whatsapp.text = getString(R.string.chat_now_n) + adminDetail?.admin_wp
        binding.email.text = getString(R.string.email_us_n) + adminDetail?.admin_email

    }

    private fun init() {
        back = binding.appBar.findViewById(R.id.back)
        mainTitle = binding.appBar.findViewById(R.id.title)
    }

    override fun onStart() {
        super.onStart()
        // back is non-null only after init has run in onCreate, which the activity lifecycle
        // places before onStart.
        setTouchNClick(back!!.id)
        setTouchNClick(binding.call.id)
        setTouchNClick(binding.whatsapp.id)
        setTouchNClick(binding.email.id)
    }

    override fun onClick(v: View) {
        super.onClick(v)
        if (v == back) {
            finish()
        }else if (v == binding.call){
            // ACTION_DIAL opens the dialer with the number filled in, without placing the call.
            val intent = Intent(Intent.ACTION_DIAL)
            intent.data = Uri.parse("tel:" + adminDetail?.admin_mobile)
            startActivity(intent)
        }else if (v == binding.whatsapp){
            val waURL = "https://api.whatsapp.com/send?phone=" + adminDetail?.admin_wp
            try {
                val whatsappIntent = Intent(Intent.ACTION_VIEW)
                whatsappIntent.data = Uri.parse(waURL)
                startActivity(whatsappIntent)
            } catch (e: PackageManager.NameNotFoundException) {
                showSnackBar("Whatsapp app not installed in your phone")
                e.printStackTrace()
            }
        }else if (v == binding.email){
            val emailIntent = Intent(Intent.ACTION_SEND)
            emailIntent.putExtra(Intent.EXTRA_EMAIL, arrayOf(adminDetail?.admin_email.toString()))
            emailIntent.putExtra(Intent.EXTRA_SUBJECT, "")
            emailIntent.putExtra(Intent.EXTRA_TEXT, "")
            // The message/rfc822 type narrows the chooser to apps that handle email, and
            // EXTRA_EMAIL takes a String array, hence arrayOf.
            emailIntent.type = "message/rfc822"
            startActivity(Intent.createChooser(emailIntent, "Choose an Email client :"))
        }
    }
}
