/*
 * Adds one set of line bounds to a cursor-anchor builder for each text line that the selection
 * rectangle spans, then returns the same builder.
 */
package app.input;

import androidx.compose.ui.text.TextLayoutResult;

import android.view.inputmethod.CursorAnchorInfo;

import androidx.compose.ui.geometry.Rect;

public abstract class CursorAnchorLayout {
    public static final CursorAnchorInfo.Builder applyVisibleLines(CursorAnchorInfo.Builder builder, TextLayoutResult textLayoutResult, Rect selectionRect) {
        // When g() is true for the rectangle, no lines are added.
        if (!selectionRect.g()) {
            int line = textLayoutResult.b.c(selectionRect.b);
            int lastLine = textLayoutResult.b.c(selectionRect.d);
            if (line <= lastLine) {
                while (true) {
                    DescendingCountComparator.addVisibleLineBounds(builder, textLayoutResult.g(line), textLayoutResult.b.d(line), textLayoutResult.h(line), textLayoutResult.b.b(line));
                    if (line == lastLine) {
                        break;
                    }
                    line++;
                }
            }
        }
        return builder;
    }
}
