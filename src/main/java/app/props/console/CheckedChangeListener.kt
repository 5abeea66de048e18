/*
 * Writes every toggle of the checkbox it listens to into ConfigStore under FlagKeys.flagKey, so
 * only the latest checked state is kept.
 */
package app.props.console

import android.widget.CompoundButton
import app.props.flags.FlagKeys
import app.storage.config.ConfigStore

/**
 * Saves the console checkbox state.
 */
object CheckedChangeListener : CompoundButton.OnCheckedChangeListener {

    override fun onCheckedChanged(
        buttonView: CompoundButton, isChecked: Boolean) {

        ConfigStore.instance.putBoolean(FlagKeys.flagKey,
            isChecked)
    }

}
