/*
 * Exercises the catalogue jobs (product lists with paging, product details, keyword and category
 * search, and the wish list) by clicking through HomeActivity and checking the results against the
 * test backend. Screens are reached by clicks, and each step waits with awaitTop until the
 * fragment manager's newest fragment has the expected type. Two tests use HeldRequests to control
 * when backend answers arrive, checking that a late or reordered answer still lands on the screen
 * that asked for it. Cart and favourite changes are checked at the backend through ApiEndPoints
 * for a signed-in customer, and in the local Room table for a guest.
 */
package com.zalmeno.clinixcustomer.jobs

import android.os.Looper
import android.view.View
import android.view.View.MeasureSpec
import android.widget.TextView
import androidx.appcompat.widget.SearchView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.cepheuen.elegantnumberbutton.view.ElegantNumberButton
import com.google.android.material.navigation.NavigationView
import com.zalmeno.clinixcustomer.BackendTest
import com.zalmeno.clinixcustomer.HeldRequests
import com.zalmeno.clinixcustomer.R
import com.zalmeno.clinixcustomer.activities.HomeActivity
import com.zalmeno.clinixcustomer.api.ApiEndPoints
import com.zalmeno.clinixcustomer.api.RetrofitInstance
import com.zalmeno.clinixcustomer.awaitUntil
import com.zalmeno.clinixcustomer.database.Database
import com.zalmeno.clinixcustomer.fragment.FavItemsFragment
import com.zalmeno.clinixcustomer.fragment.HomeFragment
import com.zalmeno.clinixcustomer.fragment.ImageFragment
import com.zalmeno.clinixcustomer.fragment.ProductDetailsFragment
import com.zalmeno.clinixcustomer.fragment.ProductsFragment
import com.zalmeno.clinixcustomer.fragment.SearchFragment
import com.zalmeno.clinixcustomer.signInDemo
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/** Jobs 3, 4, 5 and 9: products, product details, search and favourites, from HomeActivity. */
@RunWith(RobolectricTestRunner::class)
class CatalogueJobsTest : BackendTest() {

    /**
     * The Application context is shared with Database and signInDemo, so the test reads the same
     * storage the app writes.
     */
    private val context = ApplicationProvider.getApplicationContext<android.app.Application>()
    /**
     * A client for the same backend, used to seed favourites and to read carts back.
     */
    private val api = RetrofitInstance.getApiService().create(ApiEndPoints::class.java)

    /**
     * Judges the top screen by the newest fragment in the manager, not by container id, so a
     * screen counts once it is added.
     */
    private inline fun <reified T : Fragment> HomeActivity.awaitTop(): T {
        // Polls until the newest fragment has type T; the cast below then cannot fail.
        awaitUntil { supportFragmentManager.fragments.lastOrNull() is T }
        return supportFragmentManager.fragments.last() as T
    }

    /**
     * Fails at once with a NullPointerException if the id is not in this fragment's view, naming
     * the wrong screen early.
     */
    private fun <V : View> Fragment.find(id: Int): V = requireView().findViewById<V>(id)!!

    private fun Fragment.text(id: Int) = find<TextView>(id).text.toString()

    /**
     * Measures and lays the list out at a fixed size so the row at [position] is bound before it
     * is looked up.
     */
    private fun RecyclerView.row(position: Int): View {
        scrollToPosition(position)
        measure(MeasureSpec.makeMeasureSpec(1080, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(1920, MeasureSpec.EXACTLY))
        layout(0, 0, 1080, 1920)
        return findViewHolderForAdapterPosition(position)!!.itemView
    }

    /**
     * Reads a TextView inside a row or other view as a String.
     */
    private fun View.text(id: Int) = findViewById<TextView>(id)!!.text.toString()

    /**
     * Opens the search screen from the toolbar icon and enters [keyword] without submitting, so
     * the results depend on the screen reacting to each text change.
     */
    private fun HomeActivity.search(keyword: String): SearchFragment {
        findViewById<View>(R.id.iv_search)!!.performClick()
        val search = awaitTop<SearchFragment>()
        search.find<SearchView>(R.id.sv_search_product).setQuery(keyword, false)
        return search
    }

    /** Searches for [keyword], which finds one product, and taps it, [first] doing what comes just before the tap. */
    private fun HomeActivity.detailsOfTheOneFound(keyword: String, first: () -> Unit = {}): ProductDetailsFragment {
        // The search must narrow to one result before the row is clicked; otherwise row 0 could be
        // a different product.
        val results = search(keyword).find<RecyclerView>(R.id.rv_products)
        awaitUntil { results.adapter?.itemCount == 1 }
        // Runs between the search result and the click, so anything set up here, such as held
        // requests, covers only the details screen's own requests.
        first()
        results.row(0).findViewById<View>(R.id.cv_product_view)!!.performClick()
        // The type ProductDetailsFragment is inferred from the return type.
        return awaitTop()
    }

    /**
     * Maps item id to quantity; if an id appears twice, associate keeps the last line.
     */
    private fun cartOf(token: String) =
        api.getCartItems(token).blockingGet().cartItems!!.associate { it.itemId to it.quantity }

    @Test
    fun productsJob_categoryOpensItsProducts_productsTabPagesAsYouScroll_productOpensDetails() {
        val activity = home()
        activity.awaitTop<HomeFragment>().find<View>(R.id.cv_products).performClick()
        val products = activity.awaitTop<ProductsFragment>()

        val categories = products.find<RecyclerView>(R.id.rv_categories)
        // Four categories are expected; row 1 opens one with six products, the first being Vitamin
        // C.
        awaitUntil { categories.adapter?.itemCount == 4 }
        categories.row(1).findViewById<View>(R.id.cv_category)!!.performClick()
        val vitamins = activity.awaitTop<SearchFragment>().find<RecyclerView>(R.id.rv_products)
        awaitUntil { vitamins.adapter?.itemCount == 6 }
        assertEquals("Vitamin C 1000mg", vitamins.row(0).text(R.id.tv_product_name))

        // Back returns to the products screen whose reference is kept, so its views can be used
        // again.
        activity.onBackPressed()
        products.find<View>(R.id.cv_products).performClick()
        val list = products.find<RecyclerView>(R.id.rv_products)
        awaitUntil { (list.adapter?.itemCount ?: 0) >= 10 }
        // scrolling to the bottom asks for the next page until the server's last (24 products in
        // pages of 10), then the status row closes the list without a spinner once the answer comes
        awaitUntil {
            // Each poll lays out the last row, which scrolls the list to its end and so prompts
            // the next page; the 24 products plus one status row give 25.
            val end = list.row(list.adapter!!.itemCount - 1)
            list.adapter!!.itemCount == 25 && end.findViewById<View>(R.id.progress_bar)!!.visibility == View.GONE
        }
        // Row 23 is the last product and row 24 the status row, whose spinner must be gone.
        assertEquals("Nebulizer", list.row(23).text(R.id.tv_product_name))
        assertEquals(View.GONE, list.row(24).findViewById<View>(R.id.progress_bar)!!.visibility)

        list.row(0).findViewById<View>(R.id.cv_product_view)!!.performClick()
        val details = activity.awaitTop<ProductDetailsFragment>()
        assertEquals("Paracetamol 500mg", details.text(R.id.tv_product_name))
    }

    @Test
    fun productDetailsJob_imagesQuantityCartAndFavourite_forASignedInUser() {
        val token = signInDemo(context)
        val activity = home()
        val details = activity.detailsOfTheOneFound("Paracetamol")

        val thumbnails = details.find<RecyclerView>(R.id.rv_product_images)
        // Two images means the first image shows only a next arrow and the last only a previous
        // arrow, as the next two checks require.
        awaitUntil { thumbnails.adapter?.itemCount == 2 }
        val previous = details.find<View>(R.id.iv_previous_image)
        val next = details.find<View>(R.id.iv_next_image)
        next.performClick()
        assertEquals(listOf(View.VISIBLE, View.INVISIBLE), listOf(previous.visibility, next.visibility))
        previous.performClick()
        assertEquals(listOf(View.INVISIBLE, View.VISIBLE), listOf(previous.visibility, next.visibility))
        details.find<View>(R.id.iv_product_image).performClick()
        // Tapping the large image opens the viewer at the first of two images.
        assertEquals("1/2", activity.awaitTop<ImageFragment>().text(R.id.tv_image_num))
        activity.onBackPressed()

        // 10% off 120 is 108 a unit; three units
        val quantity = details.find<ElegantNumberButton>(R.id.elegantNumberButton)
        // Two increments take the quantity from 1 to 3.
        quantity.getChildAt(2).performClick()
        quantity.getChildAt(2).performClick()
        // 3 × 108 = 324 after the discount, while the struck-through price is 3 × 120 = 360.
        assertEquals("Rs. 324.00", details.text(R.id.tv_total_price))
        assertEquals("Rs. 360.00", details.text(R.id.tv_discount_price))
        val cartCount = activity.findViewById<TextView>(R.id.tv_cart_count)!!
        // toIntOrNull handles an empty or non-numeric badge as zero.
        val countBefore = cartCount.text.toString().toIntOrNull() ?: 0
        details.find<View>(R.id.cv_add_to_cart).performClick()
        awaitUntil { ShadowToast.getTextOfLatestToast() == "Product added to cart..." }
        assertEquals("3", cartOf(token)["101"])
        // The badge counts cart lines, so it rises by one although three units were added.
        assertEquals("${countBefore + 1}", cartCount.text.toString())

        details.find<View>(R.id.iv_fav).performClick()
        awaitUntil { ShadowToast.getTextOfLatestToast() == "Product added to Favorites..." }
        // Re-reads the favourites from the backend on each call, so it reflects each toggle.
        val favourites = { api.getFavItems(token).blockingGet().products.map { it.productId } }
        assertTrue("101" in favourites())
        // A second click on the same heart removes the product from favourites.
        details.find<View>(R.id.iv_fav).performClick()
        awaitUntil { ShadowToast.getTextOfLatestToast() == "Product removed Favorites..." }
        assertFalse("101" in favourites())
    }

    @Test
    fun productDetailsJob_aCartTapBeforeTheImagesCome_eachAnswerReachesItsOwnPart() {
        val token = signInDemo(context)
        lateinit var requests: HeldRequests
        // HeldRequests is created just before the result is clicked, so the details screen's
        // requests start after it; the cart click then comes before any answer is released.
        val details = home().detailsOfTheOneFound("Paracetamol") { requests = HeldRequests() }
        details.find<View>(R.id.cv_add_to_cart).performClick()
        requests.release()
        awaitUntil { details.find<RecyclerView>(R.id.rv_product_images).adapter?.itemCount == 2 }
        awaitUntil { ShadowToast.getTextOfLatestToast() == "Product added to cart..." }
        // No quantity was changed, so the default of 1 is expected.
        assertEquals("1", cartOf(token)["101"])
    }

    @Test
    fun searchJob_anEarlierKeywordsLateAnswerDoesNotReplaceTheLatest() {
        // Starting with an empty keyword opens the screen before the requests are held.
        val search = home().search("")
        val requests = HeldRequests()
        search.find<SearchView>(R.id.sv_search_product).setQuery("health", false)
        search.find<SearchView>(R.id.sv_search_product).setQuery("Paracetamol", false)
        // Answers are released with lastFirst = true, so the older "health" answer can land after
        // the "Paracetamol" one; the single Paracetamol result must still be shown.
        requests.release(lastFirst = true)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(1, search.find<RecyclerView>(R.id.rv_products).adapter?.itemCount)
    }

    @Test
    fun searchJob_keywordThenCategoryFilter_openDetails_guestCartIsLocal() {
        val activity = home()
        val search = activity.search("health")
        val results = search.find<RecyclerView>(R.id.rv_products)
        // Five results for "health" before the category filter narrows them to three.
        awaitUntil { results.adapter?.itemCount == 5 }

        search.find<View>(R.id.tv_category_name).performClick()
        awaitUntil {
            // Clicks again while no dialog is showing, for the case where an earlier click opened
            // nothing.
            if (ShadowDialog.getLatestDialog()?.isShowing != true) search.find<View>(R.id.tv_category_name).performClick()
            ShadowDialog.getLatestDialog()?.isShowing == true
        }
        val categories = ShadowDialog.getLatestDialog().findViewById<RecyclerView>(R.id.rv_dialog_items)!!
        // Row 1 of the dialog is the Vitamins category, which the label check below confirms.
        categories.row(1).findViewById<View>(R.id.cv_category)!!.performClick()
        awaitUntil { results.adapter?.itemCount == 3 }
        assertEquals("Vitamins", search.text(R.id.tv_category_name))
        assertEquals("Calcium + Vitamin D", results.row(0).text(R.id.tv_product_name))

        results.row(0).findViewById<View>(R.id.cv_product_view)!!.performClick()
        val details = activity.awaitTop<ProductDetailsFragment>()
        details.find<View>(R.id.cv_add_to_cart).performClick()
        // A guest sees "Cart" with a capital C, unlike the "cart" toast a signed-in customer gets,
        // so this checks that the local path was taken.
        assertEquals("Product added to Cart...", ShadowToast.getTextOfLatestToast())
        // The guest's line lives only in the local table, as item 112 with quantity 1.
        assertEquals(listOf("112" to "1"), Database(context).cartEntityDao().getCartItems().map { it.itemId to it.quantity })
        awaitUntil { activity.findViewById<TextView>(R.id.tv_cart_count)!!.text.toString() == "1" }
    }

    @Test
    fun favouritesJob_wishListShowsTheUsersFavourites_openDetailsAndAddToCart() {
        val token = signInDemo(context)
        // Seeds one favourite at the backend before the screen loads, so the wish list has exactly
        // one row.
        api.addToFav(token, "109", "1").blockingGet()
        val activity = home()
        // Triggers the drawer's wish-list item through the menu instead of opening the drawer.
        activity.findViewById<NavigationView>(R.id.nav_view)!!.menu.performIdentifierAction(R.id.nav_wish_list, 0)
        val list = activity.awaitTop<FavItemsFragment>().find<RecyclerView>(R.id.rv_fav_items)
        awaitUntil { list.adapter?.itemCount == 1 }
        assertEquals("Vitamin C 1000mg", list.row(0).text(R.id.tv_product_name))

        list.row(0).findViewById<View>(R.id.cv_product_view)!!.performClick()
        activity.awaitTop<ProductDetailsFragment>().find<View>(R.id.cv_add_to_cart).performClick()
        awaitUntil { ShadowToast.getTextOfLatestToast() == "Product added to cart..." }
        // Adding from the wish list's details screen uses the server cart, with the default
        // quantity of 1.
        assertEquals("1", cartOf(token)["109"])
    }
}
