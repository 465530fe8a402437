/*
 * Holder for a nullable Fragment reference, null until assigned.
 */
package com.zalmeno.clinixcustomer.models

import androidx.fragment.app.Fragment

class SharedModel {
    var fragment: Fragment? = null
}
