package jsonio

typealias JsonStreamReader = com.google.gson.stream.JsonReader
