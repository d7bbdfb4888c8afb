/*
 * Takes the place of PdfDocument in tests that install it as a shadow. startPage returns a real
 * Page whose Canvas draws on a bitmap of the page's width and height. finishPage counts the
 * finished pages, and writeTo writes a single header line carrying that count, so a test can see
 * that a file was written without native PDF code.
 */
package com.melredex.bvks.ui

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.pdf.PdfDocument
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.util.ReflectionHelpers
import org.robolectric.util.ReflectionHelpers.ClassParameter
import java.io.OutputStream

/** Robolectric has no native PDF writer: pages draw on bitmaps and writeTo() writes a one-line PDF header per page. */
@Implements(PdfDocument::class)
class ShadowPdfDocument {
    private var pages = 0

    @Implementation
    fun startPage(pageInfo: PdfDocument.PageInfo): PdfDocument.Page =
        ReflectionHelpers.callConstructor(PdfDocument.Page::class.java,
            ClassParameter.from(Canvas::class.java, Canvas(Bitmap.createBitmap(pageInfo.pageWidth, pageInfo.pageHeight, Bitmap.Config.ARGB_8888))),
            ClassParameter.from(PdfDocument.PageInfo::class.java, pageInfo))

    @Implementation
    fun finishPage(page: PdfDocument.Page) { pages++ }

    @Implementation
    fun writeTo(out: OutputStream) = out.write("%PDF-1.4 pages=$pages\n".toByteArray())

    @Implementation
    fun close() {}
}
