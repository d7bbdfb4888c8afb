package typeinfo

import com.google.gson.reflect.TypeToken
import java.lang.reflect.Type

/** Gson's TypeToken of a captured type: TypeToken.get(type). */
@Suppress("UNCHECKED_CAST")
fun <T> TypeHolder(type: Type): TypeToken<T> = TypeToken.get(type) as TypeToken<T>
