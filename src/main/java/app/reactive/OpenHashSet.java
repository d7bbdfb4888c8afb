/*
 * Holder whose mask, storage, size and threshold fields take a different meaning in each use. The
 * uses are an open-addressing object set with linear probing and doubling, saved view offsets,
 * start offsets into an H_2's arrays, and a circular queue of longs. Which methods apply depends
 * on how storage was filled, and kind is read only by toString. The no-argument constructor
 * prepares the set, and add and shiftAfterRemoval keep its rule that no empty slot lies between an
 * element's home slot and its position.
 */
package app.reactive;

import H1.S;

import a0.H_2;

import android.view.View;

import java.util.NoSuchElementException;
import java.util.WeakHashMap;

import s2.i_2;

public final class OpenHashSet {
    public final int kind;
    public int mask;
    public Object storage;
    public int size;
    public int threshold;

    public OpenHashSet(Object storage, int kind) {
        this.kind = kind;
        this.storage = storage;
    }

    public OpenHashSet(int kind, byte marker) {
        this.kind = kind;
    }

    /**
     * Inserts value unless an equal element is already present; a null value throws from hashCode.
     * Probing starts at the mixed hash and steps one slot at a time, wrapping through the mask.
     */
    public void add(Object value) {
        int slot;
        Object[] table = (Object[]) this.storage;
        int mask = this.mask;
        // Golden-ratio multiplier spreads the hash before masking.
        int hashCode = value.hashCode() * (-1640531527);
        // The XOR folds the high bits into the low bits that the mask keeps.
        int probe = hashCode ^ (hashCode >>> 16);
        while (true) {
            slot = probe & mask;
            Object existing = table[slot];
            if (existing == null) {
                break;
            } else if (existing.equals(value)) {
                return;
            } else {
                probe = slot + 1;
            }
        }
        table[slot] = value;
        int newSize = this.size + 1;
        this.size = newSize;
        // For example, with capacity 16 the threshold is 12, so adding the 12th element doubles
        // the table to 32, with mask 31 and threshold 24.
        if (newSize >= this.threshold) {
            Object[] oldTable = (Object[]) this.storage;
            int index = oldTable.length;
            int newCapacity = index << 1;
            int newMask = newCapacity - 1;
            Object[] newTable = new Object[newCapacity];
            // Walks the old table from the end, skips empty slots and reinserts exactly size
            // elements under the new mask. Stopping at that count avoids scanning the remaining
            // slots.
            for (int remaining = newSize; remaining != 0; remaining--) {
                Object element;
                do {
                    index--;
                    element = oldTable[index];
                } while (element == null);
                int elementHash = element.hashCode() * (-1640531527);
                int target = (elementHash ^ (elementHash >>> 16)) & newMask;
                while (newTable[target] != null) {
                    target = (target + 1) & newMask;
                }
                newTable[target] = oldTable[index];
            }
            this.mask = newMask;
            this.threshold = (int) (newCapacity * 0.75f);
            this.storage = newTable;
            return;
        }
    }

    /**
     * Here storage is a View, and mask, threshold and size are ints. The shift moves the top to
     * threshold plus mask and the left to size. For example, with mask 10, threshold 5 and current
     * top 40, the shift is 5 - 30 = -25, giving a top of 15.
     */
    public void restoreViewOffsets() {
        int offsetTop = this.threshold;
        View view = (View) this.storage;
        int top = offsetTop - (view.getTop() - this.mask);
        WeakHashMap viewMap = S.a;
        view.offsetTopAndBottom(top);
        view.offsetLeftAndRight(0 - (view.getLeft() - this.size));
    }

    public i_2 snapshot() {
        // The condition size <= threshold is passed to v2.c_2.b before this holder is wrapped in
        // an i_2.
        v2.c_2.b(this.size <= this.threshold);
        return new i_2(this);
    }

    public String toString() {
        switch (this.kind) {
            case 3:
                return "";
            default:
                return super.toString();
        }
    }

    public int remaining() {
        return this.threshold - this.size;
    }

    /**
     * Here size and threshold are start offsets into the H_2's e and g arrays, so index 0 reads
     * the entry at that offset.
     */
    public int keyAt(int index) {
        return ((H_2) this.storage).e[this.size + index];
    }

    public Object valueAt(int index) {
        return ((H_2) this.storage).g[this.threshold + index];
    }

    /**
     * In this use, mask is the head index, size the element count and threshold the index mask.
     * With threshold 7, a head of 7 wraps to 0. An empty queue throws NoSuchElementException.
     */
    public long removeFirstLong() {
        int count = this.size;
        if (count != 0) {
            int head = this.mask;
            long value = ((long[]) this.storage)[head];
            this.mask = (head + 1) & this.threshold;
            this.size = count - 1;
            return value;
        }
        throw new NoSuchElementException();
    }

    /**
     * Backward-shift deletion after the element at hole was removed, with size decremented once.
     * Each later element in the same run moves into the hole unless its home slot lies cyclically
     * in (hole, next], so lookups never meet a gap before reaching it.
     */
    public void shiftAfterRemoval(Object[] array, int hole, int mask) {
        this.size--;
        while (true) {
            int next = hole + 1;
            while (true) {
                next &= mask;
                Object element = array[next];
                if (element == null) {
                    // The first empty slot ends the run, and the last vacated position is cleared.
                    array[hole] = null;
                    return;
                }
                int hashCode = element.hashCode() * (-1640531527);
                int home = (hashCode ^ (hashCode >>> 16)) & mask;
                if (hole <= next ? hole >= home || home > next : hole >= home && home > next) {
                    array[hole] = element;
                    hole = next;
                    break;
                }
                next++;
            }
        }
    }

    public OpenHashSet(int mask) {
        this.kind = 4;
        this.mask = mask;
    }

    /**
     * numberOfLeadingZeros(15) is 28, so capacity is 1 << 4 = 16, with mask 15 and threshold 12.
     */
    public OpenHashSet() {
        this.kind = 0;
        int capacity = 1 << (32 - Integer.numberOfLeadingZeros(15));
        this.mask = capacity - 1;
        this.threshold = (int) (capacity * 0.75f);
        this.storage = new Object[capacity];
    }
}
