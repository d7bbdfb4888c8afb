/*
 * Renders one of six rich tooltips chosen by tooltipType. Type 0 uses TooltipTexts, types 1 to 4
 * use the matching title and text pair from TooltipTextPairs, and any other value falls back to
 * ShapeKeys. Each action slot calls ScreenContentLambda with the same tooltip state and an index
 * from 0 to 5 in branch order. An out-of-range type such as 7 or -1 therefore still yields action
 * index 5.
 */
package app.screens

import androidx.compose.material3.RichTooltip
import androidx.compose.material3.TooltipScope
import androidx.compose.material3.TooltipState
import androidx.compose.runtime.Composable

@Composable
fun TooltipScope.TooltipContent(tooltipState: TooltipState, tooltipType: Int) {
    when (tooltipType) {
        0 -> RichTooltip(
            title = TooltipTexts.title,
            action = { ScreenContentLambda(tooltipState, 0) },
            text = TooltipTexts.text
        )

        1 -> RichTooltip(
            title = TooltipTextPairs.firstTitle,
            action = { ScreenContentLambda(tooltipState, 1) },
            text = TooltipTextPairs.firstText
        )

        2 -> RichTooltip(
            title = TooltipTextPairs.secondTitle,
            action = { ScreenContentLambda(tooltipState, 2) },
            text = TooltipTextPairs.secondText
        )

        3 -> RichTooltip(
            title = TooltipTextPairs.thirdTitle,
            action = { ScreenContentLambda(tooltipState, 3) },
            text = TooltipTextPairs.thirdText
        )

        4 -> RichTooltip(
            title = TooltipTextPairs.fourthTitle,
            action = { ScreenContentLambda(tooltipState, 4) },
            text = TooltipTextPairs.fourthText
        )

        else -> RichTooltip(
            title = ShapeKeys.title,
            action = { ScreenContentLambda(tooltipState, 5) },
            text = ShapeKeys.text
        )
    }
}
