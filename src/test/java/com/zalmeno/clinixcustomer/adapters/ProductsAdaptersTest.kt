/*
 * Robolectric tests that bind adapter rows directly: createViewHolder with a bare FrameLayout
 * parent, bindViewHolder at a position, then read the row's TextViews. ProductsSimpleAdapter is
 * checked with a discounted and an undiscounted product, including a reused holder.
 * ProductsPagedAdapter is checked for the spinner row it adds while the state is LOADING.
 */
package com.zalmeno.clinixcustomer.adapters

import android.content.Context
import android.graphics.Paint
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import com.zalmeno.clinixcustomer.R
import com.zalmeno.clinixcustomer.api.NetworkState
import com.zalmeno.clinixcustomer.models.itemsModels.ProductsApiModel.ProductModel
import com.zalmeno.clinixcustomer.viewModels.ClickListenerViewModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Product rows: the price and discount they show, and the paged list's loading row. */
@RunWith(RobolectricTestRunner::class)
class ProductsAdaptersTest {

    private val context = ApplicationProvider.getApplicationContext<Context>()

    private fun View.text(id: Int) = findViewById<TextView>(id)!!

    @Test
    fun aDiscountedRowShowsThePercentTheStruckPriceAndTheRoundedPriceAfterIt_anUndiscountedOneThePriceAlone() {
        // The model holds price and discount as strings.
        fun product(price: String, discount: String) = ProductModel().apply { name = "Item"; this.price = price; totalDiscount = discount }
        val adapter = ProductsSimpleAdapter(context, listOf(product("599", "12.5"), product("180", "0")), ClickListenerViewModel())
        val rows = (0..1).map { position ->
            adapter.createViewHolder(FrameLayout(context), 0).also { adapter.bindViewHolder(it, position) }.itemView
        }

        assertEquals("-12.5%", rows[0].text(R.id.tv_discount).text)
        // The full price shows two decimals and is struck through.
        assertEquals("Rs. 599.00", rows[0].text(R.id.tv_real_price).text)
        assertTrue(rows[0].text(R.id.tv_real_price).paintFlags and Paint.STRIKE_THRU_TEXT_FLAG != 0)
        // 599 less 12.5% is 524.125, shown in whole rupees
        assertEquals("Rs. 524.00", rows[0].text(R.id.tv_discount_price).text)

        // Without a discount the price goes in tv_price. The discount card is GONE, while the
        // struck price and the percent are INVISIBLE, so they keep their space.
        assertEquals("Rs. 180.00", rows[1].text(R.id.tv_price).text)
        assertEquals(View.GONE, rows[1].findViewById<View>(R.id.cv_discount_price)!!.visibility)
        assertEquals(View.INVISIBLE, rows[1].text(R.id.tv_real_price).visibility)
        assertEquals(View.INVISIBLE, rows[1].text(R.id.tv_discount).visibility)

        // a discounted row, scrolled off and bound again to the undiscounted product
        val recycled = adapter.createViewHolder(FrameLayout(context), 0).also { adapter.bindViewHolder(it, 0) }
        // Rebinding the same holder must undo what the discounted bind showed and hid.
        adapter.bindViewHolder(recycled, 1)
        assertEquals(View.VISIBLE, recycled.itemView.text(R.id.tv_price).visibility)
        assertEquals(View.INVISIBLE, recycled.itemView.text(R.id.tv_discount).visibility)
    }

    @Test
    fun whileAPageLoadsTheListEndsInASpinnerRow_whichGoesOnceLoaded() {
        val adapter = ProductsPagedAdapter(context, ClickListenerViewModel())
        adapter.setNetworkState(NetworkState.LOADING)
        // No products are loaded, so the LOADING state alone makes one item: the spinner row.
        assertEquals(1, adapter.itemCount)
        // The holder is created with the type of position 0, so it gets the spinner row's layout.
        val row = adapter.createViewHolder(FrameLayout(context), adapter.getItemViewType(0))
        adapter.bindViewHolder(row, 0)
        assertEquals(View.VISIBLE, row.itemView.findViewById<View>(R.id.progress_bar)!!.visibility)

        adapter.setNetworkState(NetworkState.LOADED)
        // LOADED removes the spinner row, leaving 0 items because no page was submitted.
        assertEquals(0, adapter.itemCount)
    }
}
