/*
 * Gives screens shared helpers for click wiring, toast and snackbar messages, and login state kept
 * through MyApplication preferences. setTouchNClick routes a view's clicks to this activity's
 * onClick, which does nothing here until a screen overrides it.
 */
package com.caldador.custom

import android.view.View
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import com.google.android.material.snackbar.Snackbar
import com.caldador.utils.MyApplication

/** Base of every screen: click wiring, messages and the stored login state. */
open class CustomActivity : AppCompatActivity(), View.OnClickListener {

    override fun onClick(v: View) {}

    fun setTouchNClick(id: Int) {
        // The safe call skips an id that is absent from the current layout instead of throwing.
        findViewById<View>(id)?.setOnClickListener(this)
    }

    fun showToast(msg: String?) {
        // A null message shows an empty toast rather than failing.
        Toast.makeText(this, msg ?: "", Toast.LENGTH_SHORT).show()
    }

    fun showSnackBar(msg: String) {
        Snackbar.make(findViewById(android.R.id.content), msg, Snackbar.LENGTH_LONG).show()
    }

    fun isLogin(): Boolean = MyApplication.getSharedPrefBoolean("isLogin")

    fun logout() {
        MyApplication.setStatus("isLogin", false)
        MyApplication.setSharedPrefBoolean("ActiveStatus", false)
        MyApplication.setSharedPrefString("phone_number", null)
        MyApplication.setSharedPrefString("name", null)
    }
}
