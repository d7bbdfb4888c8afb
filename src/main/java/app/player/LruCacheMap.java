/*
 * Bounded, string-keyed cache built on LinkedHashMap in insertion order. The read, lookup and
 * removal overrides return false, null or the default for a key or value of the wrong type without
 * consulting the map, and cast their results to the variant's type. LinkedHashMap calls
 * removeEldestEntry after each new key is inserted, and it trims the map by comparing the size
 * against the owning repository's pageSize.
 */
package app.player;

import com.melredex.bvks.elasticsearch.BooksParagraphClass;
import com.melredex.bvks.elasticsearch.ElasticBooksDataClass;
import com.melredex.bvks.elasticsearch.SearchDataClass;
import com.melredex.bvks.elasticsearch.TranscriptDataClass;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * A size-limited map keyed by strings: once it holds more entries than the repository's
 * page size, the oldest inserted entry is discarded.
 * The variant selects the value type: 0 ElasticBooksDataClass, 1 BooksParagraphClass,
 * 2 SearchDataClass, otherwise TranscriptDataClass.
 */
public final class LruCacheMap extends LinkedHashMap {
    public final int variant;
    public final LectureRepository source;

    /**
     * The no-argument LinkedHashMap constructor keeps insertion order, so reads never refresh an
     * entry's place and eviction follows the order in which keys were first written.
     */
    public LruCacheMap(LectureRepository lectureRepository, int i) {
        this.variant = i;
        this.source = lectureRepository;
    }

    @Override
    public final boolean containsKey(Object key) {
        switch (this.variant) {
            case 0:
                // Every variant handles keys the same way: a null or non-String key is reported
                // absent without a lookup.
                return !(key instanceof String) ? false : super.containsKey((String) key);
            case 1:
                return !(key instanceof String) ? false : super.containsKey((String) key);
            case 2:
                return !(key instanceof String) ? false : super.containsKey((String) key);
            default:
                return !(key instanceof String) ? false : super.containsKey((String) key);
        }
    }

    @Override
    public final boolean containsValue(Object value) {
        switch (this.variant) {
            case 0:
                // A value of a different type, or null, gives false, so a stored null is never
                // found through containsValue.
                return !(value instanceof ElasticBooksDataClass) ? false : super.containsValue((ElasticBooksDataClass) value);
            case 1:
                return !(value instanceof BooksParagraphClass) ? false : super.containsValue((BooksParagraphClass) value);
            case 2:
                return !(value instanceof SearchDataClass) ? false : super.containsValue((SearchDataClass) value);
            default:
                return !(value instanceof TranscriptDataClass) ? false : super.containsValue((TranscriptDataClass) value);
        }
    }

    @Override
    public final Object get(Object key) {
        switch (this.variant) {
            case 0:
                // put is not overridden, so if it stored a value of another type, this cast to the
                // variant's type throws ClassCastException.
                return !(key instanceof String) ? null : (ElasticBooksDataClass) super.get((String) key);
            case 1:
                return !(key instanceof String) ? null : (BooksParagraphClass) super.get((String) key);
            case 2:
                return !(key instanceof String) ? null : (SearchDataClass) super.get((String) key);
            default:
                return !(key instanceof String) ? null : (TranscriptDataClass) super.get((String) key);
        }
    }

    @Override
    public final Object getOrDefault(Object key, Object defaultValue) {
        switch (this.variant) {
            case 0:
                // For a String key, a default that is neither null nor of the variant's type
                // throws ClassCastException, even when the key is present. Any other key returns
                // the default unchanged.
                return key instanceof String
                        ? (ElasticBooksDataClass) super.getOrDefault((String) key, (ElasticBooksDataClass) defaultValue) : defaultValue;
            case 1:
                return key instanceof String
                        ? (BooksParagraphClass) super.getOrDefault((String) key, (BooksParagraphClass) defaultValue) : defaultValue;
            case 2:
                return key instanceof String
                        ? (SearchDataClass) super.getOrDefault((String) key, (SearchDataClass) defaultValue) : defaultValue;
            default:
                return key instanceof String
                        ? (TranscriptDataClass) super.getOrDefault((String) key, (TranscriptDataClass) defaultValue) : defaultValue;
        }
    }

    @Override
    public final Object remove(Object key) {
        switch (this.variant) {
            case 0:
                // A non-String key returns null without touching the map, the same result as a
                // missing key.
                return !(key instanceof String) ? null : (ElasticBooksDataClass) super.remove((String) key);
            case 1:
                return !(key instanceof String) ? null : (BooksParagraphClass) super.remove((String) key);
            case 2:
                return !(key instanceof String) ? null : (SearchDataClass) super.remove((String) key);
            default:
                return !(key instanceof String) ? null : (TranscriptDataClass) super.remove((String) key);
        }
    }

    @Override
    public final boolean removeEldestEntry(Map.Entry entry) {
        switch (this.variant) {
            case 0:
                // pageSize is read again on every insertion. With a pageSize of 20, the 21st
                // distinct key evicts the first one, so the map stays at 20 entries. Lowering
                // pageSize later removes only one entry per new insert, and a pageSize of zero or
                // less empties the map after each put of a new key.
                if (super.size() > this.source.pageSize) {
                    return true;
                }
                return false;
            case 1:
                if (super.size() > this.source.pageSize) {
                    return true;
                }
                return false;
            case 2:
                if (super.size() > this.source.pageSize) {
                    return true;
                }
                return false;
            default:
                if (super.size() > this.source.pageSize) {
                    return true;
                }
                return false;
        }
    }

    @Override
    public final boolean remove(Object key, Object value) {
        switch (this.variant) {
            case 0:
                // Both the key and the value must have the expected types; otherwise false is
                // returned and nothing is removed.
                return key instanceof String && value instanceof ElasticBooksDataClass
                        ? super.remove((String) key, (ElasticBooksDataClass) value) : false;
            case 1:
                return key instanceof String && value instanceof BooksParagraphClass
                        ? super.remove((String) key, (BooksParagraphClass) value) : false;
            case 2:
                return key instanceof String && value instanceof SearchDataClass
                        ? super.remove((String) key, (SearchDataClass) value) : false;
            default:
                return key instanceof String && value instanceof TranscriptDataClass
                        ? super.remove((String) key, (TranscriptDataClass) value) : false;
        }
    }
}
