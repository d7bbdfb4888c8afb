package app.player;

import java.util.HashMap;

/**
 * Captures the full generic map type so it is available at runtime.
 */
public final class StringToLongMapTypeTokenCopy extends z8.a_2<HashMap<String, Long>> {
}
