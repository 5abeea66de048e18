package app.base.di

typealias AppComponentHolder = app.base.component.AppComponentHolder
