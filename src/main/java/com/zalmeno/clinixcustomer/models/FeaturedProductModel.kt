/*
 * Immutable featured-product record mapped from JSON, with prices, discount and pack size all kept
 * as strings; stock_id keeps its snake_case key as the property name, unlike the other multiword
 * fields.
 */
package com.zalmeno.clinixcustomer.models

import com.google.gson.annotations.SerializedName

data class FeaturedProductModel (
    @SerializedName("stock_id")
    val stock_id: String,
    @SerializedName("name")
    val name: String,
    @SerializedName("total_discount")
    val totalDiscount: String,
    @SerializedName("description")
    val description: String,
    @SerializedName("trade_price")
    val tradePrice: String,
    @SerializedName("pack_size")
    val packSize: String,
    @SerializedName("img_generated_name")
    val imgName: String,
    @SerializedName("image_path")
    val imagePath: String,
    @SerializedName("category_id")
    val categoryId: String
    )
