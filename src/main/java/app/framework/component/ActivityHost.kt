package app.framework.component

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity

/** Base activity: sets up its window, lays out its content, then loads its data. */
abstract class ActivityHost : AppCompatActivity() {

    open fun setupWindow() {}

    open fun setupContent() {}

    open fun setupData(savedInstanceState: Bundle?) {}

    /** Leaves the page the way the back key does. */
    open fun closePage() {
        onBackPressedDispatcher.onBackPressed()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setupWindow()
        setupContent()
        setupData(savedInstanceState)
    }
}
