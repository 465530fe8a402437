/*
 * Declares the backend's HTTP endpoints as a Retrofit interface, which Retrofit implements at run
 * time by turning each method into a request relative to the base URL. Each method returns a
 * Single that emits the parsed JSON body once or fails with an error. Most calls pass the caller's
 * token in a header named token. Form methods send their fields as URL-encoded pairs. Multipart
 * methods send RequestBody parts, and some also send file parts.
 */
package com.zalmeno.clinixcustomer.api

import com.zalmeno.clinixcustomer.models.AddressListReponseModel
import com.zalmeno.clinixcustomer.models.BaseModel
import com.zalmeno.clinixcustomer.models.FeaturedProductModel
import com.zalmeno.clinixcustomer.models.OTPResponseModel
import com.zalmeno.clinixcustomer.models.ReportsApiModel
import com.zalmeno.clinixcustomer.models.authModels.LoginModel
import com.zalmeno.clinixcustomer.models.authModels.SignUpResultModel
import com.zalmeno.clinixcustomer.models.authModels.UserVerificationModel
import com.zalmeno.clinixcustomer.models.itemsModels.BannersApiModel
import com.zalmeno.clinixcustomer.models.itemsModels.CartApiModel
import com.zalmeno.clinixcustomer.models.itemsModels.CategoriesApiModel
import com.zalmeno.clinixcustomer.models.itemsModels.DiscountedItemsApiModel
import com.zalmeno.clinixcustomer.models.itemsModels.FavItemsApiModel
import com.zalmeno.clinixcustomer.models.itemsModels.ProductImagesModel
import com.zalmeno.clinixcustomer.models.itemsModels.ProductsApiModel
import com.zalmeno.clinixcustomer.models.itemsModels.PurchaseHistoryApiModel
import com.zalmeno.clinixcustomer.models.itemsModels.SearchProductApiModel

import io.reactivex.Single

import java.util.ArrayList

import okhttp3.MultipartBody
import okhttp3.RequestBody

import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Query

interface ApiEndPoints {

    /**
     * Every parameter defaults to null, and Retrofit leaves a null field out of the body. A caller
     * can therefore send just email and password, or any other subset of the five fields.
     */
    @FormUrlEncoded
    @POST("Customers/Login")
    fun login(
        @Field("email") email: String? = null,
        @Field("password") password: String? = null,
        @Field("logintype") type: String? = null,
        @Field("uid") uid: String? = null,
        @Field("name") name: String? = null
    ): Single<LoginModel>

    /**
     * Arguments left out are null, so as with login their fields are not sent.
     */
    @FormUrlEncoded
    @POST("Customers/Register")
    fun signUp(
        @Field("email") email: String? = null,
        @Field("name") name: String? = null,
        @Field("password") password: String? = null,
        @Field("number") number: String? = null
    ): Single<SignUpResultModel>

    @FormUrlEncoded
    @POST("check/existance")
    fun userVerification(
        @Field("email") email: String? = null
    ): Single<UserVerificationModel>

    /**
     * This POST has an empty body and sends only the token header. The reply is parsed into the
     * same LoginModel type that login returns.
     */
    @POST("Customers/profile")
    fun getProfileData(
        @Header("token") token: String
    ): Single<LoginModel>

    /**
     * Neither call sends a token header or any body fields.
     */
    @POST("get/benners")
    fun getBanners(): Single<BannersApiModel>

    @POST("category_api")
    fun getCategories(): Single<CategoriesApiModel>

    /**
     * This is the only GET: item_id goes in the query string, so itemId "5" requests
     * item/images?item_id=5.
     */
    @GET("item/images")
    fun getProductImages(
        @Query("item_id") itemId: String
    ): Single<ProductImagesModel>

    /**
     * The page number is sent as the text field page, so an Int page must be turned into a string
     * first.
     */
    @FormUrlEncoded
    @POST("utilities/item")
    fun getProducts(
        @Header("token") token: String,
        @Field("page") pageNo: String
    ): Single<ProductsApiModel>

    @POST("web/discount/items")
    fun getDiscountedItems(
        @Header("token") token: String
    ): Single<DiscountedItemsApiModel>

    @POST("employee/logout")
    fun logout(
        @Header("token") token: String
    ): Single<BaseModel>

    /**
     * The token also defaults to null, and Retrofit drops a null header as it does null fields.
     * Calling addToFav() with no arguments therefore posts an empty form with no token header.
     */
    @FormUrlEncoded
    @POST("sav/cust/fav")
    fun addToFav(
        @Header("token") token: String? = null,
        @Field("item_id") itemId: String? = null,
        @Field("decision") isAdd: String? = null
    ): Single<BaseModel>

    @POST("fav/items/list")
    fun getFavItems(
        @Header("token") token: String
    ): Single<FavItemsApiModel>

    /**
     * Both keyword and category_id are non-null and are always sent together.
     */
    @FormUrlEncoded
    @POST("search/items")
    fun getSearchResults(
        @Header("token") token: String,
        @Field("keyword") keyword: String,
        @Field("category_id") catId: String
    ): Single<SearchProductApiModel>

    /**
     * The cart items, as a JSON list, go out under the key "datastring".
     */
    @FormUrlEncoded
    @POST("add/to/card")
    fun addToCart(
        @Header("token") token: String,
        @Field("datastring") items: String,
        @Field("decision") isAdd: String
    ): Single<BaseModel>

    @POST("card/list")
    fun getCartItems(
        @Header("token") token: String
    ): Single<CartApiModel>

    /**
     * All eight fields are required strings. Amounts and totals must already be text, and items is
     * one string the caller builds from the cart contents.
     */
    @FormUrlEncoded
    @POST("order-taking/place-order")
    fun checkout(
        @Header("token") token: String,
        @Field("amount") amount: String,
        @Field("grand_total") grandTotal: String,
        @Field("name") name: String,
        @Field("number") number: String,
        @Field("address") address: String,
        @Field("items") items: String,
        @Field("decision") decision: String,
        @Field("totaldiscount") totalDiscount: String
    ): Single<BaseModel>

    /**
     * The value kas is sent under the field name kaks.
     */
    @FormUrlEncoded
    @POST("get/cust_addresses")
    fun getAddress(
        @Header("token") token: String,
        @Field("kaks") kas: String
    ): Single<AddressListReponseModel>


    @FormUrlEncoded
    @POST("store_cust_addresses")
    fun storeAddress(
        @Header("token") token: String,
        @Field("address") address: String
    ): Single<BaseModel>


    /**
     * Unlike storeAddress, this also sends the id of the address to change, together with the new
     * text.
     */
    @FormUrlEncoded
    @POST("update_cust_addresses")
    fun updateAddress(
        @Header("token") token: String,
        @Field("id") addressId: String,
        @Field("address") address: String
    ): Single<BaseModel>

    /**
     * Each RequestBody becomes a part named by its annotation. Each entry in images is added as
     * its own part, carrying the name and file name it was built with. An empty list sends only
     * the text parts.
     */
    @Multipart
    @POST("store/prescrptions")
    fun addReport(
        @Header("token") token: String,
        @Part("name") name: RequestBody,
        @Part("recommended_by") recommendedBy: RequestBody,
        @Part("date") date: RequestBody,
        @Part("type") type: RequestBody,
        @Part("lab_name") labName: RequestBody,
        @Part images: MutableList<MultipartBody.Part>
    ): Single<BaseModel>

    @FormUrlEncoded
    @POST("get/prescrptions")
    fun getReports(
        @Header("token") token: String,
        @Field("type") type: String
    ): Single<ReportsApiModel>


    @FormUrlEncoded
    @POST("delete/prescrptions")
    fun deleteReport(
        @Header("token") token: String,
        @Field("id") reportId: String
    ): Single<BaseModel>

    /**
     * No token header is sent: the request carries only the email.
     */
    @FormUrlEncoded
    @POST("forget_password")
    fun verifyUserForForgetPass(
        @Field("email") email: String
    ): Single<OTPResponseModel>

    @FormUrlEncoded
    @POST("get_otp")
    fun getOtp(
        @Field("number") number: String
    ): Single<OTPResponseModel>

    /**
     * Both password fields are nullable with no default, so passing null leaves that field out
     * while email is always sent.
     */
    @FormUrlEncoded
    @POST("reset_password")
    fun changePass(
        @Field("email") email: String,
        @Field("password") password: String?,
        @Field("password_confirmation") confirmPassword: String?
    ): Single<BaseModel>

    /**
     * Paging works as in getProducts: the page number is sent as a string.
     */
    @FormUrlEncoded
    @POST("get/order/history")
    fun getPurchaseHistory(
        @Header("token") token: String,
        @Field("page") pageNo: String
    ): Single<PurchaseHistoryApiModel>


    /**
     * This form-encoded overload sends no picture. All six fields are non-null strings and are
     * always sent.
     */
    @FormUrlEncoded
    @POST("update/user")
    fun updateUser(
        @Header("token") token: String,
        @Field("email") email: String,
        @Field("phone_no") phoneNo: String,
        @Field("address") address: String,
        @Field("name") name: String,
        @Field("old_password") oldPassword: String,
        @Field("password") password: String
    ): Single<BaseModel>

    /**
     * This multipart overload posts to the same path as the form version and adds a picture. Each
     * text value must be wrapped as a RequestBody, and image carries its own part name.
     */
    @Multipart
    @POST("update/user")
    fun updateUser(
        @Header("token") token: String,
        @Part("email") email: RequestBody,
        @Part("phone_no") phoneNo: RequestBody,
        @Part("address") address: RequestBody,
        @Part("name") name: RequestBody,
        @Part("old_password") oldPassword: RequestBody,
        @Part("password") password: RequestBody,
        @Part image: MultipartBody.Part
    ): Single<BaseModel>

    @FormUrlEncoded
    @POST("cancel/order")
    fun cancelOrder(
        @Header("token") token: String,
        @Field("order_id") orderId: String
    ): Single<BaseModel>



    /**
     * Unlike the other calls, the body is parsed as a bare JSON array straight into
     * ArrayList<FeaturedProductModel>.
     */
    @POST("featch/feature/product")
    fun getFeaturedProducts(
    ): Single<ArrayList<FeaturedProductModel>>

    /**
     * This overload sends only the three text parts, with imageurl carrying the URLs as one
     * RequestBody. The next overload adds a list of file parts.
     */
    @Multipart
    @POST("call_request")
    fun callClinix(
        @Header("token") token: String,
        @Part("number") number: RequestBody,
        @Part("delivery_address_id") address: RequestBody,
        @Part("imageurl") imagesUrls: RequestBody,
    ): Single<BaseModel>

    @Multipart
    @POST("call_request")
    fun callClinix(
        @Header("token") token: String,
        @Part("number") number: RequestBody,
        @Part("delivery_address_id") address: RequestBody,
        @Part("imageurl") imagesUrls: RequestBody,
        @Part images: MutableList<MultipartBody.Part>
    ): Single<BaseModel>



    /**
     * isCustomer is a String, so the caller chooses its text form. Both OneSignal ids are passed
     * through unchanged.
     */
    @FormUrlEncoded
    @POST("register/onesignal/user")
    fun sendOneSignalToken(
        @Header("token") token: String,
        @Field("onesignal_user_id") oneSignalUserId: String,
        @Field("onesignal_mobile_token") oneSignalMobileToken: String,
        @Field("customer") isCustomer: String
    ): Single<BaseModel>

}
