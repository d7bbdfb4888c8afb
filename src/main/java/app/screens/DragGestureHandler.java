/*
 * Handles one drag event for a reorderable lazy list. It consumes the pointer change, adds the
 * vertical delta to the holder's running offset, and tries to swap the dragged entry with a
 * visible item its shifted bounds now overlap. When a target is found, the holder's callback
 * receives the previous and target indices, and the stored index moves to the target. Last, it
 * measures how far the dragged item sticks out past the viewport in the drag direction. If it
 * does, a ScrollStateCoroutine is launched for that overflow and the job is kept in flagState, so
 * a new one starts only after the previous job is no longer active.
 */
package app.screens;

import app.download.LazyListHolder;
import app.util2.ListUtils;
import androidx.compose.foundation.lazy.LazyListItemInfo;
import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.runtime.MutableFloatState;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.input.pointer.PointerInputChange;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;
import java.util.ArrayList;
import java.util.Iterator;

public final class DragGestureHandler implements Function2 {
    public final LazyListHolder selectionState;
    public final MutableState flagState;
    public final CoroutineScope scope;

    public DragGestureHandler(LazyListHolder lazyListHolder, MutableState state, CoroutineScope scopeHolder) {
        this.selectionState = lazyListHolder;
        this.flagState = state;
        this.scope = scopeHolder;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        PointerInputChange change = (PointerInputChange) obj;
        float dragY = PlayerScreenNamesKt.offsetY(obj2);
        // Marks the change as consumed, so other pointer handlers that check for consumption leave
        // it alone.
        change.consume();
        LazyListHolder lazyListHolder = this.selectionState;
        float newOffset = lazyListHolder.getOffsetState().getFloatValue() + dragY;
        MutableFloatState offsetState = lazyListHolder.getOffsetState();
        offsetState.setFloatValue(newOffset);
        MutableState draggedItemState = lazyListHolder.getItemCountState();
        LazyListItemInfo draggedItem = (LazyListItemInfo) draggedItemState.getValue();
        // These are the dragged item's original bounds: its start offset and the end from itemEnd,
        // both taken before the drag offset is added. With no dragged item there are no bounds,
        // and no swap is tried.
        Pair itemBounds = draggedItem != null ? new Pair(Integer.valueOf(draggedItem.getOffset()), Integer.valueOf(LazyListHolder.itemEnd(draggedItem))) : null;
        LazyListState authViewModel = lazyListHolder.getLazyListState();
        if (itemBounds != null) {
            int startOffset = ((Number) itemBounds.getFirst()).intValue();
            int endOffset = ((Number) itemBounds.getSecond()).intValue();
            // The bounds are shifted by the running offset. For example, an item spanning 100..160
            // with an offset of -30 now spans 70..130.
            float draggedStart = startOffset + offsetState.getFloatValue();
            float draggedEnd = endOffset + offsetState.getFloatValue();
            MutableState targetIndexState = lazyListHolder.getMaxOffsetState();
            Integer currentIndex = (Integer) targetIndexState.getValue();
            // The stored index is absolute. Subtracting the first visible index turns it into a
            // position within the visible items; when getOrNull gives null, no swap is tried.
            LazyListItemInfo currentItem = currentIndex != null ? (LazyListItemInfo) ListUtils.getOrNull(currentIndex.intValue() - authViewModel.getFirstVisibleItemIndex(), authViewModel.getLayoutInfo().getVisibleItemsInfo()) : null;
            if (currentItem != null) {
                Iterable visibleItems = authViewModel.getLayoutInfo().getVisibleItemsInfo();
                ArrayList candidates = new ArrayList();
                // The candidates are visible items whose span touches the shifted range
                // [draggedStart, draggedEnd] at all, excluding the item at the current index.
                for (Object item : visibleItems) {
                    LazyListItemInfo chapter = (LazyListItemInfo) item;
                    float chapterEnd = LazyListHolder.itemEnd(chapter);
                    if (!(chapterEnd < draggedStart)) {
                        float chapterStart = chapter.getOffset();
                        if (!(chapterStart > draggedEnd)) {
                            if (currentItem.getIndex() != chapter.getIndex()) {
                                candidates.add(item);
                            }
                        }
                    }
                }
                Iterator it = candidates.iterator();
                Object target;
                while (true) {
                    if (!it.hasNext()) {
                        target = null;
                        break;
                    }
                    target = it.next();
                    LazyListItemInfo candidate = (LazyListItemInfo) target;
                    // Toward lower offsets, the first candidate whose start lies past draggedStart
                    // is picked; otherwise, the first whose end lies before draggedEnd. For
                    // example, with the current item at 100 and draggedStart at 70, a candidate
                    // starting at 80 is picked.
                    if (draggedStart - currentItem.getOffset() < 0.0f) {
                        if (candidate.getOffset() > draggedStart) {
                            break;
                        }
                    } else if (LazyListHolder.itemEnd(candidate) < draggedEnd) {
                        break;
                    }
                }
                LazyListItemInfo targetItem = (LazyListItemInfo) target;
                if (targetItem != null) {
                    Integer previousIndex = (Integer) targetIndexState.getValue();
                    // The callback runs only when an index is already stored. The new index is
                    // then stored either way.
                    if (previousIndex != null) {
                        int previous = previousIndex.intValue();
                        Integer targetIndex = Integer.valueOf(targetItem.getIndex());
                        ((Function2) lazyListHolder.getCallback()).invoke(Integer.valueOf(previous), targetIndex);
                    }
                    targetIndexState.setValue(Integer.valueOf(targetItem.getIndex()));
                }
            }
        }
        MutableState state = this.flagState;
        Job cancellableJob = (Job) state.getValue();
        // A new scroll is considered only when no job is stored or the stored one is no longer
        // active, so an auto-scroll that is still running is left alone.
        if (cancellableJob == null || !cancellableJob.isActive()) {
            LazyListItemInfo dragged = (LazyListItemInfo) draggedItemState.getValue();
            float scrollDelta;
            if (dragged != null) {
                float itemStart = offsetState.getFloatValue() + dragged.getOffset();
                float itemEnd = offsetState.getFloatValue() + LazyListHolder.itemEnd(dragged);
                Float overflow;
                // Only the side that matches the sign of the offset is checked. For example, an
                // item end at 1050 with a viewport end of 1000 and a positive offset gives an
                // overflow of 50; an offset of exactly 0 gives none.
                if (offsetState.getFloatValue() > 0.0f) {
                    float endOverflow = itemEnd - authViewModel.getLayoutInfo().getViewportEndOffset();
                    overflow = endOverflow > 0.0f ? Float.valueOf(endOverflow) : null;
                } else if (offsetState.getFloatValue() < 0.0f) {
                    float startOverflow = itemStart - authViewModel.getLayoutInfo().getViewportStartOffset();
                    overflow = startOverflow < 0.0f ? Float.valueOf(startOverflow) : null;
                } else {
                    overflow = null;
                }
                scrollDelta = overflow != null ? overflow.floatValue() : 0.0f;
            } else {
                scrollDelta = 0.0f;
            }
            Float fValueOf2 = scrollDelta == 0.0f ? null : Float.valueOf(scrollDelta);
            if (fValueOf2 != null) {
                float fFloatValue = fValueOf2.floatValue();
                ScrollStateCoroutine scrollStateCoroutine = new ScrollStateCoroutine(lazyListHolder, fFloatValue, null);
                // The launched job is stored in flagState, which the activity check above reads on
                // the next drag event.
                state.setValue(BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, scrollStateCoroutine));
            } else {
                Job cancellableJob2 = (Job) state.getValue();
                if (cancellableJob2 != null) {
                    cancellableJob2.cancel(null);
                }
            }
        }
        return Unit.INSTANCE;
    }
}
