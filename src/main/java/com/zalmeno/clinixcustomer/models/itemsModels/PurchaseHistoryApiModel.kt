/*
 * Gson-mapped shape of a paginated purchase-history response: an envelope with code and status
 * wraps one page of orders, and each order carries its purchased items. Every scalar is kept as a
 * String, so callers must parse amounts and page numbers themselves. Orders and their items
 * implement Parcelable so they can travel in a Bundle. An order writes its items with
 * writeTypedList and reads them back through the item class's CREATOR, so the write and read sides
 * must keep the same field order.
 */
package com.zalmeno.clinixcustomer.models.itemsModels

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

class PurchaseHistoryApiModel {
    @SerializedName("code")
    var code: String = ""

    @SerializedName("status")
    var status: String = ""

    /**
     * Starts as an empty page, so a response without a "data" key still leaves a non-null object,
     * because Gson keeps the values set by the no-arg constructor for absent keys.
     */
    @SerializedName("data")
    var purchaseHistoryData: PurchaseHistoryDataModel = PurchaseHistoryDataModel()


    /**
     * Pagination block of the response; it is not Parcelable, so only the orders in orderDetails
     * can be handed between components.
     */
    class PurchaseHistoryDataModel {
        @SerializedName("total")
        var totalPages: String = ""

        @SerializedName("per_page")
        var perPageItems: String = ""

        @SerializedName("current_page")
        var currentPageNo: String = ""

        @SerializedName("last_page")
        var lastPageNo: String = ""

        @SerializedName("next_page_url")
        var nextPageUrl: String = ""

        @SerializedName("prev_page_url")
        var previousPageUrl: String = ""

        @SerializedName("from")
        var from: String = ""

        @SerializedName("to")
        var to: String = ""

        // The nested "data" key holds the orders of this page, one entry per order, and maps into
        // this inner class rather than the outer envelope.
        @SerializedName("data")
        var orderDetails: List<OrdersHistoryDataModel> = ArrayList()

    }

    /**
     * One order with its line items; Gson builds it through the no-arg primary constructor, while
     * the Parcel constructor is reached only through CREATOR.
     */
    class OrdersHistoryDataModel() : Parcelable {
        @SerializedName("deliveryboy")
        var deliveryBoy: String = ""

        @SerializedName("order_id")
        var orderId: String = ""

        @SerializedName("total_order_amount")
        var netAmount: String = ""

        @SerializedName("total_sale_tax")
        var totalSaleTax: String = ""

        @SerializedName("total_discount")
        var totalDiscount: String = ""

        @SerializedName("delivery_address")
        var deliveryAddress: String = ""

        @SerializedName("order_by")
        var orderBy: String = ""

        @SerializedName("customer_id")
        var customerId: String = ""

        @SerializedName("order_timestemp")
        var orderTime: String = ""

        @SerializedName("delivery_timestemp")
        var deliveryTime: String = ""

        @SerializedName("deliveried_to")
        var deliveredTo: String = ""

        @SerializedName("contact_no")
        var contactNo: String = ""

        @SerializedName("status")
        var status: String = ""

        @SerializedName("items")
        var purchasedItemsList: List<PurchasedItemsModel> = ArrayList()

        /**
         * Reads fields in exactly the order writeToParcel writes them; a Parcel carries no field
         * names, so adding or reordering a field on one side only shifts every later value into
         * the wrong property.
         */
        constructor(parcel: Parcel) : this() {
            // Gson stores a JSON null despite the defaults, so a null written for a string (or the
            // item list) reads back as the default "" (or an empty list).
            deliveryBoy = parcel.readString() ?: ""
            orderId = parcel.readString() ?: ""
            netAmount = parcel.readString() ?: ""
            totalSaleTax = parcel.readString() ?: ""
            totalDiscount = parcel.readString() ?: ""
            deliveryAddress = parcel.readString() ?: ""
            orderBy = parcel.readString() ?: ""
            customerId = parcel.readString() ?: ""
            orderTime = parcel.readString() ?: ""
            deliveryTime = parcel.readString() ?: ""
            deliveredTo = parcel.readString() ?: ""
            contactNo = parcel.readString() ?: ""
            status = parcel.readString() ?: ""
            // Each item is rebuilt through PurchasedItemsModel.CREATOR, pairing with the
            // writeTypedList call at the end of writeToParcel.
            purchasedItemsList = parcel.createTypedArrayList(PurchasedItemsModel) ?: ArrayList()
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(deliveryBoy)
            parcel.writeString(orderId)
            parcel.writeString(netAmount)
            parcel.writeString(totalSaleTax)
            parcel.writeString(totalDiscount)
            parcel.writeString(deliveryAddress)
            parcel.writeString(orderBy)
            parcel.writeString(customerId)
            parcel.writeString(orderTime)
            parcel.writeString(deliveryTime)
            parcel.writeString(deliveredTo)
            parcel.writeString(contactNo)
            parcel.writeString(status)
            // Must stay last to match the read order in the Parcel constructor.
            parcel.writeTypedList(purchasedItemsList)
        }

        /**
         * Returns 0 because no file descriptors are written.
         */
        override fun describeContents(): Int {
            return 0
        }

        /**
         * Android finds the unparcelling factory through a static field named CREATOR, which this
         * named companion object supplies.
         */
        companion object CREATOR : Parcelable.Creator<OrdersHistoryDataModel> {
            override fun createFromParcel(parcel: Parcel): OrdersHistoryDataModel {
                return OrdersHistoryDataModel(parcel)
            }

            override fun newArray(size: Int): Array<OrdersHistoryDataModel?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * One purchased line item; quantity, prices, tax and discount stay as the raw JSON strings.
     */
    class PurchasedItemsModel() : Parcelable {
        @SerializedName("quantity")
        var quantity: String = ""

        @SerializedName("price")
        var price: String = ""

        @SerializedName("sale_tax")
        var saleTax: String = ""

        @SerializedName("item_discount")
        var discount: String = ""

        @SerializedName("net_price")
        var netPrice: String = ""

        @SerializedName("name")
        var name: String = ""

        @SerializedName("img")
        var image: String = ""

        /**
         * Reads the same seven fields in the same order as writeToParcel; a null string reads back
         * as "".
         */
        constructor(parcel: Parcel) : this() {
            quantity = parcel.readString() ?: ""
            price = parcel.readString() ?: ""
            saleTax = parcel.readString() ?: ""
            discount = parcel.readString() ?: ""
            netPrice = parcel.readString() ?: ""
            name = parcel.readString() ?: ""
            image = parcel.readString() ?: ""
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(quantity)
            parcel.writeString(price)
            parcel.writeString(saleTax)
            parcel.writeString(discount)
            parcel.writeString(netPrice)
            parcel.writeString(name)
            parcel.writeString(image)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<PurchasedItemsModel> {
            override fun createFromParcel(parcel: Parcel): PurchasedItemsModel {
                return PurchasedItemsModel(parcel)
            }

            override fun newArray(size: Int): Array<PurchasedItemsModel?> {
                return arrayOfNulls(size)
            }
        }
    }


}
