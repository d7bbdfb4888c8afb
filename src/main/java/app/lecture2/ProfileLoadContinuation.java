/*
 * Holds the context, last result and label for a call to BaseLectureViewModel.deleteLecture, and
 * re-enters that method with itself when resumed.
 */
package app.lecture2;

import android.content.Context;

import Z9.c_2;
import kotlin.coroutines.Continuation;

public final class ProfileLoadContinuation extends c_2 {
    public Context context;
    public Object result;
    public int label;
    public final BaseLectureViewModel viewModel;

    public ProfileLoadContinuation(BaseLectureViewModel baseLectureViewModel, Continuation completion) {
        super(completion);
        this.viewModel = baseLectureViewModel;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sets only the top bit, e.g. a label of 2 becomes 0x80000002.
        this.label |= Integer.MIN_VALUE;
        // Both leading arguments are null; the result is returned unchanged.
        return this.viewModel.deleteLecture(null, null, this);
    }
}
