/*
 * Sets editor bounds info on a cursor-anchor builder, using the selection rectangle, converted by
 * M_2.D, for both the editor and handwriting bounds.
 */
package app.input;

import E2.b_2;

import android.view.inputmethod.CursorAnchorInfo;

import androidx.compose.ui.geometry.Rect;

import t0.M_2;

public abstract class CursorAnchorBounds {
    public static final CursorAnchorInfo.Builder applyEditorBounds(CursorAnchorInfo.Builder builder, Rect selectionRect) {
        return builder.setEditorBoundsInfo(b_2.l().setEditorBounds(M_2.D(selectionRect)).setHandwritingBounds(M_2.D(selectionRect)).build());
    }
}
