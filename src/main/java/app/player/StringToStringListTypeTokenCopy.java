package app.player;

import java.util.HashMap;
import java.util.List;

/**
 * Captures the full generic map type so it is available at runtime.
 */
public final class StringToStringListTypeTokenCopy extends z8.a_2<HashMap<String, List<? extends String>>> {
}
