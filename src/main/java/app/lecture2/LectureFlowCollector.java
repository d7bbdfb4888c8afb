/*
 * Collects flow values for a PlayerViewModel in one of two ways chosen by mode. Mode 0 treats each
 * value as a list and stores it as the queue. Any other mode treats each value as a nullable
 * Lecture and loads that lecture's transcript.
 */
package app.lecture2;

import com.melredex.bvks.model.Lecture;

import T9.w_2;
import kotlin.coroutines.Continuation;
import Y9.a_2;
import kotlinx.coroutines.flow.FlowCollector;

import java.util.List;

public final class LectureFlowCollector implements FlowCollector {
    /**
     * 0 selects the queue branch; any other int, e.g. 1 or -1, selects the transcript branch.
     */
    public final int mode;
    public final PlayerViewModel playlistViewModel;

    public LectureFlowCollector(PlayerViewModel playlistViewModel, int mode) {
        this.mode = mode;
        this.playlistViewModel = playlistViewModel;
    }

    @Override
    public final Object emit(Object value, Continuation completion) {
        switch (this.mode) {
            case 0: {
                List list = (List) value;
                this.playlistViewModel.getQueue().setValue(list);
                return w_2.a;
            }
            default: {
                Lecture lecture = (Lecture) value;
                // A null lecture gives a null id, so no transcript load happens and w_2.a is
                // returned.
                Long lectureId = lecture != null ? Long.valueOf(lecture.getId()) : null;
                Object outcome = w_2.a;
                if (lectureId != null) {
                    Object loaded = this.playlistViewModel.loadTranscript(lectureId, false, completion);
                    // Only the a_2.COROUTINE_SUSPENDED marker is passed back; any other result of
                    // loadTranscript is replaced by w_2.a.
                    if (loaded == a_2.COROUTINE_SUSPENDED) {
                        outcome = loaded;
                    }
                }
                return outcome;
            }
        }
    }
}
