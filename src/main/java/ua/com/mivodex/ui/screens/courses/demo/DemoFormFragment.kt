/*
 * Builds the demo request form and sends what the user enters to the view model. onCreateView
 * checks that every required view is in the inflated layout and wraps them in a binding.
 * onViewCreated prefills the fields from SharedPrefs, tints the header with the subject's color
 * and wires the send and back buttons. While the view is started, the view model's name, phone and
 * instagram flows are written back to SharedPrefs, and its button flow enables or disables the
 * send button. handleState turns each result into a progress screen, an error on one field, or
 * navigation.
 */
package ua.com.mivodex.ui.screens.courses.demo

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import app.survey.BaseFragment
import com.google.android.material.textfield.TextInputLayout
import com.google.android.play.core.assetpacks.p0_2
import app.ui.binding.DemoFormBinding
import app.state.DemoFormFragmentArgs
import app.state.EventViewModel
import app.state.collectState
import app.state.OnError
import app.state.OnProgress
import app.state.OnSuccess
import app.state.DemoFormFragmentToLessonFragment
import app.courses.navigateSafely
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import app.util.getColorFromAttr
import ua.com.mivodex.R
import ua.com.mivodex.models.ToolbarType
import ua.com.mivodex.repository.prefs.SharedPrefs

class DemoFormFragment : BaseFragment<DemoFormBinding>() {

    override val toolbarType: ToolbarType = ToolbarType.NoToolbar
    override fun releaseViews() {
        binding = null
    }

    /**
     * Null before onCreateView and after releaseViews, so every later use goes through ?. or a
     * null check.
     */
    private var binding: DemoFormBinding? = null

    /**
     * Scoped to this fragment, so it keeps its state across view recreation while the fragment
     * lives.
     */
    val viewModel: EventViewModel by viewModels()
    val args: DemoFormFragmentArgs by navArgs()


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // attachToRoot is false: the container only supplies layout params, and the fragment
        // manager adds the view itself.
        val view = inflater.inflate(R.layout.fragment_demo_form, container, false)
        // Every required view must be present; the id of the first missing one is reported.
        var id = R.id.demo_back
        // Any missing view leaves this block through return@run, which falls through to the throw
        // below with id still set to that view.
        run {
            val demoBack = p0_2.d(view, id) as AppCompatImageView? ?: return@run
            id = R.id.demo_cta
            val demoCta = p0_2.d(view, id) as AppCompatTextView? ?: return@run
            id = R.id.demo_insta
            val demoInsta = p0_2.d(view, id) as TextInputLayout? ?: return@run
            id = R.id.demo_name
            val demoName = p0_2.d(view, id) as TextInputLayout? ?: return@run
            id = R.id.demo_phone
            val demoPhone = p0_2.d(view, id) as TextInputLayout? ?: return@run
            id = R.id.demo_title
            // The title is only checked for presence; it is not passed into the binding.
            p0_2.d(view, id) as AppCompatTextView? ?: return@run
            id = R.id.demo_top_bg
            val demoTopBg = p0_2.d<View>(view, id) ?: return@run
            // Assumes the layout root is a ConstraintLayout; any other root throws
            // ClassCastException here.
            val root = view as ConstraintLayout
            binding = DemoFormBinding(
                root,
                demoBack,
                demoCta,
                demoInsta,
                demoName,
                demoPhone,
                demoTopBg
            )
            // Returning here exits onCreateView, so the throw below runs only after an early
            // return@run.
            return root
        }
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding?.let {
            // Reads the fields at tap time in the order name, instagram, phone; a missing EditText
            // or text becomes an empty string.
            it.demoCta.setOnClickListener { _ ->
                viewModel.sendDemoRequest(
                    it.demoName.editText?.text?.toString().orEmpty(),
                    it.demoInsta.editText?.text?.toString().orEmpty(),
                    it.demoPhone.editText?.text?.toString().orEmpty()
                )
            }
            it.demoBack.setOnClickListener { findNavController().popBackStack() }
            // The header color comes from a theme attribute of the subject passed in the
            // arguments, resolved against the current context.
            val attrColor: Int = args.subject.mainColorAttrId
            val color = getColorFromAttr(requireContext(), attrColor)
            it.demoTopBg.setBackgroundColor(color)
            // Prefills from SharedPrefs, which the flow collectors below keep up to date, so
            // values survive leaving the form.
            it.demoName.editText?.setText(SharedPrefs.demoName)
            it.demoInsta.editText?.setText(SharedPrefs.demoInsta)
            it.demoPhone.editText?.setText(SharedPrefs.demoPhone)
        }

        // Runs in the view's lifecycle scope, so it is cancelled when the view is destroyed.
        viewLifecycleOwner.lifecycleScope.launch { collectState() }
        viewLifecycleOwner.lifecycleScope.launch {
            with(viewModel) {
                // The four collectors start each time the view reaches STARTED and are cancelled
                // when it stops.
                viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                    launch { name.collectLatest { state -> SharedPrefs.demoName = state } }
                    launch { phone.collectLatest { state -> SharedPrefs.demoPhone = state } }
                    launch { instagram.collectLatest { state -> SharedPrefs.demoInsta = state } }
                    // binding?. is needed because the view can be released while a value is still
                    // arriving.
                    launch { isButtonEnabled.collectLatest { state -> binding?.demoCta?.isEnabled = state } }
                }
            }
        }
    }

    /** An error is shown on its field; success opens the lesson asked for, or goes back. */
    fun handleState(state: Any?) {
        // Runs before the binding check, so progress dialogs are dismissed even when the view is
        // gone; an OnProgress state leaves them up.
        if (state !is OnProgress) dismissProgressDialogs()
        val binding = binding ?: return
        when (state) {
            is OnProgress -> showFullScreenProgress()
            is OnError -> {
                // Clears all three fields first so that only the newest error is shown.
                listOf(binding.demoName, binding.demoPhone, binding.demoInsta).forEach { it.error = null }
                // Any error id other than the name or instagram checks, for example a server
                // message, lands on the phone field.
                when (state.errorResId) {
                    R.string.check_name -> binding.demoName
                    R.string.check_insta -> binding.demoInsta
                    else -> binding.demoPhone
                }.error = getString(state.errorResId)
            }
            is OnSuccess -> {
                val lesson = args.lesson
                val teacher = args.teacher
                // Both lesson and teacher must be present to open the lesson; if either is null
                // the form just closes.
                if (lesson != null && teacher != null) navigateSafely(this, DemoFormFragmentToLessonFragment(lesson, teacher))
                else findNavController().popBackStack()
            }
        }
    }
}
