package app.viewmodel.factory;

import androidx.lifecycle.j1_2;
import androidx.lifecycle.m1_2;

import l7.u1_2;

/**
 * Builds view models from registered initializers. Only the overload that takes creation extras
 * works.
 */
public final class ViewModelFactory implements m1_2 {
    public final InitializerEntry[] initializers;

    public ViewModelFactory(InitializerEntry... initializers) {
        u1_2.m(initializers, "initializers");
        this.initializers = initializers;
    }

    @Override
    public final j1_2 a(Class cls) {
        throw new UnsupportedOperationException("Factory.create(String) is unsupported.  This Factory requires `CreationExtras` to be passed into `create` method.");
    }

    @Override
    public final j1_2 b(Class cls, MutableCreationExtras mutableCreationExtras) {
        j1_2 viewModel = null;
        // The last initializer registered for the class wins.
        for (InitializerEntry initializerEntry : this.initializers) {
            if (u1_2.c(initializerEntry.clazz, cls)) {
                Object invoke = initializerEntry.initializer.invoke(mutableCreationExtras);
                // A later matching entry whose result is not a j1_2 clears an earlier match.
                if (invoke instanceof j1_2) {
                    viewModel = (j1_2) invoke;
                } else {
                    viewModel = null;
                }
            }
        }
        if (viewModel != null) {
            return viewModel;
        }
        // Thrown both when no entry matches and when the last match returned no j1_2.
        throw new IllegalArgumentException("No initializer set for given class " + cls.getName());
    }
}
