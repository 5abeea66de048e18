/*
 * News item; every field is optional and defaults to null.
 */
package com.vellafen.apiimpl.news.entity

class News(
    val title: String? = null,
    val from: String? = null,
    val timestamp: String? = null,
    val imageUrls: MutableList<String>? = null,
    val url: String? = null,
)
