/*
 * Names Glide's RequestManager GlideRequests for the image loading code in this package.
 */
package app.base.ui.kit.core.image

typealias GlideRequests = com.bumptech.glide.RequestManager
