/*
 * Contract for handling an Android Intent, possibly null, returning integer results.
 */
package app.core.shared.registry

import android.content.Context
import android.content.Intent

interface IntentHandler {
    fun handleIntent(context: Context, intent: Intent?): Int
    fun canHandle(context: Context, intent: Intent?): Int
}
