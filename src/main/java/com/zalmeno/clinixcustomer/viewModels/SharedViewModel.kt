package com.zalmeno.clinixcustomer.viewModels

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel

import com.zalmeno.clinixcustomer.models.SharedModel
import com.zalmeno.clinixcustomer.utilities.SingleLiveEvent

class SharedViewModel : ViewModel() {
    // Each screen asked for is shown once: an activity recreated with its screens restored is not
    // handed the last one again.
    val mutableLiveData = SingleLiveEvent<SharedModel>()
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
