/*
 * Shows a full-length text that arrives through navigation arguments. onCreateView inflates the
 * layout and wraps its NestedScrollView root and the full_text_root container in a
 * ScrollLinearBinding. onViewCreated then passes the text's detail list and that container to
 * CorrespondenceTextAdapter for rendering. releaseViews clears the binding, so rendering happens
 * only while a binding is set.
 */
package ua.com.mivodex.ui.screens.survey.fulllength

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.core.widget.NestedScrollView
import androidx.navigation.fragment.navArgs
import app.survey.BaseFragment
import app.ui.binding.ScrollLinearBinding
import com.google.android.play.core.assetpacks.p0_2
import correspondence.CorrespondenceTextAdapter
import fulltext.FullLengthTextFragmentArgs
import ua.com.mivodex.R
import ua.com.mivodex.models.ToolbarType

internal class FullLengthTextFragment : BaseFragment<ScrollLinearBinding>() {

    private val viewModel by navArgs<FullLengthTextFragmentArgs>()
    private var binding: ScrollLinearBinding? = null

    override val toolbarType: ToolbarType = ToolbarType.FullLengthText

    override fun releaseViews() {
        binding = null
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = inflater.inflate(R.layout.fragment_full_length_text, container, false)
        // If this lookup yields null, view creation stops with an exception naming the missing
        // resource, so no binding is built without a container.
        val fullTextRoot = p0_2.d(view, R.id.full_text_root) as LinearLayout?
            ?: throw NullPointerException(
                "Missing required view with ID: " + view.resources.getResourceName(R.id.full_text_root)
            )
        // The cast assumes the layout root is a NestedScrollView; any other root type throws a
        // ClassCastException here.
        val root = view as NestedScrollView
        binding = ScrollLinearBinding(root, fullTextRoot)
        return root
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        // The binding is null before onCreateView and after releaseViews, and in that case nothing
        // is rendered.
        binding?.let { currentBinding ->
            val textDetails = viewModel.textModel.detail
            // The detail value is cast to List<String> without a check, so a list holding other
            // types fails later when its elements are read, not at this line.
            @Suppress("UNCHECKED_CAST")
            CorrespondenceTextAdapter(textDetails as List<String>, currentBinding.content, 1).renderItems()
        }
    }
}
