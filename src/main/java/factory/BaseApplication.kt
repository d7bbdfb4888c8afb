package factory

import android.app.Application
import android.net.ConnectivityManager
import app.factory.AppComponent
import app.player.NetworkAccess

/**
 * The base of the app's Application: the place of the class the dependency wiring once generated.
 * It creates the app's singleton component, whose providers build the singletons on first use.
 */
abstract class BaseApplication : Application() {
    override fun onCreate() {
        super.onCreate()
        AppComponent.get(this)
        NetworkAccess.connectivityManager = getSystemService(ConnectivityManager::class.java)
    }
}
