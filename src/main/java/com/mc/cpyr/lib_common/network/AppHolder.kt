/*
 * Another name for the NetworkState object in this package.
 */
package com.mc.cpyr.lib_common.network

typealias AppHolder = NetworkState
