/*
 * Collects small stateless helpers that build text with StringBuilder, StringBuffer or templates,
 * fill maps, tables and lists, write log lines, and set simple view, window and span properties.
 * No top-level state is declared, so callers share data only by passing the same builder, map or
 * list to several helpers in turn. Many helpers append to the caller's builder and then return its
 * toString(), so the builder keeps everything appended and a later helper can extend it. Some
 * helpers fetch a text piece from StringDecoder or TextDecoder by byte array and index before
 * appending it, or before handing it to a Callback2.
 */
package app.text.helpers

import android.content.Context
import android.content.Intent
import android.content.res.Resources
import android.net.Uri
import android.os.Bundle
import android.os.Parcel
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.util.DisplayMetrics
import android.util.Log
import android.view.View
import android.view.Window
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.fragment.app.Fragment
import androidx.media2.common.MediaItem
import androidx.recyclerview.widget.RecyclerView

import com.kwad.sdk.core.log.b_2
import com.umeng.commonsdk.debug.UMLogUtils
import com.vimedia.ad.common.ADParam

import java.io.File
import java.io.IOException
import java.nio.charset.Charset
import java.util.Hashtable
import java.util.Locale
import java.util.Objects

import kotlin.jvm.internal.Ref

import app.text.model.core.holder.AppHolder
import app.text.model.core.holder.ArrayHolder

import onStart.shared.common.views.CleanupItemViews

import app.base.config.options.Options

import app.sdk.media.player.core.stats.CleanupItem

import app.sdk.media.player.core.lazy.LazyFactory

import app.sdk.media.player.core.video.VideoItem
import app.sdk.media.player.core.video.VideoHeaders

import app.sdk.media.player.core.request.ImageFilterGroup

import app.sdk.media.player.core.log.LogUtils

import app.text.codec.strings.decode.TextDecoder

import app.proxy.startup.handler.Callback2

import app.guard.core.engine.bytes.BytesDecoder

import lib.codec.StringDecoder
import lib.work.WorkData
import lib.media.player.CleanFragment
import lib.media.player.MediaPlayerHost

import java.util.ArrayList

import org.bouncycastle.asn1.ASN1Sequence
import org.bouncycastle.asn1.ASN1ObjectIdentifier
import org.bouncycastle.crypto.CipherParameters
import org.bouncycastle.jce.provider.BouncyCastleProvider
import org.json.JSONObject
import org.xmlpull.v1.XmlPullParser

/**
 * Checks the three holders in the order given, so the first null one throws NullPointerException
 * with its own message. Only when all three pass does it return the number of entries in
 * secondHolder.values.
 */
fun requireNonNullAndGetLength(
    appHolder: AppHolder, appHolderMessage: String, firstHolder: ArrayHolder, firstHolderMessage: String, secondHolder: ArrayHolder, secondHolderMessage: String

): Int {
    Objects.requireNonNull<AppHolder>(appHolder, appHolderMessage)
    Objects.requireNonNull<ArrayHolder>(firstHolder, firstHolderMessage)
    Objects.requireNonNull<ArrayHolder>(secondHolder, secondHolderMessage)

    return secondHolder.values.size
}

/**
 * Runs the same three ordered null checks as requireNonNullAndGetLength but returns no count.
 */
fun checkNonNullArguments(
    appHolder: AppHolder, appHolderMessage: String, firstHolder: ArrayHolder, firstHolderMessage: String, secondHolder: ArrayHolder, secondHolderMessage: String

) {
    Objects.requireNonNull<AppHolder>(appHolder, appHolderMessage)
    Objects.requireNonNull<ArrayHolder>(firstHolder, firstHolderMessage)
    Objects.requireNonNull<ArrayHolder>(secondHolder, secondHolderMessage)

    secondHolder.values.size
}

/**
 * Appends the runtime class's binary name, for example java.lang.String, or Outer$Inner for a
 * nested class. The caller's builder keeps the name, and the whole builder text is returned.
 */
fun appendClassName(
    value: Any, builder: StringBuilder

): String {
    builder.append(value.javaClass.name)

    return builder.toString()
}

fun setViewAndNewBuilder(bytes: ByteArray, index: Int, view: TextView): StringBuilder {
    val builder = StringBuilder()

    return builder
}

/**
 * Replaces any earlier value stored under key. putSecondFieldInMap is the counterpart that stores
 * the secondary value.
 */
fun putFirstFieldInMap(
    item: VideoItem, map: HashMap<String, Any>, key: String

) {
    map.put(key, item.primaryValue())
}

/**
 * capacity only presizes the builder: (16, "id=", 42L) gives "id=42". A negative capacity makes
 * the StringBuilder constructor throw NegativeArraySizeException.
 */
fun concatIntStringLong(
    capacity: Int, text: String, number: Long

): String {
    val builder = StringBuilder(capacity)
    builder.append(text)
    builder.append(number)

    return builder.toString()
}

fun getDisplayMetricsChecked(bytes: ByteArray, index: Int, resources: Resources): DisplayMetrics {
    val metrics = resources.displayMetrics

    return metrics
}

/**
 * The provider is a Properties table, so a second key equal to the first overwrites the first
 * value. A new empty builder is returned for the caller's next text.
 */
fun putTwoProviderEntries(
    provider: BouncyCastleProvider, firstKey: String, firstValue: String, secondKey: String, secondValue: String
): StringBuilder {
    provider.put(firstKey, firstValue)
    provider.put(secondKey, secondValue)

    val builder = StringBuilder()

    return builder
}

/**
 * ASN1ObjectIdentifier.toString() gives the dotted identifier, so identifier 1.2.3 with suffix
 * ".x" yields "1.2.3.x".
 */
fun concatObjectIdString(
    identifier: ASN1ObjectIdentifier, suffix: String

): String {
    return "$identifier$suffix"
}

/**
 * Appends the StringDecoder text for (bytes, index) first and value's toString() second. Both
 * pieces stay in the caller's builder, and the full text is returned.
 */
fun appendDecodedAndObject(
    bytes: ByteArray, index: Int, builder: StringBuilder, value: Any

): String {
    builder.append(StringDecoder.decode(bytes, index))
    builder.append(value)

    return builder.toString()
}

/**
 * The element count is appended as decimal digits, so a sequence of three elements adds "3".
 */
fun appendSequenceSize(
    sequence: ASN1Sequence, builder: StringBuilder

): String {

    builder.append(sequence.size())

    return builder.toString()

}

fun appendDecoded(
    bytes: ByteArray, index: Int, builder: StringBuilder

): String {
    builder.append(StringDecoder.decode(bytes, index))

    return builder.toString()
}

/**
 * Each call adds one new NamePair, so duplicate names are kept as separate elements.
 */
fun addNamePairToList(
    name: String, value: String, list: MutableList<Any>

) {

    list.add(VideoHeaders.NamePair(name, value))

}

/**
 * The key is a CleanupItemViews built from first and second. Whether two calls with equal strings
 * reach the same entry depends on that type's equals and hashCode.
 */
fun putKeyPairInTable(
    first: String, second: String, table: Hashtable<CleanupItemViews, String>, value: String

) {

    table.put(CleanupItemViews(first, second), value)

}

/**
 * The result is null when no adapter has been set on the view.
 */
fun getRecyclerAdapter(bytes: ByteArray, index: Int, view: RecyclerView): RecyclerView.Adapter<*>? {

    val adapter = view.adapter

    return adapter
}

fun newEmptyCollection(bytes: ByteArray, index: Int, value: String): WorkData<Any> {

    val data = WorkData<Any>()

    return data
}

/**
 * Works like appendDecodedAndObject, but the leading text comes from TextDecoder instead of
 * StringDecoder.
 */
fun appendDecodedThenObject(bytes: ByteArray, index: Int, builder: StringBuilder, value: Any): String {

    builder.append(TextDecoder.decode(bytes, index))
    builder.append(value)

    return builder.toString()
}

/**
 * ("a", "b", "c") gives "abc" for any non-negative capacity; capacity affects only the initial
 * buffer size.
 */
fun concatIntThreeStrings(
    capacity: Int, first: String, second: String, third: String

): String {
    val builder = StringBuilder(capacity)
    builder.append(first)
    builder.append(second)
    builder.append(third)

    return builder.toString()
}

/**
 * Example: (32, "took ", 150L, " ms") gives "took 150 ms".
 */
fun concatIntStringLongString(
    capacity: Int, prefix: String, number: Long, suffix: String

): String {
    val builder = StringBuilder(capacity)
    builder.append(prefix)
    builder.append(number)
    builder.append(suffix)

    return builder.toString()

}

/**
 * The number goes first as decimal text: a builder holding "x" with (7, "/", "y") returns "x7/y".
 */
fun appendIntAndTwoStrings(
    builder: StringBuilder, number: Int, first: String, second: String

): String {
    builder.append(number)
    builder.append(first)
    builder.append(second)

    return builder.toString()

}

fun putSecondFieldInMap(
    item: VideoItem, map: HashMap<String, Any>, key: String

) {
    map.put(key, item.secondaryValue())
}

/**
 * Returns the builder rather than its text so the caller can keep appending. ("w=", 3, " h=", 4)
 * gives "w=3 h=4".
 */
fun concatIntStringIntStringInt(
    capacity: Int, first: String, firstNumber: Int, second: String, secondNumber: Int

): StringBuilder {
    val builder = StringBuilder(capacity)
    builder.append(first)
    builder.append(firstNumber)
    builder.append(second)
    builder.append(secondNumber)

    return builder
}

fun concatThreeStrings(

    first: String, second: String, third: String

): String {
    return first + second + third

}

/**
 * File.toString() is the path as given to the File, so "dir: " with File("a/b") yields "dir: a/b".
 */
fun concatStringFile(

    text: String, file: File

): String {
    return "$text$file"
}

/**
 * The file system is checked at call time, so the answer can change between calls. The result is
 * false when nothing exists at the path.
 */
fun fileExists(path: String): Boolean {
    val file = File(path)
    val exists = file.exists()
    return exists
}

/**
 * Throwable.toString() gives the class name, then ": " and the message if there is one. So
 * "failed: " with IOException("x") reads "failed: java.io.IOException: x".
 */
fun concatStringException(

    text: String, exception: Exception

): String {

    return "$text$exception"

}

fun newBuilderStringIntString(

    prefix: String, number: Int, suffix: String

): StringBuilder {
    val builder = StringBuilder()
    builder.append(prefix)
    builder.append(number)
    builder.append(suffix)
    return builder
}

fun newBuilderWithChar(character: Char): StringBuilder {
    val builder = StringBuilder()
    builder.append(character)
    return builder
}

/**
 * Appends in place and returns nothing; callers read the builder afterwards.
 */
fun appendThreeStrings(
    builder: StringBuilder, first: String, second: String, third: String
) {
    builder.append(first)
    builder.append(second)
    builder.append(third)
}

/**
 * The Boolean becomes "true" or "false" directly after message, with no separator, before the text
 * is passed to b_2.a under the tag.
 */
fun logInfoWithBoolean(message: String, flag: Boolean, tag: String) {
    val text = "$message$flag"
    b_2.a(tag, text)
}

/**
 * Each read advances the parcel's position, so calls must follow the order in which the strings
 * were written.
 */
fun readParcelString(bytes: ByteArray, index: Int, name: String, parcel: Parcel): String {
    // A null string in the parcel makes the !! throw NullPointerException.
    val value = parcel.readString()!!
    return value
}

/**
 * Only text is lowercased, using the default locale, while part is used unchanged. So ("Hello",
 * "hell") is true, but ("Hello", "Hell") is false.
 */
fun containsIgnoreCase(text: String, part: String): Boolean {
    val locale = Locale.getDefault()
    val lowered = text.lowercase(locale)
    val contains = lowered.contains(part)
    return contains
}

fun setViewClickable(bytes: ByteArray, index: Int, view: TextView, clickable: Boolean) {
    view.isClickable = clickable
}

fun concatTwoStrings(first: String, second: String): String {
    return first + second
}

/**
 * Example: ("page ", 3, " of") gives "page 3 of".
 */
fun concatStringIntString(prefix: String, number: Int, suffix: String): String {
    return prefix + number + suffix
}

fun appendDecodedToBuilder(bytes: ByteArray, index: Int, builder: StringBuilder): String {
    builder.append(TextDecoder.decode(bytes, index))
    return builder.toString()
}

/**
 * The class name is included along with any message, as Throwable.toString() produces it.
 */
fun appendExceptionString(exception: Exception, builder: StringBuilder): String {
    builder.append(exception.toString())
    return builder.toString()
}

fun appendDecodedAndString(bytes: ByteArray, index: Int, builder: StringBuilder, text: String): String {
    builder.append(TextDecoder.decode(bytes, index))
    builder.append(text)
    return builder.toString()
}

/**
 * The provider key is the builder's current text with the dotted identifier appended: a builder
 * holding "prefix." and identifier 1.2.3 gives key "prefix.1.2.3". The builder keeps the appended
 * identifier.
 */
fun putBuilderKeyInProvider(
    builder: StringBuilder,
    identifier: ASN1ObjectIdentifier,
    provider: BouncyCastleProvider,
    value: String
) {
    builder.append(identifier)
    provider.put(builder.toString(), value)
}

fun formatQuotient(item: CleanupItem, divisor: Long): String {
    return (item.total() / divisor).toString()
}

/**
 * Int arithmetic wraps on overflow rather than failing. For example, a hash of 10 with offset 1
 * and factor 31 gives 341.
 */
fun hashAndMultiply(text: String, offset: Int, factor: Int): Int {
    return (text.hashCode() + offset) * factor
}

/**
 * Gives the same result as first + second. StringBuffer is the synchronized counterpart of
 * StringBuilder.
 */
fun concatViaStringBuffer(first: String, second: String): String {
    return StringBuffer().append(first).append(second).toString()
}

/**
 * Each fill covers from (inclusive) up to to (exclusive). If from is greater than to,
 * IllegalArgumentException is thrown; an index outside the array throws
 * ArrayIndexOutOfBoundsException. The fills run in order, so earlier arrays may already be changed
 * when a later fill throws.
 */
fun fillThreeArrays(
    first: ByteArray, firstFrom: Int, firstTo: Int, firstValue: Byte,
    second: ByteArray, secondFrom: Int, secondTo: Int, secondValue: Byte,
    third: ByteArray, thirdFrom: Int, thirdTo: Int, thirdValue: Byte
) {
    first.fill(firstValue, firstFrom, firstTo)
    second.fill(secondValue, secondFrom, secondTo)
    third.fill(thirdValue, thirdFrom, thirdTo)
}

/**
 * The throwable is joined to the message through its toString(), so no stack trace reaches the
 * log.
 */
fun logError(message: String, throwable: Throwable, logTag: String) {
    val tag = logTag
    Log.e(tag, message + throwable)
}

/**
 * ImageFilterGroup.label() is evaluated on every call and placed before text.
 */
fun appendConstantAndString(builder: StringBuilder, text: String): String {
    builder.append(ImageFilterGroup.label())
    builder.append(text)
    return builder.toString()
}

fun appendDecodedAndStringTwo(bytes: ByteArray, index: Int, builder: StringBuilder, text: String): String {
    builder.append(StringDecoder.decode(bytes, index))
    builder.append(text)
    return builder.toString()
}

/**
 * Returns nothing; the decoded text followed by the decimal number stays in the caller's builder.
 */
fun appendDecodedAndInt(bytes: ByteArray, index: Int, builder: StringBuilder, number: Int) {
    builder.append(TextDecoder.decode(bytes, index))
    builder.append(number)
}

fun appendLongAndString(builder: StringBuilder, number: Long, text: String): String {
    builder.append(number)
    builder.append(text)
    return builder.toString()
}

fun concatIntString(number: Int, text: String): String {
    return number.toString() + text
}

/**
 * The builder keeps the appended number after the info line is logged, so a later append continues
 * from it.
 */
fun logInfoBuilderInt(builder: StringBuilder, number: Int, tag: String) {
    builder.append(number)
    android.util.Log.i(tag, builder.toString())
}

fun newBuilderStringChar(text: String, character: Char): StringBuilder {
    return StringBuilder().append(text).append(character)
}

fun logInfoConcat(first: String, second: String, tag: String) {
    b_2.a(tag, first + second)
}

/**
 * style is a Typeface style constant such as Typeface.BOLD, and flags controls how the span grows
 * when text is inserted at its edges. setSpan throws IndexOutOfBoundsException if start or end
 * fall outside the text.
 */
fun setStyleSpan(style: Int, text: SpannableString, start: Int, end: Int, flags: Int) {
    text.setSpan(StyleSpan(style), start, end, flags)
}

/**
 * Returns the Options.Builder with setValue already applied, so callers can keep configuring it
 * before building.
 */
fun newBuilderWithInt(value: Int): Options.Builder {
    val builder = Options.Builder()
    builder.setValue(value)
    return builder
}

fun concatStringIntStringInt(first: String, firstNumber: Int, second: String, secondNumber: Int): String {
    return first + firstNumber + second + secondNumber
}

/**
 * Maps value from one scale to another: (5.0, 2.0, 10.0, 1.0) gives (5 - 2) * 10 + 1 = 31.0.
 */
fun linearInterpolate(value: Double, origin: Double, scale: Double, offset: Double): Double {
    return (value - origin) * scale + offset
}

/**
 * The Uri contributes its toString() form.
 */
fun concatStringUri(text: String, uri: android.net.Uri): String {
    return text + uri
}

/**
 * submit runs first and data is cleared only after it returns, so the caller can reuse the same
 * WorkData object afterwards. Moving the clear before submit would change what the callback
 * receives.
 */
fun feedDecodedAndClear(bytes: ByteArray, index: Int, callback: Callback2, data: WorkData<Any>) {
    callback.submit(TextDecoder.decode(bytes, index), data)
    data.clear()
}

fun concatFiveStrings(first: String, second: String, third: String, fourth: String, fifth: String): StringBuilder {
    return StringBuilder().append(first).append(second).append(third).append(fourth).append(fifth)
}

/**
 * Example: (24, "size ", 2048L, " bytes") gives a builder holding "size 2048 bytes".
 */
fun newBuilderIntStringLongString(capacity: Int, prefix: String, number: Long, suffix: String): StringBuilder {
    return StringBuilder(capacity).append(prefix).append(number).append(suffix)
}

fun newBuilderTwoStrings(first: String, second: String): StringBuilder {
    return StringBuilder().append(first).append(second)
}

/**
 * Float version of linearInterpolate: (1.5f, 0.5f, 2f, 0f) gives 2.0f.
 */
fun linearInterpolateFloat(value: Float, origin: Float, scale: Float, offset: Float): Float {
    return (value - origin) * scale + offset
}

/**
 * flags is a bitwise OR of View.SYSTEM_UI_FLAG_* values. It replaces the whole set, so any flag
 * not included is cleared.
 */
fun setSystemUiFlags(bytes: ByteArray, index: Int, view: android.view.View, flags: Int) {
    view.systemUiVisibility = flags
}

/**
 * The label for code is appended to the caller's builder, and that full text is logged together
 * with throwable through LogUtils.error.
 */
fun logErrorWithCode(code: Int, builder: StringBuilder, tag: String, throwable: Throwable) {
    builder.append(ImageFilterGroup.labelFor(code))
    LogUtils.error(tag, builder.toString(), throwable)
}

fun appendThreeStringsReturn(builder: StringBuilder, first: String, second: String, third: String): String {
    builder.append(first)
    builder.append(second)
    builder.append(third)
    return builder.toString()
}

/**
 * ("a", "b", "c", "d") gives "abcd"; capacity only presizes the buffer.
 */
fun concatIntFourStrings(capacity: Int, first: String, second: String, third: String, fourth: String): String {
    return StringBuilder(capacity).append(first).append(second).append(third).append(fourth).toString()
}

fun appendStringLongString(builder: StringBuilder, prefix: String, number: Long, suffix: String) {
    builder.append(prefix)
    builder.append(number)
    builder.append(suffix)
}

/**
 * The Boolean is appended as "true" or "false" before the builder text is logged with throwable.
 */
fun logErrorWithBoolean(builder: StringBuilder, flag: Boolean, tag: String, throwable: Throwable) {
    builder.append(flag)
    LogUtils.error(tag, builder.toString(), throwable)
}

fun appendIntString(builder: StringBuilder, number: Int, text: String): String {
    builder.append(number)
    builder.append(text)
    return builder.toString()
}

fun appendIntThreeStrings(builder: StringBuilder, number: Int, first: String, second: String, third: String) {
    builder.append(number)
    builder.append(first)
    builder.append(second)
    builder.append(third)
}

/**
 * The fragment contributes its toString().
 */
fun concatStringFragmentString(prefix: String, fragment: Fragment, suffix: String): String {
    return prefix + fragment + suffix
}

fun newBuilderFromString(initial: String, text: String): StringBuilder {
    return StringBuilder(initial).append(text)
}

fun newDecodedCollection(bytes: ByteArray, index: Int, value: String): WorkData<Any> {
    return WorkData<Any>()
}

/**
 * color is a packed ARGB int, for example 0xFFFF0000.toInt() for opaque red.
 */
fun setForegroundColorSpan(color: Int, text: SpannableString, start: Int, end: Int, flags: Int) {
    text.setSpan(ForegroundColorSpan(color), start, end, flags)
}

/**
 * Logs the map's text with the throwable, then returns first + second, which wraps on Int
 * overflow. The logging does not affect the sum.
 */
fun logErrorAndSum(map: Map<*, *>, builder: StringBuilder, tag: String, throwable: Throwable, first: Int, second: Int): Int {
    builder.append(map.toString())
    LogUtils.error(tag, builder.toString(), throwable)
    return first + second
}

fun appendIntChar(builder: StringBuilder, number: Int, character: Char): String {
    builder.append(number)
    builder.append(character)
    return builder.toString()
}

/**
 * Returns a new mutable map holding exactly the one entry.
 */
fun newSingleEntryMap(key: String, value: String): HashMap<String, String> {
    val map = HashMap<String, String>()
    map.put(key, value)
    return map
}

fun newStringBufferOf(text: String): StringBuffer {
    return StringBuffer().append(text)
}

fun appendStringChar(builder: StringBuilder, text: String, character: Char): String {
    builder.append(text)
    builder.append(character)
    return builder.toString()
}

fun logErrorMapSummary(map: HashMap<*, *>, builder: StringBuilder, tag: String, throwable: Throwable) {
    builder.append(map.toString())
    LogUtils.error(tag, builder.toString(), throwable)
}

fun concatStringInt(text: String, number: Int): String {
    return text + number
}

/**
 * param.id is appended in its string form and logged at info level; logDebugParamId does the same
 * at debug level.
 */
fun logInfoParamId(param: ADParam, builder: StringBuilder, tag: String) {
    builder.append(param.id)
    val message = builder.toString()
    val logTag = tag
    Log.i(logTag, message)
}

/**
 * The ASN1ObjectIdentifier constructor parses the dotted string and throws
 * IllegalArgumentException for an invalid identifier. Construction happens before put, so the
 * table is left unchanged in that case.
 */
fun putObjectIdInTable(identifier: String, table: Hashtable<String, ASN1ObjectIdentifier>, key: String) {
    table.put(key, ASN1ObjectIdentifier(identifier))
}

fun concatThreeStringBuffer(first: String, second: String, third: String): String {
    return StringBuffer().append(first).append(second).append(third).toString()
}

/**
 * LazyFactory.checkResult(result) runs first, so if it throws, no ref is created. Otherwise a
 * fresh ObjectRef is returned whose element starts as null.
 */
fun newObjectRef(result: Any): Ref.ObjectRef<Any> {
    LazyFactory.checkResult(result)
    return Ref.ObjectRef()
}

/**
 * The status bar color shows only when the window draws system bar backgrounds. The decor view is
 * returned so the caller can adjust it next, for example its system UI flags.
 */
fun setStatusBarColorAndGetDecor(
    bytes: ByteArray, index: Int, window: Window, color: Int
): View {
    window.statusBarColor = color
    val decorView = window.decorView

    return decorView
}

/**
 * When keys match, the later put wins: ("a", "1", "a", "2") yields {a=2}.
 */
fun newMapOfTwoPairs(firstKey: String, firstValue: String, secondKey: String, secondValue: String): HashMap<String, String> {
    val map = HashMap<String, String>()
    map.put(firstKey, firstValue)
    map.put(secondKey, secondValue)
    return map
}

fun logWarnLong(builder: StringBuilder, number: Long, tag: String) {
    builder.append(number)
    Log.w(tag, builder.toString())
}

/**
 * length counts UTF-16 code units, so one emoji outside the basic plane adds 2.
 */
fun lengthPlusInt(text: String, extra: Int): Int {
    return text.length + extra
}

/**
 * From a context that is not an activity, flags must include Intent.FLAG_ACTIVITY_NEW_TASK or
 * startActivity throws. An activity class not declared in the manifest causes
 * ActivityNotFoundException.
 */
fun startActivityWithFlags(context: Context, activityClass: Class<*>, flags: Int) {
    val intent = Intent(context, activityClass)
    intent.addFlags(flags)
    context.startActivity(intent)
}

fun appendStringTwoChars(builder: StringBuilder, text: String, first: Char, second: Char): String {
    builder.append(text)
    builder.append(first)
    builder.append(second)
    return builder.toString()
}

fun appendFourStrings(builder: StringBuilder, first: String, second: String, third: String, fourth: String) {
    builder.append(first)
    builder.append(second)
    builder.append(third)
    builder.append(fourth)
}

fun logDebugParamId(param: ADParam, builder: StringBuilder, tag: String) {
    builder.append(param.id)
    val message = builder.toString()
    val logTag = tag
    Log.d(logTag, message)
}

fun buildIntStringIntStringInt(capacity: Int, first: String, firstNumber: Int, second: String, secondNumber: Int): String {
    return StringBuilder(capacity).append(first).append(firstNumber).append(second).append(secondNumber).toString()
}

/**
 * The text returned by UMLogUtils.makeUrl(text) is appended unchanged, and the full builder text
 * is returned.
 */
fun appendMakeUrl(text: String, builder: StringBuilder): String {
    builder.append(UMLogUtils.makeUrl(text))
    return builder.toString()
}

fun appendTwoStrings(builder: StringBuilder, first: String, second: String): String {
    builder.append(first)
    builder.append(second)
    return builder.toString()
}

fun concatStringChar(text: String, character: Char): String {
    return text + character
}

/**
 * visibility takes View.VISIBLE, View.INVISIBLE or View.GONE; GONE also removes the layout's
 * space.
 */
fun setLayoutVisibility(bytes: ByteArray, index: Int, layout: LinearLayout, visibility: Int) {
    layout.visibility = visibility
}

fun setImageVisibility(bytes: ByteArray, index: Int, view: ImageView, visibility: Int) {
    view.visibility = visibility
}

/**
 * positionDescription describes where the parser currently stands, so the message points at the
 * spot parsing reached.
 */
fun appendParserPositionAndString(parser: XmlPullParser, builder: StringBuilder, text: String): String {
    builder.append(parser.positionDescription)
    builder.append(text)
    return builder.toString()
}

fun appendDecodedAndStringThree(bytes: ByteArray, index: Int, builder: StringBuilder, text: String) {
    builder.append(TextDecoder.decode(bytes, index))
    builder.append(text)
}

fun appendDecodedAndStringFour(bytes: ByteArray, index: Int, builder: StringBuilder, text: String) {
    builder.append(StringDecoder.decode(bytes, index))
    builder.append(text)
}

fun logDebugBuilder(builder: StringBuilder, text: String, tag: String) {
    builder.append(text)
    Log.d(tag, builder.toString())
}

/**
 * Stores value under key and returns a new, separate map presized by capacity for the caller to
 * fill next. A negative capacity throws IllegalArgumentException.
 */
fun putMapAndNewSized(map: HashMap<String, Any>, key: String, value: HashMap<String, Any>, capacity: Int): HashMap<String, Any> {
    map.put(key, value)
    return HashMap<String, Any>(capacity)
}

/**
 * Stores list under key and returns a new two-element list [first, second] that is independent of
 * list.
 */
fun putListAndNewPair(map: HashMap<String, Any>, key: String, list: ArrayList<Any>, first: String, second: String): ArrayList<String> {
    map.put(key, list)
    val pair = ArrayList<String>()
    pair.add(first)
    pair.add(second)
    return pair
}

fun setTextViewAndNewBuilder(bytes: ByteArray, index: Int, view: TextView): StringBuilder {
    return StringBuilder()
}

fun concatStringLong(text: String, number: Long): String {
    return text + number
}

/**
 * Multiplication binds first: (2, 3, 4, 5) gives 2 * 3 + 4 + 5 = 15.
 */
fun multiplyAddInts(first: Int, factor: Int, second: Int, third: Int): Int {
    return first * factor + second + third
}

/**
 * Same submit-then-clear order as feedDecodedAndClear, with the text taken from StringDecoder.
 */
fun feedDecodedAndClearTwo(bytes: ByteArray, index: Int, callback: Callback2, data: WorkData<Any>) {
    callback.submit(StringDecoder.decode(bytes, index), data)
    data.clear()
}

fun appendStringCharString(builder: StringBuilder, prefix: String, character: Char, suffix: String) {
    builder.append(prefix)
    builder.append(character)
    builder.append(suffix)
}

/**
 * Indexes from the end, so offset 1 returns the last element. An offset of 0, or one greater than
 * size, throws IndexOutOfBoundsException.
 */
fun getFromEnd(list: List<*>, offset: Int): Any? {
    return list[list.size - offset]
}

fun concatStringIOException(text: String, exception: IOException): String {
    return text + exception
}

fun newBuilderIntFourStrings(capacity: Int, first: String, second: String, third: String, fourth: String): StringBuilder {
    return StringBuilder(capacity).append(first).append(second).append(third).append(fourth)
}

fun newBuilderStringIntStringIntString(first: String, firstNumber: Int, second: String, secondNumber: Int, third: String): StringBuilder {
    return StringBuilder().append(first).append(firstNumber).append(second).append(secondNumber).append(third)
}

/**
 * Appends the concrete parameter class's name, such as org.bouncycastle.crypto.params.KeyParameter
 * for a KeyParameter instance.
 */
fun appendParameterClassName(parameters: CipherParameters, builder: StringBuilder): String {
    builder.append(parameters.javaClass.name)
    return builder.toString()
}

/**
 * Like newObjectRef: checkResult runs first, and the returned IntRef starts at 0.
 */
fun newIntRef(result: Any): Ref.IntRef {
    LazyFactory.checkResult(result)
    return Ref.IntRef()
}

fun logErrorWithValue(value: String, builder: StringBuilder, tag: String, throwable: Throwable) {
    builder.append(value)
    LogUtils.error(tag, builder.toString(), throwable)
}

/**
 * Logs text immediately followed by number, with no separator: ("retry ", 3) gives "retry 3".
 */
fun logWarnIntStringInt(capacity: Int, text: String, number: Int, tag: String) {
    Log.w(tag, StringBuilder(capacity).append(text).append(number).toString())
}

/**
 * Stores list under key, adds entry to maps, and returns a new empty map for the caller's next
 * entry.
 */
fun putListAndAddMap(map: HashMap<String, Any>, key: String, list: List<Any>, maps: ArrayList<Any>, entry: HashMap<String, Any>): HashMap<String, Any> {
    map.put(key, list)
    maps.add(entry)
    return HashMap<String, Any>()
}

fun appendDecodedAndIntTwo(bytes: ByteArray, index: Int, builder: StringBuilder, number: Int) {
    builder.append(StringDecoder.decode(bytes, index))
    builder.append(number)
}

fun newBundleChecked(bytes: ByteArray, index: Int, value: String): Bundle {
    return Bundle()
}

fun appendIntStringIntLog(builder: StringBuilder, first: Int, text: String, second: Int, tag: String) {
    builder.append(first)
    builder.append(text)
    builder.append(second)
    Log.i(tag, builder.toString())
}

/**
 * Int addition wraps: Int.MAX_VALUE + 1 + 0 + 0 gives Int.MIN_VALUE.
 */
fun sumFourInts(first: Int, second: Int, third: Int, fourth: Int): Int {
    return first + second + third + fourth
}

fun newBuilderThreeStrings(first: String, second: String, third: String): StringBuilder {
    return StringBuilder().append(first).append(second).append(third)
}

fun logInfoConcatTwo(first: String, second: String, tag: String) {
    android.util.Log.i(tag, first + second)
}

/**
 * content is decoded with charset, and malformed bytes become the charset's replacement character
 * instead of throwing.
 */
fun decodeStringWithCharset(bytes: ByteArray, index: Int, content: ByteArray, charset: Charset): String {
    val source = bytes
    val position = index
    BytesDecoder.decode(source, position)
    return String(content, charset)
}

fun newBuilderIntStringInt(capacity: Int, text: String, number: Int): String {
    return StringBuilder(capacity).append(text).append(number).toString()
}

/**
 * Adds the four strings in order after any existing elements; duplicates are kept.
 */
fun addFourToList(list: ArrayList<String>, first: String, second: String, third: String, fourth: String) {
    list.add(first)
    list.add(second)
    list.add(third)
    list.add(fourth)
}

/**
 * The suppression lets this call reach RecyclerView.exceptionLabel(), which is not public, and the
 * label is appended to the caller's builder.
 */
@Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
fun appendExceptionLabel(view: RecyclerView, builder: StringBuilder): String {
    builder.append(view.exceptionLabel())
    return builder.toString()
}

fun newStringBufferConcat(first: String, second: String): StringBuffer {
    return StringBuffer().append(first).append(second)
}

fun logDebugStringInt(text: String, number: Int, tag: String) {
    Log.d(tag, text + number)
}

/**
 * Appends the runtime class name and then text, for example "java.lang.Integer" + " value".
 */
fun appendClassNameAndString(value: Any, builder: StringBuilder, text: String): String {
    builder.append(value.javaClass.name)
    builder.append(text)
    return builder.toString()
}

fun concatStringIntStringIntString(first: String, firstNumber: Int, second: String, secondNumber: Int, third: String): String {
    return first + firstNumber + second + secondNumber + third
}

fun concatStringObject(text: String, value: Any): String {
    return text + value
}

fun concatStringFileString(prefix: String, file: File, suffix: String): String {
    return prefix + file + suffix
}

fun newBuilderStringLongString(prefix: String, number: Long, suffix: String): StringBuilder {
    return StringBuilder().append(prefix).append(number).append(suffix)
}

/**
 * The builder keeps text after logging, so repeated calls accumulate in one message.
 */
fun logInfoBuilderString(builder: StringBuilder, text: String, tag: String) {
    builder.append(text)
    android.util.Log.i(tag, builder.toString())
}

fun logErrorConcat(message: String, exception: Exception, tag: String) {
    android.util.Log.e(tag, message + exception)
}

/**
 * Each value comes before its key in the parameter list. A repeated key keeps the later value.
 */
fun putFourIntsInMap(firstValue: Int, map: HashMap<String, Int>, firstKey: String, secondValue: Int, secondKey: String, thirdValue: Int, thirdKey: String, fourthValue: Int, fourthKey: String) {
    map.put(firstKey, firstValue)
    map.put(secondKey, secondValue)
    map.put(thirdKey, thirdValue)
    map.put(fourthKey, fourthValue)
}

fun appendIntStringIntString(builder: StringBuilder, first: Int, firstText: String, second: Int, secondText: String) {
    builder.append(first)
    builder.append(firstText)
    builder.append(second)
    builder.append(secondText)
}

fun requireNonNullBoolean(bytes: ByteArray, index: Int, value: Boolean): Boolean {
    return value
}

fun newBuilderOf(text: String): StringBuilder {
    return StringBuilder().append(text)
}

/**
 * The CleanFragment built from host, item, first and second is handed to host.post; when it runs
 * depends on host.
 */
fun postMediaItemRunnable(host: MediaPlayerHost, item: androidx.media2.common.MediaItem, first: Int, second: Int) {
    val receiver = host
    receiver.post(CleanFragment(receiver, item, first, second))
}

fun formatWithLocale(args: Array<Any>, count: Int, locale: Locale, format: String, name: String): String {
    // Only the first count arguments are passed, so ["a", "b", "c"] with count 2 and "%s-%s" gives
    // "a-b". A count larger than args.size pads with nulls printed as "null", and a negative count
    // throws NegativeArraySizeException.
    val formatted = String.format(locale, format, *args.copyOf(count))
    return formatted
}

fun newBuilderIntStringIntStringString(capacity: Int, first: String, number: Int, second: String, third: String): String {
    return StringBuilder(capacity).append(first).append(number).append(second).append(third).toString()
}

/**
 * fallback is parsed before the lookup, so a non-numeric fallback throws NumberFormatException
 * even when key exists. optInt also accepts numeric strings, so {"n":"7"} gives 7.
 */
fun optIntFromString(fallback: String, json: org.json.JSONObject, key: String): Int {
    return json.optInt(key, fallback.toInt())
}

/**
 * Both puts happen before item.primaryValue() is read, so the map is updated even if the caller
 * ignores the returned value.
 */
fun putTwoAndReturnLong(map: HashMap<String, Any>, firstKey: String, firstValue: String, item: VideoItem, secondKey: String): Long? {
    map.put(firstKey, firstValue)
    map.put(secondKey, item.secondaryValue())
    return item.primaryValue()
}

/**
 * Logs first and second joined with no separator at error level.
 */
fun logErrorConcatTwo(first: String, second: String, logTag: String) {
    val tag = logTag
    android.util.Log.e(tag, first + second)
}
