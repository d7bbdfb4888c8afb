package app.screens;

import app.download.LazyListHolder;
import app.util2.ListUtils;
import core.DailyListenPoint;
import core.Unit;
import coroutines.CancellableJob;
import coroutines.CoroutineLauncher;
import coroutines.CoroutineScope;
import functions.Function2;
import geometry.Duration;
import lazy.AuthViewModel;
import lazy.Chapter;
import pointer.PointerChange;
import runtime.BooleanState;
import runtime.FloatState;
import runtime.MutableState;
import scopes.ScopeHolder;
import java.util.ArrayList;
import java.util.Iterator;

/**
 * Drag callback. It adds the drag delta to offsetState and, via callback, swaps the dragged item
 * with an overlapping visible item. It starts an auto-scroll job when the item passes a viewport
 * edge, or cancels it when it no longer does.
 */
public final class DragGestureHandler implements Function2 {
    public final LazyListHolder selectionState;
    public final MutableState flagState;
    public final CoroutineScope scope;

    public DragGestureHandler(LazyListHolder lazyListHolder, MutableState state, ScopeHolder scopeHolder) {
        this.selectionState = lazyListHolder;
        this.flagState = state;
        this.scope = scopeHolder;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        PointerChange change = (PointerChange) obj;
        long packedOffset = ((Duration) obj2).packedValue;
        // Consumed so other pointer handlers do not act on the same movement.
        change.consume();
        LazyListHolder lazyListHolder = this.selectionState;
        // The offset builds up across calls: 10 plus a delta of 5 gives 15. StateResetAction sets
        // it back to 0.
        float newOffset = lazyListHolder.offsetState.getFloatValue() + Duration.delta(packedOffset);
        FloatState offsetState = lazyListHolder.offsetState;
        offsetState.setFloatValue(newOffset);
        BooleanState draggedItemState = lazyListHolder.itemCountState;
        Chapter draggedItem = (Chapter) draggedItemState.getValue();
        // Null when nothing is dragged, which skips the swap step.
        DailyListenPoint itemBounds = draggedItem != null ? new DailyListenPoint(Integer.valueOf(draggedItem.offset), Integer.valueOf(LazyListHolder.itemEnd(draggedItem))) : null;
        AuthViewModel authViewModel = lazyListHolder.lazyListState;
        if (itemBounds != null) {
            int startOffset = ((Number) itemBounds.first).intValue();
            int endOffset = ((Number) itemBounds.second).intValue();
            // The dragged span moves with the offset: an item at 100..160 dragged by 30 covers
            // 130..190.
            float draggedStart = startOffset + offsetState.getFloatValue();
            float draggedEnd = endOffset + offsetState.getFloatValue();
            BooleanState targetIndexState = lazyListHolder.maxOffsetState;
            Integer currentIndex = (Integer) targetIndexState.getValue();
            // maxOffsetState holds an absolute index. Subtracting scrollPosition.index turns it
            // into a position in visibleItems. If that position is out of range, the result is
            // null and no swap happens.
            Chapter currentItem = currentIndex != null ? (Chapter) ListUtils.getOrNull(currentIndex.intValue() - authViewModel.scrollPosition.index.getIntValue(), authViewModel.getLayoutInfo().visibleItems) : null;
            if (currentItem != null) {
                Iterable visibleItems = authViewModel.getLayoutInfo().visibleItems;
                ArrayList candidates = new ArrayList();
                for (Object item : visibleItems) {
                    Chapter chapter = (Chapter) item;
                    float chapterEnd = LazyListHolder.itemEnd(chapter);
                    // A candidate is any visible item overlapping the dragged span, edges
                    // included, other than the current item.
                    if (!(chapterEnd < draggedStart)) {
                        float chapterStart = chapter.offset;
                        if (!(chapterStart > draggedEnd)) {
                            if (currentItem.index != chapter.index) {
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
                    Chapter candidate = (Chapter) target;
                    // A dragged start above the current item's offset means moving up. Then the
                    // first candidate starting after draggedStart wins; otherwise the first one
                    // ending before draggedEnd wins. With no match the target stays null.
                    if (draggedStart - currentItem.offset < 0.0f) {
                        if (candidate.offset > draggedStart) {
                            break;
                        }
                    } else if (LazyListHolder.itemEnd(candidate) < draggedEnd) {
                        break;
                    }
                }
                Chapter targetItem = (Chapter) target;
                if (targetItem != null) {
                    Integer previousIndex = (Integer) targetIndexState.getValue();
                    if (previousIndex != null) {
                        int previous = previousIndex.intValue();
                        Integer targetIndex = Integer.valueOf(targetItem.index);
                        // The callback receives the old index, then the new one, before the state
                        // changes.
                        lazyListHolder.callback.invoke(Integer.valueOf(previous), targetIndex);
                    }
                    // Later moves are measured from this new index.
                    targetIndexState.setValue(Integer.valueOf(targetItem.index));
                }
            }
        }
        MutableState state = this.flagState;
        CancellableJob cancellableJob = (CancellableJob) state.getValue();
        // While a scroll job is still active, nothing here starts or cancels one.
        if (cancellableJob == null || !cancellableJob.isActive()) {
            Chapter dragged = (Chapter) draggedItemState.getValue();
            float scrollDelta;
            if (dragged != null) {
                float itemStart = offsetState.getFloatValue() + dragged.offset;
                float itemEnd = offsetState.getFloatValue() + LazyListHolder.itemEnd(dragged);
                Float overflow;
                // A positive offset checks the item's end against viewportEnd, a negative one its
                // start against viewportStart. Zero never scrolls. An end at 1050 with viewportEnd
                // 1000 gives 50.
                if (offsetState.getFloatValue() > 0.0f) {
                    float endOverflow = itemEnd - authViewModel.getLayoutInfo().viewportEnd;
                    overflow = endOverflow > 0.0f ? Float.valueOf(endOverflow) : null;
                } else if (offsetState.getFloatValue() < 0.0f) {
                    float startOverflow = itemStart - authViewModel.getLayoutInfo().viewportStart;
                    overflow = startOverflow < 0.0f ? Float.valueOf(startOverflow) : null;
                } else {
                    overflow = null;
                }
                scrollDelta = overflow != null ? overflow.floatValue() : 0.0f;
            } else {
                scrollDelta = 0.0f;
            }
            Float fValueOf2 = scrollDelta == 0.0f ? null : Float.valueOf(scrollDelta);
            // A zero delta means no overflow, so any job left in flagState is cancelled.
            if (fValueOf2 != null) {
                float fFloatValue = fValueOf2.floatValue();
                ScrollStateCoroutine scrollStateCoroutine = new ScrollStateCoroutine(lazyListHolder, fFloatValue, null);
                // Stored so the next call finds it active and does not launch another.
                state.setValue(CoroutineLauncher.launch(this.scope, null, null, scrollStateCoroutine, 3));
            } else {
                CancellableJob cancellableJob2 = (CancellableJob) state.getValue();
                if (cancellableJob2 != null) {
                    cancellableJob2.cancel(null);
                }
            }
        }
        return Unit.INSTANCE;
    }
}
