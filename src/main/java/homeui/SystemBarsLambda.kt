package homeui

import androidx.compose.ui.graphics.Color
import com.google.accompanist.systemuicontroller.SystemUiController

/** Colours the system bars for the theme (transparent, dark icons on a light theme); run after each composition. */
@Suppress("UNUSED_PARAMETER")
class SystemBarsLambda(private val darkTheme: Boolean, private val controller: SystemUiController, private val kind: Int) :
    () -> Unit {
    override fun invoke() = controller.setSystemBarsColor(Color.Transparent, darkIcons = !darkTheme)
}
