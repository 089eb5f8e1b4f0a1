/*
 * Receives values from a Kotlin flow and acts on the view model according to the action code fixed
 * at construction. Code 0 replaces the product details with the emitted list; any other code
 * ignores the value and posts the small premium offer event.
 */
package app.events;

import java.util.Collection;
import java.util.List;

public final class EventCollector implements kotlinx.coroutines.flow.FlowCollector {
    public final int action;
    public final MainViewModel viewModel;

    public EventCollector(MainViewModel viewModel, int action) {
        this.action = action;
        this.viewModel = viewModel;
    }

    @Override
    public final Object emit(Object it, kotlin.coroutines.Continuation $completion) {
        Object unit = kotlin.Unit.INSTANCE;
        switch (action) {
            case 0: {
                List list = (List) it;
                // Clearing before addAll makes the list mirror only the latest emission rather
                // than accumulate; an empty emission leaves it empty.
                viewModel.getProductDetails().clear();
                viewModel.getProductDetails().addAll((Collection) list);
                return unit;
            }
            default:
                viewModel.postMainNavigation(ShowPremiumSmallOffer.INSTANCE);
                return unit;
        }
    }
}
