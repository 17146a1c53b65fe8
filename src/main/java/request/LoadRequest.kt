/*
 * Image request whose defaults enable the memory cache and allow hardware use and inexact sizes.
 */
package request
import android.content.Context
class LoadRequest(
    val context: Context, val parameters: RequestParameters = RequestParameters(),
    val memoryCachePolicy: CachePolicy = CachePolicy.ENABLED, val allowHardware: Boolean = true,
    val allowInexactSize: Boolean = true
)
