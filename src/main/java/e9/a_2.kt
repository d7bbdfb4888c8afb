package e9

import theme.AppColors

/** The app's colours as compiled code reads them. */
object a_2 {
    /** The dialogs' container colour in the dark theme. */
    val n0 = AppColors.darkSurface
}
