/*
 * Runs a four-box PIN screen that either creates a PIN or checks the saved one, then opens
 * Dashboard. onCreate binds the four digit fields and loads the saved value under "PIN".
 * onPostCreate then adds watchers that move focus forward when a box gets a character and back
 * when it is emptied. Completing the fourth box calls setPin when nothing is saved and checkPin
 * otherwise. setPin runs as two passes kept in first and second, and both paths return to an empty
 * no1 through clearData.
 */
package com.caldador.ui.accountCreation

import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.inputmethod.InputMethodManager
import android.widget.EditText

import androidx.databinding.DataBindingUtil

import com.caldador.R
import com.caldador.custom.CustomActivity
import com.caldador.databinding.ActivityPinVerificationBinding
import com.caldador.ui.Dashboard
import com.caldador.utils.MyApplication

class PinVerification : CustomActivity() {
    /**
     * The saved PIN, read once in onCreate. Empty means none is stored, which makes the no4
     * watcher call setPin instead of checkPin.
     */
    var pin = ""
    var no1: EditText? = null
    var no2: EditText? = null
    var no3: EditText? = null
    var no4: EditText? = null
    /**
     * Holds the first setup entry. An empty value tells setPin that the entry just completed is
     * the first pass; second is only used for the comparison.
     */
    var first = ""
    var second = ""
    lateinit var binding: ActivityPinVerificationBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView<ActivityPinVerificationBinding>(
            this,
            R.layout.activity_pin_verification
        )
        no1 = binding.no1
        no2 = binding.no2
        no3 = binding.no3
        no4 = binding.no4
        pin = MyApplication.getSharedPrefString("PIN")
        if (pin.isEmpty()) binding.title.text = "Set PIN"
        no1?.requestFocus()
        // The keyboard request is posted with a 200 ms delay rather than run directly, so it
        // happens after onCreate returns and the layout has been built.
        no1!!.postDelayed({
            val keyboard = getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
            keyboard.showSoftInput(no1, 0)
        }, 200)
    }

    override fun onPostCreate(savedInstanceState: Bundle?) {
        super.onPostCreate(savedInstanceState)
        // The watchers are attached here, after onCreate has filled no1–no4; attached any earlier,
        // the ?. calls would find null fields and skip them.
        no1?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) {}
            override fun onTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) {
                // A single non-space character moves focus on, for example typing 7 in no1 focuses
                // no2. no1 has no backward branch because no box comes before it.
                if (charSequence.trim().length == 1) {
                    no2?.requestFocus()
                }
            }

            override fun afterTextChanged(editable: Editable) {}
        })
        no2?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) {}
            override fun onTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) {
                if (charSequence.trim().length == 1) {
                    if (no3 != null) {
                        no3!!.requestFocus()
                    }
                } else {
                    no1?.requestFocus()
                }
            }

            override fun afterTextChanged(editable: Editable) {}
        })
        no3?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) {}
            override fun onTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) {
                if (charSequence.trim().length == 1) {
                    if (no4 != null) {
                        no4!!.requestFocus()
                    }
                } else {
                    no2?.requestFocus()
                }
            }

            override fun afterTextChanged(editable: Editable) {}
        })
        no4?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) {}
            override fun onTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) {
                // Only the fourth box finishes an entry. Digits 1, 2, 3 and 4 become "1234", and
                // the emptiness of pin chooses setup or verification.
                if (charSequence.trim().length == 1) {
                    if (pin.isEmpty()) {
                        setPin()
                    } else checkPin()
                } else {
                    no3?.requestFocus()
                }
            }

            override fun afterTextChanged(editable: Editable) {}
        })
    }

    private fun setPin() {
        val pinStr = "" + no1?.text + no2?.text + no3?.text + no4?.text
        // Trace: entering "1234" stores it in first, shows "Confirm PIN" and clears the boxes. A
        // second "1234" is saved. A second "1243" shows a toast and resets first, second and the
        // title to restart setup.
        if (first.isEmpty()) {
            first = pinStr
            binding.title.text = "Confirm PIN"
            clearData()
            // The return ends the first pass before any comparison, because there is nothing to
            // compare yet.
            return
        } else {
            second = pinStr
            if (first != second) {
                showToast("Incorrect pin")
                binding.title.text = "Set PIN"
                first = ""
                second = ""
                clearData()
            } else {
                // This uses the same "PIN" key read in onCreate, so the next launch of this screen
                // verifies instead of setting.
                MyApplication.setSharedPrefString("PIN", pinStr)
                moveDash()
            }
        }

    }

    private fun checkPin() {
        val pinStr = "" + no1?.text + no2?.text + no3?.text + no4?.text
        // On a match Dashboard opens. On a mismatch all four boxes are cleared for another try,
        // and pin stays the same.
        if (pin == pinStr) {
            moveDash()
        } else {
            showToast("Incorrect pin")
            clearData()
        }

    }

    private fun clearData() {
        // Each setText("") fires that box's watcher, and no2–no4 request focus on their previous
        // box. The final requestFocus leaves the cursor on no1 regardless.
        if (no1 != null) no1!!.setText("")
        if (no2 != null) no2!!.setText("")
        if (no3 != null) no3!!.setText("")
        if (no4 != null) no4!!.setText("")
        no1?.requestFocus()
    }

    private fun moveDash() {
        // finish() takes this screen off the back stack, so Back from Dashboard does not return to
        // the PIN entry.
        val intent = Intent(this, Dashboard::class.java)
        startActivity(intent)
        finish()
    }
}
