package com.mc.cpyr.module_wallpaper.view.fragment

import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.arch.core.internal.SafeIterableMap
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import app.device.parcel.FaceInfo
import app.model.ImageDetail
import app.model.ImageListResponse
import app.module.feature.wallpaper.databinding.WallpaperFragmentMainBinding
import app.module.feature.wallpaper.viewmodel.NewsImageItem
import app.wallpaper.adapter.IntPair
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class WallpaperFragmentTest {

    private fun image(type: String, typeSort: String, imgSort: String) =
        ImageDetail(type, typeSort, imgSort, "u$imgSort", "p$imgSort", "image", "n$imgSort", "1", "2")

    @Test
    fun pausingAndResumingKeepsOneLoadingObserver() {
        val controller = Robolectric.buildActivity(AppCompatActivity::class.java).setup()
        val fragment = WallpaperFragment()
        controller.get().supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        ShadowLooper.idleMainLooper()
        val observers = LiveData::class.java.getDeclaredField("mObservers").apply { isAccessible = true }
        fun count() = (observers.get(fragment.viewModel.goldLiveData) as SafeIterableMap<*, *>).size()

        val first = count()
        repeat(2) { controller.pause().resume() }
        assertEquals(first, count())
    }

    @Test
    fun configGivesOneSortedTabPerTypeAndEachTabListsItsWallpapersWithAnAdAfterEveryFourth() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val fragment = WallpaperFragment()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        ShadowLooper.idleMainLooper()

        val images = (5 downTo 1).map { image("b", "2", it.toString()) } + image("a", "1", "9")
        ViewModelProvider(activity, ViewModelProvider.NewInstanceFactory())
            .get(NewsImageItem::class.java).typeLiveData.value = ImageListResponse(images)
        ShadowLooper.idleMainLooper()

        val binding = fragment.binding as WallpaperFragmentMainBinding
        assertEquals(listOf("a", "b"), (0 until binding.tabLayout.tabCount).map { binding.tabLayout.getTabAt(it)!!.text })

        binding.viewPager.setCurrentItem(1, false)
        ShadowLooper.idleMainLooper()
        val list = fragment.items[1]
        val names = list.adapter.items.map { if (it is FaceInfo) it.tag else (it as IntPair).javaClass.simpleName }
        assertEquals(listOf("n1", "n2", "n3", "n4", "IntPair", "n5"), names)

        // the ad row takes the size of the wallpapers around it
        val recycler = list.requireView().findViewById<RecyclerView>(app.wallpaper.main.R.id.recycler_view)
        recycler.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(100000, View.MeasureSpec.EXACTLY))
        recycler.layout(0, 0, 1000, 100000)
        assertEquals((list.adapter.items[4] as IntPair).height, recycler.findViewHolderForAdapterPosition(4)!!.itemView.layoutParams.height)
    }
}
