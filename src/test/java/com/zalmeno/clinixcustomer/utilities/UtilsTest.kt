package com.zalmeno.clinixcustomer.utilities

import org.junit.Assert.assertEquals
import org.junit.Test

class UtilsTest {

    /** The call-us number check: +92, 0092 or 0, a 3-digit mobile or 2-digit area code, then 7 digits, with optional hyphens. */
    @Test
    fun mobileOrLandlineNumbersArePakistaniMobileOrAreaCodeNumbers() {
        val accepted = listOf("03001234567", "+923001234567", "0092-300-1234567", "042-1234567")
        val refused = listOf("", "12345", "3001234567", "03001234567x", "0300--1234567", "+9203001234567")
        assertEquals(accepted.map { true } + refused.map { false },
            (accepted + refused).map { Utils.validateMobileOrLandlineNo(it) })
    }

    /** The call-us wait: another request only once 5 whole minutes have passed since the stored time (0 when none). */
    @Test
    fun aCallRequestIsAllowedOnlyFiveMinutesAfterThePreviousOne() {
        val now = 1_700_000_000_000L
        assertEquals(listOf(true, true, false, false), listOf(
            Utils.validTimeDifference(now, 0L),
            Utils.validTimeDifference(now, now - 5 * 60_000),
            Utils.validTimeDifference(now, now - 5 * 60_000 + 1_000),
            Utils.validTimeDifference(now, now + 60_000)))
    }
}
