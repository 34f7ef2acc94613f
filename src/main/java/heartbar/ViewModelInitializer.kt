package heartbar

import com.elravan.lib_base.base.BaseViewModel

/** Builds the view model a heart-bar item view uses for its own requests (follow). */
object ViewModelInitializer {
    val instance: () -> BaseViewModel = { BaseViewModel() }
}
