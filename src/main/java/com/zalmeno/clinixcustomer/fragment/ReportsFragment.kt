/*
 * Shows the user's prescriptions or test reports in a list and switches between the two kinds with
 * a pair of cards. Setup runs from onViewCreated: initObj fetches the view models and makes the
 * first load, then initListeners wires the cards, the add buttons, pull-to-refresh and the
 * adapter's clicks. Each load or delete returns live data observed here, and the result decides
 * whether the list, a message or a toast is shown. The chosen kind is held as the selected card's
 * label text. That text is lowercased for the request and also passed to the adapter and the
 * detail screen. Other screens are opened by handing a fragment to the shared view model's
 * setFragment.
 */
package com.zalmeno.clinixcustomer.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import com.zalmeno.clinixcustomer.R
import com.zalmeno.clinixcustomer.adapters.ReportsAdapter
import com.zalmeno.clinixcustomer.databinding.FragmentReportsBinding
import com.zalmeno.clinixcustomer.models.BaseModel
import com.zalmeno.clinixcustomer.models.Reports
import com.zalmeno.clinixcustomer.models.ReportsApiModel
import com.zalmeno.clinixcustomer.utilities.Constants
import com.zalmeno.clinixcustomer.utilities.Utils
import com.zalmeno.clinixcustomer.viewModels.ClickListenerViewModel
import com.zalmeno.clinixcustomer.viewModels.ReportsViewModel
import com.zalmeno.clinixcustomer.viewModels.SharedViewModel
import java.util.Locale

class ReportsFragment : BaseFragment() {

    /**
     * The title is set when the fragment is constructed, before any view exists.
     */
    init {
        setTitle("Test Reports & Medicine Prescription")
    }

    //initialize variables
    lateinit var binding: FragmentReportsBinding
    private lateinit var reportsViewModel: ReportsViewModel
    private lateinit var sharedViewModel: SharedViewModel
    private lateinit var reportsAdapter: ReportsAdapter
    private lateinit var clickListenerViewModel: ClickListenerViewModel
    private val reportTypes = arrayOf("Prescription", "Report")
    /**
     * Holds the label text of the selected card. It stays empty until initObj copies the
     * prescription label into it, so any load must come after that.
     */
    private var reportType = ""

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_reports, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initObj()
        initListeners()
    }

    private fun initObj() {
        // The list and the message stay hidden until the first result reaches loadData's observer,
        // which calls hideLoading.
        showLoading()
        // Reports and shared models are scoped to the activity so they are shared with other
        // fragments. The click model is scoped to this fragment and handed to the adapter. It
        // outlives the view, so each view gets its own click live data and a rebuilt view is not
        // handed the last click again.
        reportsViewModel = ViewModelProviders.of(requireActivity()).get(ReportsViewModel::class.java)
        sharedViewModel = ViewModelProviders.of(requireActivity()).get(SharedViewModel::class.java)
        clickListenerViewModel = ViewModelProviders.of(this).get(ClickListenerViewModel::class.java)
        clickListenerViewModel.mutableLiveClickListener = MutableLiveData()
        binding.rvReports.layoutManager = LinearLayoutManager(context)
        // The first load is for the kind named by the prescription card's label.
        reportType = binding.tvPresc.text.toString()
        loadData()
    }

    private fun initListeners() {
        // reportType must be updated before loadData runs, because loadData reads it to choose
        // which kind to request.
        binding.cvPresc.setOnClickListener {
            showLoading()
            selectPresc()
            reportType = binding.tvPresc.text.toString()
            loadData()
        }
        binding.cvReport.setOnClickListener {
            showLoading()
            selectReport()
            reportType = binding.tvReport.text.toString()
            loadData()
        }

        // Both add buttons open AddReportFragment. They differ only in the resource string stored
        // under "data".
        binding.fabAddReport.setOnClickListener {
            val fragment = AddReportFragment()
            val bundle = Bundle()
            bundle.putString("data", requireContext().resources.getString(R.string.rep))
            fragment.arguments = bundle
            sharedViewModel.setFragment(fragment)
        }

        binding.fabAddPrescription.setOnClickListener {
            val fragment = AddReportFragment()
            val bundle = Bundle()
            bundle.putString("data", requireContext().resources.getString(R.string.presc))
            fragment.arguments = bundle
            sharedViewModel.setFragment(fragment)
        }


        // A refresh reloads the current kind. loadData's observer clears the spinner whether or
        // not the request succeeds.
        binding.srlReports.setOnRefreshListener { loadData() }

        // The adapter posts a map keyed by action. The keys are checked in order (details, add
        // prescription, delete), and only the first non-null one is handled. Opening details also
        // requires a non-empty user token, while the add-prescription entry opens the same detail
        // screen without that check.
        clickListenerViewModel.mutableLiveClickListener.observe(viewLifecycleOwner, { map ->
            if (map[Constants.REPORT_DETAILS] != null) {
                if (Utils.getUserToken(requireContext()) != "") {
                    val reportDetails = map[Constants.REPORT_DETAILS] as Reports
                    val bundle = Bundle()
                    bundle.putParcelable("data", reportDetails)
                    bundle.putString("type", reportType)
                    val fragment = ReportDetailFragment()
                    fragment.arguments = bundle
                    sharedViewModel.setFragment(fragment)
                }
            } else
                if (map[Constants.ADD_PRESCRIPTION] != null) {
                    val reportDetails = map[Constants.ADD_PRESCRIPTION] as Reports
                    val bundle = Bundle()
                    bundle.putParcelable("data", reportDetails)
                    bundle.putString("type", reportType)
                    val fragment = ReportDetailFragment()
                    fragment.arguments = bundle
                    sharedViewModel.setFragment(fragment)
                } else {
                    if (map[Constants.DELETE_REPORT] != null) {
                        val reportDetails = map[Constants.DELETE_REPORT] as Reports
                        // Only the report's id is needed to delete it.
                        deleteReport(reportDetails.reportId)
                    }
                }
        })
    }

    private fun deleteReport(reportID: String) {

        // The kind is read from the prescription label's colour, which is white after selectPresc
        // and gray after selectReport.
        val message = if (binding.tvPresc.currentTextColor == ContextCompat.getColor(requireContext(), R.color.colorWhite))
            "Are you sure you want to delete this Prescription?"
        else "Are you sure you want to delete this Report?"

        // The delete request is sent inside the block handed to the warning dialog. A "200" code
        // shows a toast and reloads the list. Any other code shows the server's message, and a
        // null result shows the internet error.
        Utils.showWarningDialog(requireContext(), message) {
            reportsViewModel.deleteReport(
                    Utils.getUserToken(requireContext()), reportID).observe(this, {
                        it as BaseModel?
                        if (it != null) {
                            if (it.code == "200") {
                                Utils.makeToast(requireContext(), "Removed Successfully")
                                loadData()
                            } else Utils.makeToast(requireContext(), it.message)
                        } else
                            Utils.makeToast(requireContext(), requireContext().resources.getString(R.string.internet_error))
                    })
        }
    }

    private fun loadData() {
        // The kind is sent lowercased, so a label of "Report" is requested as "report".
        reportsViewModel.getReport(
                Utils.getUserToken(requireContext()), reportType.lowercase(Locale.getDefault())).observe(this, {
                    // Loading and refreshing end on every result, before the branches below.
                    hideLoading()
                    binding.srlReports.isRefreshing = false
                    it as ReportsApiModel?
                    if (it != null) {
                        if (it.code == "200") {
                            // A null or empty list shows the message, the same as a non-200 code.
                            // Only a null response adds the internet-error toast.
                            if (!it.reports.isNullOrEmpty()) {
                                // A new adapter is built for each non-empty result and receives
                                // the click model, the current kind and the flag "1".
                                reportsAdapter = ReportsAdapter(
                                        requireContext(), it.reports.toMutableList(), clickListenerViewModel,
                                        reportType, "1")
                                binding.rvReports.adapter = reportsAdapter
                            } else noData()
                        } else noData()
                    } else {
                        noData()
                        Utils.makeToast(requireContext(), requireContext().resources.getString(R.string.internet_error))
                    }
                })
    }

    /**
     * This and the next two methods each set one of three view states: progress only, list only,
     * or message only.
     */
    private fun showLoading() {
        binding.srlReports.visibility = View.GONE
        binding.progressBar.visibility = View.VISIBLE
        // INVISIBLE rather than GONE keeps the message's space in the layout while it is hidden.
        binding.tvMsg.visibility = View.INVISIBLE
    }

    private fun hideLoading() {
        binding.srlReports.visibility = View.VISIBLE
        binding.progressBar.visibility = View.INVISIBLE
        binding.tvMsg.visibility = View.INVISIBLE

    }

    /**
     * Hiding the refresh layout here also hides the list, so stale rows from the other kind are
     * not shown.
     */
    private fun noData() {
        binding.tvMsg.visibility = View.VISIBLE
        binding.srlReports.visibility = View.GONE
        binding.progressBar.visibility = View.INVISIBLE
    }

    /*
    select prescription in card layout
     */
    private fun selectPresc() {
        // The prescription add button is shown and the report one is hidden, and the floating menu
        // is closed if it is open. The selected card becomes accent with white text and the other
        // becomes white with gray text. The white label colour is what deleteReport checks.
        if(binding.fabAddPrescription.visibility == View.GONE)
            binding.fabAddPrescription.visibility = View.VISIBLE
        binding.fabAddReport.visibility = View.GONE
        if(binding.fam.isOpened)
            binding.fam.close(true)
        binding.cvPresc.setCardBackgroundColor(ContextCompat.getColor(requireContext(), R.color.colorAccent))
        binding.tvPresc.setTextColor(ContextCompat.getColor(requireContext(), R.color.colorWhite))
        binding.cvReport.setCardBackgroundColor(ContextCompat.getColor(requireContext(), R.color.colorWhite))
        binding.tvReport.setTextColor(ContextCompat.getColor(requireContext(), R.color.colorGray))
    }

    /*
    select report in card layout
     */
    private fun selectReport() {
        // Mirrors selectPresc for reports. Here the prescription label turns gray, so deleteReport
        // asks about a Report.
        if(binding.fabAddReport.visibility == View.GONE)
            binding.fabAddReport.visibility = View.VISIBLE
        binding.fabAddPrescription.visibility = View.GONE
        if(binding.fam.isOpened)
            binding.fam.close(true)
        binding.cvPresc.setCardBackgroundColor(ContextCompat.getColor(requireContext(), R.color.colorWhite))
        binding.tvPresc.setTextColor(ContextCompat.getColor(requireContext(), R.color.colorGray))
        binding.cvReport.setCardBackgroundColor(ContextCompat.getColor(requireContext(), R.color.colorAccent))
        binding.tvReport.setTextColor(ContextCompat.getColor(requireContext(), R.color.colorWhite))
    }

}
