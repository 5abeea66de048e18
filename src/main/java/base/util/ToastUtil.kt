/*
 * Names app.toast.ToastUtils ToastUtil in this package.
 */
package base.util

typealias ToastUtil = app.toast.ToastUtils
