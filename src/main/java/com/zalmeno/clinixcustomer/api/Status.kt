/*
 * Lists the three states of a request: running, succeeded or failed.
 */
package com.zalmeno.clinixcustomer.api

enum class Status {RUNNING, SUCCESS, FAILED}
