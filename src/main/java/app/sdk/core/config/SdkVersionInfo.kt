package app.sdk.core.config

interface SdkVersionInfo {
    fun getSdkMajor(): Int

    fun getSdkMinor(): Int

    fun getSdkPatch(): Int

    fun getSdkBuild(): Int
}
