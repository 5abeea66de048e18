package com.app.camera.common.log

typealias Logger = app.events.Logger
