/*
 * OkHttp interceptor that passes every request chain to KnowledgeBaseApi's companion
 * interceptAuthorization and returns the response it produces.
 */
package com.melredex.bvks.elasticsearch;

import okhttp3.Interceptor;
import okhttp3.Response;

public final class KnowledgeBaseInterceptor implements Interceptor {
        @Override // okhttp3.Interceptor
        public final Response intercept(Interceptor.Chain chain) {
            return KnowledgeBaseApi.Companion.interceptAuthorization(chain);
        }
    }
