/*
 * Runs as a WorkManager background job that checks connectivity by opening a TCP connection to a
 * fixed host on port 80. startWork hands WorkStarter to CallbackToFutureAdapter, which launches
 * the check on the IO dispatcher and returns at once. The outcome is stored in the shared
 * UpdateScheduler.enabled flag, the future is completed, and the next run is requested from
 * UpdateScheduler.
 */
package com.mc.cpyr.lib_common.http

import android.content.Context
import androidx.concurrent.futures.CallbackToFutureAdapter
import androidx.concurrent.futures.CallbackToFutureAdapter.Completer
import androidx.concurrent.futures.CallbackToFutureAdapter.Resolver
import androidx.work.ListenableWorker
import androidx.work.WorkerParameters
import com.diagnostics.log.core.debug.output.DebugLogger
import com.google.common.util.concurrent.ListenableFuture
import app.work.update.UpdateScheduler
import com.textguard.lookup.codec.runtime.StringDecoderLookup
import java.net.InetSocketAddress
import java.net.Socket
import java.util.Calendar
import kotlin.math.abs
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import textcodec.runtime.StringDecoder

class NetworkUpdate(context: Context, workerParams: WorkerParameters) :
	ListenableWorker(context, workerParams) {

	override fun startWork(): ListenableFuture<Result> {
		val future = CallbackToFutureAdapter.getFuture(WorkStarter)
		return future
	}

	companion object {

		init {
			StringDecoderLookup.decode(byteArrayOf(), 87)
		}

		/**
		 * Each access calls DebugLogger.create again, so no logger instance is kept between calls.
		 */
		private val log: DebugLogger.Logger
			get() = DebugLogger.create(StringDecoder.decode(byteArrayOf(), 197))
	}

	private object WorkStarter : Resolver<Result> {
		override fun attachCompleter(completer: Completer<Result?>): Any {
			GlobalScope.launch(Dispatchers.IO) {
				try {
					val socket = Socket()
					socket.soTimeout = 5000
					socket.connect(
						InetSocketAddress(
							StringDecoder.decode(
								byteArrayOf(49, 70, 49, 31, 125, 28, 117, 17, 100, 74, 41, 70, 43),
								70
							),
							80
						)
					)
					// Reaching this line means connect did not throw, so the connected state is
					// read from the socket itself.
					val networkUp = socket.isConnected
					socket.close()
					log.info(StringDecoderLookup.decode(byteArrayOf(), 75) + networkUp)
					UpdateScheduler.enabled = networkUp
				} catch (exception: Exception) {
					log.error(StringDecoderLookup.decode(byteArrayOf(), 69))
					// Any exception from connecting, closing or logging clears the flag and
					// requests an extra run with the value 1500.
					UpdateScheduler.enabled = false
					completer.set(Result.failure())
					UpdateScheduler.scheduleUpdate(1500)
				}
				completer.set(Result.failure())
				// Next check at the start of the next minute
				val left = Calendar.getInstance()[Calendar.SECOND]
				// Calendar.SECOND ranges from 0 to 59, so diff ranges from 1 to 60: at second 45
				// it is 15, and at second 0 it is 60.
				val diff = abs(60 - left)
				UpdateScheduler.scheduleUpdate((if (diff > 0) diff else 60).toLong())
			}
			// CallbackToFutureAdapter uses the returned object only as a debug tag in the future's
			// toString.
			return StringDecoder.decode(byteArrayOf(), 203)
		}
	}
}
