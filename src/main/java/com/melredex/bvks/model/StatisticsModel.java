/*
 * Firestore-mappable record of best streak, current streak and last update time, each a boxed Long
 * that starts at 0; unknown document properties are ignored.
 */
package com.melredex.bvks.model;

import com.google.firebase.firestore.IgnoreExtraProperties;

@IgnoreExtraProperties
public final class StatisticsModel {
    public static final int $stable = 8;
    private Long bestStreak = 0L;
    private Long currentStreak = 0L;
    private Long lastUpdatedTime = 0L;

    public final Long getCurrentStreak() {
        return this.currentStreak;
    }

    public final void setCurrentStreak(Long l) {
        this.currentStreak = l;
    }

    public final Long getBestStreak() {
        return this.bestStreak;
    }

    public final void setBestStreak(Long l) {
        this.bestStreak = l;
    }

    public final Long getLastUpdatedTime() {
        return this.lastUpdatedTime;
    }

    public final void setLastUpdatedTime(Long l) {
        this.lastUpdatedTime = l;
    }

    /**
     * Arguments come in the order best, current, last updated, while the fields are assigned
     * current first; e.g. new StatisticsModel(10, 3, t) gives bestStreak 10 and currentStreak 3.
     */
    public StatisticsModel(long bestStreak, long currentStreak, long lastUpdatedTime) {
        this();
        this.currentStreak = Long.valueOf(currentStreak);
        this.bestStreak = Long.valueOf(bestStreak);
        this.lastUpdatedTime = Long.valueOf(lastUpdatedTime);
    }

    /**
     * Leaves all three values at 0; Firestore's object mapping needs a public no-arg constructor
     * like this one.
     */
    public StatisticsModel() {
    }
}
