/*
 * Subclasses supply a card and optional steps, and each is built on first read and then kept for
 * the object's life, so later changes in what createDao or createDataSource would return are never
 * seen. isEnabled blocks the calling thread until the suspending check finishes, and the page,
 * prompt and highlighted text are optional hooks.
 */
package app.dispatch.handlers

import androidx.fragment.app.Fragment
import app.dao.impl.MenuItem2
import app.dao.impl.MenuSection
import app.media.model2.PairConsumer
import app.text.helpers.StringHelpers
import kotlinx.coroutines.runBlocking

/**
 * A popup scene: the card it shows ([dao], made once by [createDao]), the actions it runs ([createDataSource]),
 * whether it applies now ([isEnabledAsync], which may also refresh the card), whether its result may be kept
 * ([isCacheable]) and the page that opens it ([findFragment]).
 */
abstract class BaseCacheFragment {

    /**
     * Throws NullPointerException on first read if createDao returns null; a throwing initializer
     * leaves the lazy unset, so the next read calls createDao again.
     */
    val dao: MenuItem2 by lazy { createDao()!! }

    abstract fun createDao(): MenuItem2?

    /** What [HandlerRegistry] keys this scene by: its card, whose [id] is the scene id ([MenuItem2.state]). */
    fun descriptor(): MenuItem2 = dao

    /** The steps of this scene, made once from [createDataSource]. */
    val menuSection: MenuSection? by lazy { createDataSource() }

    open fun createDataSource(): MenuSection? = null

    open fun getIconResId(): Int = 0

    open suspend fun isEnabledAsync(input: Any?): Boolean = true

    /** [isEnabledAsync], waited for. */
    fun isEnabled(input: Any?): Boolean = runBlocking { isEnabledAsync(input) }

    open fun isCacheable(data: Any?): Boolean = false

    /** Called when the user accepts the scene's prompt. */
    open fun confirm() {}

    /** The page shown for this scene; it reports back through [callback]. None by default. */
    open fun findFragment(callback: PairConsumer<Fragment, Boolean>): Fragment? = null

    /** [text] with the first occurrence of each of [keys] coloured [color] and bold. */
    fun setHighlightText(text: String, color: Int, vararg keys: String): CharSequence =
        StringHelpers.highlightKeywords(text, arrayOf(*keys), color)
}

/** The scene id of a popup scene's card. */
val MenuItem2.id: Int get() = state
