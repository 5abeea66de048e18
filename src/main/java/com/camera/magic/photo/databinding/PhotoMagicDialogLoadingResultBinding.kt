package com.camera.magic.photo.databinding

typealias PhotoMagicDialogLoadingResultBinding = core.photo.module.res.binding.LotteryStateHolder
