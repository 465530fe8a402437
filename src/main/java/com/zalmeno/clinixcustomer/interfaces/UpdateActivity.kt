/*
 * Callback contract that hands one string to an implementing activity.
 */
package com.zalmeno.clinixcustomer.interfaces

interface UpdateActivity {
    fun updateActivity(check: String)
}
