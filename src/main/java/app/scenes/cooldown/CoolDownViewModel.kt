/*
 * Simulates a cool-down. Progress starts at a random value, and getTaskData builds a group of
 * three actions. Each action waits 700 ms and then lowers progress to 95%, 90% or 85% of the value
 * read when the group was built.
 */
package app.scenes.cooldown

import app.mireria.model.Action
import app.mireria.model.ItemGroup
import app.ui.binding.base.BaseViewModel
import core.text.StringDecoder
import java.util.ArrayList
import kotlinx.coroutines.delay
import androidx.lifecycle.MutableLiveData
import lib.text.StringCipher

class CoolDownViewModel : BaseViewModel() {
    companion object {
        init {
            // Decoded once when the class is loaded; the value is not kept.
            StringDecoder.decodeString(byteArrayOf(), 192)
        }
    }

    val progress = MutableLiveData<Int>()

    init {
        // Both ends are included, so the start lies from 24 to 48.
        progress.setValue((24..48).random())
    }

    fun getTaskData(): ItemGroup {
        // This snapshot is taken once, so each action scales it rather than the previous step's
        // result. From 40 the actions set 38, 36 and 34, without compounding.
        val progress = progress.getValue() ?: 0
        val nowTime = System.currentTimeMillis()
        return ItemGroup(
            StringCipher.decodeString(byteArrayOf(), 92),
            "",
            ArrayList<Action>().apply {
                add(
                    Action(
                        StringDecoder.decodeString(byteArrayOf(), 64),
                    ) {
                        delay(700);
                        // toInt truncates the product, so 45 * 0.95 = 42.75 becomes 42.
                        this@CoolDownViewModel.progress.setValue((progress * 0.95f).toInt())
                        true
                    }
                )
                add(
                    Action(
                        StringDecoder.decodeString(byteArrayOf(), 198),
                    ) {
                        delay(700);
                        this@CoolDownViewModel.progress.setValue((progress * 0.9f).toInt())
                        true
                    }
                )
                add(
                    Action(
                        StringDecoder.decodeString(byteArrayOf(), 129),
                    ) {
                        delay(700);
                        this@CoolDownViewModel.progress.setValue((progress * 0.85f).toInt())
                        true
                    }
                )
            }
        )
    }

}
