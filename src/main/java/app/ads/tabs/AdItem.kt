package app.ads.tabs

/**
 * 广/告项目
 */
abstract class AdItem(var title: String) {

    /**
     * 绑定数据
     * @param model
     */
    open fun onBind(model: Any?) {}

    /**
     * 构建内容
     */
    abstract fun buildContent(): CharSequence?

    /**
     * 子标题
     */
    open val subtitle = ""

    /**
     * 构建标题
     */
    abstract fun buildTitle(): CharSequence

    /**
     * 标签
     */
    open val label =""

    /**
     * 构建条目
     */
    abstract fun buildItems(): List<AdViewBinder>;

    /**
     * 页脚
     */
    open val footer = ""

    /**
     * 生成页脚
     */
    abstract fun buildFooter(): CharSequence?
}
