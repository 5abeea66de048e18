/*
 * Creates one PermissionImpl on the first read of dataSource and then reuses it.
 */
package app.wifi.data

import app.wifi.connectinfo.PermissionImpl
import app.wifi.data.source.PermissionSource

class NetworkDataHolder {
    val dataSource: PermissionSource by lazy { PermissionImpl() }
}
