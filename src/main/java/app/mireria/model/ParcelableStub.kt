/*
 * Adds nothing to UpdateInfo; lint's missing-CREATOR check is suppressed here.
 */
package app.mireria.model

import android.annotation.SuppressLint

@SuppressLint("ParcelCreator")
class ParcelableStub : UpdateInfo()
