/*
 * Statuses the ad session works with; each is translated to the caller-facing AdStatus before it
 * is reported.
 */
package com.vellafen.apiimpl.ad.entity

import com.vellafen.api.biz.ad.entity.ad.AdStatus as ApiStatus

enum class AdStatus {
    LOAD_START,
    LOAD_FAILED,
    SHOW_FAILED,
    LOAD_SUCCESS,
    LOAD_END,
    SHOW_SUCCESS,
    CLICK,
    REWARD,
    CLOSE,
    ERROR;

    fun toApiStatus(): ApiStatus? = when (this) {
        LOAD_START -> ApiStatus.NORMAL
        // null means updateStatus reports nothing for a failed load.
        LOAD_FAILED -> null
        // Callers see show failures and errors alike, as ERROR.
        SHOW_FAILED -> ApiStatus.ERROR
        LOAD_SUCCESS -> ApiStatus.LOAD_SUCCESS
        LOAD_END -> ApiStatus.LOAD_END
        SHOW_SUCCESS -> ApiStatus.SHOW_SUCCESS
        CLICK -> ApiStatus.CLICK
        REWARD -> ApiStatus.REWARD
        CLOSE -> ApiStatus.CLOSE
        ERROR -> ApiStatus.ERROR
    }
}
