/*
 * Wraps an optional payload of any type; data defaults to null.
 */
package com.vellafen.apiimpl.news.entity

class DataWrap<T>(val data: T? = null)
