/*
 * FeatureItemClickListener is ItemClickListener2 by another name; assignments between them
 * compile.
 */
package app.core.vest.cleanup.home

typealias FeatureItemClickListener = app.home.header.ItemClickListener2
