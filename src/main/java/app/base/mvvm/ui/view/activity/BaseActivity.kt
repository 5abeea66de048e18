/*
 * An activity base that, after the framework's onCreate, runs initData with the saved state and
 * then initView. The saved state is null on a first launch, and views are wired only after the
 * data is read.
 */
package app.base.mvvm.ui.view.activity

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity

/** Activity that sets its content and reads its data first, then wires its views. */
abstract class BaseActivity : AppCompatActivity() {

    abstract fun initData(bundle: Bundle?)

    abstract fun initView()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initData(savedInstanceState)
        initView()
    }
}
