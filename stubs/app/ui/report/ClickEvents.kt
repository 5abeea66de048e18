// Stand-in for the hidden-string runtime's outlined getters of the ad-click event names: opaque tokens.
package app.ui.report

object ClickEvents {
    @JvmStatic
    fun primaryClickEvent(): String = "1"

    @JvmStatic
    fun secondaryClickEvent(): String = "2"

    @JvmStatic
    fun summaryClickEvent(): String = "3"
}
