/*
 * Statuses reported to ad callers; the ad session's own AdStatus maps its values onto a subset of
 * these.
 */
package com.vellafen.api.biz.ad.entity.ad

enum class AdStatus {
    NORMAL,
    LOAD_SUCCESS,
    LOAD_END,
    SHOW_SUCCESS,
    CLICK,
    REWARD,
    CLOSE,
    ERROR,
    COMPLETE,
    INIT,
    AD_NOT_MATCH,
    LOADING,
    LOAD_FAIL,
    SHOW_LOADING,
    SHOW_FAIL,
    CLICKED,
    DISMISS_CALLBACK,
    FINISHED,
}
