/*
 * Inflates the TV layout and binds its six required children by hand, then observes the
 * activity-scoped view model's redirect data once the view exists. onCreateView must run first
 * because it sets binding, which RedirectUiUpdater reads each time the LiveData emits. The
 * observer is tied to the view lifecycle, so it stops with the view.
 */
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
import androidx.viewbinding.ViewBindings

class TvFragment : BaseFragment() {

    /**
     * Scoped to the host activity, so the same instance is shared with that activity and any
     * fragment requesting it the same way.
     */
    private val viewModel by activityViewModels<TVViewModel>()
    /**
     * Set only in onCreateView; reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var binding: FragmentTvBinding

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = inflater.inflate(R.layout.fragment_tv, container, false)
        // Each required child is looked up in turn; the first one missing is reported by name
        var missingId = R.id.btnIPTV
        val btnIPTV = ViewBindings.findChildViewById<MaterialButton>(view, R.id.btnIPTV)
        if (btnIPTV != null) {
            missingId = R.id.btnRedirect
            val btnRedirect = ViewBindings.findChildViewById<MaterialButton>(view, R.id.btnRedirect)
            if (btnRedirect != null) {
                missingId = R.id.layoutIPTV
                val layoutIPTV = ViewBindings.findChildViewById<ConstraintLayout>(view, R.id.layoutIPTV)
                if (layoutIPTV != null) {
                    missingId = R.id.layoutRedirect
                    val layoutRedirect =
                        ViewBindings.findChildViewById<ConstraintLayout>(view, R.id.layoutRedirect)
                    if (layoutRedirect != null) {
                        missingId = R.id.tvIPTV
                        val tvIPTV = ViewBindings.findChildViewById<MaterialTextView>(view, R.id.tvIPTV)
                        if (tvIPTV != null) {
                            missingId = R.id.tvRedirect
                            val tvRedirect =
                                ViewBindings.findChildViewById<MaterialTextView>(view, R.id.tvRedirect)
                            if (tvRedirect != null) {
                                // The inflated root must itself be a ConstraintLayout, or this
                                // cast throws ClassCastException.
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
        // Example: if only layoutIPTV is absent, missingId is R.id.layoutIPTV, and its full
        // resource name goes into the message.
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    override fun onViewCreated(view: View) {
        // Observing with viewLifecycleOwner delivers the latest value once the view is started and
        // removes the observer when the view is destroyed.
        viewModel.redirectLiveData.observe(viewLifecycleOwner, Observer(RedirectUiUpdater(fragment = this)))
    }
}
