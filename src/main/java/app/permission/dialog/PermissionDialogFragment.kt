/*
 * Builds a permission dialog whose title and description come from its arguments bundle, and whose
 * two buttons each get a listener that writes under resultKey and then dismisses. newInstance
 * fills the bundle under the same decoded keys that onCreateView reads, so both sides must stay in
 * step. Height and width scale fixed dp values by screen density, and the background is a blur
 * drawable.
 */
package app.permission.dialog

import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import app.base.framework.core.kit.di.ComponentRegistry
import app.base.framework.core.kit.drawable.blur.BlurBackgroundDrawable
import app.base.framework.core.ui.BaseDialogFragment
import app.common.reflect.calls.ReflectiveCalls
import app.common.text.codec.strings.StringDecoder
import app.mireria.databinding.PermissionDialogBinding
import shared.strings.StringCipher

class PermissionDialogFragment : BaseDialogFragment() {

    lateinit var binding: PermissionDialogBinding
    /**
     * Both click listeners read this with !!, so setting it to null makes a click throw; when no
     * caller sets it, the default empty string is used as the key.
     */
    var resultKey: String? = ""

    override fun onCreateView(inflater: LayoutInflater, group: ViewGroup?): ViewDataBinding {
        binding = PermissionDialogBinding.inflate(inflater, group, false)

        // A missing argument leaves the layout's own text in place.
        arguments?.getString(StringDecoder.decode(byteArrayOf(), 222))?.let {
            binding.title.setText(it);
        }
        arguments?.getString(StringCipher.decode(byteArrayOf(), 188))?.let {
            binding.description.setText(it);
        }
        binding.ok.setOnClickListener(GoToSettingsClickListener(this));
        binding.cancel.setOnClickListener(CancelClickListener(this));

        return binding;
    }

    override fun getDialogHeight(): Int {
        val resources = ComponentRegistry.baseAppComponent.context().resources
        // Converts 311 dp to pixels, rounding half up: at density 2.0, 622.5 truncates to 622.
        return ReflectiveCalls.displayMetrics(byteArrayOf(), 95, resources)
            .density.times(311f).plus(0.5f).toInt()
    }

    override fun getDialogWidth(): Int {
        val resources = ComponentRegistry.baseAppComponent.context().resources
        return ReflectiveCalls.displayMetrics(byteArrayOf(), 95, resources)
            .density.times(361f).plus(0.5f).toInt()
    }

    override fun getBackground(): Drawable {
        return BlurBackgroundDrawable(getContext(), 0);
    }

    override fun initData() {
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object {
        // Decoded at class load; the results are not kept
        init {
            StringDecoder.decode(byteArrayOf(), 6)
            StringDecoder.decode(byteArrayOf(), 23)
        }

        fun newInstance(title: String, description: String): PermissionDialogFragment =
            PermissionDialogFragment().apply {
                arguments = android.os.Bundle().apply {
                    putString(StringDecoder.decode(byteArrayOf(), 222), title)
                    putString(StringCipher.decode(byteArrayOf(), 188), description)
                }
            }
    }

}
