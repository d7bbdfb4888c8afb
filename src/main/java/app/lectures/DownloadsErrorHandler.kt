package app.lectures

import app.lecture2.DownloadsViewModel

/** Dismisses one of the downloads screen's error dialogs: drops its entry from the view model's errors. */
class DownloadsErrorHandler(private val viewModel: DownloadsViewModel, @Suppress("unused") private val kind: Int) : (Any?) -> Unit {
    override fun invoke(key: Any?) {
        viewModel.errors.value = HashMap(viewModel.errors.value).apply { remove(key) }
    }
}
