/*
 * Keeps one SearchHistoryDao, set at construction and read through a public final field.
 */
package app.player;

import app.lecture.SearchHistoryDao;

public final class FirestoreDataSourceHolder {
    public final SearchHistoryDao dataSource;

    public FirestoreDataSourceHolder(SearchHistoryDao dataSource) {
        this.dataSource = dataSource;
    }
}
