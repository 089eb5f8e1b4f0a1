/*
 * Binds one product id into a suspend function of ApiService, which sends a CreateOrderRequest for
 * it and returns the createOrder response.
 */
package app.billing

import config.Config as ApiService
import ua.com.mivodex.billing.models.CreateOrderRequest
import ua.com.mivodex.billing.models.OrderIdResponse
import ua.com.mivodex.models.response.BaseResponse

class CreateOrderAction(
	private val productId: String,
) : suspend (ApiService) -> BaseResponse<OrderIdResponse> {

	override suspend operator fun invoke(
		api: ApiService,
	): BaseResponse<OrderIdResponse> =
		api.createOrder(CreateOrderRequest(productId))

}
