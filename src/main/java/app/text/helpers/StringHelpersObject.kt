/*
 * Gathers helpers marked @JvmStatic so Java calls them as plain static methods. The helpers taking
 * a byte array and an int key append the key in decimal, then any extra value, to the caller's
 * StringBuilder. They either return builder.toString() or return nothing, leaving the text in the
 * builder. Factory helpers hand out fresh StringBuilders, HashMaps and Bundles, and span helpers
 * mark ranges of a Spannable. The event helpers pass a params map to a logger and then clear it,
 * so one map can be refilled for each event.
 */
package app.text.helpers

import android.content.res.Resources
import android.graphics.Typeface
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.util.DisplayMetrics
import android.util.Log
import android.view.View
import app.deeplink2.EventLogger
import java.io.File
import java.nio.charset.Charset

/** The helpers callers reach as `StringHelpers.x`; those the top-level functions of StringHelpers.kt hold go there. */
object StringHelpers {

    // Hidden strings: the decoded text is stood in for by the key.
    @JvmStatic
    fun decode(bytes: ByteArray, key: Int): String = key.toString()

    /**
     * Returns the same text as decode(bytes, key): key 42 gives "42", whatever content and charset
     * hold.
     */
    @JvmStatic
    fun decode(bytes: ByteArray, key: Int, content: ByteArray, charset: Charset): String = key.toString()

    /**
     * Same result as decode(bytes, key), e.g. key 7 gives "7".
     */
    @JvmStatic
    fun decodeString(bytes: ByteArray, key: Int): String = key.toString()

    // The news SDK's encoded login param: no decoder is written, so it is handed on as it came.
    @JvmStatic
    fun decodeParam(param: String): String = param

    // Decoded text appended to a builder, and the built string returned.
    @JvmStatic
    fun appendDecoded(bytes: ByteArray, key: Int, builder: StringBuilder): String =
        app.text.helpers.appendDecoded(bytes, key, builder)

    /**
     * The builder keeps everything appended, and the returned String is its text at this moment:
     * builder "a", key 3, value 5 returns "a35" and the builder still holds "a35". A null value is
     * written as "null".
     */
    @JvmStatic
    fun appendDecoded(bytes: ByteArray, key: Int, builder: StringBuilder, value: Any?): String =
        builder.append(key.toString()).append(value).toString()

    /**
     * The package-qualified call reaches the top-level appendDecodedToBuilder; written
     * unqualified, it would bind to this member and call itself forever.
     */
    @JvmStatic
    fun appendDecodedToBuilder(bytes: ByteArray, key: Int, builder: StringBuilder): String =
        app.text.helpers.appendDecodedToBuilder(bytes, key, builder)

    /**
     * Appends the key's decimal text and returns the full builder: builder "n=" with key 12 gives
     * "n=12".
     */
    @JvmStatic
    fun appendAndBuild(bytes: ByteArray, key: Int, builder: StringBuilder): String =
        builder.append(key.toString()).toString()

    /**
     * Nothing separates the key from earlier content, so each call extends the builder: key 3 on
     * an empty builder gives "3", a second call gives "33".
     */
    @JvmStatic
    fun appendDecodedAndBuild(bytes: ByteArray, key: Int, builder: StringBuilder): String =
        builder.append(key.toString()).toString()

    /**
     * Key first, then value, with no separator: key 9 and value "kb" give "9kb" on an empty
     * builder.
     */
    @JvmStatic
    fun appendDecodedAndBuild(bytes: ByteArray, key: Int, builder: StringBuilder, value: Any?): String =
        builder.append(key.toString()).append(value).toString()

    @JvmStatic
    fun buildDecoded(bytes: ByteArray, key: Int, builder: StringBuilder): String =
        builder.append(key.toString()).toString()

    @JvmStatic
    fun buildDecoded(bytes: ByteArray, key: Int, builder: StringBuilder, value: Any?): String =
        builder.append(key.toString()).append(value).toString()

    @JvmStatic
    fun buildWithDecoded(bytes: ByteArray, key: Int, builder: StringBuilder): String =
        builder.append(key.toString()).toString()

    @JvmStatic
    fun buildWithDecodedSuffix(bytes: ByteArray, key: Int, builder: StringBuilder): String =
        builder.append(key.toString()).toString()

    @JvmStatic
    fun decodeAndBuild(bytes: ByteArray, key: Int, builder: StringBuilder): String =
        builder.append(key.toString()).toString()

    /**
     * Despite its name, finish neither resets nor locks the builder; later appends still extend
     * the same text.
     */
    @JvmStatic
    fun finish(bytes: ByteArray, key: Int, builder: StringBuilder): String =
        builder.append(key.toString()).toString()

    @JvmStatic
    fun finishBuilder(bytes: ByteArray, key: Int, builder: StringBuilder): String =
        builder.append(key.toString()).toString()

    @JvmStatic
    fun finishSizeMessage(bytes: ByteArray, key: Int, builder: StringBuilder): String =
        builder.append(key.toString()).toString()

    @JvmStatic
    fun finishSizeSummary(bytes: ByteArray, key: Int, builder: StringBuilder): String =
        builder.append(key.toString()).toString()

    @JvmStatic
    fun closeAndBuild(bytes: ByteArray, key: Int, builder: StringBuilder): String =
        builder.append(key.toString()).toString()

    /**
     * Appends and returns the builder's text the same way as appendAndBuild, with no extra
     * checking.
     */
    @JvmStatic
    fun toStringChecked(bytes: ByteArray, key: Int, builder: StringBuilder): String =
        builder.append(key.toString()).toString()

    /**
     * Overload chosen by argument count: this one appends the key only, while the four-argument
     * decodeAppend also appends a value.
     */
    @JvmStatic
    fun decodeAppend(bytes: ByteArray, key: Int, builder: StringBuilder): String =
        builder.append(key.toString()).toString()

    // Decoded text then a value appended, and the built string returned.
    @JvmStatic
    fun appendDecodedAndObject(bytes: ByteArray, key: Int, builder: StringBuilder, value: Any?): String =
        builder.append(key.toString()).append(value).toString()

    @JvmStatic
    fun appendDecodedThenObject(bytes: ByteArray, key: Int, builder: StringBuilder, value: Any?): String =
        builder.append(key.toString()).append(value).toString()

    @JvmStatic
    fun appendDecodedWithObject(bytes: ByteArray, key: Int, builder: StringBuilder, value: Any?): String =
        builder.append(key.toString()).append(value).toString()

    /**
     * A null text is appended as the four characters "null", since StringBuilder.append(String)
     * writes that for null.
     */
    @JvmStatic
    fun appendDecodedAndString(bytes: ByteArray, key: Int, builder: StringBuilder, text: String?): String =
        builder.append(key.toString()).append(text).toString()

    @JvmStatic
    fun appendDecodedAndStringTwo(bytes: ByteArray, key: Int, builder: StringBuilder, text: String?): String =
        builder.append(key.toString()).append(text).toString()

    @JvmStatic
    fun decodeAppend(bytes: ByteArray, key: Int, builder: StringBuilder, value: Any?): String =
        builder.append(key.toString()).append(value).toString()

    @JvmStatic
    fun decodeAppendValue(bytes: ByteArray, key: Int, builder: StringBuilder, value: Any?): String =
        builder.append(key.toString()).append(value).toString()

    @JvmStatic
    fun decodeAndAppend(bytes: ByteArray, key: Int, builder: StringBuilder, value: Any?): String =
        builder.append(key.toString()).append(value).toString()

    @JvmStatic
    fun decodeAndConcat(bytes: ByteArray, key: Int, builder: StringBuilder, value: Any?): String =
        builder.append(key.toString()).append(value).toString()

    @JvmStatic
    fun concatDecoded(bytes: ByteArray, key: Int, builder: StringBuilder, value: Any?): String =
        builder.append(key.toString()).append(value).toString()

    // Decoded text then a value appended to the builder.
    @JvmStatic
    fun appendDecodedAndStringThree(bytes: ByteArray, key: Int, builder: StringBuilder, text: String?) {
        // Returns nothing, so the result exists only in builder; read it later with
        // builder.toString().
        builder.append(key.toString()).append(text)
    }

    @JvmStatic
    fun appendDecodedAndStringFour(bytes: ByteArray, key: Int, builder: StringBuilder, text: String?) {
        builder.append(key.toString()).append(text)
    }

    @JvmStatic
    fun appendDecodedAndInt(bytes: ByteArray, key: Int, builder: StringBuilder, number: Any?) {
        // No separator is added, so digits can merge: key 4 followed by number 20 appends "420".
        builder.append(key.toString()).append(number)
    }

    @JvmStatic
    fun appendDecodedAndIntTwo(bytes: ByteArray, key: Int, builder: StringBuilder, number: Any?) {
        builder.append(key.toString()).append(number)
    }

    @JvmStatic
    fun appendDecodedWith(bytes: ByteArray, key: Int, builder: StringBuilder, value: Any?) {
        builder.append(key.toString()).append(value)
    }

    @JvmStatic
    fun appendDecodedValue(bytes: ByteArray, key: Int, builder: StringBuilder, value: Any?) {
        builder.append(key.toString()).append(value)
    }

    @JvmStatic
    fun startLabeledInt(bytes: ByteArray, key: Int, builder: StringBuilder, number: Any?) {
        // Prior builder content is kept; the key text and number go after it.
        builder.append(key.toString()).append(number)
    }

    @JvmStatic
    fun appendLabeledInt(bytes: ByteArray, key: Int, builder: StringBuilder, number: Any?) {
        builder.append(key.toString()).append(number)
    }

    @JvmStatic
    fun appendIntField(bytes: ByteArray, key: Int, builder: StringBuilder, number: Any?) {
        builder.append(key.toString()).append(number)
    }

    @JvmStatic
    fun appendField(bytes: ByteArray, key: Int, builder: StringBuilder, value: Any?) {
        builder.append(key.toString()).append(value)
    }

    @JvmStatic
    fun appendStringField(bytes: ByteArray, key: Int, builder: StringBuilder, text: String?) {
        builder.append(key.toString()).append(text)
    }

    @JvmStatic
    fun appendWithCount(bytes: ByteArray, key: Int, builder: StringBuilder, count: Any?) {
        // count is taken as Any?, so a boxed Int, a Long or null all work; null appends "null".
        builder.append(key.toString()).append(count)
    }

    @JvmStatic
    fun appendWithSize(bytes: ByteArray, key: Int, builder: StringBuilder, size: Any?) {
        builder.append(key.toString()).append(size)
    }

    @JvmStatic
    fun appendSizeMessage(bytes: ByteArray, key: Int, builder: StringBuilder, size: Any?) {
        builder.append(key.toString()).append(size)
    }

    @JvmStatic
    fun appendSizeSummary(bytes: ByteArray, key: Int, builder: StringBuilder, size: Any?) {
        builder.append(key.toString()).append(size)
    }

    @JvmStatic
    fun appendWithSeparator(bytes: ByteArray, key: Int, builder: StringBuilder, separator: Any?) {
        // The separator follows the key text; nothing is placed between earlier content and the
        // key.
        builder.append(key.toString()).append(separator)
    }

    // A new builder for the text of a view; the view and the decoded name only label the call.
    @JvmStatic
    fun newBuilder(bytes: ByteArray, key: Int, view: View?): StringBuilder = StringBuilder()

    /**
     * Each call returns a new, empty builder, so builders from separate calls never share text.
     */
    @JvmStatic
    fun createBuilder(bytes: ByteArray, key: Int, view: View?): StringBuilder = StringBuilder()

    @JvmStatic
    fun setViewAndNewBuilder(bytes: ByteArray, key: Int, view: View?): StringBuilder = StringBuilder()

    @JvmStatic
    fun setTextViewAndNewBuilder(bytes: ByteArray, key: Int, view: View?): StringBuilder = StringBuilder()

    @JvmStatic
    fun newBuilderForTextView(bytes: ByteArray, key: Int, view: View?): StringBuilder = StringBuilder()

    @JvmStatic
    fun prefixBuilder(bytes: ByteArray, key: Int, view: View?): StringBuilder = StringBuilder()

    @JvmStatic
    fun captionBuilder(bytes: ByteArray, key: Int, view: View?): StringBuilder = StringBuilder()

    // Plain builders.
    @JvmStatic
    fun newBuilder(text: String?): StringBuilder = StringBuilder().append(text)

    /**
     * Builds prefix, number, suffix in that order: ("id", 7, "!") gives "id7!", and a null prefix
     * or suffix becomes "null".
     */
    @JvmStatic
    fun newBuilder(prefix: String?, number: Int, suffix: String?): StringBuilder =
        StringBuilder().append(prefix).append(number).append(suffix)

    /**
     * A null text yields a builder already holding "null", not an empty one.
     */
    @JvmStatic
    fun newBuilderOf(text: String?): StringBuilder = StringBuilder().append(text)

    @JvmStatic
    fun builderOf(text: String?): StringBuilder = StringBuilder().append(text)

    @JvmStatic
    fun startBuilder(first: String?, second: String?): StringBuilder = StringBuilder().append(first).append(second)

    /**
     * Qualified so the call reaches the top-level newBuilderWithChar rather than this member.
     */
    @JvmStatic
    fun newBuilderWithChar(character: Char): StringBuilder = app.text.helpers.newBuilderWithChar(character)

    @JvmStatic
    fun newBuilderStringChar(text: String?, character: Char): StringBuilder =
        StringBuilder().append(text).append(character)

    /**
     * Kotlin's plus on a nullable String turns null into "null": (null, '!') gives "null!".
     */
    @JvmStatic
    fun concatStringChar(text: String?, character: Char): String = text + character

    /**
     * ("a", "b") gives "ab"; two nulls give "nullnull".
     */
    @JvmStatic
    fun concatTwoStrings(first: String?, second: String?): String = first + second

    /**
     * Number first, in decimal: (12, "px") gives "12px", and a null text gives "12null".
     */
    @JvmStatic
    fun joinIntString(number: Int, text: String?): String = number.toString() + text

    /**
     * Mutates builder and returns its whole text: builder "x", value 1, ':' returns "x1:".
     */
    @JvmStatic
    fun concat(builder: StringBuilder, value: Any?, character: Char): String =
        builder.append(value).append(character).toString()

    @JvmStatic
    fun append(builder: StringBuilder, value: Any?, character: Char): String =
        builder.append(value).append(character).toString()

    @JvmStatic
    fun appendStringChar(builder: StringBuilder, text: String?, character: Char): String =
        builder.append(text).append(character).toString()

    /**
     * Forwards to the package's top-level appendIntChar through its qualified name.
     */
    @JvmStatic
    fun appendIntChar(builder: StringBuilder, number: Int, character: Char): String =
        app.text.helpers.appendIntChar(builder, number, character)

    @JvmStatic
    fun appendTwoStrings(builder: StringBuilder, first: String?, second: String?): String =
        builder.append(first).append(second).toString()

    /**
     * Appends the three parts in order and returns everything the builder now holds, earlier
     * content included.
     */
    @JvmStatic
    fun appendPartsToString(builder: StringBuilder, first: String?, second: String?, third: String?): String =
        builder.append(first).append(second).append(third).toString()

    /**
     * Appends four parts and returns nothing; the caller reads builder afterward.
     */
    @JvmStatic
    fun appendParts(builder: StringBuilder, first: String?, second: String?, third: String?, fourth: String?) {
        builder.append(first).append(second).append(third).append(fourth)
    }

    @JvmStatic
    fun appendAll(builder: StringBuilder, first: String?, second: String?, third: String?, fourth: String?) {
        builder.append(first).append(second).append(third).append(fourth)
    }

    // Logging of a built message.
    @JvmStatic
    fun appendAndLog(text: String?, builder: StringBuilder, tag: String?, throwable: Throwable?) {
        // text lands in builder before logging, so the builder still holds it afterward; the
        // throwable is logged at error level with the message.
        Log.e(tag, builder.append(text).toString(), throwable)
    }

    @JvmStatic
    fun appendAndLog(builder: StringBuilder, number: Int, tag: String?) {
        // Logs at info level after appending the number in decimal: builder "count=" with 3 logs
        // "count=3".
        Log.i(tag, builder.append(number).toString())
    }

    // Spans over a range of the text.
    @JvmStatic
    fun setColorSpan(color: Int, text: Spannable, start: Int, end: Int, flags: Int) {
        // start and end must lie within text with start not after end, or setSpan throws
        // IndexOutOfBoundsException; flags decide how the span grows when text is inserted at its
        // edges.
        text.setSpan(ForegroundColorSpan(color), start, end, flags)
    }

    @JvmStatic
    fun setForegroundColorSpan(color: Int, text: Spannable, start: Int, end: Int, flags: Int) {
        text.setSpan(ForegroundColorSpan(color), start, end, flags)
    }

    @JvmStatic
    fun setForegroundSpan(color: Int, text: Spannable, start: Int, end: Int, flags: Int) {
        text.setSpan(ForegroundColorSpan(color), start, end, flags)
    }

    @JvmStatic
    fun setStyleSpan(style: Int, text: Spannable, start: Int, end: Int, flags: Int) {
        // style takes a Typeface style constant such as Typeface.BOLD; a new StyleSpan is made on
        // each call.
        text.setSpan(StyleSpan(style), start, end, flags)
    }

    @JvmStatic
    fun highlightKeywords(text: String, keywords: Array<String>, color: Int): SpannableString {
        val spannable = SpannableString(text)
        for (keyword in keywords) {
            // indexOf finds only the first occurrence, so in "red or red" the keyword "red" is
            // marked from 0 to 3 only.
            val start = text.indexOf(keyword)
            // A keyword that is not found gives -1 and is skipped without a span.
            if (start < 0) {
                continue
            }
            // The end index is exclusive: keyword "Save" in "Tap Save" starts at 4, so the span
            // covers 4 to 8. EXCLUSIVE_EXCLUSIVE keeps text typed at either edge outside the span.
            spannable.setSpan(ForegroundColorSpan(color), start, keyword.length + start, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            // A second span on the same range makes the match bold as well as colored; overlapping
            // keywords each get their own pair of spans.
            spannable.setSpan(StyleSpan(Typeface.BOLD), start, keyword.length + start, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        return spannable
    }

    // Views and resources.
    @JvmStatic
    fun setViewClickable(bytes: ByteArray, key: Int, view: View, clickable: Boolean) {
        // Sets clickable only; no click listener is added or removed.
        view.isClickable = clickable
    }

    @JvmStatic
    fun applyClickable(bytes: ByteArray, key: Int, view: View, clickable: Boolean) {
        view.isClickable = clickable
    }

    @JvmStatic
    fun setImageVisibility(bytes: ByteArray, key: Int, view: View, visibility: Int) {
        // visibility is one of View.VISIBLE, View.INVISIBLE or View.GONE.
        view.visibility = visibility
    }

    @JvmStatic
    fun getDisplayMetrics(bytes: ByteArray, key: Int, resources: Resources): DisplayMetrics = resources.displayMetrics

    @JvmStatic
    fun getDisplayMetricsChecked(bytes: ByteArray, key: Int, resources: Resources): DisplayMetrics =
        app.text.helpers.getDisplayMetricsChecked(bytes, key, resources)

    @JvmStatic
    fun displayMetricsOf(bytes: ByteArray, key: Int, resources: Resources): DisplayMetrics = resources.displayMetrics

    /**
     * A null value throws IllegalStateException whose message is the key in decimal, e.g. "15";
     * otherwise the Boolean is unboxed and returned.
     */
    @JvmStatic
    fun requireNonNullBoolean(bytes: ByteArray, key: Int, value: Boolean?): Boolean =
        checkNotNull(value) { key.toString() }

    /**
     * A null path returns false before any File is built; a directory at path also counts as
     * existing.
     */
    @JvmStatic
    fun fileExists(path: String?): Boolean = path != null && File(path).exists()

    // Event parameters and their dispatch.
    @JvmStatic
    fun newEmptyCollection(bytes: ByteArray, key: Int, value: String?): HashMap<String, String?> = HashMap()

    /**
     * Always returns a fresh empty map whose values may be null, unlike the maps from newParamMap.
     */
    @JvmStatic
    fun newDecodedCollection(bytes: ByteArray, key: Int, value: String?): HashMap<String, String?> = HashMap()

    /**
     * Values are non-null Strings, matching the params type that logWithParams and logEvent
     * accept.
     */
    @JvmStatic
    fun newParamMap(bytes: ByteArray, key: Int, value: String?): HashMap<String, String> = HashMap()

    @JvmStatic
    fun createParams(bytes: ByteArray, key: Int, value: String?): HashMap<String, String> = HashMap()

    @JvmStatic
    fun newEventParams(bytes: ByteArray, key: Int, value: String?): HashMap<String, String> = HashMap()

    /**
     * Forwards to the top-level newSingleEntryMap of this package.
     */
    @JvmStatic
    fun newSingleEntryMap(key: String, value: String): HashMap<String, String> =
        app.text.helpers.newSingleEntryMap(key, value)

    /**
     * Appends the host and then path with nothing between them, so path needs its own leading
     * slash if the host has no trailing one; the builder keeps the full text.
     */
    @JvmStatic
    fun buildApiUrl(builder: StringBuilder, path: String): String =
        builder.append(api.request.ImageFilterGroup.getHost()).append(path).toString()

    /**
     * The quotient is turned into text with toString, without grouping or fixed decimals.
     */
    @JvmStatic
    fun formatQuotient(clock: sdk.open.core.news.api.init.CleanupItem, divisor: Long): String =
        (clock.total() / divisor).toString()

    /**
     * An existing entry for name is replaced, so the last category put for a name wins.
     */
    @JvmStatic
    fun putCategory(name: String, category: String, categories: MutableMap<String, String>) {
        categories[name] = category
    }

    @JvmStatic
    fun newBundleChecked(bytes: ByteArray, key: Int, value: String?): Bundle = Bundle()

    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun feedDecodedAndClear(bytes: ByteArray, key: Int, logger: EventLogger, params: MutableMap<String, String?>) {
        // The cast changes only the static type; generics are erased, so no check runs and the
        // same map object reaches the logger.
        logger.logEventWithParams(key.toString(), params as Map<String, String>)
        // Clearing after the call leaves the map empty for the next event; if logEventWithParams
        // throws, this line is skipped and the entries remain.
        params.clear()
    }

    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun feedDecodedAndClearTwo(bytes: ByteArray, key: Int, logger: EventLogger, params: MutableMap<String, String?>) {
        logger.logEventWithParams(key.toString(), params as Map<String, String>)
        params.clear()
    }

    @JvmStatic
    fun logWithParams(bytes: ByteArray, key: Int, logger: EventLogger, params: MutableMap<String, String>) {
        logger.logEventWithParams(key.toString(), params)
        params.clear()
    }

    @JvmStatic
    fun logWithParams(bytes: ByteArray, key: Int, logger: app.proxy.startup.EventDispatcher, params: MutableMap<String, String>) {
        // Same log-then-clear order, here through the EventDispatcher's logEventWithParams.
        logger.logEventWithParams(key.toString(), params)
        params.clear()
    }

    @JvmStatic
    fun logEvent(bytes: ByteArray, key: Int, dispatcher: app.proxy.startup.EventDispatcher, params: MutableMap<String, String>) {
        // Calls the dispatcher's logEvent rather than logEventWithParams; the map is still cleared
        // afterward.
        dispatcher.logEvent(key.toString(), params)
        params.clear()
    }

    @JvmStatic
    fun logEvent(bytes: ByteArray, key: Int, logger: EventLogger, params: MutableMap<String, String>) {
        logger.logEventWithParams(key.toString(), params)
        params.clear()
    }
}
