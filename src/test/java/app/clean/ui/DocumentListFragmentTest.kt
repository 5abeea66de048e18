package app.clean.ui

import android.os.Bundle
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import app.autosize.lifecycle.StringDecoder
import app.ui.model.ListViewModel
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class DocumentListFragmentTest {

    @Test
    fun aClosedListLeavesNoObserverOnTheSharedModel() {
        val host = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val page = DocumentListFragment().apply {
            arguments = Bundle().apply { putIntegerArrayList(StringDecoder.decode(byteArrayOf(), 134), arrayListOf(1)) }
        }
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, page).commitNow()
        val model = ViewModelProvider(host, ListViewModel.ViewModelFactory()).get(ListViewModel::class.java)
        assertTrue(model.positions.hasObservers())

        host.supportFragmentManager.beginTransaction().remove(page).commitNow()
        assertFalse(model.positions.hasObservers())
        assertFalse(model.options.hasObservers())
    }
}
