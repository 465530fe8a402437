package com.zalmeno.clinixcustomer.api

/**
 * State of a paged list's loading, posted by the data sources and shown by the paged adapters.
 */
class NetworkState(val status: Status, val msg: String) {

    companion object {
        val LOADED = NetworkState(Status.SUCCESS, "Success")
        val LOADING = NetworkState(Status.RUNNING, "Running")
        val ERROR = NetworkState(Status.FAILED, "Something went wrong")
        val ENDOFLIST = NetworkState(Status.FAILED, "You have reached the end")
    }
}
