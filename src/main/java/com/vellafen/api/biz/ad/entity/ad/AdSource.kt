/*
 * UNKNOWN comes first, so it has ordinal 0; the networks follow in declared order.
 */
package com.vellafen.api.biz.ad.entity.ad

/** The ad network a creative comes from. */
enum class AdSource {
    UNKNOWN,
    HEAD_LINE,
    GDT,
    BAIDU,
    KUAISHOU,
    SIGMOB,
    MTG,
    MI,
    OPPO,
    VIVO,
    M_JUHE,
    TOPON,
    ADMOB,
    IRONS,
}
