package app.systembars

import androidx.compose.ui.graphics.Color
import com.google.accompanist.systemuicontroller.SystemUiController

/** Gives the status and navigation bars [color], with dark icons when [darkIcons]. */
fun SystemUiController.setBarColors(color: Color, darkIcons: Boolean) = setSystemBarsColor(color, darkIcons)
