/*
 * Static helpers that hand their arguments straight to two Android platform calls: the
 * accessibility manager's recommended-timeout lookup, and the allowed capture policy on an
 * AudioAttributes builder.
 */
package app.accessibility;

import android.media.AudioAttributes;
import android.view.accessibility.AccessibilityManager;

public abstract class AccessibilityAudioHelper {
  public static int getRecommendedTimeout(
      AccessibilityManager accessibilityManager, int originalTimeout) {
    // 3: the content contains both icons and text
    return accessibilityManager.getRecommendedTimeoutMillis(originalTimeout, 3);
  }

  public static void setCapturePolicy(AudioAttributes.Builder builder, int policy) {
    builder.setAllowedCapturePolicy(policy);
  }
}
