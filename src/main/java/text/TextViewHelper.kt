/*
 * Holds a TextView in textView; the class adds no behaviour of its own.
 */
package text
import android.widget.TextView
class TextViewHelper(val textView: TextView)
