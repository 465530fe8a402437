/*
 * Runs the customer's main screen: a navigation drawer, a toolbar with cart, search and profile
 * icons, and a fragment container where each screen class has a single entry. Most screen changes
 * go through SharedViewModel: clicks call setFragment, and the observer in initListeners passes
 * the value to addFragment. The back-stack listener then keeps the toolbar title and the address
 * list in step with the top fragment. On create the profile is fetched and its fields are cached
 * in SharedPrefHelper, and onResume reads them back to set the drawer items, cart badge and
 * avatar. A call-request dialog built once in initDialog checks saved addresses, the phone number
 * and the time since the last request before it sends.
 */
package com.zalmeno.clinixcustomer.activities

import android.app.Activity
import android.app.AlertDialog
import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.widget.AdapterView
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.GravityCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders

import com.zalmeno.clinixcustomer.R
import com.zalmeno.clinixcustomer.adapters.SpinnerAdapter
import com.zalmeno.clinixcustomer.database.Database
import com.zalmeno.clinixcustomer.databinding.ActivityHomeBinding
import com.zalmeno.clinixcustomer.databinding.AddNumberViewBinding
import com.zalmeno.clinixcustomer.fragment.AddressFragment
import com.zalmeno.clinixcustomer.fragment.BaseFragment
import com.zalmeno.clinixcustomer.fragment.CartFragment
import com.zalmeno.clinixcustomer.fragment.FavItemsFragment
import com.zalmeno.clinixcustomer.fragment.HomeFragment
import com.zalmeno.clinixcustomer.fragment.ProfileFragment
import com.zalmeno.clinixcustomer.fragment.PurchaseHistoryFragment
import com.zalmeno.clinixcustomer.fragment.ReportsFragment
import com.zalmeno.clinixcustomer.fragment.SearchFragment
import com.zalmeno.clinixcustomer.interfaces.UpdateActivity
import com.zalmeno.clinixcustomer.models.AddressListReponseModel
import com.zalmeno.clinixcustomer.models.AddressListReponseModel.AddressModelClass
import com.zalmeno.clinixcustomer.models.BaseModel
import com.zalmeno.clinixcustomer.models.CartEntity
import com.zalmeno.clinixcustomer.models.authModels.LoginModel
import com.zalmeno.clinixcustomer.utilities.MyDialog
import com.zalmeno.clinixcustomer.utilities.SharedPrefHelper
import com.zalmeno.clinixcustomer.utilities.Utils
import com.zalmeno.clinixcustomer.viewModels.AddressViewModel
import com.zalmeno.clinixcustomer.viewModels.CallClinixViewModel
import com.zalmeno.clinixcustomer.viewModels.ClickListenerViewModel
import com.zalmeno.clinixcustomer.viewModels.LoginViewModel
import com.zalmeno.clinixcustomer.viewModels.ProductOperationsViewModel
import com.zalmeno.clinixcustomer.viewModels.SharedViewModel
import com.facebook.login.LoginManager
import com.google.android.material.navigation.NavigationView
import com.google.gson.Gson
import com.onesignal.OSSubscriptionObserver
import com.onesignal.OSSubscriptionStateChanges
import com.onesignal.OneSignal

import java.text.SimpleDateFormat
import java.util.Locale

/**
 * Acts as its own listener for drawer items, toolbar icon clicks, back-stack changes,
 * UpdateActivity callbacks and OneSignal subscription changes, so each of those paths ends in a
 * method of this class.
 */
class HomeActivity : AppCompatActivity(), NavigationView.OnNavigationItemSelectedListener, View.OnClickListener, FragmentManager.OnBackStackChangedListener, UpdateActivity, OSSubscriptionObserver {

    private lateinit var binding: ActivityHomeBinding
    lateinit var manager: FragmentManager
    private lateinit var homeFragment: HomeFragment
    private lateinit var cartFragment: CartFragment
    private lateinit var profileFragment: ProfileFragment
    private lateinit var searchFragment: SearchFragment
    /**
     * Id of the address picked in the call dialog's spinner. It stays empty until a row other than
     * the placeholder is chosen, and callClinix sends whatever value it holds.
     */
    private var selectedAddressId = ""
    private lateinit var favItemsFragment: FavItemsFragment
    private lateinit var reportsFragment: ReportsFragment
    private lateinit var addressFragment: AddressFragment
    private lateinit var purchaseHistoryFragment: PurchaseHistoryFragment
    private lateinit var loginViewModel: LoginViewModel
    private lateinit var sharedViewModel: SharedViewModel
    private lateinit var addressViewModel: AddressViewModel
    private lateinit var clickListenerViewModel: ClickListenerViewModel
    private lateinit var productOperationsViewModel: ProductOperationsViewModel
    private val TAG = "DEBUG_TAG"

    private lateinit var addNumberViewBinding: AddNumberViewBinding
    lateinit var addNumberDialog: MyDialog
    /**
     * Spinner rows for the call dialog. Once filled, row 0 is a placeholder with an empty address
     * and the user's addresses follow. An empty list means nothing has loaded yet, which is what
     * makes the drawer's call item fetch them.
     */
    private val addressList = ArrayList<AddressModelClass>()
    private lateinit var callClinixViewModel: CallClinixViewModel
    /**
     * Set by the first uploadCartItems call so its observer is attached once, even though onResume
     * runs on every resume and is also called directly from several places.
     */
    private var observingLocalCart = false

    /**
     * Order matters: initObj sets manager and the view models that initListeners uses, and
     * initDialog creates addNumberViewBinding before initListeners wires the dialog's call button.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_home)

        initObj()
        initDialog()
        initListeners()
    }

    private fun initObj() {
        // Uses only the cached prefs and the drawer menu, so it can run before the view models
        // exist.
        updateNavigation()

        binding.tvTitle.isSelected = true
        manager = supportFragmentManager

        // Each view model is scoped to this activity, so it lives across configuration changes,
        // while the observers on its LiveData are added again in each onCreate.
        loginViewModel = ViewModelProviders.of(this).get(LoginViewModel::class.java)
        sharedViewModel = ViewModelProviders.of(this).get(SharedViewModel::class.java)
        addressViewModel = ViewModelProviders.of(this).get(AddressViewModel::class.java)
        clickListenerViewModel = ViewModelProviders.of(this).get(ClickListenerViewModel::class.java)
        productOperationsViewModel =
            ViewModelProviders.of(this).get(ProductOperationsViewModel::class.java)
        callClinixViewModel = ViewModelProviders.of(this).get(CallClinixViewModel::class.java)

        // New instances are made on every onCreate, before the restore check below, so these
        // fields are always set. addFragment and onBackStackChanged compare against these
        // instances.
        homeFragment = HomeFragment()
        profileFragment = ProfileFragment()
        cartFragment = CartFragment()
        favItemsFragment = FavItemsFragment()
        reportsFragment = ReportsFragment()
        purchaseHistoryFragment = PurchaseHistoryFragment()
        searchFragment = SearchFragment()
        addressFragment = AddressFragment()
        // Fragments restored with the activity (after a rotation or process restore) already show
        // its screens; only a fresh start adds the first one.
        if (manager.fragments.isNotEmpty()) return

        if (intent != null) {
            // The "type" extra picks the first screen: "0" opens purchase history, "1" opens the
            // profile, and any other value or a missing extra opens home.
            val type = intent.extras?.getString("type")
            when (type) {
                "0" -> {
                    //Order History
                    addFragment(purchaseHistoryFragment)
                }
                "1" -> {
                    addFragment(profileFragment)

                }
                else -> {
                    addFragment(homeFragment)

                }
            }
        } else
            addFragment(homeFragment)
    }

    private fun initDialog() {

        // Inflated with no parent and not attached, so MyDialog can take the root as its content.
        // The same binding is reused every time the dialog is shown, so the typed number and the
        // chosen address stay between showings.
        addNumberViewBinding = DataBindingUtil.inflate<AddNumberViewBinding>(
            LayoutInflater.from(this),
            R.layout.add_number_view,
            null,
            false
        )
        addNumberDialog = MyDialog(this)
        addNumberDialog.setView(addNumberViewBinding.root)
        addNumberDialog.setCancelable(true)

        addNumberViewBinding.spnrAddress.onItemSelectedListener = object :
            AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>, view: View?, position: Int, id: Long) {
                // position 0 is the "Select-address" placeholder
                if (position != 0) {
                    // The adapter's rows are addressList in order, so getItem returns an
                    // AddressModelClass. For example, position 2 is the second address the server
                    // returned.
                    val item = addNumberViewBinding.spnrAddress.adapter.getItem(position) as AddressModelClass
                    selectedAddressId = item.id

                }
            }

            // Leaves the previous selectedAddressId unchanged.
            override fun onNothingSelected(parent: AdapterView<*>?) {

            }

        }

        // Pre-fills the number cached by an earlier profile fetch. The request in initListeners
        // replies later, so the number it is loading is not shown here.
        addNumberViewBinding.etMobile.setText(
            SharedPrefHelper.readString(this, resources.getString(R.string.cus_m_num))
        )

    }

    /**
     * Fetches the user's addresses and rebuilds the spinner. A 200 reply with at least one address
     * replaces the list and returns. Any other reply, including a 200 with no addresses, shows the
     * server message unless that message is "Token Missing".
     */
    private fun loadAddress() {

        addressViewModel.getAddress(Utils.getUserToken(this))
            .observe(this, Observer { model: AddressListReponseModel ->
                if (model.code == "200") {
                    if (!model.addresses.isNullOrEmpty()) {
                        addressList.clear()
                        // The placeholder has an empty id and address. The spinner listener
                        // ignores position 0, and the call button's address check passes over it
                        // because its address is empty.
                        addressList.add(0, AddressListReponseModel.AddressModelClass("", "Select-address", ""))
                        addressList.addAll(model.addresses)
                        addNumberViewBinding.spnrAddress.adapter = SpinnerAdapter(addressList, this)
                        return@Observer
                    }
                }
                if (model.message != "Token Missing") {
                    Toast.makeText(this, model.message, Toast.LENGTH_SHORT).show()
                }
            })
    }

    private fun initListeners() {

        // A null value means the request failed, and the progress bar is hidden either way. On 200
        // the profile fields are cached under the string-resource keys that the rest of the
        // activity reads.
        loginViewModel.getProfile(Utils.getUserToken(this)).observe(this, Observer {
            binding.progressHorizontal.visibility = View.GONE
            if (it == null) {
                Toast.makeText(this, getString(R.string.internet_error), Toast.LENGTH_LONG).show()
                return@Observer
            }
            val profile = it as LoginModel
            if (profile.code == "200") {

                val  userDetails = profile.data

                //Users Profile image
                if (userDetails.image != null)
                    SharedPrefHelper.writeString(
                        this,
                        resources.getString(R.string.profile_image),
                        userDetails.image
                    )
                // This is the server's cart count. onResume shows it on the badge, and a value of
                // "0" is shown as blank.
                SharedPrefHelper.writeString(
                    this,
                    resources.getString(R.string.cart_items),
                    userDetails.cartItems
                )
                SharedPrefHelper.writeString(
                    this,
                    resources.getString(R.string.cus_id),
                    userDetails.id
                )
                SharedPrefHelper.writeString(
                    this,
                    resources.getString(R.string.cus_name),
                    userDetails.name
                )
                SharedPrefHelper.writeString(
                    this,
                    resources.getString(R.string.cus_address),
                    userDetails.address
                )
                SharedPrefHelper.writeString(
                    this,
                    resources.getString(R.string.cus_email),
                    userDetails.email
                )
                SharedPrefHelper.writeString(
                    this,
                    resources.getString(R.string.cus_m_num),
                    userDetails.mobileNo
                )
                SharedPrefHelper.writeString(this, resources.getString(R.string.cus_city), userDetails.city)

                SharedPrefHelper.writeString(
                    this,
                    resources.getString(R.string.balance),
                    userDetails.balance
                )

                // Called directly so the drawer, badge and avatar refresh from the values just
                // cached; this re-runs the method body outside any lifecycle change.
                onResume()
            } else if (profile.code == "404") {

                Utils.makeToast(this, "Session expired.. Please login again")
                logout()
                onResume()
                startActivity(Intent(this, LoginActivity::class.java))

            }
        })

        // The commit in initObj runs later on the main thread, so the first screen's change still
        // reaches onBackStackChanged even though the listener is added here.
        manager.addOnBackStackChangedListener(this)

        // Every setFragment call ends here, and a null fragment falls back to home.
        sharedViewModel.mutableLiveData.observe(this, { sharedModel ->
            if (sharedModel.fragment == null)
                addFragment(homeFragment)
            else
                addFragment(sharedModel.fragment as BaseFragment)
        })

        binding.ivUserImage.setOnClickListener(this)
        binding.ivNav.setOnClickListener(this)
        binding.navView.setNavigationItemSelectedListener(this)
        binding.ivCart.setOnClickListener(this)
        binding.ivSearch.setOnClickListener(this)
        // Runs three checks in order. A logged-in user with no real address is sent to add one.
        // The number must then pass validateMobileOrLandlineNo. Finally, enough time must have
        // passed since the last successful request.
        addNumberViewBinding.cvCallClinix.setOnClickListener {
            var noAddress = true
            // A list holding only the placeholder counts as having no address, because its address
            // is empty. An empty list also counts, which is the case before the fetch returns.
            if (addressList.isNotEmpty()) {
                for (entry in addressList) {
                    if (entry.address.isNotEmpty()) {
                        noAddress = false
                    }
                }

            }
            // Guests with no token skip the address step and go straight to the number check.
            if (noAddress && Utils.getUserToken(this).isNotEmpty()) {

                Toast.makeText(
                    this,
                    "Kindly add address before proceeding.",
                    Toast.LENGTH_LONG
                ).show()
                addNumberDialog.dismissDialog()
                // Uses a new AddressFragment instead of the field, so isAdded is false and
                // addFragment pushes it as a fresh entry without popping anything.
                addFragment(AddressFragment())
            } else if (!Utils.validateMobileOrLandlineNo(addNumberViewBinding.etMobile.text.toString())) {
                addNumberViewBinding.etMobile.requestFocus()
                addNumberViewBinding.etMobile.error = "Invalid Mobile/Landline number"
            } else {
                // The stored time is written only after a successful request has been confirmed in
                // callClinix; validTimeDifference compares the current time with it.
                val lastTime = SharedPrefHelper.readLong(
                    this, "Constants.LAST_CALL_REQ_TIME"
                )
                if (Utils.validTimeDifference(System.currentTimeMillis(), lastTime)) {
                    callClinix()
                } else {

                    Toast.makeText(
                        this,
                        "Please Wait for 5 Minutes after your previous call request.",
                        Toast.LENGTH_LONG
                    ).show()
                }
            }
        }

    }

    private fun callClinix() {

        // Hiding the button while the request runs stops it from being pressed again until the
        // reply arrives; the observer shows it again for every outcome.
        addNumberViewBinding.cvCallClinix.visibility = View.INVISIBLE
        addNumberViewBinding.progressBar.visibility = View.VISIBLE
        // Sends the trimmed number and the selected address id; the empty string and the empty
        // list are passed as they are.
        callClinixViewModel.callClinix(
            Utils.getUserToken(this),
            (addNumberViewBinding.etMobile.text.toString()).trim(),
            "",
            ArrayList(),
            selectedAddressId
        ).observe(this, {
            addNumberViewBinding.progressBar.visibility = View.INVISIBLE
            addNumberViewBinding.cvCallClinix.visibility = View.VISIBLE
            // A null value means no reply came. The button is already visible again, so the user
            // can retry.
            if (it == null) {
                Utils.makeToast(this,getString(R.string.internet_error))
                return@observe
            }
            if (it.code == "200") {
                Utils.showDoneDialog(
                    this,
                    "You will soon receive a call from Carevale"
                ) {
                    // The dialog closes and the timestamp is saved inside the done dialog's
                    // callback, so the wait check counts from that point.
                    addNumberDialog.dismissDialog()
                    SharedPrefHelper.writeLong(
                        this,
                        "Constants.LAST_CALL_REQ_TIME",
                        System.currentTimeMillis()
                    )
                }
            } else {
                Utils.makeToast(this, it.message)

                Utils.logDebug(it.message)
            }
        })
    }

    /**
     * Drives the drawer from the cached customer id, not the token. With no id, login is shown and
     * history, reports and privacy policy are hidden; with an id it is the reverse. Other items
     * keep the visibility set in the layout.
     */
    private fun updateNavigation() {
        val menu = binding.navView.menu
        if (SharedPrefHelper.readString(this, resources.getString(R.string.cus_id)).isEmpty()) {
            menu.findItem(R.id.nav_login).isVisible = true
            menu.findItem(R.id.nav_history).isVisible = false
            menu.findItem(R.id.nav_reports).isVisible = false
            menu.findItem(R.id.nav_privacy_policy).isVisible = false

        } else {
            menu.findItem(R.id.nav_login).isVisible = false
            menu.findItem(R.id.nav_history).isVisible = true
            menu.findItem(R.id.nav_reports).isVisible = true
            menu.findItem(R.id.nav_privacy_policy).isVisible = true

        }
    }

    override fun onClick(v: View?) {
        // onClick is registered here only on real views, so v is non-null whenever it is called
        // from these registrations.
        when (v!!.id) {
            R.id.iv_user_image -> {
                if (Utils.getUserToken(this).isEmpty()) {
                    // Guests get a login prompt instead of the profile, and its button opens
                    // LoginActivity; the return skips the navigation.
                    Utils.loginDialog(this, DialogInterface.OnClickListener { dialog, which ->
                        startActivity(
                            Intent(
                                this,
                                LoginActivity::class.java
                            )
                        )
                    })
                    return
                }
                // Going through sharedViewModel means the observer in initListeners performs the
                // add, the same path the fragments' requests take.
                sharedViewModel.setFragment(profileFragment)
            }
            R.id.iv_search -> {
                sharedViewModel.setFragment(searchFragment)
            }
            R.id.iv_cart -> {
                sharedViewModel.setFragment(cartFragment)
            }
            R.id.iv_nav -> {
                // Toggles the drawer: it opens when closed and closes when open.
                if (!binding.layoutDrawer.isDrawerOpen(GravityCompat.START))
                    binding.layoutDrawer.openDrawer(GravityCompat.START)
                else binding.layoutDrawer.closeDrawer(GravityCompat.START)
            }

        }
    }

    /**
     * Returns false in every branch, so the tapped item is not shown as checked in the drawer.
     */
    override fun onNavigationItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {

            // After logout the activity restarts with the same intent, so onCreate runs again in
            // the logged-out state and the old instance finishes.
            R.id.nav_logout -> {
                logout()
                Toast.makeText(this, "Logout successfully", Toast.LENGTH_LONG).show()
                startActivity(Intent(intent))
                finish()
            }
            R.id.nav_call_clinix -> {
                // Addresses load once per activity, for logged-in users only, and later opens
                // reuse the list. The dialog shows at once, so the spinner can fill in after it
                // appears.
                if (addressList.isEmpty() && Utils.getUserToken(this).isNotEmpty())
                    loadAddress()
                addNumberDialog.showDialog()

            }
            R.id.nav_privacy_policy -> {
                // Opens the policy_address resource in whichever app handles ACTION_VIEW for that
                // URI.
                val intent = Intent(Intent.ACTION_VIEW)
                intent.data =
                    Uri.parse(resources.getString(R.string.policy_address))
                startActivity(intent)
            }

            R.id.nav_address -> {
                if (Utils.getUserToken(this).isEmpty()) {
                    Utils.loginDialog(this, DialogInterface.OnClickListener { dialog, which ->
                        startActivity(
                            Intent(
                                this,
                                LoginActivity::class.java
                            )
                        )
                    })
                    // This early return, like those for wish list, reports and history, skips the
                    // closeDrawer at the end, so the drawer stays open behind the login prompt.
                    return false
                }

                sharedViewModel.setFragment(addressFragment)
            }
            R.id.nav_wish_list -> {
                if (Utils.getUserToken(this).isEmpty()) {
                    Utils.loginDialog(this, DialogInterface.OnClickListener { dialog, which ->
                        startActivity(
                            Intent(
                                this,
                                LoginActivity::class.java
                            )
                        )
                    })
                    return false
                }

                sharedViewModel.setFragment(favItemsFragment)
            }
            R.id.nav_reports -> {
                if (Utils.getUserToken(this).isEmpty()) {
                    Utils.loginDialog(this, DialogInterface.OnClickListener { dialog, which ->
                        startActivity(
                            Intent(
                                this,
                                LoginActivity::class.java
                            )
                        )
                    })
                    return false
                }

                sharedViewModel.setFragment(reportsFragment)
            }
            R.id.nav_history -> {
                if (Utils.getUserToken(this).isEmpty()) {
                    Utils.loginDialog(this, DialogInterface.OnClickListener { dialog, which ->
                        startActivity(
                            Intent(
                                this,
                                LoginActivity::class.java
                            )
                        )
                    })
                    return false
                }

                sharedViewModel.setFragment(purchaseHistoryFragment)
            }
            // Home is added directly instead of going through sharedViewModel.
            R.id.nav_home -> addFragment(homeFragment)
            R.id.nav_login -> {
                startActivity(
                    Intent(
                        this,
                        LoginActivity::class.java
                    )
                )
            }
        }
        // Every branch that does not return early closes the drawer here after acting.
        binding.layoutDrawer.closeDrawer(GravityCompat.START)
        return false
    }

    /**
     * Shows the fragment as the single entry for its class. The tag and back-stack name are both
     * the class's simple name. If the instance is already added, popping inclusively
     * removes that entry and every entry above it. The add then puts the fragment back on top, so
     * reopening a screen never stacks two copies of it.
     */
    private fun addFragment(fragment: BaseFragment) {
        val transaction = manager.beginTransaction()
        if (fragment.isAdded)
            // This pop runs before the transaction created above is committed, and while that
            // transaction is still empty. For example, with the stack Home, Cart, Profile,
            // choosing Cart pops Cart and Profile, then the add leaves Home, Cart.
            manager.popBackStackImmediate(fragment::class.java.simpleName, FragmentManager.POP_BACK_STACK_INCLUSIVE)
        transaction.add(R.id.fragment_container, fragment, fragment::class.java.simpleName)
            .addToBackStack(fragment::class.java.simpleName).commit()
    }

    private fun setToolbarTitle(title: String) {
        binding.tvTitle.text = title
    }

    /**
     * Clears every stored pref, including the token, customer id and cart count, so
     * updateNavigation and onResume then show the logged-out state. It also drops the push
     * subscription and the Facebook session.
     */
    private fun logout() {
        Utils.makeToast(this, "Logout successful")
        SharedPrefHelper.clearAll(this)
        OneSignal.setSubscription(false)
        LoginManager.getInstance().logOut()

    }

    /**
     * Runs after every push and pop. The last entry of manager.fragments is taken as the top
     * screen. When that is home and the user is logged in, addresses reload so the call dialog's
     * list stays current. A BaseFragment on top sets the toolbar title; any other fragment leaves
     * the title unchanged.
     */
    override fun onBackStackChanged() {
        if (manager.fragments.isNotEmpty()) {
            if (manager.fragments.last() == homeFragment
                && Utils.getUserToken(this).isNotEmpty()
            )
                loadAddress()
            val fragment = manager.fragments[manager.fragments.size - 1]
            if (fragment is BaseFragment) setToolbarTitle(
                fragment.title
            )
        }
    }

    /**
     * Refreshes, in order: drawer items, the local-cart upload, the cart badge, push subscription
     * and the avatar.
     */
    override fun onResume() {
        super.onResume()
        updateNavigation()

        uploadCartItems()

        // With a token and a cached server cart count, the badge shows that count and push
        // subscription is turned on. In every other case the badge follows the local cart table.
        if (SharedPrefHelper.readString(this, resources.getString(R.string.cus_token)).isNotEmpty()) {
            if (SharedPrefHelper.readString(
                    this,
                    resources.getString(R.string.cart_items)
                ).isNotEmpty()
            ) {


                // Runs on each resume that reaches this branch, so setSubscription(true) and
                // addSubscriptionObserver are called again each time.
                initOneSignalObserver()


                val items =
                    SharedPrefHelper.readString(
                        this,
                        resources.getString(R.string.cart_items)
                    )
                // For example, "3" shows as 3, while "0" leaves the badge blank.
                if (items == "0")
                    binding.tvCartCount.text = ""
                else {

                    binding.tvCartCount.text = items
                }

            } else
                loadLocalCartItems()
        } else
            loadLocalCartItems()

        // Only logged-in users get an avatar. A cached image URL is loaded when one exists, and
        // otherwise the default account icon is shown.
        if (Utils.getUserToken(this).isNotEmpty()) {
            if (SharedPrefHelper.readString(
                    this,
                    resources.getString(R.string.profile_image)
                ).isNotEmpty()
            ) {
                val image =
                    SharedPrefHelper.readString(
                        this,
                        resources.getString(R.string.profile_image)
                    )
                Utils.loadImageFromUrl2(this, image, binding.ivUserImage)

            } else
                Utils.loadImage(this, R.drawable.ic_account, binding.ivUserImage)
        }
    }

    private fun uploadCartItems() {
        // Pushes the locally stored cart to the server whenever the local table has rows. Each row
        // is sent as itemId plus quantity in a JSON array. A 200 reply clears the local table, and
        // the observer then sees an empty list and sends nothing more. One observer, added on the
        // first resume, sees every change for the activity's life; another would send each again.
        if (observingLocalCart) return
        observingLocalCart = true
        Database(this).cartEntityDao().getCartItemsLiveData().observe(this, Observer { model ->
            if (!model.isNullOrEmpty()) {
                // Each row's itemId and quantity go into a new CartEntity as itemId and
                // itemQuantity. For example, two rows with quantities 1 and 3 become a two-element
                // array.
                val list = ArrayList<CartEntity>()
                for (entry in model) {
                    val cartEntity =
                        CartEntity()
                    cartEntity.itemId = entry.itemId
                    cartEntity.itemQuantity = entry.quantity
                    list.add(cartEntity)
                }
                productOperationsViewModel.addToCart(Utils.getUserToken(this), Gson().toJson(list), "1")
                    .observe(this, Observer { baseModel ->
                        if (baseModel == null)
                            return@Observer
                        if ((baseModel as BaseModel).code == "200")
                            Database(this).cartEntityDao().clearCartItems()
                    })
            }
        })
    }

    /**
     * Used when there is no token or no cached server count. The badge shows the number of rows,
     * not the sum of quantities: two rows with quantities 1 and 4 show "2". That number is also
     * cached under cart_items.
     */
    private fun loadLocalCartItems() {
        Database(this).cartEntityDao().getCartItemsLiveData().observe(this,
            Observer { model ->
                if (model != null && model.isNotEmpty()) {
                    SharedPrefHelper.writeString(
                        this, resources.getString(R.string.cart_items), model.size.toString()
                    )
                    binding.tvCartCount.text = model.size.toString()
                } else {
                    binding.tvCartCount.text = ""
                }
            })
    }

    /**
     * An open drawer is closed first. Otherwise, with more than one fragment, the top entry is
     * popped. A lone BaseFragment finishes the activity instead, because home was itself added
     * with addToBackStack and popping it would leave an empty container. For example, Home plus
     * Cart goes back to Home, and Home alone closes the screen.
     */
    override fun onBackPressed() {
        if (binding.layoutDrawer.isDrawerOpen(GravityCompat.START)) binding.layoutDrawer.closeDrawer(
            GravityCompat.START
        ) else {
            if (manager.fragments.size == 2 && manager.fragments[1] !is BaseFragment) {
                finish()
            }
            if (manager.fragments.size > 1) {
                supportFragmentManager.popBackStackImmediate()
            } else if (manager.fragments.size == 1 && manager.fragments[0] is BaseFragment) {
                finish()
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only an OK result with this request code is passed to every attached fragment; any other
        // result goes only to super.
        if (requestCode == 42141 && resultCode == Activity.RESULT_OK)
            for (fragment in manager.fragments)
                fragment.onActivityResult(requestCode, resultCode, data)
    }

    override fun onRequestPermissionsResult(
        requestCode: Int, permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Permission results with this request code are passed to every attached fragment; others
        // go only to super.
        if (requestCode == 1002) {
            for (fragment in supportFragmentManager.fragments)
                fragment.onRequestPermissionsResult(requestCode, permissions, grantResults)
        }
    }

    /**
     * Compares the stored date with today's date using the same day-level pattern, so times within
     * one day compare as equal and the prompt can appear at most once per later calendar day. Only
     * logged-in users are checked, and a missing stored date is simply written for the first time.
     */
    private fun checkUserDetails() {

        val gmailId = SharedPrefHelper.readString(this, resources.getString(R.string.cus_email))
        val phoneNumber =
            SharedPrefHelper.readString(this, resources.getString(R.string.cus_m_num))
        val dialogBuilder = AlertDialog.Builder(this)
        val token = Utils.getUserToken(this)
        if (token != "") {
            if (SharedPrefHelper.readString(this, resources.getString(R.string.time)) != "") {
                val oldTime = SharedPrefHelper.readString(this, resources.getString(R.string.time))
                val simpleDateFormat =
                    SimpleDateFormat("MMM dd, yyyy", Locale.US)
                val oldDate = simpleDateFormat.parse(oldTime)
                val currentDate = simpleDateFormat.parse(Utils.getLocalTime())
                if (oldDate!!.before(currentDate!!)) {
                    dialogBuilder.setPositiveButton("Update") { dialog, which ->
                        val bundle = Bundle()
                        bundle.putBoolean("edit", true)
                        profileFragment.arguments = bundle
                        addFragment(profileFragment)
                    }
                    dialogBuilder.setNegativeButton("Later") { dialog, which -> dialog.dismiss() }
                    // A missing email is reported first, and the phone number only when an email
                    // exists. When both are present no dialog opens, but the date is still
                    // updated.
                    if (gmailId == "") {
                        dialogBuilder.setMessage(resources.getString(R.string.email_error))
                        dialogBuilder.create().show()
                    } else if (phoneNumber == "") {
                        dialogBuilder.setMessage(resources.getString(R.string.number_error))
                        dialogBuilder.create().show()
                    }
                    updateTime()
                }
            } else updateTime()
        }
    }

    /**
     * Stores Utils.getLocalTime() under the key "time"; checkUserDetails parses such values with
     * the "MMM dd, yyyy" pattern.
     */
    private fun updateTime() {
        SharedPrefHelper.writeString(this, "time", Utils.getLocalTime())
    }


    /**
     * Fragments call this with "1" to refresh the drawer, badge and avatar, or with "2" to log out
     * and restart the activity; any other value is ignored.
     */
    override fun updateActivity(check: String) {
        when (check) {
            "1" -> {
                onResume()
            }
            "2" -> {
                logout()
                startActivity(Intent(intent))
                finish()

            }
        }
    }

    /**
     * Turns the push subscription on, then registers this activity so OneSignal reports later
     * subscription changes to onOSSubscriptionChanged.
     */
    private fun initOneSignalObserver() {
        OneSignal.setSubscription(true)

        OneSignal.addSubscriptionObserver(this);
    }

    /**
     * Sends the OneSignal user id and push token to the server, only while a user token is stored.
     */
    override fun onOSSubscriptionChanged(stateChanges: OSSubscriptionStateChanges?) {

        Log.d(TAG, "onOSSubscriptionChanged: User Id -->> ${stateChanges!!.to.userId}")

        if (Utils.getUserToken(this).isNotEmpty())
            loginViewModel.sendOneSignalToken(
                Utils.getUserToken(this),
                stateChanges.to.userId,
                stateChanges.to.pushToken
            )
    }

    /**
     * Only logs the restart; onResume, which follows it, does the refreshing.
     */
    override fun onRestart() {
        super.onRestart()
        Utils.logDebug("Activity Restarted")
    }
}
