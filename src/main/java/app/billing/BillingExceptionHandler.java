/*
 * Turns any uncaught coroutine failure into an InappErrorState on the interactor's purchase state.
 * It registers under CoroutineExceptionHandler.Key, which is how a coroutine context finds it as
 * its exception handler.
 */
package app.billing;

import kotlinx.coroutines.CoroutineExceptionHandler;

import subscription.InappErrorState;

import ua.com.mivodex.billing.models.InappPurchaseException;

public final class BillingExceptionHandler extends kotlin.coroutines.AbstractCoroutineContextElement implements CoroutineExceptionHandler {
    public final BillingInteractor repository;

    public BillingExceptionHandler(BillingInteractor repository) {
        super(CoroutineExceptionHandler.Key);
        this.repository = repository;
    }

    @Override
    public final void handleException(kotlin.coroutines.CoroutineContext context, Throwable throwable) {
        BillingInteractor interactor = this.repository;
        // An InappPurchaseException is passed on as it is. Any other throwable is wrapped in an
        // UnknownError carrying its message, with a fixed fallback text when that message is null.
        InappPurchaseException errorProvider = throwable instanceof InappPurchaseException ? (InappPurchaseException) throwable : null;
        if (errorProvider == null) {
            String message = throwable.getMessage();
            if (message == null) {
                message = "Throwable with empty message!";
            }
            errorProvider = new InappPurchaseException.UnknownError(message);
        }
        InappErrorState error = new InappErrorState(errorProvider);
        interactor.getPurchaseState().setValue(error);
    }
}
