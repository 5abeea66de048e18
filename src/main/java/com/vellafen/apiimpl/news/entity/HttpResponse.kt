/*
 * Response body holding an optional payload, null when none was given.
 */
package com.vellafen.apiimpl.news.entity

class HttpResponse<T>(val data: T? = null)
