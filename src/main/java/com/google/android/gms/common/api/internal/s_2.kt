package com.google.android.gms.common.api.internal

/** The API client's RemoteCall under its compiled name. */
typealias s_2 = RemoteCall<Any?, Any?>
