/*
 * Holds the category list that Gson reads from "data" and extends BaseModel. Each category is
 * Parcelable: writeToParcel writes id, name and image as strings, and the Parcel constructor reads
 * them back in that same order. The two must therefore change together.
 */
package com.zalmeno.clinixcustomer.models.itemsModels

import android.os.Parcel
import android.os.Parcelable
import com.zalmeno.clinixcustomer.models.BaseModel
import com.google.gson.annotations.SerializedName

class CategoriesApiModel : BaseModel() {

    @SerializedName("data")
    var categories: List<CategoriesModel> = ArrayList()

    class CategoriesModel() : Parcelable {

        @SerializedName("id")
        var id: String = ""

        @SerializedName("name")
        var name: String = ""

        @SerializedName("img")
        var image: String = ""


        // Each readString result is forced non-null, so a null string in the parcel throws here.
        constructor(parcel: Parcel) : this() {
            id = parcel.readString()!!
            name = parcel.readString()!!
            image = parcel.readString()!!
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(id)
            parcel.writeString(name)
            parcel.writeString(image)
        }

        override fun describeContents(): Int {
            TODO("Not yet implemented")
        }

        // Android uses this companion, named CREATOR, to rebuild single categories and arrays of
        // them from a parcel.
        companion object CREATOR : Parcelable.Creator<CategoriesModel> {
            override fun createFromParcel(parcel: Parcel): CategoriesModel {
                return CategoriesModel(parcel)
            }

            override fun newArray(size: Int): Array<CategoriesModel?> {
                return arrayOfNulls(size)
            }
        }
    }

}
