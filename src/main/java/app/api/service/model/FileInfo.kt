package app.api.service.model

class FileInfo {
  @JvmField
  var path: String? = null

  @JvmField
  var size: Int = 0

  @JvmField
  var name: String? = null

  public override fun hashCode(): Int {
    // Hashing is not supported for this type.
    throw NullPointerException()
  }
}
