/*
 * Launches the main screen with native graphics, grants whatever permission it last asked for, and
 * lets two seconds of main-looper time pass. It then checks that the main screen is finishing and
 * has started sign-up, saving a screenshot of both screens.
 */
package com.caldador

import android.content.pm.PackageManager
import com.caldador.TestSupport.next
import com.caldador.ui.MainActivity
import com.caldador.ui.accountCreation.SignUp
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode

/** The start: the launcher screen, the notification prompt answered, then sign-up for a new user. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartTest {
    @Test
    fun newUserGoesFromSplashToSignUp() {
        // Reading port starts the stub server if it is not running and points ApiCall at it before
        // the activity can make a call.
        TestSupport.port
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        println("Screen: " + main.javaClass.simpleName + " -> " + TestSupport.screenshot(main, "start-main"))
        val request = shadowOf(main).lastRequestedPermission
        main.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
            intArrayOf(PackageManager.PERMISSION_GRANTED))
        TestSupport.idleFor(2000)
        val signUp = next(main, SignUp::class.java)
        assertTrue(main.isFinishing)
        println("Screen: " + signUp.javaClass.simpleName + " -> " + TestSupport.screenshot(signUp, "start-signup"))
    }
}
