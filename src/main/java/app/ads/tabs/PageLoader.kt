/*
 * Loads paged feed content for a tab view model and publishes it through items as a success or
 * error resource. fetchPages requests ten posts per page from pageSource, maps them to rows,
 * inserts two ad slots, then either replaces the list on refresh or appends to it. pending holds
 * the in-flight page request so overlapping fetches return early. Every subscription goes into
 * disposables, which onCleared disposes. loadNextPage separately consumes a one-shot value from
 * pageRequests.
 */
package app.ads.tabs

import app.ads.tabs.ErrorLogConsumer
import app.ads.feed.ui.tabs.template.DefaultTemplate
import ads.nativetemplate.binding.MediaTemplateView
import ads.nativetemplate.binding.TemplateIds
import app.common.util.text.codec.TextCodec
import app.data.core.arch.base.repo.Repository
import app.compress.result.CompressResult as Resource
import app.data.core.arch.base.state.ResourceRegistry
import app.ad.model.SlotKey
import app.ads.logging.provider.LogProvider
import arch.lifecycle.BaseViewModel
import arch.lifecycle.ListenerRegistry
import arch.text.StringDecoder
import app.ads.tabs.AdViewCallbacks
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.schedulers.Schedulers
import app.ads.tabs.PageApi

class PageLoader(
    val pageSource: PageApi,
    val view: AdViewCallbacks,
    val repository: Repository
) : BaseViewModel() {

    /**
     * Current rows as a resource: a refresh replaces them, later pages append to them, and a
     * failed fetch keeps whatever rows exist.
     */
    val items = ResourceRegistry<List<Any>>()
    val pageRequests = ListenerRegistry<Int>()
    val pageQueue = PageQueue()
    /**
     * Counts pages loaded since the last refresh; it is reset to 0 on refresh and incremented on
     * each successful page.
     */
    var pageIndex = 0
    /**
     * In-flight page subscription, cleared in doOnTerminate so that a later fetchPages call can
     * start a new request.
     */
    var pending: Disposable? = null
    val disposables = CompositeDisposable()

    fun loadNextPage() {
        // The request value is taken and cleared at once, so a second call before a new value is
        // set does nothing.
        pageRequests.get()?.let { pending ->
            pageRequests.set(null)

            disposables.add(
                Observable.fromCallable(PageSourceCallable.INSTANCE)
                    .subscribeOn(Schedulers.io())
                    .flatMap(LongMapper.INSTANCE)
                    .doOnSubscribe(LogConsumer)
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnTerminate(StackIndexRunner(this))
                    .subscribe(
                        ListInsertConsumer(this, pending),
                        ErrorLogConsumer
                    )
            )
        }
    }

    fun fetchPages(isRefreshing: Boolean) {
        var isEmpty = false

        // A refresh restarts paging: it resets the counter and the queue, drops any in-flight
        // request so the guard below lets this one through, and records whether no rows were held
        // yet.
        if (isRefreshing) {
            pageIndex = 0
            pageQueue.indices.clear()
            pending?.dispose()
            isEmpty = items.get()?.value.isNullOrEmpty()
        }

        // When not refreshing, a request that is still running turns this call into a no-op, which
        // prevents duplicate page loads.
        if ((pending != null) && !pending!!.isDisposed) {
            return
        }

        // After two successful pages, pageIndex is 2 and the next request asks for position 3; a
        // refresh with rows present asks for 1, and a refresh with no rows asks for 0.
        val pagePos = if (!isEmpty) pageIndex + 1 else 0
        val subItems = pageSource.fetchPage(pagePos, 10)
            .doOnSubscribe(StatusSetter.INSTANCE)
            .map(ItemMapper.INSTANCE)
            .observeOn(AndroidSchedulers.mainThread())
            .doOnTerminate { pending = null }
            .doOnSubscribe { disposable ->
                if (isRefreshing) {
                    // The loading indicator is shown only for refresh requests.
                    view.showLoading()
                }
            }
            .subscribe(
                { pageItems ->
                    pageIndex++

                    val newItems = pageItems.toMutableList()
                    // reverse the chained XOR encoding of the bytes
                    val bytes = byteArrayOf()
                    for (index in 11 downTo 1) {
                        bytes[index] = (bytes[index].toInt() xor bytes[index - 1].toInt()).toByte()
                    }
                    bytes[0] = (bytes[0].toInt() xor 8).toByte()
                    val label = String(bytes, Charsets.UTF_8)
                    // Ad slots go at positions 2 and 6 of the new page, and insertItem clamps each
                    // position to the list size: on a three-row page the first slot lands at 2 and
                    // the second at index 4, the end.
                    insertItem(newItems, 2, label)
                    insertItem(newItems, 6, label)

                    // A refresh replaces the whole list and notifies the view, while a later page
                    // is appended to a copy of the existing rows.
                    if (isRefreshing) {
                        items.set(Resource.Success(newItems))
                        if (isRefreshing) {
                            view.onRefresh()
                        }
                    } else {
                        val existing = items.get()?.value ?: emptyList()
                        items.set(Resource.Success(existing.toMutableList().apply { addAll(newItems) }))
                    }

                    val logger = LogProvider.logger()
                    // reverse the chained XOR encoding of the bytes
                    val messageBytes = byteArrayOf()
                    for (index in 18 downTo 1) {
                        messageBytes[index] = (messageBytes[index].toInt() xor messageBytes[index - 1].toInt()).toByte()
                    }
                    messageBytes[0] = (messageBytes[0].toInt() xor 193).toByte()
                    // The log line carries the size of the new page and the total number of rows
                    // now held.
                    logger.log(
                        String(messageBytes, Charsets.UTF_8) + StringDecoder.decodeString(byteArrayOf(), 96) +
                                newItems.size + StringDecoder.decodeString(byteArrayOf(), 250) +
                                (items.get()?.value?.size ?: 0)
                    )
                },
                { error ->
                    LogProvider.logger().error(error, TextCodec.decode(byteArrayOf(), 82))
                    // On failure, existing rows are kept; only a missing or empty list is replaced
                    // by an error resource.
                    var current = items.get()
                    if (current?.value.isNullOrEmpty()) {
                        // reverse the chained XOR encoding of the bytes
                        val bytes = byteArrayOf()
                        for (index in 12 downTo 1) {
                            bytes[index] = (bytes[index].toInt() xor bytes[index - 1].toInt()).toByte()
                        }
                        bytes[0] = (bytes[0].toInt() xor 71).toByte()
                        current = Resource.ErrorResult(String(bytes, Charsets.UTF_8), null)
                    }
                    items.set(current)
                    val latest = items.get()
                    // The view's error callback fires only for refreshes, and only when the stored
                    // state is missing or an error.
                    if ((latest == null || latest.isError()) && isRefreshing) {
                        view.onError()
                    }
                }
            )

        // Recorded so the guard above can detect an in-flight request, and added to disposables so
        // onCleared can dispose it.
        pending = subItems
        disposables.add(subItems)
    }

    /**
     * Inserts a SlotKey carrying data and a randomly picked template at maxCount, or at the end
     * when the list is shorter; id 3 selects MediaTemplateView and any other id selects
     * DefaultTemplate.
     */
    fun insertItem(items: MutableList<Any>, maxCount: Int, data: String) {
        val templateIds = TemplateIds.ids
        // Math.random() returns a value below 1, so the scaled index always stays below the size
        // of TemplateIds.ids.
        val pickType = when (templateIds[(Math.random() * templateIds.size).toInt()]) {
            1 -> DefaultTemplate()
            2 -> DefaultTemplate()
            3 -> MediaTemplateView()
            else -> DefaultTemplate()
        }
        items.add(
            if (maxCount > items.size) items.size else maxCount,
            SlotKey(data, pickType)
        )
    }

    /**
     * Disposes every subscription added by either load method, so nothing is delivered to the view
     * once the model is cleared.
     */
    public override fun onCleared() {
        disposables.dispose()
    }
}
