package app.player;

import java.util.HashMap;
import java.util.List;

/**
 * Captures the full generic map type so it is available at runtime.
 */
public final class StringToStringListTypeToken extends com.google.gson.reflect.TypeToken<HashMap<String, List<? extends String>>> {
}
