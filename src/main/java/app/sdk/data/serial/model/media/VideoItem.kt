package app.sdk.data.serial.model.media

import app.sdk.data.serial.model.base.BaseRecord

/** A video record that other records refer to. */
open class VideoItem : BaseRecord()
