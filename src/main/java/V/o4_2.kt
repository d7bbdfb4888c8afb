package V

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.TopAppBarColors
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composer
import t0.colorOf

object o4_2 {
    /** TopAppBarDefaults.topAppBarColors(containerColor). */
    @OptIn(ExperimentalMaterial3Api::class)
    @JvmStatic fun b(containerColor: Any, composer: Composer): TopAppBarColors =
        compute(composer) { TopAppBarDefaults.topAppBarColors(containerColor = colorOf(containerColor)) }
}
