package com.zalmeno.clinixcustomer.repositories.authRepos

import com.zalmeno.clinixcustomer.BackendTest
import com.zalmeno.clinixcustomer.api.ApiEndPoints
import com.zalmeno.clinixcustomer.api.RetrofitInstance
import com.zalmeno.clinixcustomer.awaitValue
import com.zalmeno.clinixcustomer.models.authModels.LoginModel
import com.zalmeno.clinixcustomer.utilities.SingleLiveEvent
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * Sign-in as LoginRepo does it, against the stand-in backend through the clinix.* settings.
 * LoginRepo itself is still out of the build (it waits on Utils), so these are its two calls, made
 * and delivered as it makes them; once it compiles, call LoginRepo().login(...) and
 * getProfileData(token) instead.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class) // until MyApp compiles
class LoginRepoTest : BackendTest() {

    @Test
    fun signsInWithEmailAndPasswordThenLoadsTheProfileByItsToken() {
        val api = RetrofitInstance.getApiService().create(ApiEndPoints::class.java)

        val login = api.login("demo@clinix.test", "demo1234", "credentials", "", "").asEvent().awaitValue() as LoginModel
        assertEquals("200", login.code)
        assertEquals("Demo Customer", login.data.name)
        assertTrue(login.data.token.isNotEmpty())

        val profile = api.getProfileData(login.data.token).asEvent().awaitValue() as LoginModel
        assertEquals("200", profile.code)
        assertEquals("demo@clinix.test", profile.data.email)
        assertEquals("03001234567", profile.data.mobileNo)
    }

    /** As LoginRepo: run on the io scheduler, deliver on the main thread, null for a failure. */
    private fun <T : Any> Single<T>.asEvent(): SingleLiveEvent<Any> {
        val event = SingleLiveEvent<Any>()
        subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            .subscribe({ event.value = it }, { event.value = null })
        return event
    }
}
