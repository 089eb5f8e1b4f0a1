/*
 * Forwards to library calls under short names: a child-view lookup for bindings, the NavController
 * of a fragment's navigation host, and a flow that collects only while a lifecycle is in a given
 * state.
 */
package com.google.android.play.core.assetpacks;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.FlowExtKt;
import androidx.lifecycle.Lifecycle;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;
import androidx.viewbinding.ViewBindings;

import kotlinx.coroutines.flow.Flow;

/** Short names of the view-binding, flow-lifecycle and navigation helpers, each handing on to the library. */
public final class p0_2 {
    private p0_2() {
    }

    public static <T extends View> T d(View rootView, int id) {
        return ViewBindings.findChildViewById(rootView, id);
    }

    public static NavController e(Fragment fragment) {
        return NavHostFragment.findNavController(fragment);
    }

    /**
     * Collection stops when the lifecycle drops below minActiveState and restarts when it reaches
     * that state again.
     */
    public static <T> Flow<T> f(Flow<? extends T> flow, Lifecycle lifecycle, Lifecycle.State minActiveState) {
        return FlowExtKt.flowWithLifecycle(flow, lifecycle, minActiveState);
    }
}
