/*
 * Turns an order-creation error result from the repository into a thrown OrderCreationError
 * exception.
 */
package app.billing

import ua.com.mivodex.billing.models.InappPurchaseException
import ua.com.mivodex.repository.base.Repository

class OrderCreationErrorHandler {
    suspend operator fun invoke(error: Repository.Resource.MivoDexError) {
        throw InappPurchaseException.OrderCreationError.INSTANCE
    }
}
