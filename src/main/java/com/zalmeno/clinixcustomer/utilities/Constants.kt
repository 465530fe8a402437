/*
 * Declares nineteen enum constants with no values or behaviour beyond their names; reordering them
 * changes each constant's ordinal and comparison order.
 */
package com.zalmeno.clinixcustomer.utilities

enum class Constants {
    ITEM_DETAILS,
    ADD_TO_CART,
    ADD_TO_FAV,
    REMOVE_FROM_CART,
    ADD_TO_CHECKOUT,
    REMOVE_FROM_CHECKOUT,
    REMOVE_FROM_FAV,
    ORDER_DETAIL,
    POSITION,
    REPORT_DETAILS,
    PHOTO,
    ADD_PRESCRIPTION,
    CANCEL_ORDER,
    DELETE_REPORT,
    CATEGORY_PRODUCT,
    ADDRESS,
    UPDATE_ADDRESS,
    UPDATE_ADDRESS_ID,
    LAST_CALL_REQ_TIME
}
