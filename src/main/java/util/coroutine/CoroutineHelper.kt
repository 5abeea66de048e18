package util.coroutine

typealias CoroutineHelper = app.util.CoroutineHelper
