/*
 * Checks that a report parsed by Gson, with a null lab name and two images, comes back whole from
 * a Bundle written to and read from a Parcel.
 */
package com.zalmeno.clinixcustomer.models

import android.os.Bundle
import android.os.Parcel
import com.google.gson.Gson
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** A report reaches its detail screen as a Parcelable in the fragment's arguments, which are parcelled when the app is put away. */
@RunWith(RobolectricTestRunner::class)
class ReportsParcelTest {

    @Test
    fun reportFromTheBackendSurvivesTheTripToTheDetailScreen_aPrescriptionWithoutItsLab() {
        val json = """{"id":"4","name":"Fever","recommended_by":"Dr. Khan","date":"2024-1-5",
            "lab_name":null,"images":["report_2.jpg","report_3.jpg"]}"""
        val report = Gson().fromJson(json, Reports::class.java)

        val parcel = Parcel.obtain()
        Bundle().apply { putParcelable("data", report) }.writeToParcel(parcel, 0)
        parcel.setDataPosition(0)
        val bundle = Bundle.CREATOR.createFromParcel(parcel)
        // Setting the model's class loader lets getParcelable recreate the Reports instance.
        bundle.classLoader = Reports::class.java.classLoader
        val back = bundle.getParcelable<Reports>("data")!!

        // The lab name must come back as null rather than empty, and the images must keep their
        // order.
        assertEquals(listOf("4", "Fever", "Dr. Khan", "2024-1-5", null, listOf("report_2.jpg", "report_3.jpg")),
            listOf(back.reportId, back.name, back.recommendedBy, back.date, back.labName, back.images))
    }
}
