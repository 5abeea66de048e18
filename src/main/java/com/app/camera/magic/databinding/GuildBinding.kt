package com.app.camera.magic.databinding

typealias GuildBinding = app.camera.binding.GuildDialogBindingBase
