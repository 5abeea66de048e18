/*
 * Room row of a time and a level; a null id lets SQLite assign it.
 */
package com.tz.gg.zz.popup.entity

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity
class BatteryStateEntity(
    var time: Long,
    var level: Int
) {
    @PrimaryKey(autoGenerate = true)
    var id: Int? = null
}
