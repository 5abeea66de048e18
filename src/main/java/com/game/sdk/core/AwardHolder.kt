/*
 * Names the generic WeightedRandom AwardHolder, keeping its type parameter.
 */
package com.game.sdk.core

typealias AwardHolder<T> = app.util.random.weight.WeightedRandom<T>
