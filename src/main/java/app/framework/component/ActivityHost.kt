package app.framework.component

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity

/** Base activity: lays out its content first, then loads its data. */
abstract class ActivityHost : AppCompatActivity() {

    abstract fun setupContent()

    abstract fun setupData(savedInstanceState: Bundle?)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setupContent()
        setupData(savedInstanceState)
    }
}
