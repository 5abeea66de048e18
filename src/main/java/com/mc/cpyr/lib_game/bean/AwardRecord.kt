/*
 * Lets this package use TimedConfig under the name AwardRecord.
 */
package com.mc.cpyr.lib_game.bean

typealias AwardRecord = app.game.core.config.timed.TimedConfig
