package com.app.feature.mine.model

/** An app-download entry of the mine page's menu; [type] picks its icon. */
class ApkPayload(val type: Int)
