package com.zalmeno.clinixcustomer.utilities

import org.junit.Assert.assertEquals
import org.junit.Test

class UtilsTest {

    /** Prices in rupees: grouped thousands, two decimals for whole amounts; none for no price. */
    @Test
    fun pricesShowGroupedWithDecimals_noPriceShowsNone() {
        assertEquals(listOf("1,234.00", "1,234.5", null), listOf(1234.0, 1234.5, null).map { Utils.priceFormatter(it) })
    }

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

    /** Sign-in's forgotten-password dialog, sign-up and the profile's email check. */
    @Test
    fun emailNeedsOneAtAndADotWithTwoOrMoreLettersAtTheEnd() {
        val accepted = listOf("demo@clinix.test", "first+tag.last@mail-host.co.uk", "a_b-1@x.io")
        val refused = listOf("", "demo@clinix", "demo@clinix.t", "demo.clinix.test", "de mo@clinix.test", "a@b@clinix.test", "@clinix.test")
        assertEquals(accepted.map { true } + refused.map { false }, (accepted + refused).map { Utils.isValidEmail(it) })
    }

    /** The numbers an OTP is sent to (sign-up, profile mobile): +923 and nine more digits. */
    @Test
    fun otpNumberIsPlus923AndNineMoreDigits() {
        val refused = listOf("03121234567", "00923121234567", "+92312123456", "+9231212345678", "+924121234567", "+92 3121234567")
        assertEquals(listOf(true) + refused.map { false }, (listOf("+923121234567") + refused).map { Utils.validateNumberForOtp(it) })
    }
}
