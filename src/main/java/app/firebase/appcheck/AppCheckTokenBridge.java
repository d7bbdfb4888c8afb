/*
 * Adapts two Firebase callbacks onto one Firestore App Check token provider, fixed at
 * construction. When a deferred Provider arrives or the App Check token changes, the received
 * object is passed, together with the stored provider, to a static method of the provider class.
 */
package app.firebase.appcheck;

import com.google.firebase.appcheck.AppCheckTokenResult;
import com.google.firebase.appcheck.interop.AppCheckTokenListener;
import com.google.firebase.firestore.auth.FirebaseAppCheckTokenProvider;
import com.google.firebase.inject.Deferred;
import com.google.firebase.inject.Provider;

public final class AppCheckTokenBridge implements AppCheckTokenListener, Deferred.DeferredHandler {
    public final FirebaseAppCheckTokenProvider tokenProvider;

    public AppCheckTokenBridge(FirebaseAppCheckTokenProvider tokenProvider) {
        this.tokenProvider = tokenProvider;
    }

    @Override
    public void handle(Provider provider) {
        FirebaseAppCheckTokenProvider.a(tokenProvider, provider);
    }

    @Override
    public void onAppCheckTokenChanged(AppCheckTokenResult appCheckTokenResult) {
        FirebaseAppCheckTokenProvider.b(tokenProvider, appCheckTokenResult);
    }
}
