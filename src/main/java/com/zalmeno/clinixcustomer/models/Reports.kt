/*
 * Report record mapped from JSON and passed between Android components as a Parcelable.
 * writeToParcel writes the six fields in the same order the parcel constructor reads them. CREATOR
 * rebuilds each instance through that constructor.
 */
package com.zalmeno.clinixcustomer.models

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

class Reports() : Parcelable {
    @SerializedName("id")
    var reportId: String = ""

    @SerializedName("name")
    var name: String = ""

    @SerializedName("recommended_by")
    var recommendedBy: String = ""

    @SerializedName("date")
    var date: String = ""

    /**
     * Declared nullable, so a null lab name survives the parcel round trip unlike the other
     * strings.
     */
    @SerializedName("lab_name")
    var labName: String? = ""

    @SerializedName("images")
    var images: List<String> = ArrayList()

    /**
     * Fields are read in this fixed order; a null string or list in the parcel throws here because
     * of !!, except the lab name, which a prescription has none of.
     */
    constructor(parcel: Parcel) : this() {
        reportId = parcel.readString()!!
        name = parcel.readString()!!
        recommendedBy = parcel.readString()!!
        date = parcel.readString()!!
        labName = parcel.readString()
        images = parcel.createStringArrayList()!!
    }

    override fun describeContents(): Int {
        TODO("Not yet implemented")
    }

    /**
     * The write order must match the reads in the parcel constructor; swapping two lines would put
     * values into the wrong fields or break the list read.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(reportId)
        dest.writeString(name)
        dest.writeString(recommendedBy)
        dest.writeString(date)
        dest.writeString(labName)
        dest.writeStringList(images)
    }


    companion object CREATOR : Parcelable.Creator<Reports> {
        override fun createFromParcel(parcel: Parcel): Reports {
            return Reports(parcel)
        }

        /**
         * Returns an array of the requested size with every slot null.
         */
        override fun newArray(size: Int): Array<Reports?> {
            return arrayOfNulls(size)
        }
    }
}
