/*
 * Shows one teacher passed in the navigation args: name, bio, an occupation string picked by
 * subject, an avatar, a video preview and up to four social network icons. onCreateView checks
 * sixteen child views in a fixed order and throws a NullPointerException with the resource name of
 * the first one whose lookup yields null. Otherwise it builds a TeachersDetailsBinding from the
 * root ScrollView and twelve of those children. onViewCreated fills that binding from args.teacher
 * and attaches click listeners that receive this fragment. openLink opens a non-null link through
 * the hosting activity, and releaseViews drops the binding.
 */
package ua.com.mivodex.ui.screens.courses

import config.apiBaseUrl
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ScrollView
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.Barrier
import androidx.navigation.fragment.navArgs
import app.survey.BaseFragment
import com.google.android.play.core.assetpacks.p0_2
import app.courses.ui.SocialNetworkClickListener
import app.courses.ui.TeachersDetailsFragmentArgs
import databinding.TeachersDetailsBinding
import dialog.ScreenClickListener
import images.loadAvatar
import images.loadPreview
import app.util.openUrl
import app.util.youtubeThumbnailUrl
import ua.com.mivodex.R
import ua.com.mivodex.models.ToolbarType
import ua.com.mivodex.subject.api.Subject

internal class TeachersDetailsFragment : BaseFragment<TeachersDetailsBinding>() {
    /**
     * Supplies the teacher, whose socialNetworks, photo, videoPresentation and subject drive every
     * part of the screen.
     */
    private val args: TeachersDetailsFragmentArgs by navArgs()
    private var binding: TeachersDetailsBinding? = null
    override val toolbarType: ToolbarType = ToolbarType.TeachersDetails

    override fun releaseViews() {
        binding = null
    }

    /**
     * A null link is ignored; otherwise the string goes to openUrl on the hosting activity, which
     * requires the fragment to be attached, since requireActivity throws when it is not.
     */
    fun openLink(link: String?) {
        link?.let { requireActivity().openUrl(it) }
    }

    /**
     * Lookups are nested, so each runs only after every earlier lookup returned a view, and each
     * throw belongs to its own id. Example: if teacher_name and teacher_socials_tg are both
     * absent, only teacher_name is reported, because the chain stops there.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.fragment_teacher_details, container, false)
        // Every required child must exist; a missing one is reported by its resource name
        return p0_2.d<View>(view, R.id.bottom_overscroll)?.let { overscroll ->
            (p0_2.d(view, R.id.teacher_details_text) as AppCompatTextView?)?.let { details ->
                (p0_2.d(view, R.id.teacher_details_title) as AppCompatTextView?)?.let { detailsTitle ->
                    (p0_2.d(view, R.id.teacher_image) as AppCompatImageView?)?.let { image ->
                        (p0_2.d(view, R.id.teacher_name) as AppCompatTextView?)?.let { name ->
                            (p0_2.d(view, R.id.teacher_occupation) as AppCompatTextView?)?.let { occupation ->
                                (p0_2.d(view, R.id.teacher_socials_barrier) as Barrier?)?.let { socialsBarrier ->
                                    p0_2.d<View>(view, R.id.teacher_socials_bg)?.let { socialsBg ->
                                        (p0_2.d(view, R.id.teacher_socials_insta) as AppCompatImageView?)?.let { insta ->
                                            (p0_2.d(view, R.id.teacher_socials_tg) as AppCompatImageView?)?.let { tg ->
                                                (p0_2.d(view, R.id.teacher_socials_tiktok) as AppCompatImageView?)?.let { tiktok ->
                                                    (p0_2.d(view, R.id.teacher_socials_title) as AppCompatTextView?)?.let { socialsTitle ->
                                                        (p0_2.d(view, R.id.teacher_socials_youtube) as AppCompatImageView?)?.let { youtube ->
                                                            (p0_2.d(view, R.id.teacher_video_icon) as AppCompatImageView?)?.let { videoIcon ->
                                                                (p0_2.d(view, R.id.teacher_video_preview) as AppCompatImageView?)?.let { videoPreview ->
                                                                    (p0_2.d(view, R.id.teacher_video_title) as AppCompatTextView?)?.let { videoTitle ->
                                                                        binding = TeachersDetailsBinding(
                                                                            view as ScrollView,
                                                                            overscroll,
                                                                            details,
                                                                            image,
                                                                            name,
                                                                            occupation,
                                                                            socialsBg,
                                                                            insta,
                                                                            tg,
                                                                            tiktok,
                                                                            socialsTitle,
                                                                            youtube,
                                                                            videoPreview,
                                                                        )
                                                                        // The cast assumes the layout's root is a
                                                                        // ScrollView; any other root type throws
                                                                        // ClassCastException here.
                                                                        view
                                                                    } ?: throw NullPointerException("Missing required view with ID: ".plus(view.resources.getResourceName(R.id.teacher_video_title)))
                                                                } ?: throw NullPointerException("Missing required view with ID: ".plus(view.resources.getResourceName(R.id.teacher_video_preview)))
                                                            } ?: throw NullPointerException("Missing required view with ID: ".plus(view.resources.getResourceName(R.id.teacher_video_icon)))
                                                        } ?: throw NullPointerException("Missing required view with ID: ".plus(view.resources.getResourceName(R.id.teacher_socials_youtube)))
                                                    } ?: throw NullPointerException("Missing required view with ID: ".plus(view.resources.getResourceName(R.id.teacher_socials_title)))
                                                } ?: throw NullPointerException("Missing required view with ID: ".plus(view.resources.getResourceName(R.id.teacher_socials_tiktok)))
                                            } ?: throw NullPointerException("Missing required view with ID: ".plus(view.resources.getResourceName(R.id.teacher_socials_tg)))
                                        } ?: throw NullPointerException("Missing required view with ID: ".plus(view.resources.getResourceName(R.id.teacher_socials_insta)))
                                    } ?: throw NullPointerException("Missing required view with ID: ".plus(view.resources.getResourceName(R.id.teacher_socials_bg)))
                                } ?: throw NullPointerException("Missing required view with ID: ".plus(view.resources.getResourceName(R.id.teacher_socials_barrier)))
                            } ?: throw NullPointerException("Missing required view with ID: ".plus(view.resources.getResourceName(R.id.teacher_occupation)))
                        } ?: throw NullPointerException("Missing required view with ID: ".plus(view.resources.getResourceName(R.id.teacher_name)))
                    } ?: throw NullPointerException("Missing required view with ID: ".plus(view.resources.getResourceName(R.id.teacher_image)))
                } ?: throw NullPointerException("Missing required view with ID: ".plus(view.resources.getResourceName(R.id.teacher_details_title)))
            } ?: throw NullPointerException("Missing required view with ID: ".plus(view.resources.getResourceName(R.id.teacher_details_text)))
        } ?: throw NullPointerException("Missing required view with ID: ".plus(view.resources.getResourceName(R.id.bottom_overscroll)))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // All filling happens only when onCreateView stored a binding.
        binding?.let { safeBinding ->
            val teacher = args.teacher
            val socials = teacher.socialNetworks

            safeBinding.teacherSocialsInsta.apply {
                // Each icon is visible only when its link is non-null, yet its listener is
                // attached either way; the last argument, 0 to 3, distinguishes the four icons for
                // the shared SocialNetworkClickListener.
                visibility = if (socials.instagram != null) View.VISIBLE else View.GONE
                setOnClickListener(SocialNetworkClickListener(this@TeachersDetailsFragment, socials, 0))
            }
            safeBinding.teacherSocialsTg.apply {
                visibility = if (socials.telegram != null) View.VISIBLE else View.GONE
                setOnClickListener(SocialNetworkClickListener(this@TeachersDetailsFragment, socials, 1))
            }
            safeBinding.teacherSocialsTiktok.apply {
                visibility = if (socials.tiktok != null) View.VISIBLE else View.GONE
                setOnClickListener(SocialNetworkClickListener(this@TeachersDetailsFragment, socials, 2))
            }
            safeBinding.teacherSocialsYoutube.apply {
                visibility = if (socials.youtube != null) View.VISIBLE else View.GONE
                setOnClickListener(SocialNetworkClickListener(this@TeachersDetailsFragment, socials, 3))
            }

            // Example: with only telegram set, the list has one element, so the background and
            // title show; with all four null, the list is empty and both are hidden, just as every
            // icon already is.
            val socialLinksExist = listOfNotNull(
                socials.instagram,
                socials.tiktok,
                socials.telegram,
                socials.youtube
            ).isNotEmpty()
            safeBinding.teacherSocialsBg.visibility = if (socialLinksExist) View.VISIBLE else View.GONE
            safeBinding.teacherSocialsTitle.visibility = if (socialLinksExist) View.VISIBLE else View.GONE

            safeBinding.teacherVideoPreview.apply {
                // Index 5 and the teacher are passed to the shared ScreenClickListener.
                setOnClickListener(ScreenClickListener(5, this@TeachersDetailsFragment, teacher))

                // The thumbnail URL comes from the video presentation. loadPreview reports success
                // as a Boolean to its callback, and the fallback preview path, like the avatar
                // below, is prefixed with apiBaseUrl or passed as null when absent.
                val previewUrl = teacher.videoPresentation.youtubeThumbnailUrl()
                // A video without a thumbnail shows the teacher's preview photo instead.
                loadPreview(this, previewUrl) { if (!it) loadAvatar(this, teacher.photo.preview?.let { p -> apiBaseUrl.plus(p) }) }
            }

            // Name and bio are shown exactly as given, with no fallback text when they are empty.
            safeBinding.teacherName.text = teacher.name
            safeBinding.teacherDetailsText.text = teacher.bio

            // This when has no else branch, so it must name every Subject value; a new subject
            // needs its occupation string here before the code compiles.
            val occupationStringRes = when (teacher.subject) {
                Subject.UKRAINIAN -> R.string.ukrainian_occupation
                Subject.MATH -> R.string.math_occupation
                Subject.HISTORY -> R.string.history_occupation
                Subject.UKRAINIAN_LITERATURE -> R.string.literature_occupation
                Subject.ENGLISH -> R.string.english_occupation
                Subject.BIOLOGY -> R.string.biology_occupation
                Subject.GEOGRAPHY -> R.string.geography_occupation
                Subject.CHEMISTRY -> R.string.chemistry_occupation
                Subject.PHYSIC -> R.string.physic_occupation
            }
            safeBinding.teacherOccupation.text = getString(occupationStringRes)

            // A null avatar stays null and is passed to loadAvatar as is; otherwise the stored
            // path is appended to the server's address.
            val avatarUrl = teacher.photo.avatar?.let { apiBaseUrl.plus(it) }
            // loadAvatar receives null when the teacher has no avatar path.
            loadAvatar(safeBinding.teacherImage, avatarUrl)
        }
    }

    private companion object {
        const val NO_ID = 0
    }
}
