/*
 * Shows a course's details in a dialog: its prices, discount, buy button, an optional video link
 * and a list of benefits. onCreateView inflates the layout and builds the binding, throwing if a
 * required view is absent; onViewCreated then fills the views from the navigation arguments. The
 * binding is held in a nullable field between those calls, and clearBinding drops it, so
 * onViewCreated does nothing once it is gone. Product data is read through the arguments on every
 * access rather than kept.
 */
package ua.com.mivodex.ui.screens.courses.info

import android.graphics.Paint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.card.MaterialCardView
import com.google.android.play.core.assetpacks.p0_2
import courses.info.BenefitsAdapter
import courses.info.CourseInfoClickListener
import courses.info.CourseInfoDialogArgs
import databinding.CourseInfoDialogBinding
import dialog.BaseDialogFragment
import dialog.ScreenClickListener
import ua.com.mivodex.R
import ua.com.mivodex.courses.api.model.local.CourseProductModel
import ua.com.mivodex.ui.views.LabelView
import grpc.internal.setAllVisible as setViewsVisibility

internal class CourseInfoDialog : BaseDialogFragment<CourseInfoDialogBinding>() {

    /**
     * Set only when every required view is found; clearBinding sets it back to null so the dialog
     * stops referring to the old views.
     */
    private var binding: CourseInfoDialogBinding? = null

    val viewModel by navArgs<CourseInfoDialogArgs>()

    private val product: CourseProductModel get() = viewModel.info.productModel

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = inflater.inflate(R.layout.dialog_course_info, container, false)
        // Binds the layout's views; fails with the id of the first one that is missing.
        var missingId = R.id.buy_course
        val buyCourse = p0_2.d(view, R.id.buy_course) as AppCompatTextView?
        if (buyCourse != null) {
            missingId = R.id.close
            val close = p0_2.d(view, R.id.close) as ImageView?
            if (close != null) {
                missingId = R.id.course_info_benefits
                val benefits = p0_2.d(view, R.id.course_info_benefits) as RecyclerView?
                if (benefits != null) {
                    missingId = R.id.course_info_bg
                    // The background card and the title are only checked for presence; neither is
                    // kept in the binding.
                    if ((p0_2.d(view, R.id.course_info_bg) as MaterialCardView?) != null) {
                        missingId = R.id.course_info_original_price
                        val originalPrice = p0_2.d(view, R.id.course_info_original_price) as AppCompatTextView?
                        if (originalPrice != null) {
                            missingId = R.id.course_info_price
                            val price = p0_2.d(view, R.id.course_info_price) as AppCompatTextView?
                            if (price != null) {
                                missingId = R.id.course_info_sale_percent
                                val salePercent = p0_2.d(view, R.id.course_info_sale_percent) as LabelView?
                                if (salePercent != null) {
                                    missingId = R.id.course_info_title
                                    if ((p0_2.d(view, R.id.course_info_title) as AppCompatTextView?) != null) {
                                        missingId = R.id.course_info_video
                                        val video = p0_2.d(view, R.id.course_info_video) as LinearLayout?
                                        if (video != null) {
                                            val binding = CourseInfoDialogBinding(
                                                view as ConstraintLayout,
                                                buyCourse,
                                                close,
                                                benefits,
                                                originalPrice,
                                                price,
                                                salePercent,
                                                video
                                            )
                                            this.binding = binding
                                            return binding.root
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // missingId still holds the id assigned just before the lookup that returned null, so the
        // message names that view, for example course_info_price when the price view is missing.
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val binding = binding ?: return

        binding.close.setOnClickListener(CourseInfoClickListener(this, 0))
        val videoUrl = viewModel.info.videoInfoUrl
        // Hidden when the URL is null or empty; the click listener is attached either way, but a
        // view hidden this way gets no clicks.
        binding.courseInfoVideo.isVisible = videoUrl.isNullOrEmpty().not()
        binding.courseInfoVideo.setOnClickListener(ScreenClickListener(8, videoUrl, this))

        // Runs when there is no order or the order is not bought, so a missing order still shows
        // prices and the buy button; for a bought course the block is skipped and these views keep
        // their layout state.
        if (viewModel.order?.bought != true) {
            // Whether a discount price exists is handed to setViewsVisibility for both the
            // original price and the sale label.
            setViewsVisibility(
                product.discountPrice != null,
                true,
                binding.courseInfoOriginalPrice,
                binding.courseInfoSalePercent
            )
            // OR adds the strike-through while keeping any paint flags already set.
            binding.courseInfoOriginalPrice.paintFlags =
                binding.courseInfoOriginalPrice.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
            // Both price texts go through String.format with the price_formatted resource in the
            // default locale; the sale label shows 0% when discountPercent is null.
            binding.courseInfoOriginalPrice.text = String.format(
                getString(R.string.price_formatted),
                product.price
            )
            (binding.courseInfoSalePercent as LabelView).setLabelText("${product.discountPercent ?: 0}%")
            binding.courseInfoPrice.isVisible = true
            // Shows the discount price when there is one, else the full price: price 1000 with
            // discountPrice 800 puts 1000 in the struck-through field and 800 here, while with no
            // discountPrice both fields get 1000.
            binding.courseInfoPrice.text = String.format(
                getString(R.string.price_formatted),
                product.discountPrice ?: product.price
            )
            binding.buyCourse.isVisible = true
            // Shows buy_course once signedForDemo is true, otherwise sign_for_demo; a null order
            // also gives sign_for_demo.
            binding.buyCourse.text = getString(if (viewModel.order?.signedForDemo == true) R.string.buy_course else R.string.sign_for_demo)
            binding.buyCourse.setOnClickListener(CourseInfoClickListener(this, 1))
        }

        binding.courseInfoBenefits.layoutManager = LinearLayoutManager(requireContext())
        binding.courseInfoBenefits.adapter = BenefitsAdapter(requireContext(), product.benefits)
    }

    override fun clearBinding() {
        binding = null
    }
}
