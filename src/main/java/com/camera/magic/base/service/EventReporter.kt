package com.camera.magic.base.service

typealias EventReporter = app.proxy.startup.EventTracker
