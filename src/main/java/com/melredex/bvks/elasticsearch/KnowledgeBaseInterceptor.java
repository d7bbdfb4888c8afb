package com.melredex.bvks.elasticsearch;

import okhttp3.Interceptor;
import okhttp3.Response;
import okhttp3.internal.http.RealInterceptorChain;

public final class KnowledgeBaseInterceptor implements Interceptor {
        /**
         * Every call returns whatever KnowledgeBaseApi.Companion.interceptAuthorization gives for
         * this chain.
         */
        @Override // okhttp3.Interceptor
        public final Response a(RealInterceptorChain chain) {
            return KnowledgeBaseApi.Companion.interceptAuthorization(chain);
        }
    }
