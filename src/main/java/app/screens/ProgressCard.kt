package app.screens

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.text.formatTitle
import app.ui.layout.titleModifier
import app.ui.textPadding

/**
 * Renders a progress card from a completed [count] and a [percent] value that is expected to lie
 * in 0..100.
 */
class ProgressCard constructor(
	val count: Int,
	val percent: Long
) {
	@Composable
	fun renderCard(
		cardScope: ColumnScope
	) {
		// The card background follows the system theme: black in dark mode, white otherwise.
		Box(
			Modifier.fillMaxSize().background(
				if (isSystemInDarkTheme()) Color.Black else Color.White,
				RectangleShape
			)
		) {
			Column(
				Modifier.fillMaxWidth().padding(12.dp, 10.dp, 12.dp, 8.dp),
				verticalArrangement = Arrangement.Top,
				horizontalAlignment = Alignment.CenterHorizontally
			) {
				// Header row with the title text at the start and an image after it, both
				// vertically centred.
				Row(
					Modifier.fillMaxWidth(),
					horizontalArrangement = Arrangement.Start,
					verticalAlignment = Alignment.CenterVertically
				) {
					Text(
						text = formatTitle(1, stringResource(2131886760)),
						modifier = textPadding(8.dp, titleModifier(Modifier)),
						fontSize = 14.sp,
						fontFamily = FontFamily(Font(2131296261)),
						overflow = TextOverflow.Visible,
						maxLines = 1
					)
					Image(
						painterResource(2131231120),
						null,
						contentScale = ContentScale.Crop
					)
				}
				// weight(1f) gives the spacer whatever height the column has left, pushing the
				// progress block and count label toward the bottom.
				Spacer(Modifier.height(9.dp).weight(1f))
				Box {
					// The first argument is [percent] as a fraction, so 45 becomes 0.45f and 100
					// becomes 1f; a value above 100 gives more than 1.
					com.bumptech.glide.c_2.c(
						percent.toFloat() / 100,
						Modifier.padding(10.dp, 4.dp),
						8.dp,
						MaterialTheme.colorScheme.primary
					)
					// Produces the label shown under the bar, for example "45%" when percent is
					// 45.
					val text2 = buildString {
						append("${percent}%")
					}
					// Drawn inside the same Box as the call above and aligned to its bottom
					// centre, so the label overlaps that area rather than sitting below it.
					Text(
						text = text2,
						modifier = textPadding(8.dp, Modifier.padding(bottom = 5.dp).align(Alignment.BottomCenter)),
						fontSize = 16.sp,
						fontFamily = FontFamily(Font(2131296261)),
						overflow = TextOverflow.Visible,
						maxLines = 1
					)
				}
				// plural text for more than one, singular text otherwise
				val countText = if (count > 1) {
					// Only counts of 2 or more take this branch; the count is widened to Long
					// before it goes into the formatted string.
					stringResource(2131886497, android.support.v4.media.session.b_2.w(count.toLong()))
				} else {
					// Counts of 1, 0 or below all use this string with the raw Int count.
					stringResource(2131886494, count)
				}
				// Secondary line in grey and a smaller font, limited to one line.
				Text(
					text = countText,
					modifier = textPadding(8.dp, Modifier.padding(top = 4.dp)),
					color = Color.Gray,
					fontSize = 12.sp,
					fontFamily = FontFamily(Font(2131296260)),
					overflow = TextOverflow.Visible,
					maxLines = 1
				)
			}
		}
	}

}
