package app.lecture2;

import com.melredex.bvks.model.Lecture;

import T9.w_2;
import X9.d_2;
import Y9.a_2;
import ta.i_2;

import java.util.List;

public final class LectureFlowCollector implements i_2 {
    public final int mode;
    public final PlayerViewModel playlistViewModel;

    public LectureFlowCollector(PlayerViewModel playlistViewModel, int mode) {
        this.mode = mode;
        this.playlistViewModel = playlistViewModel;
    }

    @Override
    public final Object emit(Object value, d_2 completion) {
        // Mode 0 takes List emissions. Any other mode takes a Lecture, which may be null.
        switch (this.mode) {
            case 0: {
                List list = (List) value;
                this.playlistViewModel.queue.k(list);
                return w_2.a;
            }
            default: {
                Lecture lecture = (Lecture) value;
                Long lectureId = lecture != null ? Long.valueOf(lecture.getId()) : null;
                Object outcome = w_2.a;
                // A null lecture skips the load and completes with Unit.
                if (lectureId != null) {
                    Object loaded = this.playlistViewModel.loadLecture(lectureId, false, completion);
                    // Only the suspended marker is passed up, so collection waits. A finished
                    // result is replaced by Unit.
                    if (loaded == a_2.COROUTINE_SUSPENDED) {
                        outcome = loaded;
                    }
                }
                return outcome;
            }
        }
    }
}
