/*
 * A list of BannerListModelItem whose Object-typed contains, indexOf, lastIndexOf and remove first
 * check the argument's type, then delegate to typed overloads that call ArrayList's own methods.
 * size goes through getSize, and remove(int) goes through removeAt, before reaching ArrayList.
 */
package com.melredex.bvks.elasticsearch;

import java.util.ArrayList;

public final class ESBannerListDataClass extends ArrayList<BannerListModelItem> {
        public static final int $stable = 0;

        public boolean contains(BannerListModelItem banner) {
            return super.contains((Object) banner);
        }

        @Override
        public final boolean contains(Object obj) {
            // Any argument that is not a banner, null included, returns false without a search, so
            // contains(null) is false even if the list holds a null entry.
            if (obj instanceof BannerListModelItem) {
                return contains((BannerListModelItem) obj);
            }
            return false;
        }

        public int getSize() {
            return super.size();
        }

        public int indexOf(BannerListModelItem banner) {
            return super.indexOf((Object) banner);
        }

        @Override
        public final int indexOf(Object obj) {
            if (obj instanceof BannerListModelItem) {
                return indexOf((BannerListModelItem) obj);
            }
            // This matches ArrayList's not-found value, so callers cannot tell a wrong type from
            // an absent banner.
            return -1;
        }

        public int lastIndexOf(BannerListModelItem banner) {
            return super.lastIndexOf((Object) banner);
        }

        @Override
        public final int lastIndexOf(Object obj) {
            if (obj instanceof BannerListModelItem) {
                return lastIndexOf((BannerListModelItem) obj);
            }
            return -1;
        }

        public boolean remove(BannerListModelItem banner) {
            return super.remove(banner);
        }

        @Override
        public final BannerListModelItem remove(int index) {
            // Index removal runs through removeAt to ArrayList.remove(int) and returns the element
            // removed, e.g. removing index 0 from [a, b] returns a and leaves [b].
            return removeAt(index);
        }

        public BannerListModelItem removeAt(int index) {
            return super.remove(index);
        }

        @Override
        public final boolean remove(Object obj) {
            if (obj instanceof BannerListModelItem) {
                return remove((BannerListModelItem) obj);
            }
            return false;
        }

        @Override
        public final int size() {
            // The class is final, so getSize cannot be overridden and this always equals
            // ArrayList's own count.
            return getSize();
        }
    }
