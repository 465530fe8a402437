/*
 * Shows one product passed in the fragment arguments: its price with any percentage discount, an
 * image slider with previous and next arrows, and buttons for the cart and favorites.
 * onViewCreated runs initObj, which reads the product, fills the price fields and requests the
 * images, and then initListeners, which wires every control. The selected image index is shared by
 * the arrow buttons, the slider click LiveData and updateSlider, and all of them index into
 * productImages. Adding to the cart writes to the local database when there is no user token, or
 * else posts to the server, then bumps the stored cart count and notifies the host activity.
 */
package com.zalmeno.clinixcustomer.fragment

import android.content.Context
import android.graphics.Paint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import com.zalmeno.clinixcustomer.R
import com.zalmeno.clinixcustomer.activities.HomeActivity
import com.zalmeno.clinixcustomer.adapters.ImageSliderAdapter
import com.zalmeno.clinixcustomer.database.Database
import com.zalmeno.clinixcustomer.databinding.FragmentProductDetailsBinding
import com.zalmeno.clinixcustomer.interfaces.UpdateActivity
import com.zalmeno.clinixcustomer.models.BaseModel
import com.zalmeno.clinixcustomer.models.CartEntity
import com.zalmeno.clinixcustomer.models.itemsModels.CartApiModel
import com.zalmeno.clinixcustomer.models.itemsModels.ProductImagesModel
import com.zalmeno.clinixcustomer.models.itemsModels.ProductsApiModel
import com.zalmeno.clinixcustomer.utilities.Constants
import com.zalmeno.clinixcustomer.utilities.SharedPrefHelper
import com.zalmeno.clinixcustomer.utilities.Utils
import com.zalmeno.clinixcustomer.viewModels.ClickListenerViewModel
import com.zalmeno.clinixcustomer.viewModels.ProductOperationsViewModel
import com.zalmeno.clinixcustomer.viewModels.SharedViewModel
import com.google.gson.Gson
import kotlin.math.roundToInt

class ProductDetailsFragment : BaseFragment() {
    lateinit var binding: FragmentProductDetailsBinding
    lateinit var product: ProductsApiModel.ProductModel
    private lateinit var productOperationsViewModel: ProductOperationsViewModel
    private lateinit var clickListenerViewModel: ClickListenerViewModel
    lateinit var imageSliderAdapter: ImageSliderAdapter
    private var productImages = ArrayList<String>()
    /**
     * Index into productImages for the main image. The arrow guards keep it between 0 and size -
     * 1, and a slider click sets it directly.
     */
    private var selectedImage = 0
    /**
     * Unit price after the discount, rounded to a whole number. It stays 0 when there is no
     * discount, and the quantity listener multiplies it.
     */
    private var discountedPrice = 0
    private lateinit var updateActivity: UpdateActivity
    private lateinit var sharedViewModel: SharedViewModel
    init {
        setTitle("Product Details")
    }
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The binding is created here, and every later method uses it, so it must exist before
        // onViewCreated runs initObj.
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_product_details,
            container,
            false
        )

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initObj()
        initListeners()
    }

    private fun initObj() {
        productOperationsViewModel =
            ViewModelProviders.of(this).get(ProductOperationsViewModel::class.java)
        clickListenerViewModel = ViewModelProviders.of(this).get(
            ClickListenerViewModel::class.java
        )
        // Scoped to the activity rather than the fragment, so other fragments of the same activity
        // get the same instance.
        sharedViewModel =
            ViewModelProviders.of(requireActivity()).get(SharedViewModel::class.java)
        // The arguments must hold a parcelable under "data", or this throws a
        // NullPointerException.
        product = arguments!!.getParcelable("data")!!
        binding.productDetail = product

        if (product.packSize.isNotEmpty()) {
            binding.tvPacking.text = "Pack Size: ${product.packSize}"
        }

        if (product.totalDiscount.isNotEmpty() && product.totalDiscount.toDouble() != 0.0) {
            binding.tvDiscount.text = "-${product.totalDiscount}%"
            // Price minus its percentage, rounded. For example, price 199 and discount 15 give 199
            // - 29.85 = 169.15, which rounds to 169.
            discountedPrice = (product.price.toDouble() - ((product.totalDiscount.toDouble() * product.price.toDouble()) / 100)).roundToInt()
            binding.tvTotalPrice.text = "Rs. ${Utils.priceFormatter(discountedPrice.toDouble())}"
            // Adds the strike-through flag, so the undiscounted price is shown crossed out.
            binding.tvDiscountPrice.paintFlags = binding.tvDiscountPrice.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
            binding.tvDiscountPrice.text = "Rs. ${Utils.priceFormatter(product.price.toDouble())}"
        } else {
            binding.tvTotalPrice.text = "Rs. ${Utils.priceFormatter(product.price.toDouble())}"
            // In this branch tvDiscountPrice keeps empty text, and the quantity listener relies on
            // that to tell that there is no discount.
            binding.tvDiscount.visibility = View.GONE
            binding.tvDiscountPrice.visibility = View.GONE
        }
        getImages(product.productId)
    }

    private fun getImages(productId: String) {
        productOperationsViewModel.getProductImages(productId).observe(this, Observer {
            if (it == null)
                return@Observer

            val model = it as ProductImagesModel
            // Only code "200" changes the view; any other code leaves the layout's default image.
            if (model.code == "200") {
                if (model.images.isNotEmpty()) {
                    // Clearing first stops repeated emissions from appending duplicate URLs.
                    if (productImages.isNotEmpty())
                        productImages.clear()

                    productImages.addAll(model.images)
                    // The adapter gets the same list object, so productImages and the slider share
                    // one list.
                    imageSliderAdapter =
                        ImageSliderAdapter(context!!, productImages, clickListenerViewModel, "1")
                    // The next arrow appears only when there is a second image to move to.
                    if (productImages.size > 1)
                        binding.ivNextImage.visibility = View.VISIBLE
                    Utils.loadImageFromUrl(context!!, productImages[0], binding.ivProductImage)
                    binding.rvProductImages.adapter = imageSliderAdapter
                } else {
                    // With no images returned, only the main image URL is shown, and productImages
                    // stays empty.
                    Utils.loadImageFromUrl(context!!, product.imageUrl, binding.ivProductImage)
                }
            }
        })
    }

    private fun initListeners() {
        binding.cvAddToCart.setOnClickListener {
            // The quantity is read at click time, as a string.
            val quantity = binding.elegantNumberButton.number.toString()
            // Without a user token the item goes into the local cart only
            if (Utils.getUserToken(context!!).isEmpty()) {
                // Stored on the product so that addToLocalCart copies it into the cart row.
                product.quantity = quantity
                addToLocalCart(product)
                Utils.makeToast(context!!, "Product added to Cart...")
                return@setOnClickListener
            }
            // For the server, the single item is wrapped in a list and sent as a JSON array.
            val cartEntity = CartEntity()
            cartEntity.itemId = product.productId
            cartEntity.itemQuantity = quantity
            val cartEntityList = ArrayList<CartEntity>()
            cartEntityList.add(cartEntity)
            productOperationsViewModel.addToCart(
                Utils.getUserToken(requireContext()),
                Gson().toJson(cartEntityList),
                "1"
            ).observe(this, Observer {
                // A null result is reported as the internet error string.
                if (it == null) {
                    Utils.makeToast(requireContext(), requireContext().resources.getString(R.string.internet_error))
                    return@Observer
                }

                if (it is BaseModel) {
                    if (it.code == "200") {
                        Utils.makeToast(requireContext(), "Product added to cart...")
                        // The count is stored as a string. Empty means nothing was stored yet, so
                        // it becomes "1"; otherwise it is parsed and incremented, so "3" becomes
                        // "4". It goes up by one per add, whatever the quantity.
                        val cartCount = SharedPrefHelper.readString(context!!, context!!.resources.getString(R.string.cart_items))
                        if (cartCount.isNotEmpty()) {
                            SharedPrefHelper.writeString(context!!, context!!.resources.getString(R.string.cart_items), "${(Integer.parseInt(cartCount) + 1)}")
                        } else {
                            SharedPrefHelper.writeString(context!!, context!!.resources.getString(R.string.cart_items), "1")
                        }
                        // Lets the host activity refresh, using the reference set in onAttach.
                        updateActivity.updateActivity("1")

                    } else {
                        Utils.makeToast(requireContext(), it.message)
                    }
                }
            })
        }

        binding.ivFav.setOnClickListener {
            // Sends "1" to mark the product as a favorite or "0" to unmark it. The observer reads
            // isFavorite again, and it still holds the old value because it changes only on
            // success.
            productOperationsViewModel.addToFav(
                Utils.getUserToken(requireContext()), product.productId,
                if (product.isFavorite == 0)
                    "1"
                else "0"
            )
                .observe(this, Observer {
                    if (it == null) {
                        Utils.makeToast(
                            requireContext(),
                            requireContext().resources.getString(R.string.internet_error)
                        )
                        return@Observer
                    }

                    if (it is BaseModel) {
                        if (it.code == "200") {
                            if (product.isFavorite == 0) {
                                Utils.makeToast(requireContext(), "Product added to Favorites...")
                                binding.ivFav.setImageDrawable(
                                    requireContext().resources.getDrawable(
                                        R.drawable.ic_fav,
                                        null
                                    )
                                )
                                // The local flag flips only after code "200", so the next click
                                // sends the opposite value.
                                product.isFavorite = 1
                            } else {
                                Utils.makeToast(requireContext(), "Product removed Favorites...")
                                binding.ivFav.setImageDrawable(
                                    requireContext().resources.getDrawable(
                                        R.drawable.ic_not_fav,
                                        null
                                    )
                                )
                                product.isFavorite = 0
                            }
                        } else {
                            Utils.makeToast(requireContext(), it.message)
                        }
                    }
                })
        }

        binding.ivPreviousImage.setOnClickListener {
            // At the first image there is nothing before it, so the click does nothing.
            if (selectedImage == 0)
                return@setOnClickListener

            // Leaving the last image makes the next arrow usable again.
            if (selectedImage == productImages.size - 1)
                binding.ivNextImage.visibility = View.VISIBLE

            selectedImage--
            updateSlider()
            Utils.loadImageFromUrl(context!!, productImages[selectedImage], binding.ivProductImage)
            imageSliderAdapter.updateSelectedImage(selectedImage)
        }

        binding.ivNextImage.setOnClickListener {
            // At the last image there is nothing after it, so the click does nothing.
            if (selectedImage == productImages.size - 1)
                return@setOnClickListener

            if (selectedImage == 0)
                binding.ivPreviousImage.visibility = View.VISIBLE

            selectedImage++
            updateSlider()
            Utils.loadImageFromUrl(context!!, productImages[selectedImage], binding.ivProductImage)
            imageSliderAdapter.updateSelectedImage(selectedImage)
        }

        // Slider item clicks arrive here. When an entry under Constants.POSITION is present, it is
        // cast to Int and becomes the selected index.
        clickListenerViewModel.mutableLiveClickListener.observe(this, Observer {
            if (it.get(Constants.POSITION) != null) {
                selectedImage = it.get(Constants.POSITION) as Int
                updateSlider()
                Utils.loadImageFromUrl(context!!, productImages[selectedImage], binding.ivProductImage)
            }
        })

        binding.ivProductImage.setOnClickListener {
            val bundle = Bundle()
            bundle.putString("title", "Product Images")
            // With no slider images, the main image URL is appended, so the viewer gets at least
            // one entry. This also adds it to productImages itself.
            if (productImages.isEmpty())
                productImages.add(product.imageUrl)
            // The list is passed as JSON under "data", and the new fragment is handed to the
            // activity-scoped sharedViewModel to show.
            bundle.putString("data", Gson().toJson(productImages))
            bundle.putString("type", "1")
            val imageFragment = ImageFragment()
            imageFragment.arguments = bundle
            sharedViewModel.setFragment(imageFragment)
        }

        // Recomputes the totals whenever the quantity changes. For example, discountedPrice 225
        // and quantity 3 give 675, with the struck-through 250 × 3 = 750.
        binding.elegantNumberButton.setOnValueChangeListener { view, oldValue, newValue ->
            if (binding.tvDiscountPrice.text.isNotEmpty()) {
                binding.tvTotalPrice.text = "Rs. ${Utils.priceFormatter(discountedPrice * newValue.toDouble())}"
                binding.tvDiscountPrice.text = "Rs. ${Utils.priceFormatter(product.price.toDouble() * newValue.toDouble())}"
            } else
                binding.tvTotalPrice.text = "Rs. ${Utils.priceFormatter(newValue * product.price.toDouble())}"
        }
    }

    /**
     * Scrolls the thumbnail list to the selected image and sets the arrow visibility. Index 0
     * matches the first branch even when it is also the last index.
     */
    private fun updateSlider() {
        binding.rvProductImages.scrollToPosition(selectedImage)
        if (selectedImage == 0) {
            binding.ivPreviousImage.visibility = View.INVISIBLE
            binding.ivNextImage.visibility = View.VISIBLE
        } else if (selectedImage == productImages.size - 1) {
            binding.ivNextImage.visibility = View.INVISIBLE
            binding.ivPreviousImage.visibility = View.VISIBLE
        } else {
            binding.ivNextImage.visibility = View.VISIBLE
            binding.ivPreviousImage.visibility = View.VISIBLE
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The host must be HomeActivity, or the cast throws ClassCastException. The reference is
        // kept as UpdateActivity for the cart callback.
        updateActivity = context as HomeActivity
    }

    /**
     * Copies the product's id, image, name, price and quantity into a cart row and inserts it
     * through the local database DAO.
     */
    private fun addToLocalCart(product: ProductsApiModel.ProductModel) {
        val cartItem = CartApiModel.CartItemsModel()
        cartItem.itemId = product.productId
        cartItem.image = product.imageUrl
        cartItem.name = product.name
        cartItem.price = product.price
        cartItem.quantity = product.quantity

        Database(context!!).cartEntityDao().addItemToCart(cartItem)
    }
}
