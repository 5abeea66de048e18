/*
 * Pairs a name and a title with an optional list of Action entries.
 */
package app.mireria.model

data class ItemGroup(val name:String,
                     val title:String,
                     val items:List<Action>?)
