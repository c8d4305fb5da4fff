/*
 * Product record for kotlinx.serialization; no field has a default, so all four are required.
 */
package com.belvinex.shared.data.model

import kotlinx.serialization.Serializable

@Serializable
data class ProductsModel(
    val id: Int,
    val price: Double,
    val productName: String,
    val description: String,
)
