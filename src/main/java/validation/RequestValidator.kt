package validation
import android.graphics.Bitmap
import request.LoadRequest
class RequestValidator {
    companion object {
        // Only HARDWARE bitmaps depend on the request (allowHardware).
        @JvmStatic
        fun isConfigValid(request: LoadRequest, config: Bitmap.Config) =
            config != Bitmap.Config.HARDWARE || request.allowHardware
    }
}
