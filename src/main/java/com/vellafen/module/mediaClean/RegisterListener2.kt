/*
 * Another name for DeleteClickListener; both denote the same type.
 */
package com.vellafen.module.mediaClean

typealias RegisterListener2 = DeleteClickListener
