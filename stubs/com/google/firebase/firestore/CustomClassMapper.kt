// Stand-in for firebase-firestore's bean mapping: objects to stored maps on write, stored maps to objects in toObject.
package com.google.firebase.firestore

import com.google.firebase.Timestamp
import java.lang.reflect.Field
import java.lang.reflect.GenericArrayType
import java.lang.reflect.Method
import java.lang.reflect.Modifier
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type
import java.lang.reflect.TypeVariable
import java.lang.reflect.WildcardType
import java.util.Date

internal object CustomClassMapper {

    /** Turns a value written by the app into what the store keeps: Long, Double, String, Boolean, Timestamp, lists and maps. */
    fun encode(value: Any?, depth: Int = 0): Any? = if (depth > 500) {
        throw IllegalArgumentException("Exceeded maximum depth of 500, which likely indicates there's an object cycle")
    } else when (value) {
        // Below, every other Number becomes a Long, so a BigDecimal of 1.5 is stored as 1 and a
        // Short is accepted. Chars and arrays are converted as well. Firestore rejects number
        // types other than int, long, float and double, and throws on Char and array values.
        null, is String, is Boolean, is Timestamp, is DocumentReference, is FieldValue -> value
        is Double, is Float -> value.toDouble()
        is Number -> value.toLong()
        is Char -> value.toString()
        is Date -> Timestamp(value)
        is Enum<*> -> value.name
        is Map<*, *> -> LinkedHashMap<String, Any?>().also { map ->
            value.forEach { (k, v) -> map[k as? String ?: throw IllegalArgumentException("Maps with non-string keys are not supported")] = encode(v, depth + 1) }
        }
        is Iterable<*> -> value.mapTo(ArrayList()) { encode(it, depth + 1) }
        is Array<*> -> value.mapTo(ArrayList()) { encode(it, depth + 1) }
        else -> LinkedHashMap<String, Any?>().also { map ->
            for ((name, getter) in getters(value.javaClass)) map[name] = encode(getter(value), depth + 1)
        }
    }

    fun <T> toObject(data: Map<String, Any?>, type: Class<T>): T = type.cast(decode(data, type))

    private fun decode(value: Any?, type: Type): Any? {
        if (value == null) return null
        return when (type) {
            is ParameterizedType -> decodeParameterized(value, type)
            is WildcardType -> decode(value, type.upperBounds[0])
            is TypeVariable<*> -> value
            is GenericArrayType -> throw IllegalArgumentException("Arrays are not supported, use Lists instead")
            is Class<*> -> decodeClass(value, type)
            else -> value
        }
    }

    private fun decodeParameterized(value: Any, type: ParameterizedType): Any? {
        val raw = type.rawType as Class<*>
        return when {
            List::class.java.isAssignableFrom(raw) || raw == Collection::class.java || raw == Iterable::class.java -> {
                val list = value as? List<*> ?: fail(value, raw)
                list.mapTo(ArrayList()) { decode(it, type.actualTypeArguments[0]) }
            }
            Map::class.java.isAssignableFrom(raw) -> {
                val map = value as? Map<*, *> ?: fail(value, raw)
                LinkedHashMap<String, Any?>().also { out -> map.forEach { (k, v) -> out[k.toString()] = decode(v, type.actualTypeArguments[1]) } }
            }
            else -> decodeClass(value, raw)
        }
    }

    private fun decodeClass(value: Any, type: Class<*>): Any? = when {
        type == Any::class.java -> value
        type == String::class.java -> value as? String ?: fail(value, type)
        type == Boolean::class.javaObjectType || type == Boolean::class.javaPrimitiveType -> value as? Boolean ?: fail(value, type)
        type == Long::class.javaObjectType || type == Long::class.javaPrimitiveType -> (value as? Number ?: fail(value, type)).toLong()
        // toInt() wraps silently, so a stored 3000000000 becomes -1294967296. Firestore throws
        // when a value is out of the 32-bit integer range.
        type == Int::class.javaObjectType || type == Int::class.javaPrimitiveType -> (value as? Number ?: fail(value, type)).toInt()
        type == Double::class.javaObjectType || type == Double::class.javaPrimitiveType -> (value as? Number ?: fail(value, type)).toDouble()
        type == Float::class.javaObjectType || type == Float::class.javaPrimitiveType -> (value as? Number ?: fail(value, type)).toFloat()
        // Firestore refuses to deserialize into short; this stub converts the value.
        type == Short::class.javaObjectType || type == Short::class.javaPrimitiveType -> (value as? Number ?: fail(value, type)).toShort()
        type == Timestamp::class.java -> value as? Timestamp ?: fail(value, type)
        type == Date::class.java -> (value as? Timestamp ?: fail(value, type)).toDate()
        type == DocumentReference::class.java -> value as? DocumentReference ?: fail(value, type)
        // When no name matches, first() throws NoSuchElementException. Firestore throws its own
        // RuntimeException for an unknown enum value.
        type.isEnum -> type.enumConstants.first { (it as Enum<*>).name == (value as? String ?: fail(value, type)) }
        List::class.java.isAssignableFrom(type) || type == Collection::class.java -> value as? List<*> ?: fail(value, type)
        Map::class.java.isAssignableFrom(type) -> value as? Map<*, *> ?: fail(value, type)
        type.isArray -> throw IllegalArgumentException("Arrays are not supported, use Lists instead")
        else -> decodeBean(value as? Map<*, *> ?: fail(value, type), type)
    }

    private fun decodeBean(map: Map<*, *>, type: Class<*>): Any {
        val constructor = try {
            type.getDeclaredConstructor()
        } catch (e: NoSuchMethodException) {
            throw RuntimeException("Could not deserialize object. Class ${type.name} does not define a no-argument constructor.")
        }
        constructor.isAccessible = true
        val bean = constructor.newInstance()
        val setters = setters(type)
        for ((key, stored) in map) {
            val name = key.toString()
            val setter = setters[name]
            if (setter != null) {
                setter.invoke(bean, decode(stored, setter.genericParameterTypes[0]))
                continue
            }
            val field = field(type, name) ?: continue
            val decoded = decode(stored, field.genericType)
            if (decoded != null || !field.type.isPrimitive) field.set(bean, decoded)
        }
        return bean
    }

    private fun fail(value: Any, type: Class<*>): Nothing =
        throw RuntimeException("Could not deserialize object. Failed to convert value of type ${value.javaClass.name} to ${type.simpleName}")

    private fun propertyName(member: Method, prefix: String): String =
        member.getAnnotation(PropertyName::class.java)?.value
            ?: member.name.removePrefix(prefix).replaceFirstChar { it.lowercaseChar() }

    private fun isBeanMethod(method: Method): Boolean =
        !Modifier.isStatic(method.modifiers) && method.declaringClass != Any::class.java && !method.isSynthetic && !method.isBridge

    /** Public getters (getX, and isX for booleans) and public fields, by field name. */
    private fun getters(type: Class<*>): Map<String, (Any) -> Any?> {
        val result = LinkedHashMap<String, (Any) -> Any?>()
        for (field in type.fields) {
            if (Modifier.isStatic(field.modifiers) || Modifier.isTransient(field.modifiers)) continue
            result[field.getAnnotation(PropertyName::class.java)?.value ?: field.name] = { field.get(it) }
        }
        // The @Exclude annotation is never consulted here, whereas Firestore leaves excluded
        // getters and fields out of the stored map.
        for (method in type.methods) {
            if (!isBeanMethod(method) || method.parameterCount != 0) continue
            val name = method.name
            val property = when {
                name.length > 3 && name.startsWith("get") && name[3].isUpperCase() -> propertyName(method, "get")
                name.length > 2 && name.startsWith("is") && name[2].isUpperCase() &&
                    (method.returnType == Boolean::class.javaPrimitiveType || method.returnType == Boolean::class.javaObjectType) -> propertyName(method, "is")
                else -> continue
            }
            result[property] = { method.invoke(it) }
        }
        return result
    }

    /** Public one-argument setters (setX), by field name. */
    private fun setters(type: Class<*>): Map<String, Method> {
        val result = HashMap<String, Method>()
        for (method in type.methods) {
            val name = method.name
            if (isBeanMethod(method) && method.parameterCount == 1 && name.length > 3 && name.startsWith("set") && name[3].isUpperCase()) {
                result[propertyName(method, "set")] = method
            }
        }
        return result
    }

    /** A field of the class or its superclasses for a stored field that has no setter. */
    private fun field(type: Class<*>, name: String): Field? {
        var current: Class<*>? = type
        while (current != null && current != Any::class.java) {
            for (field in current.declaredFields) {
                if (Modifier.isStatic(field.modifiers) || Modifier.isTransient(field.modifiers)) continue
                if ((field.getAnnotation(PropertyName::class.java)?.value ?: field.name) == name) {
                    field.isAccessible = true
                    return field
                }
            }
            current = current.superclass
        }
        return null
    }
}
