/*
 * Handles a scratch result code. A value of -1 shows a red packet success dialog for the stored
 * amount and passes it a FragmentRefreshAction that wraps this callback. Any other value clicks
 * the scratch button when the checkbox flag is set, then plays a sound.
 */
package app.mirorio.view.fragment.callbacks

import app.gift.dialog.RedPacketSuccessDialog
import app.game.core.mirorio.databinding.MirorioBinding
import app.security.strings.codec.StringCipher
import com.mc.cpyr.module_mirorio.view.fragment.MirorioFragment

class ScratchAwardCallback(
    val fragment: MirorioFragment,
    val amount: Float
) : (Int) -> Unit {

    override fun invoke(value: Int) {
        if (value == -1) {
            fragment.run {
                dialogHelper.show(
                    RedPacketSuccessDialog.newInstance(
                        amount
                    ),
                    parentFragmentManager,
                    StringCipher.decode(byteArrayOf(), 205),
                    FragmentRefreshAction(this@ScratchAwardCallback)
                )
            }
        } else {
            fragment.run {
                if (checkBoxChecked) {
                    (binding as MirorioBinding).include.scratchButton.performClick()
                }
                // playSound runs after the possible click, whether or not the click happened.
                playSound()
            }
        }
    }

}
