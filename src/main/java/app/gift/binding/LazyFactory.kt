/*
 * Lets this package name LibcommonDialogRedPacketBinding as LazyFactory; it adds no behavior.
 */
package app.gift.binding

typealias LazyFactory = app.module.common.lib.databinding.LibcommonDialogRedPacketBinding
