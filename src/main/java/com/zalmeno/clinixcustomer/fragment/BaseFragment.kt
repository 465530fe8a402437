package com.zalmeno.clinixcustomer.fragment

import androidx.fragment.app.Fragment

/**
 * The Fragment every screen extends: it holds the screen's title, which HomeActivity shows in
 * the toolbar.
 */
open class BaseFragment : Fragment() {

    private var screenTitle = ""

    val title: String
        get() = screenTitle

    fun setTitle(title: String) {
        screenTitle = title
    }
}
