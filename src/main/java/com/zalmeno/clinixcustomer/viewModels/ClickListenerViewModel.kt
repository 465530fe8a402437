/*
 * Relays click data: onClick stores the given map as the LiveData value, and observers of
 * mutableLiveClickListener receive it.
 */
package com.zalmeno.clinixcustomer.viewModels

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.zalmeno.clinixcustomer.utilities.Constants

import java.util.HashMap

class ClickListenerViewModel : ViewModel() {

    var mutableLiveClickListener = MutableLiveData<HashMap<Constants, Any>>()


    fun onClick(map: HashMap<Constants, Any>) {
        // Uses setValue, so calls must come from the main thread, and observers get the same map
        // instance.
        mutableLiveClickListener.value = map
    }
}
