/*
 * Returns the Application held by a Hilt ApplicationContextModule, through Hilt's
 * ProvideApplicationFactory.
 */
package r9

import android.app.Application
import dagger.hilt.android.internal.modules.ApplicationContextModule
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideApplicationFactory

/** Hilt's application provider under its compiled name. */
object a_2 {
    @JvmStatic fun a(module: ApplicationContextModule): Application =
        ApplicationContextModule_ProvideApplicationFactory.provideApplication(module)
}
