package androidx.lifecycle

import kotlinx.coroutines.CoroutineScope

/** ViewModel's scope under its compiled name. */
object U_2 {
    @JvmStatic fun j(viewModel: ViewModel): CoroutineScope = viewModel.viewModelScope
}
