package app.cleanup.scenes.model

/** A scene entry of the jump menu: the scene type it opens and its icon. */
class SceneItem(val type: Int, val iconRes: Int)
