/*
 * Mutable holder that pairs a StatisticsModel with the last sync time, marked so that Firestore
 * ignores unknown document properties when mapping onto it.
 */
package com.melredex.bvks.model;

import com.google.firebase.firestore.IgnoreExtraProperties;

@IgnoreExtraProperties
public final class LocalStatisticsModel {
    public static final int $stable = 8;
    /**
     * Starts at 0 rather than null, so a no-arg instance reports 0 until set, though the setter
     * still accepts null.
     */
    private Long lastSyncTime= Long.valueOf(0);
    private StatisticsModel statisticsModel;

    public final StatisticsModel getStatisticsModel() {
        return this.statisticsModel;
    }

    public final void setStatisticsModel(StatisticsModel statisticsModel) {
        this.statisticsModel = statisticsModel;
    }

    public final Long getLastSyncTime() {
        return this.lastSyncTime;
    }

    public final void setLastSyncTime(Long l) {
        this.lastSyncTime = l;
    }

    public LocalStatisticsModel(StatisticsModel statisticsModel, long lastSyncTime) {
        // Field initialisers run through this(), and the assignments below then overwrite them.
        this();
        this.statisticsModel = statisticsModel;
        this.lastSyncTime = Long.valueOf(lastSyncTime);
    }

    public LocalStatisticsModel() {
    }


}
