/*
 * One of three list kinds, named IMG, VIDEO and DOCUMENT.
 */
package com.vellafen.module.bean

/** The kind of list the media-cleaning page opens with. */
enum class ChildFragment {
    IMG,
    VIDEO,
    DOCUMENT
}
