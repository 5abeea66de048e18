package app.common.json.annotation

typealias ConfigKey = com.google.gson.annotations.SerializedName
