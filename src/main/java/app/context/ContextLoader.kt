/*
 * Declares an empty class implementing ImageFilterGroup for Android Context.
 */
package app.context

import android.content.Context

class ContextLoader : ImageFilterGroup<Context> {

}
