/*
 * Lets this package use the core FileDeleter under its name.
 */
package com.base.common.utils.file.format

typealias FileDeleter = app.core.file.util.FileDeleter
