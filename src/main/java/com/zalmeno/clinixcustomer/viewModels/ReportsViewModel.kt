/*
 * Forwards report add, list and delete requests to one ReportsRepo. Each method returns the repo's
 * SingleLiveEvent<Any> unchanged.
 */
package com.zalmeno.clinixcustomer.viewModels

import android.app.Application

import androidx.lifecycle.AndroidViewModel

import com.zalmeno.clinixcustomer.repositories.ReportsRepo
import com.zalmeno.clinixcustomer.utilities.SingleLiveEvent

class ReportsViewModel(application: Application) : AndroidViewModel(application) {
    private val reportsRepo = ReportsRepo()
    /**
     * date and type are plain strings passed through without parsing, and the images list is
     * forwarded as given.
     */
    fun addReport(
        token: String,
        name: String,
        recommendedBy: String,
        date: String,
        type: String,
        labName: String,
        images: List<String>
    ): SingleLiveEvent<Any> {
        return reportsRepo.addReport(token, name, recommendedBy, date, type, labName, images)
    }

    /**
     * This calls the repo's getReports, plural, with the report type as a filter string.
     */
    fun getReport(token: String, reportType: String): SingleLiveEvent<Any> =
        reportsRepo.getReports(token, reportType)
    fun deleteReport(token: String, reportId: String): SingleLiveEvent<Any> =
        reportsRepo.deleteReport(token, reportId)

}
