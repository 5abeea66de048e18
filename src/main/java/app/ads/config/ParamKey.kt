package app.ads.config

typealias ParamKey = com.google.gson.annotations.SerializedName
