/*
 * Waits two seconds off the main thread, then on the main thread grades the timeMillis of every
 * chunk item whose type is 0x01 and passes the chunk's offset or summary to the header. Each
 * matching item repeats these calls. The header animation is cancelled and rewound afterwards,
 * even when the chunk or its items are null.
 */
package cleanup.junk.header

import app.media.model2.Chunks
import app.media.model2.Quality
import cleanup.junk.R
import com.vellafen.module.tx.TxUiHelper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

suspend fun ScanHeaderView.updateUI(uiState: Quality) {
    withContext(Dispatchers.IO) {
        delay(2000L)
    }
    withContext(Dispatchers.Main) {
        uiState.chunk?.items?.forEach {
            it.type?.let { kind ->
                if (0x01 == kind) {
                    // Perfect is below 1,024,000, Health below 52,428,800 (50 × 1024 × 1024), else
                    // Warn; for example, 2,000,000 grades as Health.
                    val level: TxUiHelper.GRADE = it.timeMillis.let { sum ->
                        when {
                            sum < 1024L * 1000L -> TxUiHelper.GRADE.Perfect
                            sum < 1024L * 1024L * 50L -> TxUiHelper.GRADE.Health
                            else -> TxUiHelper.GRADE.Warn
                        }
                    }
                    val section: Chunks = uiState.chunk!!
                    when (level) {
                        TxUiHelper.GRADE.Perfect -> onSizeChanged(section.offset)
                        TxUiHelper.GRADE.Health -> updateSummary(section)
                        TxUiHelper.GRADE.Warn -> {
                            binding.root.setBackgroundResource(R.drawable.cleanup_junk_waring)
                            updateSummary(section)
                        }
                    }
                }
            }
        }
        binding.animationView.apply {
            cancelAnimation()
            progress = 0.0f
        }
    }
}
