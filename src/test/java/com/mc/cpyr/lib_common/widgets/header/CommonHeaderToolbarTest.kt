/*
 * Checks CommonHeaderToolbar's theme attribute and its click and balance handling. The toolbar
 * helper builds the view from an attribute set that carries common_toolbar_theme only when a theme
 * is given, so leaving the theme out tests the default. The view is built on the application
 * context, and its binding's visibilities are read straight away, because the theme is applied
 * during construction.
 */
package com.mc.cpyr.lib_common.widgets.header

import android.os.Looper
import android.view.View
import app.ui.util.DisplayUtils
import com.mc.cpyr.lib_common.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class CommonHeaderToolbarTest {

    private fun toolbar(theme: Int?): CommonHeaderToolbar {
        val attrs = Robolectric.buildAttributeSet().apply {
            // Attribute-set values are given as text, so the theme number is passed as its string.
            if (theme != null) addAttribute(R.attr.common_toolbar_theme, theme.toString())
        }.build()
        return CommonHeaderToolbar(RuntimeEnvironment.getApplication(), attrs)
    }

    @Test
    fun themeDecidesWalletAndBackButton() {
        // With no theme attribute, only the back button shows.
        toolbar(null).binding.let {
            assertEquals(View.GONE, it.userWallet.visibility)
            assertEquals(View.VISIBLE, it.backButton.visibility)
        }
        // Theme 1 shows both the wallet and the back button, while theme 2 keeps the wallet and
        // hides the back button.
        toolbar(1).binding.let {
            assertEquals(View.VISIBLE, it.userWallet.visibility)
            assertEquals(View.VISIBLE, it.backButton.visibility)
        }
        toolbar(2).binding.let {
            assertEquals(View.VISIBLE, it.userWallet.visibility)
            assertEquals(View.GONE, it.backButton.visibility)
        }
    }

    @Test
    fun clicksReachTheListenerAndBalanceCountsUp() {
        val view = toolbar(1)
        val calls = mutableListOf<String>()
        // The listener records each callback's name in call order, so the assertion checks both
        // which callbacks fire and their order.
        view.toolbarListener = object : CommonHeaderToolbar.ToolbarListener {
            override fun onBackClick() { calls += "back" }
            override fun onWalletClick() { calls += "wallet" }
        }
        view.binding.backButton.performClick()
        view.binding.userWallet.performClick()
        assertEquals(listOf("wallet", "back"), calls)

        view.setWalletBalance(12.5f)
        // The balance counts up as an animation on the main looper. Two seconds of looper time
        // lets it reach the final value, formatted to two decimals by DisplayUtils.formatFloat.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        assertEquals(DisplayUtils.formatFloat(12.5f, 2), view.getWalletView().binding.goldLabel.text.toString())
    }
}
