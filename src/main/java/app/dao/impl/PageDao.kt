/*
 * PageDao in this package is the Room PageDao interface itself.
 */
package app.dao.impl

typealias PageDao = app.data.local.db.room.dao.PageDao
