package com.zalmeno.clinixcustomer.repositories.authRepos

import com.zalmeno.clinixcustomer.BackendTest
import com.zalmeno.clinixcustomer.awaitValue
import com.zalmeno.clinixcustomer.models.authModels.LoginModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Sign-in through LoginRepo, against the stand-in backend through the clinix.* settings. */
@RunWith(RobolectricTestRunner::class)
class LoginRepoTest : BackendTest() {

    @Test
    fun signsInWithEmailAndPasswordThenLoadsTheProfileByItsToken() {
        val repo = LoginRepo()

        val login = repo.login("demo@clinix.test", "demo1234", "credentials", "", "").awaitValue() as LoginModel
        assertEquals("200", login.code)
        assertEquals("Demo Customer", login.data.name)
        assertTrue(login.data.token.isNotEmpty())

        val profile = repo.getProfileData(login.data.token).awaitValue() as LoginModel
        assertEquals("200", profile.code)
        assertEquals("demo@clinix.test", profile.data.email)
        assertEquals("03001234567", profile.data.mobileNo)
    }
}
