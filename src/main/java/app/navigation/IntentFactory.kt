package app.navigation

import app.menu.MenuLabels
import android.content.Context
import android.content.Intent

/**
 * Base class for creating intents and reading their results
 */
abstract class IntentFactory {
    /**
     * Create an intent for starting an activity for result
     * @param context The context to use for creating the intent
     * @param input The input data for the intent
     * @return The created intent
     */
    abstract fun createIntent(context: Context, input: Any?): Intent
    
    /**
     * Parse the result from an activity
     * @param intent The result intent
     * @param resultCode The result code
     * @return The parsed result
     */
    abstract fun parseResult(intent: Intent, resultCode: Int): Any?

    /**
     * Optionally provides a MenuLabels instance for the given input.
     * @param context The context for the request.
     * @param input The input data.
     * @return null by default.
     */
    open fun provideContent(context: Context, input: Any?): MenuLabels? {
        return null
    }
}
