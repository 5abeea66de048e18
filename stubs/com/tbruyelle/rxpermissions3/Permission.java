// Stand-in for RxPermissions' Permission (com.github.tbruyelle:rxpermissions, not on Maven Central).
package com.tbruyelle.rxpermissions3;

/**
 * No equals or hashCode here, unlike the RxPermissions value class.
 */
public class Permission {
    public final String name;
    public final boolean granted;
    public final boolean shouldShowRequestPermissionRationale;

    public Permission(String name, boolean granted, boolean shouldShowRequestPermissionRationale) {
        this.name = name;
        this.granted = granted;
        this.shouldShowRequestPermissionRationale = shouldShowRequestPermissionRationale;
    }
}
