/*
 * Three outcomes of loading: nothing returned, failure, or items loaded.
 */
package com.tz.gg.zz.lock.empty

/** Load state of the lock screen's news list. */
enum class NewsState {
    EMPTY,
    ERROR,
    SUCCESS,
}
