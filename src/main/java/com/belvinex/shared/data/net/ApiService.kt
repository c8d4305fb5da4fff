/*
 * Declares the Retrofit endpoints the app calls for configuration, products, verification, payment
 * orders and ad reporting. Every method is a suspend POST whose response is decoded into a
 * BaseModel wrapping an endpoint-specific payload. Form-encoded methods send their parameters as
 * @Field pairs, while getAdPrioritySort and adEcpmReport send a whole model as the request body.
 * Each path starts with "/", so Retrofit resolves it against the root of the base URL's host
 * rather than appending it to any path in the base URL.
 */
package com.belvinex.shared.data.net

import com.belvinex.shared.data.model.AdEcpmModel
import com.belvinex.shared.data.model.AdPriorityRequestModel
import com.belvinex.shared.data.model.AdPriorityResponseModel
import com.belvinex.shared.data.model.AppConfigModel
import com.belvinex.shared.data.model.AppVerifierModel
import com.belvinex.shared.data.model.BaseModel
import com.belvinex.shared.data.model.OrderQueryModel
import com.belvinex.shared.data.model.PayResponseModel
import com.belvinex.shared.data.model.ProductsModel

import retrofit2.http.Body
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

interface ApiService {

    /**
     * These endpoints take no parameters, so the request carries no fields of its own.
     */
    @POST("/api/app/config")
    suspend fun getAppConfig(): BaseModel<AppConfigModel>

    @POST("/api/app/product")
    suspend fun getProduct(): BaseModel<ProductsModel>

    @POST("/api/app/verifier")
    suspend fun appVerifier(): BaseModel<AppVerifierModel>

    /**
     * Sends pid and payPlatform as form fields and decodes the reply as a PayResponseModel.
     */
    @FormUrlEncoded
    @POST("/api/app/order/create")
    suspend fun createPayOrder(
        @Field("pid") pid: Int,
        @Field("payPlatform") payPlatform: String
    ): BaseModel<PayResponseModel>

    /**
     * Query and recovery take the same orderSn field and decode into the same OrderQueryModel;
     * only the path differs.
     */
    @FormUrlEncoded
    @POST("/api/app/order/query")
    suspend fun payOrderQuery(@Field("orderSn") orderSn: String): BaseModel<OrderQueryModel>

    @FormUrlEncoded
    @POST("/api/app/order/recovery")
    suspend fun payOrderRecovery(@Field("orderSn") orderSn: String): BaseModel<OrderQueryModel>

    @POST("/api/ad/priority")
    suspend fun getAdPrioritySort(@Body body: AdPriorityRequestModel): BaseModel<AdPriorityResponseModel>

    @FormUrlEncoded
    @POST("/api/ad/report")
    suspend fun adReport(
        @Field("adType") adType: String,
        @Field("adStatus") adStatus: Int,
        @Field("adErrorCode") adErrorCode: Int,
        @Field("adErrorMsg") adErrorMsg: String?,
        @Field("adId") adId: String?,
        @Field("requestId") requestId: String?,
        @Field("adn") adn: String
    ): BaseModel<Boolean>

    /**
     * The body is serialized by whichever converter the Retrofit instance is built with.
     */
    @POST("/api/ad/ecpm/report")
    suspend fun adEcpmReport(@Body body: AdEcpmModel): BaseModel<Boolean>

}
