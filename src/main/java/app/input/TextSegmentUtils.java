/*
 * Static helpers around platform calls: one scopes a JobScheduler to a fixed namespace, one builds
 * a grapheme-cluster segment finder for text measured with a paint, and one casts a value to
 * SegmentFinder. prepare has no body.
 */
package app.input;

import android.app.job.JobScheduler;
import android.text.GraphemeClusterSegmentFinder;
import android.text.SegmentFinder;
import android.text.TextPaint;

public abstract class TextSegmentUtils {
    public static JobScheduler withWorkNamespace(JobScheduler jobScheduler) {
        return jobScheduler.forNamespace("androidx.work.systemjobscheduler");
    }

    public static GraphemeClusterSegmentFinder createGraphemeSegmentFinder(CharSequence charSequence, TextPaint textPaint) {
        return new GraphemeClusterSegmentFinder(charSequence, textPaint);
    }

    public static SegmentFinder toSegmentFinder(Object value) {
        // A value of any other type throws ClassCastException.
        return (SegmentFinder) value;
    }

    public static void prepare() {
    }
}
