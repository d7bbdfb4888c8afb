/*
 * Turns the rows behind a Room query into Java values, with one result shape per queryKind. A
 * LectureQuery holds three things: the LectureDao whose database field supplies the RoomDatabase,
 * the RoomSQLiteQuery to read, and an int that picks a branch of call(). Every branch works in the
 * same order. It casts the database, obtains a Cursor from f4.x_2.O, reads rows inside try, then
 * closes the cursor and releases the query in finally. No branch builds SQL itself, so the kind
 * chosen must match the columns the supplied query returns. Results range from a single Integer or
 * String to lists of strings, dates, converted values or fully populated Lecture objects.
 */
package app.lecture;



import androidx.room.RoomDatabase;

import androidx.room.RoomSQLiteQuery;

import e4.G_2;

import android.database.Cursor;

import com.melredex.bvks.model.Lecture;

import java.util.ArrayList;
import java.util.Date;
import java.util.concurrent.Callable;

/**
 * Runs one of the lecture queries, chosen by queryKind, and maps the cursor rows to the result.
 */
public final class LectureQuery implements Callable {
    /**
     * Selects the branch of call(). Values 0 through 16 each have their own case. Any other value,
     * negative or above 16, falls to the default branch, which reads a single int exactly as case
     * 16 does. The value only chooses how rows are mapped, so it has to agree with the shape of
     * the query held in cancellationSignal.
     */
    public final int queryKind;
    /**
     * Supplies the database through its database field. Every branch casts that field to
     * RoomDatabase inside call(), not in the constructor, so its value is read when call() runs
     * rather than when this object is built.
     */
    public final LectureDao holder;
    /**
     * Despite its name, this holds the RoomSQLiteQuery whose rows are read. Every branch passes it
     * to f4.x_2.O and calls release() on it in finally after closing the cursor, so once one
     * call() finishes, the query has already been released.
     */
    public final RoomSQLiteQuery cancellationSignal;

    /**
     * Only stores the three arguments: nothing is queried or checked here. A null holder shows up
     * only when call() reads holder.database.
     */
    public LectureQuery(final LectureDao holder, final RoomSQLiteQuery cancellationSignal, final int queryKind) {
        super();
        this.queryKind = queryKind;
        this.holder = holder;
        this.cancellationSignal = cancellationSignal;
    }

    /**
     * Dispatches on queryKind and returns one of several shapes typed only as Object. Case 16 and
     * default return an Integer, 15 a String or null, 2 through 14 an ArrayList, and 0 and 1 a
     * Lecture or null. Callers must cast to the shape that matches the kind they passed. Each case
     * returns from inside its own try, so its finally block closes the cursor and releases the
     * query before the value reaches the caller.
     */
    @Override
    public final Object call() {
        // Cases are listed from 16 down to 0. The order has no effect, because every case ends in
        // a return and none falls through. An exception thrown during a cursor read leaves call()
        // only after that branch's finally block has run.
        switch (this.queryKind) {
            // Returns the int in column 0 of the first row, or 0 when the cursor is empty. A
            // caller cannot tell an empty result from a first row whose value is 0.
            case 16: {
                // holder.database is cast to RoomDatabase on every call. If it holds any other type, the
                // cast throws ClassCastException before a cursor exists, so there is nothing to
                // close.
                final RoomDatabase database = (RoomDatabase) holder.database;
                // The same object is handed to f4.x_2.O and later released in finally, so both
                // steps act on the query this instance was built with.
                final RoomSQLiteQuery cancellationSignal = this.cancellationSignal;
                // The cursor is obtained before the try begins. The finally block, with its close
                // and release, therefore covers only the work done after a cursor exists; an
                // exception while obtaining it leaves call() without reaching either.
                final Cursor cursor = f4.x_2.O(database, cancellationSignal, false);
                try {
                    Object value;
                    // On an empty cursor moveToFirst() returns false, which selects the 0
                    // fallback. Only the first row is ever read, so any further rows the query
                    // returns are ignored.
                    if (cursor.moveToFirst()) {
                        // getInt gives a primitive that is autoboxed to Integer to fit the Object
                        // result; for example, a first-row value of 42 comes back as Integer 42.
                        value = cursor.getInt(0);
                    } else {
                        // The fallback is also boxed, so the caller always receives a non-null
                        // Integer from this branch.
                        value = 0;
                    }
                    return value;
                } finally {
                    // The cursor is closed before the query is released. Both steps run whether
                    // the try returned or threw, so once the try has been entered no branch leaves
                    // this cursor open.
                    cursor.close();
                    cancellationSignal.release();
                }
            }
            // Returns the text in column 0 of the first row, or null when there are no rows. As in
            // case 16, rows after the first are never visited.
            case 15: {
                final RoomDatabase database = (RoomDatabase) holder.database;
                final RoomSQLiteQuery cancellationSignal = this.cancellationSignal;
                final Cursor cursor = f4.x_2.O(database, cancellationSignal, false);
                try {
                    Object string;
                    if (cursor.moveToFirst()) {
                        // The value is passed through exactly as getString returns it for column
                        // 0; this branch adds no conversion or trimming.
                        string = cursor.getString(0);
                    } else {
                        // An empty cursor maps to null, so callers of this kind must treat a null
                        // String as the result for no matching row.
                        string = null;
                    }
                    return string;
                } finally {
                    cursor.close();
                    cancellationSignal.release();
                }
            }
            // Builds a list of java.util.Date values from column 0 of every row, reading each as a
            // count of milliseconds since the epoch.
            case 14: {
                final LectureDao dbHolder = this.holder;
                final RoomDatabase database = (RoomDatabase) dbHolder.database;
                final RoomSQLiteQuery cancellationSignal = this.cancellationSignal;
                final Cursor cursor = f4.x_2.O(database, cancellationSignal, false);
                try {
                    // The list is presized to getCount(), the number of rows, so appending never
                    // has to grow it; with 3 rows the capacity is 3 and the final size is 3.
                    final ArrayList<Date> list = new ArrayList<Date>(cursor.getCount());
                    // A freshly obtained cursor sits before the first row, so moveToNext() visits
                    // every row starting from the first. On an empty cursor the body never runs
                    // and an empty list, not null, is returned.
                    while (cursor.moveToNext()) {
                        final long millis = cursor.getLong(0);
                        // Each long becomes its own Date: for example, 86400000 gives a Date one
                        // day after the epoch. Rows are appended in cursor order, and equal values
                        // are kept as separate entries.
                        list.add(new Date(millis));
                    }
                    return list;
                } finally {
                    cursor.close();
                    cancellationSignal.release();
                }
            }
            // Maps column 0 of every row through LectureConverters.toLectureType. The list is an
            // ArrayList<Object> so it can hold whatever that converter returns.
            case 13: {
                final LectureDao dbHolder = this.holder;
                final RoomDatabase database = (RoomDatabase) dbHolder.database;
                final RoomSQLiteQuery cancellationSignal = this.cancellationSignal;
                final Cursor cursor = f4.x_2.O(database, cancellationSignal, false);
                try {
                    final ArrayList<Object> list = new ArrayList<Object>(cursor.getCount());
                    while (cursor.moveToNext()) {
                        final String string = cursor.getString(0);
                        // The converter is called once per row, in row order, with the raw string,
                        // and its output is added unchanged. If the converter throws, the loop
                        // stops there, and the finally block still closes the cursor and releases
                        // the query.
                        list.add(LectureConverters.toLectureType(string));
                    }
                    return list;
                } finally {
                    cursor.close();
                    cancellationSignal.release();
                }
            }
            // Collects column 0 of every row as a String. The body is identical to cases 11, 8 and
            // 7, so what separates those kinds is only the number the caller passes alongside its
            // query.
            case 12: {
                final RoomDatabase database = (RoomDatabase) this.holder.database;
                final RoomSQLiteQuery cancellationSignal = this.cancellationSignal;
                final Cursor cursor = f4.x_2.O(database, cancellationSignal, false);
                try {
                    final ArrayList<String> list = new ArrayList<String>(cursor.getCount());
                    while (cursor.moveToNext()) {
                        // Strings are added unconverted and in cursor order. Repeated values stay
                        // as separate entries because nothing filters them.
                        list.add(cursor.getString(0));
                    }
                    return list;
                } finally {
                    cursor.close();
                    cancellationSignal.release();
                }
            }
            // Uses the same String-list mapping as case 12: column 0 of each row, in order, into a
            // list presized to the row count.
            case 11: {
                final RoomDatabase database = (RoomDatabase) this.holder.database;
                final RoomSQLiteQuery cancellationSignal = this.cancellationSignal;
                final Cursor cursor = f4.x_2.O(database, cancellationSignal, false);
                try {
                    final ArrayList<String> list = new ArrayList<String>(cursor.getCount());
                    while (cursor.moveToNext()) {
                        // Only column 0 is read, so any further columns the query selects are
                        // ignored. An empty cursor yields an empty list, never null.
                        list.add(cursor.getString(0));
                    }
                    return list;
                } finally {
                    cursor.close();
                    cancellationSignal.release();
                }
            }
            // Maps column 0 of each row through LectureConverters.toTags. The full Lecture
            // branches use the same converter to fill setTags, so each element here has the same
            // form as a Lecture's tags.
            case 10: {
                final LectureDao dbHolder = this.holder;
                final RoomDatabase database = (RoomDatabase) dbHolder.database;
                final RoomSQLiteQuery cancellationSignal = this.cancellationSignal;
                final Cursor cursor = f4.x_2.O(database, cancellationSignal, false);
                try {
                    final ArrayList<Object> list = new ArrayList<Object>(cursor.getCount());
                    while (cursor.moveToNext()) {
                        final String string = cursor.getString(0);
                        // The converter sees each row's raw text exactly once. Its result is
                        // stored as an Object because the list is not typed to the converter's
                        // return type.
                        list.add(LectureConverters.toTags(string));
                    }
                    return list;
                } finally {
                    cursor.close();
                    cancellationSignal.release();
                }
            }
            // Maps column 0 of each row through LectureConverters.toTranslation. The full-row
            // branches use the same converter for setTranslation, so each element has the same
            // form as a Lecture's translation.
            case 9: {
                final LectureDao dbHolder = this.holder;
                final RoomDatabase database = (RoomDatabase) dbHolder.database;
                final RoomSQLiteQuery cancellationSignal = this.cancellationSignal;
                final Cursor cursor = f4.x_2.O(database, cancellationSignal, false);
                try {
                    final ArrayList<Object> list = new ArrayList<Object>(cursor.getCount());
                    while (cursor.moveToNext()) {
                        final String string = cursor.getString(0);
                        // As in the other converter branches, no isNull check comes before the
                        // call, so a NULL column reaches toTranslation as whatever getString
                        // returns for it.
                        list.add(LectureConverters.toTranslation(string));
                    }
                    return list;
                } finally {
                    cursor.close();
                    cancellationSignal.release();
                }
            }
            // Another String-list branch, identical in body to 7, 11 and 12: a presized
            // ArrayList<String> holding column 0 of each row in order.
            case 8: {
                final RoomDatabase database = (RoomDatabase) this.holder.database;
                final RoomSQLiteQuery cancellationSignal = this.cancellationSignal;
                final Cursor cursor = f4.x_2.O(database, cancellationSignal, false);
                try {
                    final ArrayList<String> list = new ArrayList<String>(cursor.getCount());
                    while (cursor.moveToNext()) {
                        // getString always reads the current row. Index 0 means only the first
                        // selected column is looked at, whatever else the query returns.
                        list.add(cursor.getString(0));
                    }
                    return list;
                } finally {
                    cursor.close();
                    cancellationSignal.release();
                }
            }
            // The last of the four plain String-list branches. Like the others, it returns a list
            // that is empty, not null, when there are no rows.
            case 7: {
                final RoomDatabase database = (RoomDatabase) this.holder.database;
                final RoomSQLiteQuery cancellationSignal = this.cancellationSignal;
                final Cursor cursor = f4.x_2.O(database, cancellationSignal, false);
                try {
                    final ArrayList<String> list = new ArrayList<String>(cursor.getCount());
                    while (cursor.moveToNext()) {
                        // No conversion or de-duplication is applied, so the list has exactly one
                        // entry per row.
                        list.add(cursor.getString(0));
                    }
                    return list;
                } finally {
                    cursor.close();
                    cancellationSignal.release();
                }
            }
            // Reads every row into a Lecture, filling fields from 26 named columns. Cases 5, 4, 3
            // and 2 repeat this mapping line for line, and cases 1 and 0 repeat it for a single
            // row. A change to the columns or to how one field is converted must therefore be made
            // in all seven places.
            case 6: {
                final LectureDao dbHolder = this.holder;
                final RoomDatabase database = (RoomDatabase) dbHolder.database;
                final RoomSQLiteQuery cancellationSignal = this.cancellationSignal;
                final Cursor cursor = f4.x_2.O(database, cancellationSignal, false);
                try {
                    // The 26 column names are each passed to G_2.u once, before any row is read,
                    // and every int returned is reused as that field's cursor index on every row.
                    // The query's result must therefore expose columns under exactly these names.
                    final int idIndex = G_2.u(cursor, "id");
                    final int nameIndex = G_2.u(cursor, "name");
                    final int titleIndex = G_2.u(cursor, "title");
                    final int languageIndex = G_2.u(cursor, "language");
                    final int categoryIndex = G_2.u(cursor, "category");
                    final int mediaUrlIndex = G_2.u(cursor, "media_url");
                    final int thumbnailUrlIndex = G_2.u(cursor, "thumbnail_url");
                    final int placeIndex = G_2.u(cursor, "place");
                    final int countryIndex = G_2.u(cursor, "country");
                    final int dateIndex = G_2.u(cursor, "date");
                    final int translationIndex = G_2.u(cursor, "translation");
                    final int verseIndex = G_2.u(cursor, "verse");
                    final int mediaLengthIndex = G_2.u(cursor, "media_length");
                    final int searchListIndex = G_2.u(cursor, "search_list");
                    final int tagsIndex = G_2.u(cursor, "tags");
                    final int videoLinkIndex = G_2.u(cursor, "video_link");
                    final int lectureTypeIndex = G_2.u(cursor, "lecture_type");
                    final int creationTimestampIndex = G_2.u(cursor, "creation_timestamp");
                    final int creationTimestampMillisIndex = G_2.u(cursor, "creation_timestamp_millis");
                    final int documentIdIndex = G_2.u(cursor, "document_id");
                    final int lastPlayedPointIndex = G_2.u(cursor, "last_played_point");
                    final int completedIndex = G_2.u(cursor, "completed");
                    final int favoriteIndex = G_2.u(cursor, "favorite");
                    final int downloadedIndex = G_2.u(cursor, "downloaded");
                    final int documentPathIndex = G_2.u(cursor, "document_path");
                    final int listenCountIndex = G_2.u(cursor, "listen_count");
                    // Presized to the row count, so appending the Lecture objects never resizes
                    // the backing array.
                    final ArrayList<Lecture> list = new ArrayList<Lecture>(cursor.getCount());
                    // One iteration per row, with no row skipped or filtered, so the list ends up
                    // with exactly as many Lecture objects as the cursor has rows.
                    while (cursor.moveToNext()) {
                        // A new Lecture is created for every row, so the returned objects share no
                        // state; each setter call below fills one field from the current row.
                        final Lecture lecture = new Lecture();
                        // id, media_length, creation_timestamp_millis and last_played_point are
                        // read with getLong and no isNull check, so these fields always receive a
                        // primitive value.
                        lecture.setId(cursor.getLong(idIndex));
                        // name is read with getString directly, unlike the optional text columns
                        // below, which are checked with isNull first.
                        lecture.setName(cursor.getString(nameIndex));
                        // title is not stored as raw text. Its string passes through
                        // LectureConverters.toTitle, and setTitle receives the converted value.
                        lecture.setTitle(LectureConverters.toTitle(cursor.getString(titleIndex)));
                        String language;
                        // The optional text columns share this pattern: an SQL NULL becomes a Java
                        // null explicitly, otherwise the string is read. language, category,
                        // media_url, thumbnail_url, place, country, verse, video_link,
                        // creation_timestamp and document_id all follow it.
                        if (cursor.isNull(languageIndex)) {
                            language = null;
                        }
                        else {
                            language = cursor.getString(languageIndex);
                        }
                        lecture.setLanguage(language);
                        String category;
                        if (cursor.isNull(categoryIndex)) {
                            category = null;
                        }
                        else {
                            category = cursor.getString(categoryIndex);
                        }
                        lecture.setCategory(category);
                        String mediaUrl;
                        if (cursor.isNull(mediaUrlIndex)) {
                            mediaUrl = null;
                        }
                        else {
                            mediaUrl = cursor.getString(mediaUrlIndex);
                        }
                        lecture.setMediaUrl(mediaUrl);
                        String thumbnailUrl;
                        if (cursor.isNull(thumbnailUrlIndex)) {
                            thumbnailUrl = null;
                        }
                        else {
                            thumbnailUrl = cursor.getString(thumbnailUrlIndex);
                        }
                        lecture.setThumbnailUrl(thumbnailUrl);
                        String place;
                        if (cursor.isNull(placeIndex)) {
                            place = null;
                        }
                        else {
                            place = cursor.getString(placeIndex);
                        }
                        lecture.setPlace(place);
                        String country;
                        if (cursor.isNull(countryIndex)) {
                            country = null;
                        }
                        else {
                            country = cursor.getString(countryIndex);
                        }
                        lecture.setCountry(country);
                        // The date takes two steps because the column holds a long. First an SQL
                        // NULL becomes a null Long so it is never read as a number; then only a
                        // non-null value is turned into a Date.
                        Long dateMillis;
                        if (cursor.isNull(dateIndex)) {
                            dateMillis = null;
                        }
                        else {
                            dateMillis = cursor.getLong(dateIndex);
                        }
                        Date date;
                        // A null Long maps to a null Date, so new Date is only ever given a value
                        // actually stored in the row.
                        if (dateMillis == null) {
                            date = null;
                        }
                        else {
                            // The unboxed long goes straight to the constructor; for example, a
                            // stored 1000 gives a Date one second after the epoch.
                            date = new Date(dateMillis);
                        }
                        lecture.setDate(date);
                        // translation, search_list, tags and lecture_type each pass through a
                        // LectureConverters method, so the Lecture holds converted values rather
                        // than the stored strings.
                        lecture.setTranslation(LectureConverters.toTranslation(cursor.getString(translationIndex)));
                        String verse;
                        if (cursor.isNull(verseIndex)) {
                            verse = null;
                        }
                        else {
                            verse = cursor.getString(verseIndex);
                        }
                        lecture.setVerse(verse);
                        // media_length is a plain long, stored exactly as read, with no NULL
                        // handling or range check.
                        lecture.setMediaLength(cursor.getLong(mediaLengthIndex));
                        // search_list is converted with toSearchList, which is called only in the
                        // full-row branches and never as a per-row list mapping of its own.
                        lecture.setSearchList(LectureConverters.toSearchList(cursor.getString(searchListIndex)));
                        // tags uses toTags, the same converter that produces each element in case
                        // 10.
                        lecture.setTags(LectureConverters.toTags(cursor.getString(tagsIndex)));
                        String videoLink;
                        if (cursor.isNull(videoLinkIndex)) {
                            videoLink = null;
                        }
                        else {
                            videoLink = cursor.getString(videoLinkIndex);
                        }
                        lecture.setVideoLink(videoLink);
                        // lecture_type goes through toLectureType, the converter that case 13
                        // applies to column 0 of each row.
                        lecture.setLectureType(LectureConverters.toLectureType(cursor.getString(lectureTypeIndex)));
                        String creationTimestamp;
                        if (cursor.isNull(creationTimestampIndex)) {
                            creationTimestamp = null;
                        }
                        else {
                            creationTimestamp = cursor.getString(creationTimestampIndex);
                        }
                        lecture.setCreationTimestamp(creationTimestamp);
                        // creation_timestamp_millis is a separate numeric column from the text
                        // creation_timestamp above. Both are copied as they are, and neither is
                        // derived from the other here.
                        lecture.setCreationTimestampMillis(cursor.getLong(creationTimestampMillisIndex));
                        String documentId;
                        if (cursor.isNull(documentIdIndex)) {
                            documentId = null;
                        }
                        else {
                            documentId = cursor.getString(documentIdIndex);
                        }
                        lecture.setDocumentId(documentId);
                        // last_played_point is stored as read, without any comparison against
                        // media_length.
                        lecture.setLastPlayedPoint(cursor.getLong(lastPlayedPointIndex));
                        boolean completed = false;
                        // The three flags are stored as integers. Any non-zero value becomes true
                        // and only 0 becomes false, so 1, 2 or -1 all set completed to true.
                        if (cursor.getInt(completedIndex) != 0) {
                            completed = true;
                        }
                        lecture.setCompleted(completed);
                        boolean favourite = false;
                        // The column named favorite is read into setFavourite. A rename on either
                        // side must keep this pairing in all seven mapping branches.
                        if (cursor.getInt(favoriteIndex) != 0) {
                            favourite = true;
                        }
                        lecture.setFavourite(favourite);
                        boolean downloaded = false;
                        if (cursor.getInt(downloadedIndex) != 0) {
                            downloaded = true;
                        }
                        lecture.setDownloaded(downloaded);
                        // document_path is read with getString and no isNull check, unlike
                        // document_id above.
                        lecture.setDocumentPath(cursor.getString(documentPathIndex));
                        // listen_count is stored through setListens as a long.
                        lecture.setListens(cursor.getLong(listenCountIndex));
                        // The Lecture is appended only after every field is set, so the list never
                        // holds a partly filled object. An exception in the middle of a row leaves
                        // that row out and propagates once finally has run.
                        list.add(lecture);
                    }
                    // The returned list is never null: an empty cursor gives a list of size 0.
                    return list;
                } finally {
                    cursor.close();
                    cancellationSignal.release();
                }
            }
            // Uses the same full-row list mapping as case 6; the rows are handled identically
            // whichever of these kinds the caller passes.
            case 5: {
                final LectureDao dbHolder = this.holder;
                final RoomDatabase database = (RoomDatabase) dbHolder.database;
                final RoomSQLiteQuery cancellationSignal = this.cancellationSignal;
                final Cursor cursor = f4.x_2.O(database, cancellationSignal, false);
                try {
                    // Column indexes again come from the 26 names before the loop, so this branch
                    // also needs every one of those names in the query's result.
                    final int idIndex = G_2.u(cursor, "id");
                    final int nameIndex = G_2.u(cursor, "name");
                    final int titleIndex = G_2.u(cursor, "title");
                    final int languageIndex = G_2.u(cursor, "language");
                    final int categoryIndex = G_2.u(cursor, "category");
                    final int mediaUrlIndex = G_2.u(cursor, "media_url");
                    final int thumbnailUrlIndex = G_2.u(cursor, "thumbnail_url");
                    final int placeIndex = G_2.u(cursor, "place");
                    final int countryIndex = G_2.u(cursor, "country");
                    final int dateIndex = G_2.u(cursor, "date");
                    final int translationIndex = G_2.u(cursor, "translation");
                    final int verseIndex = G_2.u(cursor, "verse");
                    final int mediaLengthIndex = G_2.u(cursor, "media_length");
                    final int searchListIndex = G_2.u(cursor, "search_list");
                    final int tagsIndex = G_2.u(cursor, "tags");
                    final int videoLinkIndex = G_2.u(cursor, "video_link");
                    final int lectureTypeIndex = G_2.u(cursor, "lecture_type");
                    final int creationTimestampIndex = G_2.u(cursor, "creation_timestamp");
                    final int creationTimestampMillisIndex = G_2.u(cursor, "creation_timestamp_millis");
                    final int documentIdIndex = G_2.u(cursor, "document_id");
                    final int lastPlayedPointIndex = G_2.u(cursor, "last_played_point");
                    final int completedIndex = G_2.u(cursor, "completed");
                    final int favoriteIndex = G_2.u(cursor, "favorite");
                    final int downloadedIndex = G_2.u(cursor, "downloaded");
                    final int documentPathIndex = G_2.u(cursor, "document_path");
                    final int listenCountIndex = G_2.u(cursor, "listen_count");
                    final ArrayList<Lecture> list = new ArrayList<Lecture>(cursor.getCount());
                    // Every row becomes one Lecture, in cursor order, so the list keeps whatever
                    // order the query produced.
                    while (cursor.moveToNext()) {
                        final Lecture lecture = new Lecture();
                        lecture.setId(cursor.getLong(idIndex));
                        lecture.setName(cursor.getString(nameIndex));
                        lecture.setTitle(LectureConverters.toTitle(cursor.getString(titleIndex)));
                        String language;
                        if (cursor.isNull(languageIndex)) {
                            language = null;
                        }
                        else {
                            language = cursor.getString(languageIndex);
                        }
                        lecture.setLanguage(language);
                        String category;
                        if (cursor.isNull(categoryIndex)) {
                            category = null;
                        }
                        else {
                            category = cursor.getString(categoryIndex);
                        }
                        lecture.setCategory(category);
                        String mediaUrl;
                        if (cursor.isNull(mediaUrlIndex)) {
                            mediaUrl = null;
                        }
                        else {
                            mediaUrl = cursor.getString(mediaUrlIndex);
                        }
                        lecture.setMediaUrl(mediaUrl);
                        String thumbnailUrl;
                        if (cursor.isNull(thumbnailUrlIndex)) {
                            thumbnailUrl = null;
                        }
                        else {
                            thumbnailUrl = cursor.getString(thumbnailUrlIndex);
                        }
                        lecture.setThumbnailUrl(thumbnailUrl);
                        String place;
                        if (cursor.isNull(placeIndex)) {
                            place = null;
                        }
                        else {
                            place = cursor.getString(placeIndex);
                        }
                        lecture.setPlace(place);
                        String country;
                        if (cursor.isNull(countryIndex)) {
                            country = null;
                        }
                        else {
                            country = cursor.getString(countryIndex);
                        }
                        lecture.setCountry(country);
                        Long dateMillis;
                        // As in the other full-row branches, a NULL date stays null instead of
                        // being read as a number.
                        if (cursor.isNull(dateIndex)) {
                            dateMillis = null;
                        }
                        else {
                            dateMillis = cursor.getLong(dateIndex);
                        }
                        Date date;
                        if (dateMillis == null) {
                            date = null;
                        }
                        else {
                            date = new Date(dateMillis);
                        }
                        lecture.setDate(date);
                        lecture.setTranslation(LectureConverters.toTranslation(cursor.getString(translationIndex)));
                        String verse;
                        if (cursor.isNull(verseIndex)) {
                            verse = null;
                        }
                        else {
                            verse = cursor.getString(verseIndex);
                        }
                        lecture.setVerse(verse);
                        lecture.setMediaLength(cursor.getLong(mediaLengthIndex));
                        lecture.setSearchList(LectureConverters.toSearchList(cursor.getString(searchListIndex)));
                        lecture.setTags(LectureConverters.toTags(cursor.getString(tagsIndex)));
                        String videoLink;
                        if (cursor.isNull(videoLinkIndex)) {
                            videoLink = null;
                        }
                        else {
                            videoLink = cursor.getString(videoLinkIndex);
                        }
                        lecture.setVideoLink(videoLink);
                        lecture.setLectureType(LectureConverters.toLectureType(cursor.getString(lectureTypeIndex)));
                        String creationTimestamp;
                        if (cursor.isNull(creationTimestampIndex)) {
                            creationTimestamp = null;
                        }
                        else {
                            creationTimestamp = cursor.getString(creationTimestampIndex);
                        }
                        lecture.setCreationTimestamp(creationTimestamp);
                        lecture.setCreationTimestampMillis(cursor.getLong(creationTimestampMillisIndex));
                        String documentId;
                        if (cursor.isNull(documentIdIndex)) {
                            documentId = null;
                        }
                        else {
                            documentId = cursor.getString(documentIdIndex);
                        }
                        lecture.setDocumentId(documentId);
                        lecture.setLastPlayedPoint(cursor.getLong(lastPlayedPointIndex));
                        boolean completed = false;
                        // Non-zero means true: a stored 1 sets completed to true, while 0 leaves
                        // it false.
                        if (cursor.getInt(completedIndex) != 0) {
                            completed = true;
                        }
                        lecture.setCompleted(completed);
                        boolean favourite = false;
                        if (cursor.getInt(favoriteIndex) != 0) {
                            favourite = true;
                        }
                        lecture.setFavourite(favourite);
                        boolean downloaded = false;
                        if (cursor.getInt(downloadedIndex) != 0) {
                            downloaded = true;
                        }
                        lecture.setDownloaded(downloaded);
                        lecture.setDocumentPath(cursor.getString(documentPathIndex));
                        lecture.setListens(cursor.getLong(listenCountIndex));
                        // Each finished Lecture is added once, so two rows with the same id still
                        // produce two separate objects in the list.
                        list.add(lecture);
                    }
                    return list;
                } finally {
                    cursor.close();
                    cancellationSignal.release();
                }
            }
            // The third copy of the full-row list mapping. It returns an ArrayList<Lecture> with
            // one element per row.
            case 4: {
                final LectureDao dbHolder = this.holder;
                final RoomDatabase database = (RoomDatabase) dbHolder.database;
                final RoomSQLiteQuery cancellationSignal = this.cancellationSignal;
                final Cursor cursor = f4.x_2.O(database, cancellationSignal, false);
                try {
                    final int idIndex = G_2.u(cursor, "id");
                    final int nameIndex = G_2.u(cursor, "name");
                    final int titleIndex = G_2.u(cursor, "title");
                    final int languageIndex = G_2.u(cursor, "language");
                    final int categoryIndex = G_2.u(cursor, "category");
                    final int mediaUrlIndex = G_2.u(cursor, "media_url");
                    final int thumbnailUrlIndex = G_2.u(cursor, "thumbnail_url");
                    final int placeIndex = G_2.u(cursor, "place");
                    final int countryIndex = G_2.u(cursor, "country");
                    final int dateIndex = G_2.u(cursor, "date");
                    final int translationIndex = G_2.u(cursor, "translation");
                    final int verseIndex = G_2.u(cursor, "verse");
                    final int mediaLengthIndex = G_2.u(cursor, "media_length");
                    final int searchListIndex = G_2.u(cursor, "search_list");
                    final int tagsIndex = G_2.u(cursor, "tags");
                    final int videoLinkIndex = G_2.u(cursor, "video_link");
                    final int lectureTypeIndex = G_2.u(cursor, "lecture_type");
                    final int creationTimestampIndex = G_2.u(cursor, "creation_timestamp");
                    final int creationTimestampMillisIndex = G_2.u(cursor, "creation_timestamp_millis");
                    final int documentIdIndex = G_2.u(cursor, "document_id");
                    final int lastPlayedPointIndex = G_2.u(cursor, "last_played_point");
                    final int completedIndex = G_2.u(cursor, "completed");
                    final int favoriteIndex = G_2.u(cursor, "favorite");
                    final int downloadedIndex = G_2.u(cursor, "downloaded");
                    final int documentPathIndex = G_2.u(cursor, "document_path");
                    final int listenCountIndex = G_2.u(cursor, "listen_count");
                    // The capacity equals the row count; for example, 10 rows give a list sized 10
                    // from the start.
                    final ArrayList<Lecture> list = new ArrayList<Lecture>(cursor.getCount());
                    while (cursor.moveToNext()) {
                        final Lecture lecture = new Lecture();
                        lecture.setId(cursor.getLong(idIndex));
                        lecture.setName(cursor.getString(nameIndex));
                        // toTitle runs once per row. If it throws, no later row is read, and the
                        // cursor is still closed and the query released in finally.
                        lecture.setTitle(LectureConverters.toTitle(cursor.getString(titleIndex)));
                        String language;
                        if (cursor.isNull(languageIndex)) {
                            language = null;
                        }
                        else {
                            language = cursor.getString(languageIndex);
                        }
                        lecture.setLanguage(language);
                        String category;
                        if (cursor.isNull(categoryIndex)) {
                            category = null;
                        }
                        else {
                            category = cursor.getString(categoryIndex);
                        }
                        lecture.setCategory(category);
                        String mediaUrl;
                        if (cursor.isNull(mediaUrlIndex)) {
                            mediaUrl = null;
                        }
                        else {
                            mediaUrl = cursor.getString(mediaUrlIndex);
                        }
                        lecture.setMediaUrl(mediaUrl);
                        String thumbnailUrl;
                        if (cursor.isNull(thumbnailUrlIndex)) {
                            thumbnailUrl = null;
                        }
                        else {
                            thumbnailUrl = cursor.getString(thumbnailUrlIndex);
                        }
                        lecture.setThumbnailUrl(thumbnailUrl);
                        String place;
                        if (cursor.isNull(placeIndex)) {
                            place = null;
                        }
                        else {
                            place = cursor.getString(placeIndex);
                        }
                        lecture.setPlace(place);
                        String country;
                        if (cursor.isNull(countryIndex)) {
                            country = null;
                        }
                        else {
                            country = cursor.getString(countryIndex);
                        }
                        lecture.setCountry(country);
                        // dateMillis is a boxed Long so that null can stand for an SQL NULL before
                        // any Date is built.
                        Long dateMillis;
                        if (cursor.isNull(dateIndex)) {
                            dateMillis = null;
                        }
                        else {
                            dateMillis = cursor.getLong(dateIndex);
                        }
                        Date date;
                        if (dateMillis == null) {
                            date = null;
                        }
                        else {
                            date = new Date(dateMillis);
                        }
                        lecture.setDate(date);
                        lecture.setTranslation(LectureConverters.toTranslation(cursor.getString(translationIndex)));
                        String verse;
                        if (cursor.isNull(verseIndex)) {
                            verse = null;
                        }
                        else {
                            verse = cursor.getString(verseIndex);
                        }
                        lecture.setVerse(verse);
                        lecture.setMediaLength(cursor.getLong(mediaLengthIndex));
                        // search_list, tags and translation are each converted on every row, so
                        // the number of converter calls grows with the number of rows.
                        lecture.setSearchList(LectureConverters.toSearchList(cursor.getString(searchListIndex)));
                        lecture.setTags(LectureConverters.toTags(cursor.getString(tagsIndex)));
                        String videoLink;
                        if (cursor.isNull(videoLinkIndex)) {
                            videoLink = null;
                        }
                        else {
                            videoLink = cursor.getString(videoLinkIndex);
                        }
                        lecture.setVideoLink(videoLink);
                        lecture.setLectureType(LectureConverters.toLectureType(cursor.getString(lectureTypeIndex)));
                        String creationTimestamp;
                        if (cursor.isNull(creationTimestampIndex)) {
                            creationTimestamp = null;
                        }
                        else {
                            creationTimestamp = cursor.getString(creationTimestampIndex);
                        }
                        lecture.setCreationTimestamp(creationTimestamp);
                        lecture.setCreationTimestampMillis(cursor.getLong(creationTimestampMillisIndex));
                        String documentId;
                        if (cursor.isNull(documentIdIndex)) {
                            documentId = null;
                        }
                        else {
                            documentId = cursor.getString(documentIdIndex);
                        }
                        lecture.setDocumentId(documentId);
                        lecture.setLastPlayedPoint(cursor.getLong(lastPlayedPointIndex));
                        boolean completed = false;
                        if (cursor.getInt(completedIndex) != 0) {
                            completed = true;
                        }
                        lecture.setCompleted(completed);
                        boolean favourite = false;
                        if (cursor.getInt(favoriteIndex) != 0) {
                            favourite = true;
                        }
                        lecture.setFavourite(favourite);
                        boolean downloaded = false;
                        // downloaded uses the same non-zero test as completed and favorite.
                        if (cursor.getInt(downloadedIndex) != 0) {
                            downloaded = true;
                        }
                        lecture.setDownloaded(downloaded);
                        lecture.setDocumentPath(cursor.getString(documentPathIndex));
                        lecture.setListens(cursor.getLong(listenCountIndex));
                        list.add(lecture);
                    }
                    // Returned from inside the try, so the finally block closes the cursor before
                    // the caller sees the list.
                    return list;
                } finally {
                    cursor.close();
                    cancellationSignal.release();
                }
            }
            // The fourth copy of the full-row list mapping, behaving exactly like case 6.
            case 3: {
                final LectureDao dbHolder = this.holder;
                final RoomDatabase database = (RoomDatabase) dbHolder.database;
                final RoomSQLiteQuery cancellationSignal = this.cancellationSignal;
                final Cursor cursor = f4.x_2.O(database, cancellationSignal, false);
                try {
                    final int idIndex = G_2.u(cursor, "id");
                    final int nameIndex = G_2.u(cursor, "name");
                    final int titleIndex = G_2.u(cursor, "title");
                    final int languageIndex = G_2.u(cursor, "language");
                    final int categoryIndex = G_2.u(cursor, "category");
                    final int mediaUrlIndex = G_2.u(cursor, "media_url");
                    final int thumbnailUrlIndex = G_2.u(cursor, "thumbnail_url");
                    final int placeIndex = G_2.u(cursor, "place");
                    final int countryIndex = G_2.u(cursor, "country");
                    final int dateIndex = G_2.u(cursor, "date");
                    final int translationIndex = G_2.u(cursor, "translation");
                    final int verseIndex = G_2.u(cursor, "verse");
                    final int mediaLengthIndex = G_2.u(cursor, "media_length");
                    final int searchListIndex = G_2.u(cursor, "search_list");
                    final int tagsIndex = G_2.u(cursor, "tags");
                    final int videoLinkIndex = G_2.u(cursor, "video_link");
                    final int lectureTypeIndex = G_2.u(cursor, "lecture_type");
                    final int creationTimestampIndex = G_2.u(cursor, "creation_timestamp");
                    final int creationTimestampMillisIndex = G_2.u(cursor, "creation_timestamp_millis");
                    final int documentIdIndex = G_2.u(cursor, "document_id");
                    final int lastPlayedPointIndex = G_2.u(cursor, "last_played_point");
                    final int completedIndex = G_2.u(cursor, "completed");
                    final int favoriteIndex = G_2.u(cursor, "favorite");
                    final int downloadedIndex = G_2.u(cursor, "downloaded");
                    final int documentPathIndex = G_2.u(cursor, "document_path");
                    final int listenCountIndex = G_2.u(cursor, "listen_count");
                    // An empty cursor still produces a list, of size 0, because the loop simply
                    // never runs.
                    final ArrayList<Lecture> list = new ArrayList<Lecture>(cursor.getCount());
                    while (cursor.moveToNext()) {
                        final Lecture lecture = new Lecture();
                        lecture.setId(cursor.getLong(idIndex));
                        lecture.setName(cursor.getString(nameIndex));
                        lecture.setTitle(LectureConverters.toTitle(cursor.getString(titleIndex)));
                        String language;
                        if (cursor.isNull(languageIndex)) {
                            language = null;
                        }
                        else {
                            language = cursor.getString(languageIndex);
                        }
                        lecture.setLanguage(language);
                        String category;
                        if (cursor.isNull(categoryIndex)) {
                            category = null;
                        }
                        else {
                            category = cursor.getString(categoryIndex);
                        }
                        lecture.setCategory(category);
                        String mediaUrl;
                        if (cursor.isNull(mediaUrlIndex)) {
                            mediaUrl = null;
                        }
                        else {
                            mediaUrl = cursor.getString(mediaUrlIndex);
                        }
                        lecture.setMediaUrl(mediaUrl);
                        String thumbnailUrl;
                        if (cursor.isNull(thumbnailUrlIndex)) {
                            thumbnailUrl = null;
                        }
                        else {
                            thumbnailUrl = cursor.getString(thumbnailUrlIndex);
                        }
                        lecture.setThumbnailUrl(thumbnailUrl);
                        String place;
                        if (cursor.isNull(placeIndex)) {
                            place = null;
                        }
                        else {
                            place = cursor.getString(placeIndex);
                        }
                        lecture.setPlace(place);
                        String country;
                        if (cursor.isNull(countryIndex)) {
                            country = null;
                        }
                        else {
                            country = cursor.getString(countryIndex);
                        }
                        lecture.setCountry(country);
                        Long dateMillis;
                        if (cursor.isNull(dateIndex)) {
                            dateMillis = null;
                        }
                        else {
                            // Only a non-NULL value is read here. A stored 0 becomes a Date at the
                            // epoch, while NULL stays null.
                            dateMillis = cursor.getLong(dateIndex);
                        }
                        Date date;
                        if (dateMillis == null) {
                            date = null;
                        }
                        else {
                            date = new Date(dateMillis);
                        }
                        lecture.setDate(date);
                        lecture.setTranslation(LectureConverters.toTranslation(cursor.getString(translationIndex)));
                        String verse;
                        if (cursor.isNull(verseIndex)) {
                            verse = null;
                        }
                        else {
                            verse = cursor.getString(verseIndex);
                        }
                        lecture.setVerse(verse);
                        lecture.setMediaLength(cursor.getLong(mediaLengthIndex));
                        lecture.setSearchList(LectureConverters.toSearchList(cursor.getString(searchListIndex)));
                        lecture.setTags(LectureConverters.toTags(cursor.getString(tagsIndex)));
                        String videoLink;
                        if (cursor.isNull(videoLinkIndex)) {
                            videoLink = null;
                        }
                        else {
                            videoLink = cursor.getString(videoLinkIndex);
                        }
                        lecture.setVideoLink(videoLink);
                        lecture.setLectureType(LectureConverters.toLectureType(cursor.getString(lectureTypeIndex)));
                        String creationTimestamp;
                        if (cursor.isNull(creationTimestampIndex)) {
                            creationTimestamp = null;
                        }
                        else {
                            creationTimestamp = cursor.getString(creationTimestampIndex);
                        }
                        lecture.setCreationTimestamp(creationTimestamp);
                        lecture.setCreationTimestampMillis(cursor.getLong(creationTimestampMillisIndex));
                        String documentId;
                        if (cursor.isNull(documentIdIndex)) {
                            documentId = null;
                        }
                        else {
                            documentId = cursor.getString(documentIdIndex);
                        }
                        lecture.setDocumentId(documentId);
                        lecture.setLastPlayedPoint(cursor.getLong(lastPlayedPointIndex));
                        boolean completed = false;
                        // completed is true for any non-zero stored integer and false only for 0.
                        if (cursor.getInt(completedIndex) != 0) {
                            completed = true;
                        }
                        lecture.setCompleted(completed);
                        boolean favourite = false;
                        if (cursor.getInt(favoriteIndex) != 0) {
                            favourite = true;
                        }
                        lecture.setFavourite(favourite);
                        boolean downloaded = false;
                        if (cursor.getInt(downloadedIndex) != 0) {
                            downloaded = true;
                        }
                        lecture.setDownloaded(downloaded);
                        lecture.setDocumentPath(cursor.getString(documentPathIndex));
                        lecture.setListens(cursor.getLong(listenCountIndex));
                        // The row's Lecture is complete at this point; appending it is the last
                        // step of each iteration.
                        list.add(lecture);
                    }
                    return list;
                } finally {
                    cursor.close();
                    cancellationSignal.release();
                }
            }
            // The last of the five full-row list branches, identical in mapping to case 6.
            case 2: {
                final LectureDao dbHolder = this.holder;
                final RoomDatabase database = (RoomDatabase) dbHolder.database;
                final RoomSQLiteQuery cancellationSignal = this.cancellationSignal;
                final Cursor cursor = f4.x_2.O(database, cancellationSignal, false);
                try {
                    final int idIndex = G_2.u(cursor, "id");
                    final int nameIndex = G_2.u(cursor, "name");
                    final int titleIndex = G_2.u(cursor, "title");
                    final int languageIndex = G_2.u(cursor, "language");
                    final int categoryIndex = G_2.u(cursor, "category");
                    final int mediaUrlIndex = G_2.u(cursor, "media_url");
                    final int thumbnailUrlIndex = G_2.u(cursor, "thumbnail_url");
                    final int placeIndex = G_2.u(cursor, "place");
                    final int countryIndex = G_2.u(cursor, "country");
                    final int dateIndex = G_2.u(cursor, "date");
                    final int translationIndex = G_2.u(cursor, "translation");
                    final int verseIndex = G_2.u(cursor, "verse");
                    final int mediaLengthIndex = G_2.u(cursor, "media_length");
                    final int searchListIndex = G_2.u(cursor, "search_list");
                    final int tagsIndex = G_2.u(cursor, "tags");
                    final int videoLinkIndex = G_2.u(cursor, "video_link");
                    final int lectureTypeIndex = G_2.u(cursor, "lecture_type");
                    final int creationTimestampIndex = G_2.u(cursor, "creation_timestamp");
                    final int creationTimestampMillisIndex = G_2.u(cursor, "creation_timestamp_millis");
                    final int documentIdIndex = G_2.u(cursor, "document_id");
                    final int lastPlayedPointIndex = G_2.u(cursor, "last_played_point");
                    final int completedIndex = G_2.u(cursor, "completed");
                    final int favoriteIndex = G_2.u(cursor, "favorite");
                    final int downloadedIndex = G_2.u(cursor, "downloaded");
                    final int documentPathIndex = G_2.u(cursor, "document_path");
                    final int listenCountIndex = G_2.u(cursor, "listen_count");
                    // Presized to getCount() like every list branch, so appending one Lecture per
                    // row never grows the list.
                    final ArrayList<Lecture> list = new ArrayList<Lecture>(cursor.getCount());
                    while (cursor.moveToNext()) {
                        final Lecture lecture = new Lecture();
                        lecture.setId(cursor.getLong(idIndex));
                        lecture.setName(cursor.getString(nameIndex));
                        lecture.setTitle(LectureConverters.toTitle(cursor.getString(titleIndex)));
                        String language;
                        if (cursor.isNull(languageIndex)) {
                            language = null;
                        }
                        else {
                            language = cursor.getString(languageIndex);
                        }
                        lecture.setLanguage(language);
                        String category;
                        if (cursor.isNull(categoryIndex)) {
                            category = null;
                        }
                        else {
                            category = cursor.getString(categoryIndex);
                        }
                        lecture.setCategory(category);
                        String mediaUrl;
                        if (cursor.isNull(mediaUrlIndex)) {
                            mediaUrl = null;
                        }
                        else {
                            mediaUrl = cursor.getString(mediaUrlIndex);
                        }
                        lecture.setMediaUrl(mediaUrl);
                        String thumbnailUrl;
                        if (cursor.isNull(thumbnailUrlIndex)) {
                            thumbnailUrl = null;
                        }
                        else {
                            thumbnailUrl = cursor.getString(thumbnailUrlIndex);
                        }
                        lecture.setThumbnailUrl(thumbnailUrl);
                        String place;
                        if (cursor.isNull(placeIndex)) {
                            place = null;
                        }
                        else {
                            place = cursor.getString(placeIndex);
                        }
                        lecture.setPlace(place);
                        String country;
                        if (cursor.isNull(countryIndex)) {
                            country = null;
                        }
                        else {
                            country = cursor.getString(countryIndex);
                        }
                        lecture.setCountry(country);
                        Long dateMillis;
                        if (cursor.isNull(dateIndex)) {
                            dateMillis = null;
                        }
                        else {
                            dateMillis = cursor.getLong(dateIndex);
                        }
                        Date date;
                        if (dateMillis == null) {
                            date = null;
                        }
                        else {
                            date = new Date(dateMillis);
                        }
                        lecture.setDate(date);
                        lecture.setTranslation(LectureConverters.toTranslation(cursor.getString(translationIndex)));
                        String verse;
                        if (cursor.isNull(verseIndex)) {
                            verse = null;
                        }
                        else {
                            verse = cursor.getString(verseIndex);
                        }
                        lecture.setVerse(verse);
                        lecture.setMediaLength(cursor.getLong(mediaLengthIndex));
                        lecture.setSearchList(LectureConverters.toSearchList(cursor.getString(searchListIndex)));
                        // tags passes through toTags here, just as in case 10's per-row
                        // conversion, so both kinds give tags in the same form.
                        lecture.setTags(LectureConverters.toTags(cursor.getString(tagsIndex)));
                        String videoLink;
                        if (cursor.isNull(videoLinkIndex)) {
                            videoLink = null;
                        }
                        else {
                            videoLink = cursor.getString(videoLinkIndex);
                        }
                        lecture.setVideoLink(videoLink);
                        lecture.setLectureType(LectureConverters.toLectureType(cursor.getString(lectureTypeIndex)));
                        String creationTimestamp;
                        if (cursor.isNull(creationTimestampIndex)) {
                            creationTimestamp = null;
                        }
                        else {
                            creationTimestamp = cursor.getString(creationTimestampIndex);
                        }
                        lecture.setCreationTimestamp(creationTimestamp);
                        lecture.setCreationTimestampMillis(cursor.getLong(creationTimestampMillisIndex));
                        String documentId;
                        if (cursor.isNull(documentIdIndex)) {
                            documentId = null;
                        }
                        else {
                            documentId = cursor.getString(documentIdIndex);
                        }
                        lecture.setDocumentId(documentId);
                        lecture.setLastPlayedPoint(cursor.getLong(lastPlayedPointIndex));
                        boolean completed = false;
                        if (cursor.getInt(completedIndex) != 0) {
                            completed = true;
                        }
                        lecture.setCompleted(completed);
                        boolean favourite = false;
                        if (cursor.getInt(favoriteIndex) != 0) {
                            favourite = true;
                        }
                        lecture.setFavourite(favourite);
                        boolean downloaded = false;
                        if (cursor.getInt(downloadedIndex) != 0) {
                            downloaded = true;
                        }
                        lecture.setDownloaded(downloaded);
                        lecture.setDocumentPath(cursor.getString(documentPathIndex));
                        lecture.setListens(cursor.getLong(listenCountIndex));
                        list.add(lecture);
                    }
                    // The list is returned from inside the try; the cursor is closed and the query
                    // released before the value leaves call().
                    return list;
                } finally {
                    cursor.close();
                    cancellationSignal.release();
                }
            }
            // Single-row variant of the full Lecture mapping. It returns one Lecture built from
            // the first row, or null when the cursor is empty. Rows after the first are never
            // read, so the query decides which row comes first.
            case 1: {
                final LectureDao dbHolder = this.holder;
                final RoomDatabase database = (RoomDatabase) dbHolder.database;
                final RoomSQLiteQuery cancellationSignal = this.cancellationSignal;
                final Cursor cursor = f4.x_2.O(database, cancellationSignal, false);
                try {
                    // The indexes are looked up before moveToFirst(), so they are computed even
                    // when the cursor turns out to be empty.
                    final int idIndex = G_2.u(cursor, "id");
                    final int nameIndex = G_2.u(cursor, "name");
                    final int titleIndex = G_2.u(cursor, "title");
                    final int languageIndex = G_2.u(cursor, "language");
                    final int categoryIndex = G_2.u(cursor, "category");
                    final int mediaUrlIndex = G_2.u(cursor, "media_url");
                    final int thumbnailUrlIndex = G_2.u(cursor, "thumbnail_url");
                    final int placeIndex = G_2.u(cursor, "place");
                    final int countryIndex = G_2.u(cursor, "country");
                    final int dateIndex = G_2.u(cursor, "date");
                    final int translationIndex = G_2.u(cursor, "translation");
                    final int verseIndex = G_2.u(cursor, "verse");
                    final int mediaLengthIndex = G_2.u(cursor, "media_length");
                    final int searchListIndex = G_2.u(cursor, "search_list");
                    final int tagsIndex = G_2.u(cursor, "tags");
                    final int videoLinkIndex = G_2.u(cursor, "video_link");
                    final int lectureTypeIndex = G_2.u(cursor, "lecture_type");
                    final int creationTimestampIndex = G_2.u(cursor, "creation_timestamp");
                    final int creationTimestampMillisIndex = G_2.u(cursor, "creation_timestamp_millis");
                    final int documentIdIndex = G_2.u(cursor, "document_id");
                    final int lastPlayedPointIndex = G_2.u(cursor, "last_played_point");
                    final int completedIndex = G_2.u(cursor, "completed");
                    final int favoriteIndex = G_2.u(cursor, "favorite");
                    final int downloadedIndex = G_2.u(cursor, "downloaded");
                    final int documentPathIndex = G_2.u(cursor, "document_path");
                    final int listenCountIndex = G_2.u(cursor, "listen_count");
                    // Declared without a value; both arms of the if below assign it, so it is
                    // always set before the return.
                    Lecture result;
                    // moveToFirst() both tests whether a row exists and positions the cursor on
                    // it; the getters below then read that first row.
                    if (cursor.moveToFirst()) {
                        final Lecture lecture = new Lecture();
                        lecture.setId(cursor.getLong(idIndex));
                        lecture.setName(cursor.getString(nameIndex));
                        lecture.setTitle(LectureConverters.toTitle(cursor.getString(titleIndex)));
                        String language;
                        if (cursor.isNull(languageIndex)) {
                            language = null;
                        }
                        else {
                            language = cursor.getString(languageIndex);
                        }
                        lecture.setLanguage(language);
                        String category;
                        if (cursor.isNull(categoryIndex)) {
                            category = null;
                        }
                        else {
                            category = cursor.getString(categoryIndex);
                        }
                        lecture.setCategory(category);
                        String mediaUrl;
                        if (cursor.isNull(mediaUrlIndex)) {
                            mediaUrl = null;
                        }
                        else {
                            mediaUrl = cursor.getString(mediaUrlIndex);
                        }
                        lecture.setMediaUrl(mediaUrl);
                        String thumbnailUrl;
                        if (cursor.isNull(thumbnailUrlIndex)) {
                            thumbnailUrl = null;
                        }
                        else {
                            thumbnailUrl = cursor.getString(thumbnailUrlIndex);
                        }
                        lecture.setThumbnailUrl(thumbnailUrl);
                        String place;
                        if (cursor.isNull(placeIndex)) {
                            place = null;
                        }
                        else {
                            place = cursor.getString(placeIndex);
                        }
                        lecture.setPlace(place);
                        String country;
                        if (cursor.isNull(countryIndex)) {
                            country = null;
                        }
                        else {
                            country = cursor.getString(countryIndex);
                        }
                        lecture.setCountry(country);
                        Long dateMillis;
                        if (cursor.isNull(dateIndex)) {
                            dateMillis = null;
                        }
                        else {
                            dateMillis = cursor.getLong(dateIndex);
                        }
                        Date date;
                        if (dateMillis == null) {
                            date = null;
                        }
                        else {
                            date = new Date(dateMillis);
                        }
                        lecture.setDate(date);
                        // translation is converted with toTranslation, the same converter case 9
                        // applies per row, so both kinds give the same form.
                        lecture.setTranslation(LectureConverters.toTranslation(cursor.getString(translationIndex)));
                        String verse;
                        if (cursor.isNull(verseIndex)) {
                            verse = null;
                        }
                        else {
                            verse = cursor.getString(verseIndex);
                        }
                        lecture.setVerse(verse);
                        lecture.setMediaLength(cursor.getLong(mediaLengthIndex));
                        lecture.setSearchList(LectureConverters.toSearchList(cursor.getString(searchListIndex)));
                        lecture.setTags(LectureConverters.toTags(cursor.getString(tagsIndex)));
                        String videoLink;
                        if (cursor.isNull(videoLinkIndex)) {
                            videoLink = null;
                        }
                        else {
                            videoLink = cursor.getString(videoLinkIndex);
                        }
                        lecture.setVideoLink(videoLink);
                        lecture.setLectureType(LectureConverters.toLectureType(cursor.getString(lectureTypeIndex)));
                        String creationTimestamp;
                        if (cursor.isNull(creationTimestampIndex)) {
                            creationTimestamp = null;
                        }
                        else {
                            creationTimestamp = cursor.getString(creationTimestampIndex);
                        }
                        lecture.setCreationTimestamp(creationTimestamp);
                        lecture.setCreationTimestampMillis(cursor.getLong(creationTimestampMillisIndex));
                        String documentId;
                        if (cursor.isNull(documentIdIndex)) {
                            documentId = null;
                        }
                        else {
                            documentId = cursor.getString(documentIdIndex);
                        }
                        lecture.setDocumentId(documentId);
                        lecture.setLastPlayedPoint(cursor.getLong(lastPlayedPointIndex));
                        boolean completed = false;
                        if (cursor.getInt(completedIndex) != 0) {
                            completed = true;
                        }
                        lecture.setCompleted(completed);
                        boolean favourite = false;
                        if (cursor.getInt(favoriteIndex) != 0) {
                            favourite = true;
                        }
                        lecture.setFavourite(favourite);
                        boolean downloaded = false;
                        if (cursor.getInt(downloadedIndex) != 0) {
                            downloaded = true;
                        }
                        lecture.setDownloaded(downloaded);
                        lecture.setDocumentPath(cursor.getString(documentPathIndex));
                        lecture.setListens(cursor.getLong(listenCountIndex));
                        // Only this single Lecture is returned; unlike the list branches, nothing
                        // is collected.
                        result = lecture;
                    }
                    else {
                        // An empty result maps to null rather than an empty Lecture, so callers of
                        // this kind must null-check.
                        result = null;
                    }
                    // Returned from inside the try, so the finally block closes the cursor and
                    // releases the query before the caller receives the Lecture.
                    return result;
                } finally {
                    cursor.close();
                    cancellationSignal.release();
                }
            }
            // Uses the same single-row mapping as case 1: the first row as a Lecture, or null when
            // there are no rows.
            case 0: {
                final LectureDao dbHolder = this.holder;
                final RoomDatabase database = (RoomDatabase) dbHolder.database;
                final RoomSQLiteQuery cancellationSignal = this.cancellationSignal;
                final Cursor cursor = f4.x_2.O(database, cancellationSignal, false);
                try {
                    // As in case 1, all 26 names are looked up before the cursor is checked for
                    // rows.
                    final int idIndex = G_2.u(cursor, "id");
                    final int nameIndex = G_2.u(cursor, "name");
                    final int titleIndex = G_2.u(cursor, "title");
                    final int languageIndex = G_2.u(cursor, "language");
                    final int categoryIndex = G_2.u(cursor, "category");
                    final int mediaUrlIndex = G_2.u(cursor, "media_url");
                    final int thumbnailUrlIndex = G_2.u(cursor, "thumbnail_url");
                    final int placeIndex = G_2.u(cursor, "place");
                    final int countryIndex = G_2.u(cursor, "country");
                    final int dateIndex = G_2.u(cursor, "date");
                    final int translationIndex = G_2.u(cursor, "translation");
                    final int verseIndex = G_2.u(cursor, "verse");
                    final int mediaLengthIndex = G_2.u(cursor, "media_length");
                    final int searchListIndex = G_2.u(cursor, "search_list");
                    final int tagsIndex = G_2.u(cursor, "tags");
                    final int videoLinkIndex = G_2.u(cursor, "video_link");
                    final int lectureTypeIndex = G_2.u(cursor, "lecture_type");
                    final int creationTimestampIndex = G_2.u(cursor, "creation_timestamp");
                    final int creationTimestampMillisIndex = G_2.u(cursor, "creation_timestamp_millis");
                    final int documentIdIndex = G_2.u(cursor, "document_id");
                    final int lastPlayedPointIndex = G_2.u(cursor, "last_played_point");
                    final int completedIndex = G_2.u(cursor, "completed");
                    final int favoriteIndex = G_2.u(cursor, "favorite");
                    final int downloadedIndex = G_2.u(cursor, "downloaded");
                    final int documentPathIndex = G_2.u(cursor, "document_path");
                    final int listenCountIndex = G_2.u(cursor, "listen_count");
                    // Assigned in both arms of the if below, so it is never left unset when
                    // returned.
                    Lecture result;
                    // Only the first row is mapped. A query that returns several rows still yields
                    // just one Lecture here.
                    if (cursor.moveToFirst()) {
                        final Lecture lecture = new Lecture();
                        lecture.setId(cursor.getLong(idIndex));
                        lecture.setName(cursor.getString(nameIndex));
                        lecture.setTitle(LectureConverters.toTitle(cursor.getString(titleIndex)));
                        String language;
                        if (cursor.isNull(languageIndex)) {
                            language = null;
                        }
                        else {
                            language = cursor.getString(languageIndex);
                        }
                        lecture.setLanguage(language);
                        String category;
                        if (cursor.isNull(categoryIndex)) {
                            category = null;
                        }
                        else {
                            category = cursor.getString(categoryIndex);
                        }
                        lecture.setCategory(category);
                        String mediaUrl;
                        if (cursor.isNull(mediaUrlIndex)) {
                            mediaUrl = null;
                        }
                        else {
                            mediaUrl = cursor.getString(mediaUrlIndex);
                        }
                        lecture.setMediaUrl(mediaUrl);
                        String thumbnailUrl;
                        if (cursor.isNull(thumbnailUrlIndex)) {
                            thumbnailUrl = null;
                        }
                        else {
                            thumbnailUrl = cursor.getString(thumbnailUrlIndex);
                        }
                        lecture.setThumbnailUrl(thumbnailUrl);
                        String place;
                        if (cursor.isNull(placeIndex)) {
                            place = null;
                        }
                        else {
                            place = cursor.getString(placeIndex);
                        }
                        lecture.setPlace(place);
                        String country;
                        if (cursor.isNull(countryIndex)) {
                            country = null;
                        }
                        else {
                            country = cursor.getString(countryIndex);
                        }
                        lecture.setCountry(country);
                        Long dateMillis;
                        if (cursor.isNull(dateIndex)) {
                            dateMillis = null;
                        }
                        else {
                            dateMillis = cursor.getLong(dateIndex);
                        }
                        Date date;
                        if (dateMillis == null) {
                            date = null;
                        }
                        else {
                            date = new Date(dateMillis);
                        }
                        // A NULL date column leaves the Lecture's date null; a stored value
                        // becomes a Date built from it.
                        lecture.setDate(date);
                        lecture.setTranslation(LectureConverters.toTranslation(cursor.getString(translationIndex)));
                        String verse;
                        if (cursor.isNull(verseIndex)) {
                            verse = null;
                        }
                        else {
                            verse = cursor.getString(verseIndex);
                        }
                        lecture.setVerse(verse);
                        lecture.setMediaLength(cursor.getLong(mediaLengthIndex));
                        lecture.setSearchList(LectureConverters.toSearchList(cursor.getString(searchListIndex)));
                        lecture.setTags(LectureConverters.toTags(cursor.getString(tagsIndex)));
                        String videoLink;
                        if (cursor.isNull(videoLinkIndex)) {
                            videoLink = null;
                        }
                        else {
                            videoLink = cursor.getString(videoLinkIndex);
                        }
                        lecture.setVideoLink(videoLink);
                        lecture.setLectureType(LectureConverters.toLectureType(cursor.getString(lectureTypeIndex)));
                        String creationTimestamp;
                        if (cursor.isNull(creationTimestampIndex)) {
                            creationTimestamp = null;
                        }
                        else {
                            creationTimestamp = cursor.getString(creationTimestampIndex);
                        }
                        lecture.setCreationTimestamp(creationTimestamp);
                        lecture.setCreationTimestampMillis(cursor.getLong(creationTimestampMillisIndex));
                        String documentId;
                        if (cursor.isNull(documentIdIndex)) {
                            documentId = null;
                        }
                        else {
                            documentId = cursor.getString(documentIdIndex);
                        }
                        lecture.setDocumentId(documentId);
                        lecture.setLastPlayedPoint(cursor.getLong(lastPlayedPointIndex));
                        boolean completed = false;
                        if (cursor.getInt(completedIndex) != 0) {
                            completed = true;
                        }
                        // The flag is true only when the stored int is non-zero, matching the test
                        // used in every other mapping branch.
                        lecture.setCompleted(completed);
                        boolean favourite = false;
                        if (cursor.getInt(favoriteIndex) != 0) {
                            favourite = true;
                        }
                        lecture.setFavourite(favourite);
                        boolean downloaded = false;
                        if (cursor.getInt(downloadedIndex) != 0) {
                            downloaded = true;
                        }
                        lecture.setDownloaded(downloaded);
                        lecture.setDocumentPath(cursor.getString(documentPathIndex));
                        lecture.setListens(cursor.getLong(listenCountIndex));
                        // The populated Lecture becomes the result; no later row is examined.
                        result = lecture;
                    }
                    else {
                        // With no rows, the result is null rather than a default Lecture.
                        result = null;
                    }
                    return result;
                } finally {
                    cursor.close();
                    cancellationSignal.release();
                }
            }
            // Any queryKind outside 0 to 16, such as 17 or -1, lands here and is handled like case
            // 16: the int in column 0 of the first row, or 0 when there are no rows.
            default: {
                final RoomDatabase database = (RoomDatabase) this.holder.database;
                final RoomSQLiteQuery cancellationSignal = this.cancellationSignal;
                final Cursor cursor = f4.x_2.O(database, cancellationSignal, false);
                try {
                    // Declared as Integer rather than Object, unlike case 16, but the boxed result
                    // is the same.
                    Integer value;
                    if (cursor.moveToFirst()) {
                        value = cursor.getInt(0);
                    }
                    else {
                        // The 0 is autoboxed, so the caller sees Integer 0 both for an empty
                        // cursor and for a first row holding 0.
                        value = 0;
                    }
                    // Returned from inside the try; the finally block still runs before the value
                    // reaches the caller.
                    return value;
                } finally {
                    // The cursor is closed and the query released in the same order as in every
                    // other branch, including when getInt throws.
                    cursor.close();
                    cancellationSignal.release();
                }
            }
        }
    }
}
