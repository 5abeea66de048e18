package app.scenes.storage

typealias Functions = app.storage.permission.PermissionHelper
