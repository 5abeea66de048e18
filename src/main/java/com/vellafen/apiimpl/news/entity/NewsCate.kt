/*
 * News category; name defaults to empty and available to false.
 */
package com.vellafen.apiimpl.news.entity

class NewsCate(
    val name: String = "",
    val c: String = "",
    val available: Boolean = false,
)
