/*
 * Renders a view into a one-page PDF and offers it through a share chooser. On invoke it does
 * nothing unless the view exists and both recorded heights are positive. It then sums the top bar,
 * content and padding heights and forces the view to lay out at that size. It draws the view into
 * a bitmap, scales that to fit a page sized to the display, and writes the PDF to app storage.
 * Finally it turns the file into a content URI and starts a chooser with read and write grants.
 */
package app.chart

import android.content.ClipData
import android.content.Context
import android.content.Intent
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.pdf.PdfDocument
import android.net.Uri
import android.view.View
import android.widget.Toast
import androidx.compose.runtime.MutableIntState
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import androidx.core.content.FileProvider
import androidx.core.graphics.createBitmap
import androidx.core.graphics.scale
import app.util.CommonUtils2
import com.melredex.bvks.R
import java.io.File
import java.io.FileOutputStream
import java.io.IOException

class SharePdfAction(private val view: View?, private val density: Density, private val context: Context, private val topBarHeight: MutableIntState, private val columnContentHeight: MutableIntState, private val topOffset: Dp, private val bottomOffset: Dp) : () -> Unit {
    override fun invoke() {
        if (view != null) {
            if (topBarHeight.intValue > 0 && columnContentHeight.intValue > 0) {
                // Padding offsets are converted from dp to whole pixels, dropping fractions, so
                // the capture height covers top bar, content and both paddings.
                val topPadPx = with(density) { topOffset.toPx() }.toInt()
                val bottomPadPx = with(density) { bottomOffset.toPx() }.toInt()
                val totalHeight = topBarHeight.intValue + columnContentHeight.intValue + topPadPx + bottomPadPx

                // Create a bitmap with the correct height
                val viewBounds = CommonUtils2.packLongs(view.width, totalHeight)
                // Width is read from the upper 32 bits and height from the lower 32 bits of the
                // packed value.
                val maxWidth: Int = (viewBounds shr 32).toInt()
                val maxHeight: Int = (viewBounds and 0xFFFFFFFF).toInt()
                val measuredWidth = View.MeasureSpec.makeMeasureSpec(maxWidth, View.MeasureSpec.EXACTLY)
                val measuredHeight = View.MeasureSpec.makeMeasureSpec(maxHeight, View.MeasureSpec.EXACTLY)
                // Measuring and laying out with EXACTLY specs makes the view take the full
                // computed height, which can exceed the visible screen, before it is drawn.
                view.measure(measuredWidth, measuredHeight)

                view.layout(0, 0, maxWidth, maxHeight)

                val bitmap = createBitmap(maxWidth, maxHeight)
                val canvas = Canvas(bitmap)
                view.draw(canvas)

                // The page is sized to the display in pixels, not to the captured bitmap.
                val getWidth: Int = context.resources.displayMetrics.widthPixels
                val getHeight: Int = context.resources.displayMetrics.heightPixels

                val document = PdfDocument()

                // create a page info with the screen width and height as page size
                val pageInfo = PdfDocument.PageInfo.Builder(
                    getWidth,
                    getHeight, 1
                ).create()

                // create a new page from the PageInfo
                val page = document.startPage(pageInfo)

                // Get the Canvas object to draw on
                val canvas1: Canvas = page.canvas
                // Draw the bitmap onto the Canvas
                val paint = Paint()

                // Calculate the scaled bitmap dimensions to fit the page
                val aspectRatio = bitmap.width.toFloat() / bitmap.height.toFloat()
                val targetWidth: Int
                val targetHeight: Int
                // Example: a 1080x3000 bitmap (ratio 0.36) on a 1080x2400 page (ratio 0.45) takes
                // the taller branch, giving 2400 high by 864 wide.
                if (aspectRatio > getWidth.toFloat() / getHeight.toFloat()) {
                    // Bitmap is wider than the page
                    targetWidth = getWidth
                    targetHeight = (targetWidth / aspectRatio).toInt()
                } else {
                    // Bitmap is taller than the page
                    targetHeight = getHeight
                    targetWidth = (targetHeight * aspectRatio).toInt()
                }

                // Calculate the drawing position to center the bitmap
                val left = (getWidth - targetWidth) / 2f
                // The matched axis fills the page, so its offset is 0; in the example above left
                // is (1080-864)/2 = 108 and top is 0.
                val top = (getHeight - targetHeight) / 2f

                // Scale the bitmap to the target size
                val scaledBitmap = bitmap.scale(targetWidth, targetHeight, true)

                // Draw the scaled bitmap onto the canvas
                canvas1.drawBitmap(scaledBitmap, left, top, paint)


                // finish the page
                document.finishPage(page)


                // Every export uses the same file name in this subfolder, and opening the stream
                // without append replaces the earlier contents.
                val root = File(context.filesDir, "my_docs")
                // create the subdirectory if it does not exist
                root.mkdirs()
                // create a new file
                val filePath = File(root, "statsResult.pdf")
                filePath.createNewFile()


                // A write failure is shown in a long toast; execution still goes on to close the
                // document and show the created message.
                try {
                    // write the content of the created PDF file
                    document.writeTo(FileOutputStream(filePath))

                } catch (e: Exception) {
                    e.printStackTrace()
                    Toast.makeText(context, "Something wrong: " + e.message, Toast.LENGTH_LONG).show()
                }

                // close the document
                document.close()
                Toast.makeText(context, R.string.text_pdf_created, Toast.LENGTH_SHORT).show()

                var shareIntent = Intent(Intent.ACTION_SEND)

                if (filePath.exists()) {
                    // The returned object is used here only through its a field, which becomes the
                    // URI authority, and its b entries, which pair root names with directories.
                    val strategy = w1.c_2.c(0, context, "com.melredex.bvks.provider")

                    // The canonical path resolves symlinks and dot segments, so roots are compared
                    // against the real path; failing to resolve it is rethrown as
                    // IllegalArgumentException.
                    val canonicalPath = try {
                        filePath.canonicalPath
                    } catch (e: IOException) {
                        throw IllegalArgumentException("Failed to resolve canonical path for $filePath")
                    }
                    // Pick the most specific configured root that contains the file
                    var bestRoot: Map.Entry<*, *>? = null
                    // Among the entries that pass the check against the canonical path, the one
                    // with the longest path wins.
                    for (root in strategy.b.entries) {
                        val rootPath = (root.value as File).path
                        if (w1.b_2.a(canonicalPath, rootPath)
                            && (bestRoot == null || rootPath.length > (bestRoot.value as File).path.length)) {
                            bestRoot = root
                        }
                    }
                    // With no matching entry no URI can be built, so sharing stops with an
                    // exception.
                    if (bestRoot == null) {
                        throw IllegalArgumentException("Failed to find configured root that contains $canonicalPath")
                    }
                    val rootPath = (bestRoot.value as File).path
                    // Example: root /r/docs and file /r/docs/statsResult.pdf give statsResult.pdf,
                    // skipping the separator; a root ending in / needs no extra character skipped.
                    val relativePath = if (rootPath.endsWith("/")) canonicalPath.substring(rootPath.length)
                    else canonicalPath.substring(rootPath.length + 1)
                    // The root name is fully encoded, while the relative path keeps its slashes as
                    // separators.
                    val encodedPath = Uri.encode(bestRoot.key as String) + "/" + Uri.encode(relativePath, "/")
                    val uri = Uri.Builder().scheme("content").authority(strategy.a).encodedPath(encodedPath).build()

                    shareIntent.type = "application/pdf"
                    shareIntent.putExtra(Intent.EXTRA_STREAM, uri)
                    // Putting the URI in clipData as well lets the grant flags reach the app that
                    // receives it.
                    shareIntent.clipData = ClipData.newRawUri("Stats Share", uri)
                    shareIntent.addFlags(
                        Intent.FLAG_GRANT_READ_URI_PERMISSION
                                or Intent.FLAG_GRANT_WRITE_URI_PERMISSION
                    )
                    shareIntent.putExtra(Intent.EXTRA_SUBJECT, "Sharing Result ")
                    shareIntent.putExtra(Intent.EXTRA_TEXT, "Sharing Result")
                    context.startActivity(Intent.createChooser(shareIntent, "Share Result"))
                }
            }
        }
    }
}
