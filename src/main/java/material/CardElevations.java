package material;

import androidx.compose.material3.CardElevation;
import java.lang.reflect.Constructor;

/**
 * CardElevation's constructor, which is internal (its only public form is synthetic, so javac can't call it either):
 * one elevation for every state.
 */
final class CardElevations {
    private CardElevations() {}

    static CardElevation of(float elevation) {
        try {
            Constructor<CardElevation> constructor = CardElevation.class.getDeclaredConstructor(
                    float.class, float.class, float.class, float.class, float.class, float.class);
            constructor.setAccessible(true);
            return constructor.newInstance(elevation, elevation, elevation, elevation, elevation, elevation);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
