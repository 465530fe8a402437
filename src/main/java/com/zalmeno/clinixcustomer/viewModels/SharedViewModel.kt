package com.zalmeno.clinixcustomer.viewModels

import androidx.fragment.app.Fragment
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.zalmeno.clinixcustomer.models.SharedModel

class SharedViewModel : ViewModel() {
    val mutableLiveData = MutableLiveData<SharedModel>()
    /**
     * A new SharedModel is posted on each call, including for a null fragment. Call on the main
     * thread only.
     */
    fun setFragment(fragment: Fragment?) {
        val model = SharedModel()
        model.fragment = fragment
        mutableLiveData.value = model
    }
}
