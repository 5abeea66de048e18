/*
 * A stateless response type. equals and hashCode treat all instances as one, and toString
 * assembles its text through StringHelpers from decoded pieces and constant zero or null values.
 */
package app.api.service.model

import app.text.codec.bytes.StringDecoder
import app.text.helpers.StringHelpers

class Placeholder {

  public override fun equals(other: Any?): Boolean {
    // Instances carry no state, so any two of this type are equal.
    return if (this !== other) {
      other is Placeholder
    } else {
      true
    }
  }

  public override fun hashCode(): Int {
    // No fields: every instance hashes alike.
    var result = 0
    // Every term is zero, so result stays 0: 31*0+0, then 31*0+0, then 31*0 plus 0L.hashCode(),
    // which is 0.
    result = 31 * result + 0
    result = 31 * result + 0
    result = 31 * result + 0L.hashCode()
    return result
  }

  public override fun toString(): String {
    val builder = StringBuilder()
    StringHelpers.appendDecodedAndIntTwo(byteArrayOf(), 231, builder, 0)
    StringHelpers.appendDecodedAndStringFour(byteArrayOf(), 101, builder, null)
    StringHelpers.appendDecodedAndStringThree(byteArrayOf(), 162, builder, null)
    val appended = builder.append(StringDecoder.decodeBytes(byteArrayOf(), 92)).append(0L)
    return StringHelpers.appendDecodedToBuilder(byteArrayOf(), 39, appended)
  }
}
