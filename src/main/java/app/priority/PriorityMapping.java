/*
 * Holds two static lookup tables between three priority constants and the ints 0, 1 and 2. Both
 * are filled once, in the static block, before either method can run. priorityToValue reads the
 * forward map and valueToPriority reads the reverse array, and each throws when the key is not one
 * of the three.
 */
package app.priority;

import android.util.SparseArray;

import T5.d_2;

import java.util.HashMap;

import o1.ComposeLayoutHelper;

// Maps each known Priority to a raw int value and back.
public abstract class PriorityMapping {
  /**
   * Keyed by the same ints used as values in priorityValues; since those ints are distinct, the
   * two tables stay one-to-one.
   */
  public static final SparseArray<d_2> reverseMapping = new SparseArray<>();
  public static final HashMap<d_2, Integer> priorityValues = new HashMap<>();

  static {
    priorityValues.put(d_2.DEFAULT, 0);
    priorityValues.put(d_2.VERY_LOW, 1);
    priorityValues.put(d_2.HIGHEST, 2);
    // HashMap iteration order is not fixed, so append may see keys out of order; SparseArray
    // handles that and keeps them sorted.
    for (d_2 priority : priorityValues.keySet()) {
      reverseMapping.append(priorityValues.get(priority), priority);
    }
  }

  public static int priorityToValue(d_2 priority) {
    Integer value = priorityValues.get(priority);
    // Any priority other than the three mapped ones, or null, reaches this branch.
    if (value == null) {
      throw new IllegalStateException(
          "PriorityMapping is missing known Priority value " + priority);
    }
    return value;
  }

  public static d_2 valueToPriority(int priorityValue) {
    // Example: 1 gives VERY_LOW, while 3 or -1 gives null and leads to the exception below.
    d_2 priority = reverseMapping.get(priorityValue);
    if (priority == null) {
      throw new IllegalArgumentException(
          ComposeLayoutHelper.appendInt(priorityValue, "Unknown Priority for value "));
    }
    return priority;
  }
}
