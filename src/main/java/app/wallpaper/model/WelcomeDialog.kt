/*
 * Shows a welcome dialog that the user can only close with its buttons. It fills a shared view
 * model with a title, a linked hint and a permission list, then reports the user's choice.
 * onCreateView inflates the binding and wires both buttons. onActivityCreated runs later and reads
 * that binding, so it needs onCreateView to have run first. The nested adapter and view holder
 * draw each permission entry through data binding.
 */
package app.wallpaper.model

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import app.base.framework.core.common.list.BaseListAdapter
import app.base.framework.core.common.list.CleanupViewHolder
import app.base.framework.core.common.util.AppComponentHolder
import app.base.framework.core.common.util.DialogWindowSize
import app.base.framework.core.dialog.BaseDialogFragment
import app.base.framework.core.storage.kv.ConfigStore
import app.dispatch.intent.DelegatingIntentDispatcher
import app.proxy.startup.AppProxy
import app.proxy.startup.EventTracker
import app.support.text.codec.strings.StringDecoder
import app.wallpaper.main.R
import app.wallpaper.main.databinding.CleanupItemViews
import app.wallpaper.main.databinding.WelcomeDialogBinding
import app.wallpaper.main.prefs.store.PrefsInitializer
import kotlin.math.roundToInt
import oOOo0o0o.ooOo0OoO.o0oOOoOO

class WelcomeDialog : BaseDialogFragment() {

    companion object {
    }

    lateinit var binding: WelcomeDialogBinding

    override fun getDialogWidth(): Int {
        // Rounds 80% of the screen width to whole pixels, so a 1080 px wide screen gives an 864 px
        // wide dialog.
        return (DialogWindowSize.getScreenWidth() * 0.80f).roundToInt()
    }

    /**
     * The view model is scoped to the host activity, so the activity and its other fragments share
     * the same instance. NewInstanceFactory needs a no-argument constructor.
     */
    internal val viewModel: LinkTextBuilder by lazy {
        ViewModelProvider(requireActivity(), ViewModelProvider.NewInstanceFactory()).get(LinkTextBuilder::class.java)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
    ): ViewDataBinding {
        // The binding is stored in the lateinit field because onActivityCreated reads it later.
        binding = WelcomeDialogBinding.inflate(inflater, container, false)
        binding.confirmButton.setOnClickListener {
            EventTracker.logEvent(o0oOOoOO.oo0OOoo(byteArrayOf(), 35))
            // The result is reported before the timestamp is saved and the dialog is dismissed.
            finishWithResult(Activity.RESULT_OK)
            // Store the time the dialog was confirmed
            val time = System.currentTimeMillis()
            PrefsInitializer.getInstance().setStoredLongThird(time)
            val MMKVStore = ConfigStore
            // The same confirm time goes to ConfigStore under a decoded key, alongside the copy
            // saved in PrefsInitializer.
            MMKVStore.putLong(StringDecoder.decodeString(byteArrayOf(), 51), time)
            DelegatingIntentDispatcher.stop()
            dismissAllowingStateLoss()

        }
        binding.cancelButton.setOnClickListener {
            EventTracker.logEvent(StringDecoder.decodeString(byteArrayOf(), 163))
            // Cancelling returns -2 as the result and saves nothing, unlike confirming.
            finishWithResult(-2)
            dismissAllowingStateLoss()
        }
        return binding
    }


    class PermissionAdapter(context: Context, list: List<PermissionInfo>) : BaseListAdapter<PermissionViewHolder, PermissionInfo>(context, list) {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PermissionViewHolder {
            return PermissionViewHolder(
                CleanupItemViews.inflate(
                    layoutInflater,
                    parent, false
                )
            )
        }

        override fun onBindViewHolder(holder: PermissionViewHolder, position: Int) {
            val perm = getItem(position)
            // A null item leaves the row unbound instead of failing.
            perm?.let {
                holder.bindItem(it)
            }
        }
    }

    class PermissionViewHolder(binding: CleanupItemViews) : CleanupViewHolder<PermissionInfo>(binding) {
        override fun bind(item: PermissionInfo, position: Int) {
            bindItem(item)
        }
        fun bindItem(item: PermissionInfo) {
            (binding as CleanupItemViews).setItem(item)
            // Forces the binding to apply now, so a recycled row doesn't show the old item for a
            // frame.
            binding.executePendingBindings()
        }

    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        EventTracker.logEvent(StringDecoder.decodeString(byteArrayOf(), 253))
        binding.setViewModel(viewModel)
        viewModel.apply {

            primaryText.value = o0oOOoOO.oo0OOoo(byteArrayOf(), 95) + AppProxy.appNameLazy.value
            secondaryText.value = buildLinkedText(
                AppComponentHolder.baseAppComponent.application().getText(R.string.open_welcome_continue_hint2)
            )
            // Without this movement method, the clickable spans in contentText would not respond
            // to taps.
            binding.contentText.movementMethod = LinkMovementMethod.getInstance()
            val permissions = arrayOf<String>()
            // One entry per permission with its icon, name and description
            val permInfoList = permissions.map { perm ->
                val application = AppComponentHolder.baseAppComponent.application()
                // Each known permission string maps to its own icon and texts. Any other string
                // gets an empty entry with icon 0.
                val item =  when (perm) {
                    StringDecoder.decodeString(byteArrayOf(), 246) -> PermissionInfo(
                        R.drawable.open__icon_sheb,
                        application.getString(R.string.open_perm_name_shebei),
                        application.getString(R.string.open_perm_desc_shebei),
                        perm
                    )
                    o0oOOoOO.oo0OOoo(byteArrayOf(), 138) -> PermissionInfo(
                        R.drawable.open__icon_cunchu,
                        application.getString(R.string.open_perm_name_cunchu),
                        application.getString(R.string.open_perm_desc_cunchu),
                        perm
                    )

                    o0oOOoOO.oo0OOoo(byteArrayOf(), 109) -> PermissionInfo(
                        R.drawable.open__icon_map,
                        application.getString(R.string.open_perm_name_weizhi),
                        application.getString(R.string.open_perm_desc_weizhi),
                        perm
                    )
                    else -> PermissionInfo(0, "", "", perm)
                }
                return@map item
            }
            val adapter = PermissionAdapter(
                requireContext(),
                permInfoList.toMutableList()
            )
            binding.permissionList.run {
                layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
                // Inside run, this calls the RecyclerView's own setAdapter.
                setAdapter(adapter)
            }
        }

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Back presses and outside touches won't close the dialog, so only the two buttons can
        // dismiss it.
        setCancelable(false)


    }

    override fun onDestroyView() {

        super.onDestroyView()
    }

    override fun onReset() {

    }


}
