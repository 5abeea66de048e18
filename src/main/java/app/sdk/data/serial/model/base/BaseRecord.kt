package app.sdk.data.serial.model.base

import java.io.Serializable

/** Base of the plain data records: public fields only, no behaviour of its own. */
open class BaseRecord : Serializable
