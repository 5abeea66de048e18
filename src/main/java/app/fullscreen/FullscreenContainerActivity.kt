/*
 * Registers a full-screen container screen at an ARouter path, inheriting all of its behavior from
 * BaseContainerPage.
 */
package app.fullscreen

import com.alibaba.android.arouter.facade.annotation.Route

import page.container.base.BaseContainerPage

@Route(path = "/app/page/fullscreen/container")
class FullscreenContainerActivity : BaseContainerPage() {
}
