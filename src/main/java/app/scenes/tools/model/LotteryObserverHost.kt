package app.scenes.tools.model

import app.ui.binding.base.BindingFragment

/** The page whose tool list a click callback acts on. */
class LotteryObserverHost(val bindingFragment: BindingFragment<*, *>)
