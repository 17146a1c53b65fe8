package accessibility
import android.view.View
interface ViewCommand {
    fun perform(view: View): Boolean
}
