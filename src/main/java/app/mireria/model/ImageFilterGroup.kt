/*
 * An open UpdateInfo subclass; the annotation silences lint's missing-CREATOR check for Parcelable
 * classes.
 */
package app.mireria.model

import android.annotation.SuppressLint

@SuppressLint("ParcelCreator")
open class ImageFilterGroup : UpdateInfo()
