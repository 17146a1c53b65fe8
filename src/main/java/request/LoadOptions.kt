/*
 * Options object holding only a Context.
 */
package request
import android.content.Context
class LoadOptions(val context: Context)
