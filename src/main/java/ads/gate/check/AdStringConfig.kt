/*
 * Passes the four store key names straight through to AdGate's constants, so changing a constant
 * there changes the keys this store uses.
 */
package ads.gate.check

import app.ads.present.SyncController.AbstractStore

class AdStringConfig : AbstractStore() {
    override fun getPrimaryKey(): String {
        return AdGate.PRIMARY_KEY
    }

    override fun getSecondaryKey(): String {
        return AdGate.SECONDARY_KEY
    }

    override fun getTagKey(): String {
        return AdGate.TAG_KEY
    }

    override fun getAltKey(): String {
        return AdGate.ALT_KEY
    }
}
