package wrappers

import com.google.android.gms.dynamic.IObjectWrapper
import com.google.android.gms.dynamic.ObjectWrapper

/** GMS ObjectWrapper.wrap(value), called as a constructor. */
fun WrappedValue(value: Any): IObjectWrapper = ObjectWrapper.wrap(value)
