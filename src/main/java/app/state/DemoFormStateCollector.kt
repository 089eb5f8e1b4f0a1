package app.state

import androidx.lifecycle.Lifecycle
import com.google.android.play.core.assetpacks.p0_2
import ua.com.mivodex.ui.screens.courses.demo.DemoFormFragment

// Form events are collected only while the fragment is resumed.
suspend fun DemoFormFragment.collectState() =
    p0_2.f(viewModel.events, lifecycle, Lifecycle.State.RESUMED).collect { state ->
        handleState(state)
    }
