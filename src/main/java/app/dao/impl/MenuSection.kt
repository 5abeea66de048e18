/*
 * Groups a titled section with its actions; items may be null.
 */
package app.dao.impl

data class MenuSection(
    val title: String,
    val subtitle: String,
    val items: List<MenuAction>?
)
