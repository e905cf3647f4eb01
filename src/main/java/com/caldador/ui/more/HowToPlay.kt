/*
 * Displays instruction text passed in the "data" intent extra and makes any web addresses in it
 * tappable. The app-bar title comes from a string resource, and the back arrow closes the screen.
 */
package com.caldador.ui.more

import android.os.Bundle
import android.text.Html
import android.text.util.Linkify
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import com.caldador.R
import com.caldador.custom.CustomActivity
import com.caldador.databinding.ActivityHowToPlayBinding

class HowToPlay : CustomActivity() {

    lateinit var binding : ActivityHowToPlayBinding
    private var back : ImageView? = null
    private var mainTitle : TextView? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_how_to_play)
        init()
        mainTitle?.text = getString(R.string.how_to_play)

        // toString drops the HTML markup and its link spans, leaving plain text; a missing extra
        // gives empty text.
        binding.data.text = Html.fromHtml(intent.getStringExtra("data") ?: "").toString()
        // Links are rebuilt here by scanning the plain text for web URLs, since the anchors from
        // fromHtml were lost above.
        Linkify.addLinks(binding.data, Linkify.WEB_URLS)
        binding.data.setLinkTextColor(ContextCompat.getColor(this,R.color.blue))
    }

    private fun init() {
        back = binding.appBar.findViewById(R.id.back)
        mainTitle = binding.appBar.findViewById(R.id.title)
    }

    override fun onStart() {
        super.onStart()
        setTouchNClick(back!!.id)
    }

    override fun onClick(v: View) {
        super.onClick(v)
        if (v == back){
            finish()
        }
    }
}
