package app.ui.tv

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Observer
import com.google.android.material.button.MaterialButton
import com.google.android.material.textview.MaterialTextView
import com.milanor.app.R
import com.milanor.app.presenter.ui.tv.TVViewModel
import databinding.FragmentTvBinding
import util.ViewLookup

class TvFragment : BaseFragment() {

    /**
     * Scoped to the host activity, so the redirect state is shared with it and outlives this
     * fragment.
     */
    private val viewModel by activityViewModels<TVViewModel>()
    /**
     * Assigned in onCreateView. Reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var binding: FragmentTvBinding

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment manager adds the returned view itself.
        val view = inflater.inflate(R.layout.fragment_tv, container, false)
        // Each required child is looked up in turn; the first one missing is reported by name
        var missingId = R.id.btnIPTV
        val btnIPTV = ViewLookup.findChildViewById(R.id.btnIPTV, view) as MaterialButton?
        if (btnIPTV != null) {
            missingId = R.id.btnRedirect
            val btnRedirect = ViewLookup.findChildViewById(R.id.btnRedirect, view) as MaterialButton?
            if (btnRedirect != null) {
                missingId = R.id.layoutIPTV
                val layoutIPTV = ViewLookup.findChildViewById(R.id.layoutIPTV, view) as ConstraintLayout?
                if (layoutIPTV != null) {
                    missingId = R.id.layoutRedirect
                    val layoutRedirect =
                        ViewLookup.findChildViewById(R.id.layoutRedirect, view) as ConstraintLayout?
                    if (layoutRedirect != null) {
                        missingId = R.id.tvIPTV
                        val tvIPTV = ViewLookup.findChildViewById(R.id.tvIPTV, view) as MaterialTextView?
                        if (tvIPTV != null) {
                            missingId = R.id.tvRedirect
                            val tvRedirect =
                                ViewLookup.findChildViewById(R.id.tvRedirect, view) as MaterialTextView?
                            if (tvRedirect != null) {
                                // Assumes the layout's root element is a ConstraintLayout. Any
                                // other root type fails this cast.
                                binding = FragmentTvBinding(
                                    view as ConstraintLayout, btnIPTV, btnRedirect, layoutIPTV,
                                    layoutRedirect, tvIPTV, tvRedirect
                                )
                                return binding.root
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null. For example, if the first four views exist,
        // missingId is tvIPTV.
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    override fun onViewCreated(view: View) {
        // Tied to the view lifecycle, so updates stop once the view is destroyed and a recreated
        // view gets a fresh observer.
        viewModel.redirectLiveData.observe(viewLifecycleOwner, Observer(RedirectUiUpdater(fragment = this)))
    }
}
