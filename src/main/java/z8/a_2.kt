package z8

import com.google.gson.reflect.TypeToken
import java.lang.reflect.Type

/** `TypeToken.type`. */
val TypeToken<*>.b: Type
    get() = type

/** `TypeToken.get(type)`, reached the way a constructor call would be. */
@Suppress("UNCHECKED_CAST")
fun <T> a_2(type: Any): TypeToken<T> = TypeToken.get(type as Type) as TypeToken<T>
