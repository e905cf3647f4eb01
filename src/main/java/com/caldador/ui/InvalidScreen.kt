/*
 * Shows a fixed layout; back closes it through the default handling and then opens SignUp rather
 * than returning to the previous screen.
 */
package com.caldador.ui

import android.content.Intent
import android.os.Bundle
import com.caldador.R
import com.caldador.custom.CustomActivity
import com.caldador.ui.accountCreation.SignUp

class InvalidScreen : CustomActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_invalid_screen)
    }

    override fun onBackPressed() {
        super.onBackPressed()
        startActivity(Intent(this, SignUp::class.java))
        finish()
    }
}
