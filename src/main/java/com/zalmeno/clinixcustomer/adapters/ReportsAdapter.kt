/*
 * Binds a fixed list of prescriptions or lab reports into RecyclerView rows, each built from a
 * ReportViewBinding. Two constructor strings shape every row. reportFrom picks which action icon
 * appears. reportType, lowercased and compared with string resources, picks the labels and whether
 * the lab name is shown. Every tap on the row, its image or an action icon sends the shared
 * ClickListenerViewModel a map keyed by Constants, holding the report and the row's current
 * adapter position.
 */
package com.zalmeno.clinixcustomer.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.zalmeno.clinixcustomer.R
import com.zalmeno.clinixcustomer.databinding.ReportViewBinding
import com.zalmeno.clinixcustomer.models.Reports
import com.zalmeno.clinixcustomer.utilities.Constants
import com.zalmeno.clinixcustomer.utilities.Utils
import com.zalmeno.clinixcustomer.viewModels.ClickListenerViewModel
import java.util.HashMap
import java.util.Locale

class ReportsAdapter(
    private val context: Context,
    private var reports: List<Reports>,
    private val clickListenerViewModel: ClickListenerViewModel,
    private val reportType: String,
    private val reportFrom: String // "1" shows the remove button, "2" the view button

) : RecyclerView.Adapter<ReportsAdapter.ViewHolder>() {
    inner class ViewHolder(private val binding: ReportViewBinding) :
        RecyclerView.ViewHolder(binding.root) {
        /**
         * Each view that can differ between reports is set on every bind, since the holder can be
         * reused for another position.
         */
        fun onBind(position: Int) {
            val report = reports[position]
            binding.tvName.text = report.name
            binding.tvRecommended.text = report.recommendedBy
            binding.tvDate.text = report.date
            // A reportFrom other than "1" or "2" leaves both icons as the layout or the previous
            // bind left them.
            when (reportFrom) {
                "1" -> {
                    binding.ivRemoveReport.visibility = View.VISIBLE
                    binding.ivViewReport.visibility = View.GONE
                }
                "2" -> {
                    // INVISIBLE hides the remove icon but keeps its space in the layout.
                    binding.ivRemoveReport.visibility = View.INVISIBLE
                    binding.ivViewReport.visibility = View.VISIBLE
                }
            }
            // Only reportType is lowercased, with the device locale; the resource strings are
            // compared exactly as stored. A type that matches neither resource leaves the labels
            // and lab name as they were.
            if (reportType.lowercase(Locale.getDefault()) == context.resources.getString(R.string.presc)) {
                binding.tvLabNameTag.visibility = View.GONE
                binding.tvLabName.visibility = View.GONE
                binding.tvNameTag.text = "Prescription for:"

            }else if (reportType.lowercase(Locale.getDefault()) == context.resources.getString(R.string.rep)) {
                binding.tvLabNameTag.visibility = View.VISIBLE
                binding.tvLabName.visibility = View.VISIBLE
                binding.tvNameTag.text = "Report of:"

                // A null lab name empties tvLabName, so a recycled row shows no other report's.
                if (report.labName!=null){
                    binding.tvLabName.text=report.labName
                } else binding.tvLabName.text=""
            }
            // Only the first image is shown. With no images, ivReport is emptied and any load still
            // running into it from the report the row showed before is cancelled.
            if (report.images.isNotEmpty()) {
                Utils.loadImageFromUrl3(
                    context.applicationContext,
                    report.images[0],
                    binding.ivReport
                )

            } else {
                Glide.with(context.applicationContext).clear(binding.ivReport)
                binding.ivReport.setImageDrawable(null)
            }
            binding.clReport.setOnClickListener {
                val map = HashMap<Constants, Any>()
                map[Constants.ADD_PRESCRIPTION] = report
                // adapterPosition is read when the click happens, not at bind time, so it reflects
                // moves since binding. It is RecyclerView.NO_POSITION (-1) if the row is being
                // removed.
                map[Constants.POSITION] = this.adapterPosition
                clickListenerViewModel.onClick(map)
            }
            // Tapping the image and tapping the view icon send the same REPORT_DETAILS map, while
            // a tap on the row sends ADD_PRESCRIPTION.
            binding.ivReport.setOnClickListener {
                val map = HashMap<Constants, Any>()
                map[Constants.REPORT_DETAILS] = report
                map[Constants.POSITION] = this.adapterPosition
                clickListenerViewModel.onClick(map)
            }
            binding.ivViewReport.setOnClickListener {
                val map = HashMap<Constants, Any>()
                map[Constants.REPORT_DETAILS] = report
                map[Constants.POSITION] = this.adapterPosition
                clickListenerViewModel.onClick(map)
            }
            binding.ivRemoveReport.setOnClickListener {
                val map = HashMap<Constants, Any>()
                map[Constants.DELETE_REPORT] = report
                map[Constants.POSITION] = this.adapterPosition
                clickListenerViewModel.onClick(map)
            }


        }


    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // The row is inflated without attaching it to parent, since RecyclerView adds the root
        // itself.
        val viewDataBinding:ReportViewBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.report_view,parent,false)
        return ViewHolder(viewDataBinding)
    }

    override fun getItemCount(): Int {
        return reports.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.onBind(position)
    }

}
