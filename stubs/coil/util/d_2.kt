// Stand-in for coil's request utils: a(request) = allowInexactSize.
package coil.util
import request.LoadRequest
object d_2 {
    @JvmStatic fun a(request: LoadRequest) = request.allowInexactSize
}
