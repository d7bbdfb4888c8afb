package factory

import android.app.Application

/**
 * The base of the app's Application: the place of the class the dependency wiring once generated;
 * the app's singletons are built by app.factory.ServiceProvider, so it adds nothing to Application.
 */
abstract class BaseApplication : Application()
