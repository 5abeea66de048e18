// Stand-in for AndroidAutoSize's config holder (me.jessyan.autosize, not served on Maven Central): keeps the values only.
package me.jessyan.autosize

/**
 * This stub only stores values; AndroidAutoSize's design-size setters reject values not above
 * zero, but these accept any.
 */
class AutoSizeConfig private constructor() {
    var screenWidth: Int = 0
    var screenHeight: Int = 0
    var designWidthInDp: Int = 0
        private set
    var designHeightInDp: Int = 0
        private set

    fun setDesignWidthInDp(width: Int): AutoSizeConfig {
        designWidthInDp = width
        return this
    }

    fun setDesignHeightInDp(height: Int): AutoSizeConfig {
        designHeightInDp = height
        return this
    }

    companion object {
        private val instance = AutoSizeConfig()

        @JvmStatic
        fun getInstance(): AutoSizeConfig = instance
    }
}
