/*
 * Gson-mapped models for a paged product-list response: an outer envelope with code and status
 * strings wraps a page block that holds paging fields and the product list. Each product can move
 * between Android components as a Parcelable, written and read field by field in one fixed order.
 * Fields are initialised to empty strings or zero, so keys missing from the JSON keep those values
 * when Gson builds objects through the no-arg constructors.
 */
package com.zalmeno.clinixcustomer.models.itemsModels

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

class ProductsApiModel {

    @SerializedName("code")
    var code = ""

    @SerializedName("status")
    var status = ""

    /**
     * The outer "data" key holds the page block, whose own "data" key holds the products.
     */
    @SerializedName("data")
    var productApiDataModel = ProductApiDataModel()

    class ProductApiDataModel {
        @SerializedName("total")
        var totalPages = ""

        @SerializedName("per_page")
        var perPageItems = ""

        @SerializedName("current_page")
        var currentPageNo = ""

        @SerializedName("last_page")
        var lastPageNo = ""

        @SerializedName("next_page_url")
        var nextPageUrl = ""

        @SerializedName("prev_page_url")
        var previousPageUrl = ""

        @SerializedName("from")
        var from = ""

        @SerializedName("to")
        var to = ""

        // Starts as an empty mutable list, so a response without products iterates as empty rather
        // than null.
        @SerializedName("data")
        var productsList : MutableList<ProductModel> = mutableListOf()
    }

    //    PRODUCT BASIC INFO
    class ProductModel() : Parcelable {

        @SerializedName("discount_id")
        var discountId = ""

        @SerializedName("img_url")
        var imageUrl = ""

        /**
         * Gson fills this from either "item_id" or "id"; if both appear, the last one read wins.
         */
        @SerializedName(value = "item_id", alternate = ["id"])
        var productId = ""

        @SerializedName("code")
        var code = ""

        @SerializedName("quantity")
        var quantity = ""

        @SerializedName("name")
        var name = ""

        @SerializedName("pack_size")
        var packSize = ""

        @SerializedName("price")
        var price = ""

        @SerializedName("total_discount")
        var totalDiscount = ""

        @SerializedName("cart")
        var isCart = ""

        @SerializedName("detail")
        var details = ""

        @SerializedName("company_name")
        var companyName = ""

        @SerializedName("discount_amount")
        var discountAmount = ""

        /**
         * Unlike the string-typed isCart, this flag and isFeatured are Ints, which changes their
         * slot type in the parcel.
         */
        @SerializedName("favourite")
        var isFavorite = 0

        @SerializedName("featured")
        var isFeatured = 0


        // Read order must match the write order in writeToParcel
        constructor(parcel: Parcel) : this() {
            // Each readString must meet a non-null string at this position; a null written from
            // JSON would make the !! throw.
            discountId = parcel.readString()!!
            // Ints sit between strings, so reading isFavorite before discountId would shift every
            // later field.
            isFavorite = parcel.readInt()
            imageUrl = parcel.readString()!!
            productId = parcel.readString()!!
            code = parcel.readString()!!
            quantity = parcel.readString()!!
            name = parcel.readString()!!
            packSize = parcel.readString()!!
            isFeatured = parcel.readInt()
            price = parcel.readString()!!
            totalDiscount = parcel.readString()!!
            isCart = parcel.readString()!!
            details = parcel.readString()!!
            companyName = parcel.readString()!!
            discountAmount = parcel.readString()!!
        }

        /**
         * Adding a field means inserting the write here and the matching read at the same position
         * in the Parcel constructor.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(discountId)
            parcel.writeInt(isFavorite)
            parcel.writeString(imageUrl)
            parcel.writeString(productId)
            parcel.writeString(code)
            parcel.writeString(quantity)
            parcel.writeString(name)
            parcel.writeString(packSize)
            parcel.writeInt(isFeatured)
            parcel.writeString(price)
            parcel.writeString(totalDiscount)
            parcel.writeString(isCart)
            parcel.writeString(details)
            parcel.writeString(companyName)
            parcel.writeString(discountAmount)
        }

        /**
         * Zero flags that the parcel holds no file descriptors.
         */
        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<ProductModel> {
            override fun createFromParcel(parcel: Parcel): ProductModel {
                return ProductModel(parcel)
            }

            /**
             * Lets the framework allocate typed arrays when unparcelling lists of products.
             */
            override fun newArray(size: Int): Array<ProductModel?> {
                return arrayOfNulls(size)
            }
        }
    }

}
