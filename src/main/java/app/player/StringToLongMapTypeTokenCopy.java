package app.player;

import java.util.HashMap;

/**
 * Captures the full generic map type so it is available at runtime.
 */
public final class StringToLongMapTypeTokenCopy extends com.google.gson.reflect.TypeToken<HashMap<String, Long>> {
}
