/*
 * Shows the social networks banner, built in code without a layout file, as the whole tab under
 * the Community toolbar. No view reference is kept, so releaseViews has nothing to clear.
 */
package ua.com.mivodex.ui.screens.community

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.survey.BaseFragment
import ua.com.mivodex.models.ToolbarType
import ua.com.mivodex.ui.views.SocialNetworksBannerView

/** The community tab: the app's social networks, each opening its page. */
class CommunityFragment : BaseFragment<SocialNetworksBannerView>() {
    override val toolbarType = ToolbarType.Community

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        SocialNetworksBannerView(requireContext(), null)

    override fun releaseViews() = Unit
}
