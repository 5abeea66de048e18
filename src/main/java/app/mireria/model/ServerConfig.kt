/*
 * Groups a host and a path with three AppHolder values, each of which may be null.
 */
package app.mireria.model

data class ServerConfig(
        val host:String,
        val path:String,
        val query:AppHolder?,
        val auth:AppHolder?,
        val extra:AppHolder?)
