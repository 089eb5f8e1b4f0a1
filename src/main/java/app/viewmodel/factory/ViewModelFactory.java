package app.viewmodel.factory;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import kotlin.jvm.internal.Intrinsics;

/**
 * Builds view models from registered initializers. Only the overload that takes creation extras
 * works.
 */
public final class ViewModelFactory implements ViewModelProvider.Factory {
    public final InitializerEntry[] initializers;

    public ViewModelFactory(InitializerEntry... initializers) {
        Intrinsics.checkNotNullParameter(initializers, "initializers");
        this.initializers = initializers;
    }

    @Override
    public final ViewModel a(Class cls) {
        throw new UnsupportedOperationException("Factory.create(String) is unsupported.  This Factory requires `CreationExtras` to be passed into `create` method.");
    }

    @Override
    public final ViewModel b(Class cls, MutableCreationExtras mutableCreationExtras) {
        ViewModel viewModel = null;
        // The last initializer registered for the class wins.
        for (InitializerEntry initializerEntry : this.initializers) {
            if (Intrinsics.areEqual(initializerEntry.clazz, cls)) {
                Object invoke = initializerEntry.initializer.invoke(mutableCreationExtras);
                // A later matching entry whose result is not a ViewModel clears an earlier match.
                if (invoke instanceof ViewModel) {
                    viewModel = (ViewModel) invoke;
                } else {
                    viewModel = null;
                }
            }
        }
        if (viewModel != null) {
            return viewModel;
        }
        // Thrown both when no entry matches and when the last match returned no ViewModel.
        throw new IllegalArgumentException("No initializer set for given class " + cls.getName());
    }
}
