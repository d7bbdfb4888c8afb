// Stand-in for hilt-navigation-compose's hiltViewModel(): Hilt's generated components don't exist here (no annotation processor runs), so the app's own wiring builds the view model.
package androidx.hilt.navigation.compose

import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalContext
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import androidx.lifecycle.viewmodel.compose.viewModel
import app.factory.AppComponent
import app.factory.AppViewModelFactory

/** The app's view model of class [VM] for [viewModelStoreOwner], built by the app's wiring ([AppViewModelFactory]). */
@Composable
inline fun <reified VM : ViewModel> hiltViewModel(
    viewModelStoreOwner: ViewModelStoreOwner = checkNotNull(LocalViewModelStoreOwner.current) {
        "No ViewModelStoreOwner was provided via LocalViewModelStoreOwner"
    },
    key: String? = null,
): VM = viewModel(viewModelStoreOwner, key, AppViewModelFactory(AppComponent.get(LocalContext.current)))
