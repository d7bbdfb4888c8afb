package com.google.gson

/** fromJson(json, type) under its compiled name (the type comes first). */
fun <T> Gson.b(type: Class<T>, json: String): T = fromJson(json, type)
