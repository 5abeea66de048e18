// Stand-in for the hidden-string runtime's outlined getters of the ad-click event names: opaque tokens (the getter's name, as for the other keyless getters).
package app.ui.report

object ClickEvents {
    @JvmStatic
    fun primaryClickEvent(): String = "primaryClickEvent"

    @JvmStatic
    fun secondaryClickEvent(): String = "secondaryClickEvent"

    @JvmStatic
    fun summaryClickEvent(): String = "summaryClickEvent"
}
