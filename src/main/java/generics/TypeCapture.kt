package generics

import com.google.gson.reflect.TypeToken

typealias TypeCapture<T> = TypeToken<T>
