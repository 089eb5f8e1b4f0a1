package app.billing;

import kotlinx.coroutines.CoroutineExceptionHandler;

import subscription.InappErrorState;

import ua.com.mivodex.billing.models.InappPurchaseException;

/**
 * Turns any uncaught throwable into an error state on the billing interactor. Screens then see a
 * failure instead of a crash.
 */
public final class BillingExceptionHandler extends kotlin.coroutines.AbstractCoroutineContextElement implements CoroutineExceptionHandler {
    public final BillingInteractor repository;

    public BillingExceptionHandler(BillingInteractor repository) {
        super(l3.a_2.f);
        this.repository = repository;
    }

    @Override
    public final void o(x8.j_2 context, Throwable throwable) {
        BillingInteractor interactor = this.repository;
        // Billing exceptions are passed through as they are. Anything else is wrapped as
        // UnknownError.
        InappPurchaseException errorProvider = throwable instanceof InappPurchaseException ? (InappPurchaseException) throwable : null;
        if (errorProvider == null) {
            String message = throwable.getMessage();
            if (message == null) {
                // UnknownError hashes its message, so it must never get a null one.
                message = "Throwable with empty message!";
            }
            errorProvider = new InappPurchaseException.UnknownError(message);
        }
        InappErrorState error = new InappErrorState(errorProvider);
        interactor.setState(error);
    }
}
