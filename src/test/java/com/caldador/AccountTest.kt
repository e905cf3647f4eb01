/*
 * Runs the account screens inside Robolectric against the stub server, using the TestSupport
 * helpers. Each test registers or signs in a number, clicks views through the screen bindings, and
 * polls with `await` for asynchronous replies. It then checks field errors, toasts, stored
 * preferences, and the activity each screen starts next. The server is queried directly to confirm
 * that changes really reached it.
 */
package com.caldador

import android.app.Activity
import android.content.DialogInterface
import android.content.pm.PackageManager
import com.caldador.TestSupport.api
import com.caldador.TestSupport.await
import com.caldador.TestSupport.freshPhone
import com.caldador.TestSupport.next
import com.caldador.TestSupport.toast
import com.caldador.ui.Dashboard
import com.caldador.ui.InvalidScreen
import com.caldador.ui.MainActivity
import com.caldador.ui.accountCreation.ForgotPassword
import com.caldador.ui.accountCreation.Login
import com.caldador.ui.accountCreation.PinVerification
import com.caldador.ui.accountCreation.SignUp
import com.caldador.utils.MyApplication.Companion.getSharedPrefBoolean
import com.caldador.utils.MyApplication.Companion.getSharedPrefString
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowToast

/** Start, sign-up, login, password change, PIN and logout driven end to end against the stub server. */
@RunWith(RobolectricTestRunner::class)
class AccountTest {
    /**
     * Builds the activity and moves it through create, start and resume until it is visible.
     */
    private fun <T : Activity> open(cls: Class<T>) = Robolectric.buildActivity(cls).setup().get()
    /**
     * Waits until the activity has queued a start, without taking it, so `next` can still read it.
     */
    private fun started(a: Activity) = await { shadowOf(a).peekNextStartedActivity() != null }
    private fun awaitToast(msg: String) = await { toast() == msg }
    /**
     * Registers a new unused number with the given password and returns that number.
     */
    private fun user(pw: String) = freshPhone().also {
        TestSupport.port
        api("register", "user_name" to "Tester", "user_email" to it, "user_phone" to it, "user_password" to pw)
    }
    private fun start(grant: Boolean): MainActivity {
        val main = open(MainActivity::class.java)
        // Takes the first queued start off the list, so later checks see only the start that
        // routing produces.
        shadowOf(main).nextStartedActivity
        // Answers the last permission request with granted or denied, which lets MainActivity go
        // on routing.
        val r = shadowOf(main).lastRequestedPermission
        main.onRequestPermissionsResult(r.requestCode, r.requestedPermissions,
            intArrayOf(if (grant) PackageManager.PERMISSION_GRANTED else PackageManager.PERMISSION_DENIED))
        return main
    }
    /**
     * Types one character into each of the four boxes, so `digits` needs at least four characters.
     */
    private fun pin(p: PinVerification, digits: String) =
        listOf(p.no1, p.no2, p.no3, p.no4).forEachIndexed { i, e -> e!!.setText(digits.substring(i, i + 1)) }

    @Test
    fun startRoutesByStoredNumber() {
        TestSupport.port
        // With permission denied, nothing has started after 1900 ms, but SignUp has started by
        // 2000 ms.
        val denied = start(false)
        TestSupport.idleFor(1900)
        assertNull(shadowOf(denied).peekNextStartedActivity())
        TestSupport.idleFor(100)
        next(denied, SignUp::class.java)

        // A stored active user is routed to Dashboard.
        TestSupport.newUser()
        val active = start(true)
        started(active)
        next(active, Dashboard::class.java)

        // A stored number the server does not know is told "User not found". Its phone and login
        // flag are cleared, and it is sent to SignUp.
        TestSupport.signIn(freshPhone())
        val refused = start(true)
        started(refused)
        assertEquals("User not found", toast())
        assertEquals("", getSharedPrefString("phone_number"))
        assertFalse(getSharedPrefBoolean("isLogin"))
        next(refused, SignUp::class.java)
    }

    @Test
    fun signUpValidatesRefusesTakenNumberAndRegisters() {
        TestSupport.port
        val s = open(SignUp::class.java)
        val b = s.binding
        // The button stays disabled until the number field holds ten characters. Nine digits keep
        // it off, and ten turn it on.
        assertFalse(b.signUp.isEnabled)
        b.email.setText("900000000")
        assertFalse(b.signUp.isEnabled)
        b.email.setText("9000000001")
        assertTrue(b.signUp.isEnabled)
        b.signUp.performClick()
        // Empty fields are reported one per click, name before password.
        assertEquals("Please enter name", b.name.error)
        b.name.setText("Asha")
        b.signUp.performClick()
        assertEquals("Please enter password", b.password.error)
        b.password.setText("pw1")
        b.signUp.performClick()
        // This number is already registered on the server, so no screen starts.
        awaitToast("Mobile number already registered")
        assertNull(shadowOf(s).peekNextStartedActivity())
        val phone = freshPhone()
        b.email.setText(phone)
        b.signUp.performClick()
        started(s)
        // A successful sign-up stores the number and the login flag before Dashboard opens.
        assertEquals(phone, getSharedPrefString("phone_number"))
        assertTrue(getSharedPrefBoolean("isLogin"))
        next(s, Dashboard::class.java)
        // The server accepts the new password and keeps all three payment numbers empty.
        assertEquals("1", api("login", "phone_number" to phone, "password" to "pw1")["success"].asString)
        val profile = api("get_profile", "phone_number" to phone)["data"].asJsonObject
        assertEquals(listOf("", "", ""), listOf("paytm", "googlepay", "phonepay").map { profile[it].asString })

        val s2 = open(SignUp::class.java)
        s2.binding.login.performClick()
        next(s2, Login::class.java)
    }

    @Test
    fun loginChecksFieldsAndPasswordAndLinks() {
        val phone = user("right1")
        val l = open(Login::class.java)
        val b = l.binding
        // Mobile is checked before password, one error per click.
        b.login.performClick()
        assertEquals("Please enter your mobile number", b.userMobile.error)
        b.userMobile.setText(phone)
        b.login.performClick()
        assertEquals("Please enter your password", b.password.error)
        // A wrong password gets a toast and does not navigate.
        b.password.setText("wrong1")
        b.login.performClick()
        awaitToast("Invalid mobile number or password")
        assertNull(shadowOf(l).peekNextStartedActivity())
        b.password.setText("right1")
        b.login.performClick()
        // The right password stores the session and opens Dashboard.
        started(l)
        assertEquals(phone, getSharedPrefString("phone_number"))
        assertTrue(getSharedPrefBoolean("isLogin"))
        next(l, Dashboard::class.java)

        val l2 = open(Login::class.java)
        l2.binding.forgot.performClick()
        next(l2, ForgotPassword::class.java)
        l2.binding.signUp.performClick()
        next(l2, SignUp::class.java)
    }

    @Test
    fun changePasswordValidatesAndChangesOnServer() {
        val phone = user("old111")
        val f = open(ForgotPassword::class.java)
        val b = f.binding
        val fields = listOf(b.mobile to "Please enter mobile number", b.oldPassword to "Please enter old password",
            b.password to "Please enter new password", b.confirmPassword to "Please enter confirm password")
        // Each click reports the first empty field. The field is then filled with "x" so the next
        // click moves on to the next field.
        for ((field, error) in fields) {
            b.submit.performClick()
            assertEquals(error, field.error)
            field.setText("x")
        }
        // The mismatch is caught on the device, so its toast is read at once without waiting.
        b.mobile.setText(phone)
        b.password.setText("new222")
        b.confirmPassword.setText("new333")
        b.submit.performClick()
        assertEquals("password mismatch", toast())
        b.confirmPassword.setText("new222")
        b.submit.performClick()
        // Old password "x" is refused by the server, and the screen stays open.
        awaitToast("Old password does not match")
        assertFalse(f.isFinishing)
        b.oldPassword.setText("old111")
        b.submit.performClick()
        // On success the screen finishes. The server then rejects the old password and accepts the
        // new one.
        awaitToast("Password changed successfully")
        assertTrue(f.isFinishing)
        assertEquals("0", api("login", "phone_number" to phone, "password" to "old111")["success"].asString)
        assertEquals("1", api("login", "phone_number" to phone, "password" to "new222")["success"].asString)
    }

    @Test
    fun pinIsSetConfirmedAndChecked() {
        // Sent to the background and back once before the PIN is typed.
        val p = Robolectric.buildActivity(PinVerification::class.java).setup().pause().stop().restart().resume().get()
        // With no PIN stored, the screen starts by asking for a new PIN.
        assertEquals("Set PIN", p.binding.title.text.toString())
        // Four digits move the screen to confirmation.
        pin(p, "1234")
        assertEquals("Confirm PIN", p.binding.title.text.toString())
        // A different confirmation shows "Incorrect pin" and goes back to setting a PIN.
        pin(p, "5678")
        assertEquals("Incorrect pin", toast())
        assertEquals("Set PIN", p.binding.title.text.toString())
        assertNull(shadowOf(p).peekNextStartedActivity())
        // Matching entries store the PIN and open Dashboard.
        pin(p, "1234")
        pin(p, "1234")
        assertEquals("1234", getSharedPrefString("PIN"))
        next(p, Dashboard::class.java)

        // With a PIN stored, the screen checks entries against it.
        val p2 = open(PinVerification::class.java)
        // Clears earlier toasts so `toast()` reads only this screen's message.
        ShadowToast.reset()
        pin(p2, "4321")
        assertEquals("Incorrect pin", toast())
        assertNull(shadowOf(p2).peekNextStartedActivity())
        pin(p2, "1234")
        next(p2, Dashboard::class.java)
    }

    @Test
    fun invalidScreenBackGoesToSignUp() {
        // Back on this screen leads to SignUp.
        val i = open(InvalidScreen::class.java)
        i.onBackPressed()
        next(i, SignUp::class.java)
    }

    @Test
    fun logoutAsksAndForgetsSessionOnYes() {
        // Stores a signed-in user whose session logout is expected to clear.
        val phone = TestSupport.newUser()
        val d = open(Dashboard::class.java)
        // Opens the logout dialog, presses the given button, and idles the looper so its effects
        // land.
        val answer = { button: Int ->
            d.findViewById<android.view.View>(R.id.logout).performClick()
            ShadowAlertDialog.getLatestAlertDialog().getButton(button).performClick()
            TestSupport.idleFor(0)
        }
        // "No" leaves the number and the login flag in place.
        answer(DialogInterface.BUTTON_NEGATIVE)
        assertEquals(phone, getSharedPrefString("phone_number"))
        assertTrue(getSharedPrefBoolean("isLogin"))
        // "Yes" clears both and opens SignUp.
        answer(DialogInterface.BUTTON_POSITIVE)
        assertEquals("", getSharedPrefString("phone_number"))
        assertFalse(getSharedPrefBoolean("isLogin"))
        next(d, SignUp::class.java)
    }
}
