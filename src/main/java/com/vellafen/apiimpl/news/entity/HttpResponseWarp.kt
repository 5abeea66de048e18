/*
 * Another optional-payload holder; data is null unless passed in.
 */
package com.vellafen.apiimpl.news.entity

class HttpResponseWarp<T>(val data: T? = null)
