package com.mc.cpyr.molule_change_background.view.popup

typealias FolderPopupWindow = app.share.popup.FolderPopup
