/*
 * Wraps one billing event and, when invoked, emits it into the interactor's purchaseState.
 */
package app.billing

import subscription.Call as BillingEvent

class FlowEmitter (
    private val billingManager: BillingInteractor,
    private val events: BillingEvent,
    ){
       suspend operator  fun invoke() {
           billingManager.purchaseState.emit(events)
       }
}
