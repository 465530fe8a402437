/*
 * Shows an order summary taken from the fragment arguments, lets the user pick one of three
 * payment options, and submits the order. onViewCreated first runs initObj, which fills the string
 * fields and views from the arguments, and then initListeners, which wires the option rows and the
 * checkout button. Checkout sends the stored fields through ProductOperationsViewModel and
 * observes the result. It shows a success dialog when the code is "200" and a toast otherwise,
 * with showLoading and hideLoading swapping the button and progress bar around the request.
 */
package com.zalmeno.clinixcustomer.fragment

import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProviders
import com.zalmeno.clinixcustomer.R
import com.zalmeno.clinixcustomer.activities.LoginActivity
import com.zalmeno.clinixcustomer.databinding.FragmentPaymentMethodBinding
import com.zalmeno.clinixcustomer.databinding.SuccessDialogViewBinding
import com.zalmeno.clinixcustomer.models.BaseModel
import com.zalmeno.clinixcustomer.utilities.MyDialog
import com.zalmeno.clinixcustomer.utilities.Utils
import com.zalmeno.clinixcustomer.viewModels.ProductOperationsViewModel
import com.zalmeno.clinixcustomer.viewModels.SharedViewModel

class PaymentMethodFragment : BaseFragment() {
    init {
        setTitle("Select Payment Method")
    }
    /**
     * Scoped to this fragment, while sharedViewModel is scoped to the host activity so that
     * setFragment reaches code outside this fragment.
     */
    private lateinit var productsOperationsViewModel: ProductOperationsViewModel
    private lateinit var sharedViewModel: SharedViewModel
    private lateinit var binding: FragmentPaymentMethodBinding

    /**
     * Set from the arguments in initObj and passed unchanged to checkout when the button is
     * tapped.
     */
    var email = ""
    var name = ""
    var address = ""
    var mobileNo = ""
    var totalPrice = ""
    var totalDiscount = ""
    var items = ""

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(
            inflater, R.layout.fragment_payment_method, container, false
        )
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // initObj assigns the view models and fields that the checkout listener reads later, so it
        // runs first.
        initObj()
        initListeners()
    }

    private fun initObj() {
        productsOperationsViewModel =
            ViewModelProviders.of(this).get(ProductOperationsViewModel::class.java)
        sharedViewModel = ViewModelProviders.of(requireActivity()).get(SharedViewModel::class.java)

        // reading fragment arguments.
        arguments!!.let {

            email = it.getString("email", "")
            name = it.getString("name", "")
            address = it.getString("address", "")
            mobileNo = it.getString("contact", "")
            totalPrice = it.getString("grand_total", "")
            totalDiscount = it.getString("total_discount", "0")
            items = it.getString("data", "")

            binding.tvName.text = "    " + name
            binding.tvEmail.text = "    " + email
            binding.tvAddress.text = "    " + address
            binding.tvMobileNo.text = "    " + mobileNo
            // The template turns a missing total_items into the text "null".
            binding.tvTotalItems.text = "${it.getString("total_items")}"
            binding.tvTotalPrice.text =
                "Rs. " + Utils.priceFormatter(totalPrice.toDouble())
            // The saved text is set only for a positive discount; with "0" the view keeps its
            // layout text.
            if (totalDiscount.toDouble() > 0.0)
                binding.tvTotalSaved.text = "You saved Rs. $totalDiscount"
        }


    }

    private fun initListeners() {
        // Each row checks its own radio button and clears the other two, so exactly one option
        // shows as selected after any row tap.
        binding.clCashOnDelivery.setOnClickListener {
            with(binding) {
                rbCashOnDelivery.isChecked = true
                rbCreditCard.isChecked = false
                rbMasterVisa.isChecked = false
            }
        }

        binding.clMasterVisa.setOnClickListener {
            with(binding) {
                rbCashOnDelivery.isChecked = false
                rbCreditCard.isChecked = false
                rbMasterVisa.isChecked = true
            }
        }

        binding.clCreditCard.setOnClickListener {
            with(binding) {
                rbCashOnDelivery.isChecked = false
                rbCreditCard.isChecked = true
                rbMasterVisa.isChecked = false
            }
        }

        binding.cvCheckout.setOnClickListener {
            // An empty token opens the login dialog, whose button starts LoginActivity; checkout
            // is not started in that case.
            if (Utils.getUserToken(context!!).isNotEmpty()) {
                showLoading()
                checkout(totalPrice, name, email, mobileNo, address, items, totalDiscount)
            } else {
                Utils.loginDialog(context!!,
                    DialogInterface.OnClickListener { dialog, which ->
                        startActivity(
                            Intent(
                                context!!.applicationContext,
                                LoginActivity::class.java
                            )
                        )
                    })
            }

        }
    }

    private fun checkout(
        totalPrice: String,
        name: String,
        email: String,
        number: String,
        address: String,
        items: String,
        totalDiscount: String
    ) {
        // totalPrice fills two argument positions; observing with viewLifecycleOwner stops
        // callbacks once the view is destroyed.
        productsOperationsViewModel.checkout(
            Utils.getUserToken(context!!),
            totalPrice, totalPrice, name, number, address, items, totalDiscount
        ).observe(viewLifecycleOwner, {
            // Runs before the null check, so the button comes back even when the result is null.
            hideLoading()
            if (it == null) return@observe

            // The result is cast to BaseModel, and success means code equals the string "200"; any
            // other code goes to the else branch.
            if ((it as BaseModel).code == "200") {
                // successfully done
                val dialog = MyDialog(context)

                val successDialogBinding: SuccessDialogViewBinding =
                    DataBindingUtil.inflate(
                        LayoutInflater.from(context),
                        R.layout.success_dialog_view, null, false
                    )
                dialog.setView(successDialogBinding.root)
                dialog.showDialog()

                successDialogBinding.tvContShopping.setOnClickListener {
                    // Clears the fragment held by the activity-scoped model before the dialog
                    // closes.
                    sharedViewModel.setFragment(null)
                    dialog.dismissDialog()
                }


            } else {
                // The server message is both shown to the user and written to the debug log.
                Utils.makeToast(context!!, it.message)
                Utils.logDebug(it.message)
            }
        })
    }

    private fun showLoading() {
        // INVISIBLE hides the button but keeps its space, and it prevents a second tap while the
        // request runs.
        binding.cvCheckout.visibility = View.INVISIBLE
        binding.progressBar.visibility = View.VISIBLE
    }

    private fun hideLoading() {
        binding.cvCheckout.visibility = View.VISIBLE
        binding.progressBar.visibility = View.INVISIBLE
    }
}
