/*
 * Names the mireria Action model ListItem for this package's code.
 */
package com.app.sceneslib.model

typealias ListItem = app.mireria.model.Action
