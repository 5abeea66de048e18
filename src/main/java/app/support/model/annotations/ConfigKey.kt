package app.support.model.annotations

typealias ConfigKey = com.google.gson.annotations.SerializedName
