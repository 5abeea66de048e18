package com.vellafen.module.tx

import android.content.Intent
import android.view.View
import app.cleanup.res.R
import com.alibaba.android.arouter.core.LogisticsCenter
import com.alibaba.android.arouter.launcher.ARouter
import open.container.ContainerActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import app.container2.ContainerActivity as FullContainerActivity

@RunWith(RobolectricTestRunner::class)
class TxCleanFragmentTest {

    private fun openCleanPage(): TxCleanFragment {
        val postcard = ARouter.getInstance().build("/open/activity/container_full")
            .withString(ContainerActivity.EXTRA_PATH, "/mc/fragment/TX_CLEAN")
        LogisticsCenter.completion(postcard)
        val intent = Intent(RuntimeEnvironment.getApplication(), postcard.destination).putExtras(postcard.extras)
        val page = Robolectric.buildActivity(FullContainerActivity::class.java, intent).setup().get()
        val fragment = page.mainFragment
        assertTrue(fragment is TxCleanFragment)
        return fragment as TxCleanFragment
    }

    @Test
    fun qqPageWithoutQqInstalledShowsTheScanHeaderAndTheSceneBannerInsteadOfTheJunkList() {
        val fragment = openCleanPage()
        // QQ is the default type; its three media entries (images, videos, documents) are listed
        assertEquals(2, fragment.cleanType)
        assertEquals(3, fragment.cleanPresenter.childList.itemCount)
        // the scan header stands in its container, showing the QQ scan summary
        assertSame(fragment.scanPresenter.rootView, fragment.binding.container.getChildAt(0))
        assertEquals(
            fragment.getString(R.string.txclean_qq_scan_summary),
            fragment.scanPresenter.binding.summaryText.text.toString()
        )
        // without QQ on the phone there is nothing to scan: the banner replaces the junk section
        assertEquals(View.VISIBLE, fragment.binding.bannerLayout.visibility)
        assertEquals(View.GONE, fragment.binding.headerLayout.visibility)
        assertSame(fragment.bottomBanner.rootView, fragment.binding.bannerLayout.getChildAt(0))
    }
}
