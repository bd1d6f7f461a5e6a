/*
 * Holds a player row's card root and its name text view.
 */
package playerbinding

import androidx.cardview.widget.CardView
import com.google.android.material.textview.MaterialTextView

class RowPlayerBinding(val root: CardView, val tvName: MaterialTextView)
