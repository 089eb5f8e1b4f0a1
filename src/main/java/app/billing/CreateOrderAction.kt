package app.billing

import app.config.ApiService
import ua.com.mivodex.billing.models.CreateOrderRequest

class CreateOrderAction(
	private val productId: String,
) : suspend (ApiService) -> Any? {

	override suspend operator fun invoke(
		api: ApiService,
	): Any? =
		api.createOrder(CreateOrderRequest(productId))

}
