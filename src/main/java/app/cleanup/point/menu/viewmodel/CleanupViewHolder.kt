package app.cleanup.point.menu.viewmodel

import android.view.View
import app.ui.base.OnItemClickListener
import app.toast.ToastUtils
import app.mireria.model.TypeTag
import app.core.module.cleanup.R
import app.dispatch.intent.DelegatingIntentDispatcher
import java.util.Arrays
import com.tbruyelle.rxpermissions3.RxPermissions
import io.reactivex.rxjava3.kotlin.subscribeBy

class CleanupViewHolder(private val host: LotteryObserverHost) : OnItemClickListener<TypeTag> {
    override fun onItemClick(view: View, position: Int, item: TypeTag) {
        if (view.id == R.id.fixit_btn) {
            // the fragment that owns this listener
            val pointFragment = host.`this$0`
            when (item.type) {
                oOOOOoo0.oOOOOoo0.ooOoOO00.o0oOOoOO.o0oOOoOO.o0oOOoOO.o0oOOoOO(byteArrayOf(), 238) -> {}
                oOOo0o0o.ooOo0OoO.o0oOOoOO.oo0OOoo(byteArrayOf(), 76) -> {
                    DelegatingIntentDispatcher.attach(pointFragment.requireContext())
                }
                oOOo0o0o.ooOo0OoO.o0oOOoOO.oo0OOoo(byteArrayOf(), 160) -> {}
                oOOOOoo0.oOOOOoo0.ooOoOO00.o0oOOoOO.o0oOOoOO.o0oOOoOO.o0oOOoOO(byteArrayOf(), 213) -> {
                    // ask for the permission; reload the menu once it is granted
                    RxPermissions(pointFragment.activity ?: return).request(*Arrays.copyOf(arrayOf<String>(), 1))
                        .subscribeBy(onError = {}, onNext = { granted ->
                            if (granted) {
                                pointFragment.viewModel.getMenuList()
                            } else {
                                ToastUtils.postToast(oOOo0o0o.ooOo0OoO.o0oOOoOO.oo0OOoo(byteArrayOf(), 113))
                            }
                        })
                }
                oOOo0o0o.ooOo0OoO.o0oOOoOO.oo0OOoo(byteArrayOf(), 57) -> {}
                else -> {}
            }
        }
    }
}
