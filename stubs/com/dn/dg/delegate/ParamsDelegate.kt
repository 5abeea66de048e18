// Stand-in for the com.dn.dg anti-fraud SDK: app identity supplied by the host.
package com.dn.dg.delegate

interface ParamsDelegate {
    val appId: String
    val appKey: String
    val channel: String
    val imei: String
    val oaid: String
    val lsn: String
    val projectId: String
}
