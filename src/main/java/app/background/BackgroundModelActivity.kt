/*
 * Hosts a background-model screen. initData copies a type, a selected index and a parcelable list
 * out of the launch intent's extras and updates stored values. initView sets window and decor-view
 * flags and, on Android P and above, lets the window extend into the display cutout. It then
 * reports an event, builds a routed fragment from those three values and makes that fragment the
 * whole content view. initView reads the fields that initData fills, so they hold launch values
 * only if initData has run first.
 */
package app.background

import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.WindowManager
import androidx.fragment.app.Fragment
import com.alibaba.android.arouter.facade.annotation.Route
import app.base.ui.activity.host.fragment.FragmentHost
import app.download.cache.MmkvStore
import app.proxy.startup.EventDispatcher
import com.alibaba.android.arouter.launcher.ARouter
import app.util.reflect.helper.ObjectStringFormatter
import app.util.text.codec.strings.StringDecoder
import app.text.helpers.StringHelpers

@Route(path = "/change/background/model/main")
class BackgroundModelActivity : FragmentHost() {

    /**
     * These defaults of zero and an empty list stay in effect until initData overwrites them.
     */
    var backgroundType  = 0
    var selectedIndex = 0
    var backgroundList: List<*> = ArrayList<Any?>()
    override fun initView() {
    val view = ObjectStringFormatter.invokeForView(byteArrayOf(), 14, window, 0)
    ObjectStringFormatter.invokeWithInt(byteArrayOf(), 145, view, 1280)

    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
        val params = window.attributes
        params.layoutInDisplayCutoutMode =
            WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES
        window.attributes = params
    }

    val decorView = window.decorView
    ObjectStringFormatter.invokeWithInt(byteArrayOf(), 56, decorView, 9216)

    EventDispatcher.instance.onEvent(StringDecoder.decodeBytes(byteArrayOf(), 183))

    // The three fields are passed to the routed fragment as extras. The safe cast leaves fragment
    // null when navigation returns anything else, and in that case nothing is added.
    val fragment = ARouter
        .getInstance()
        .build(StringDecoder.decodeBytes(byteArrayOf(), 217))
        .withInt(StringHelpers.decode(byteArrayOf(), 4), backgroundType)
        .withInt(StringDecoder.decodeBytes(byteArrayOf(), 28), selectedIndex)
        .withParcelableArrayList(
            StringHelpers.decode(byteArrayOf(), 230),
            backgroundList as ArrayList<Parcelable>
        )
        .navigation() as? Fragment

    if (fragment != null) {
        val transaction = supportFragmentManager.beginTransaction()
        transaction.setTransition(4099)
        // Replacing android.R.id.content makes the fragment fill the activity, and the fragment is
        // tagged with its simple class name.
        transaction.replace(
            android.R.id.content,
            fragment,
            fragment::class.java.simpleName
        )
        transaction.commit()
    }
}

    override fun initData(intent: Bundle?) {
        val launchIntent = getIntent()
        val extras = launchIntent.extras
        // The non-null assertion throws if the launch intent has no extras. The assertion on the
        // list below throws if that extra is missing.
        backgroundType = extras?.getInt(StringDecoder.decodeBytes(byteArrayOf(), 159))!!
        selectedIndex = extras.getInt(StringHelpers.decode(byteArrayOf(), 187))
        backgroundList = extras.getParcelableArrayList<Parcelable>(StringHelpers.decode(byteArrayOf(), 250))!!
        // Increment the stored counter, then set the stored flag
        MmkvStore.getInstance().kv.decodeInt(StringHelpers.decode(byteArrayOf(), 223), 0).let {
            MmkvStore.getInstance().kv.encode(StringDecoder.decodeBytes(byteArrayOf(), 220), it + 1)
        }
        MmkvStore.getInstance().kv.encode(StringDecoder.decodeBytes(byteArrayOf(), 223),true)
    }

}
