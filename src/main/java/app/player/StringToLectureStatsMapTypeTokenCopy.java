package app.player;

import com.melredex.bvks.model.LectureStats;

import java.util.HashMap;

/**
 * Captures the full generic map type so it is available at runtime.
 */
public final class StringToLectureStatsMapTypeTokenCopy extends com.google.gson.reflect.TypeToken<HashMap<String, LectureStats>> {
}
