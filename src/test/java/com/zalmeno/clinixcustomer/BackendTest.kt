package com.zalmeno.clinixcustomer

import android.content.Context
import android.os.Looper
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import com.zalmeno.clinixcustomer.activities.HomeActivity
import com.zalmeno.clinixcustomer.api.ApiEndPoints
import com.zalmeno.clinixcustomer.api.RetrofitInstance
import com.zalmeno.clinixcustomer.backend.BackendServer
import com.zalmeno.clinixcustomer.database.Database
import com.zalmeno.clinixcustomer.utilities.SharedPrefHelper
import io.reactivex.plugins.RxJavaPlugins
import io.reactivex.schedulers.Schedulers
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.fail
import org.junit.Before
import org.junit.BeforeClass
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController

/**
 * Base of the tests that reach the stand-in backend (stubs/.../backend/BackendServer): each test
 * class gets its own server, with fresh state (the seed catalogue and demo account only), on a free
 * localhost port, and the clinix.* properties the app reads its base URLs from point at it.
 */
abstract class BackendTest {
    /**
     * The app's Room database is a process-wide singleton, and activities earlier tests left running
     * still observe its cart table: a signed-in one would upload, and so empty, this test's guest
     * cart. Each test starts with its own database (in its own app's files), which they don't watch.
     */
    @Before
    fun freshDatabase() = forgetLocalCart()

    // An activity a test leaves running also takes its requests' late answers, and would lay them
    // out while the next test sets up. The screens a test opens through home() close after it.
    private val screens = mutableListOf<ActivityController<HomeActivity>>()

    protected fun home(): HomeActivity = Robolectric.buildActivity(HomeActivity::class.java).setup().also { screens += it }.get()

    @After
    fun closeScreens() = screens.forEach { it.pause().stop().destroy() }

    companion object {
        @JvmStatic
        @BeforeClass
        fun startBackend() {
            BackendServer.start(0)
        }

        @JvmStatic
        @AfterClass
        fun stopBackend() {
            BackendServer.stop()
        }
    }
}

/** Runs the main looper's due work every ~20 ms until [done] holds; fails the test after [timeoutMs]. */
fun awaitUntil(timeoutMs: Long = 20_000, done: () -> Boolean) {
    val end = System.currentTimeMillis() + timeoutMs
    while (true) {
        shadowOf(Looper.getMainLooper()).idle()
        if (done()) return
        if (System.currentTimeMillis() > end) fail("nothing came within $timeoutMs ms")
        Thread.sleep(20)
    }
}

/** Waits, as [awaitUntil], for the next value set on this LiveData (a repository's event) and returns it; it may be null. */
fun <T> LiveData<T>.awaitValue(timeoutMs: Long = 20_000): T? {
    var received = false
    var value: T? = null
    val observer = Observer<T> { value = it; received = true }
    observeForever(observer)
    try {
        awaitUntil(timeoutMs) { received }
    } finally {
        removeObserver(observer)
    }
    return value
}

/**
 * Signs the seed's demo customer in at the backend and stores the session as LoginActivity does
 * (token, id, name, email, number), so a test can start a screen as a signed-in user.
 */
fun signInDemo(context: Context): String {
    val api = RetrofitInstance.getApiService().create(ApiEndPoints::class.java)
    val data = api.login("demo@clinix.test", "demo1234", "credentials", "", "").blockingGet().data
    val store = { key: Int, value: String ->
        SharedPrefHelper.writeString(context, context.getString(key), value)
    }
    store(R.string.cus_token, data.token)
    store(R.string.cus_id, data.id)
    store(R.string.cus_name, data.name)
    store(R.string.cus_email, data.email)
    store(R.string.cus_m_num, data.mobileNo)
    return data.token
}

/**
 * Holds the requests the app starts on RxJava's io scheduler from now on, until [release] runs them
 * one after another, the last first when [lastFirst]: answers that come in another order than asked.
 */
class HeldRequests {
    private val held = mutableListOf<Runnable>()

    init {
        RxJavaPlugins.setIoSchedulerHandler { Schedulers.from { held += it } }
    }

    fun release(lastFirst: Boolean = false) {
        RxJavaPlugins.setIoSchedulerHandler(null)
        (if (lastFirst) held.reversed() else held.toList()).forEach { it.run() }
    }
}

/** Drops the app's one Room database, so the next use opens a fresh one on that test's context. */
fun forgetLocalCart() =
    Database::class.java.getDeclaredField("instance").apply { isAccessible = true }.set(null, null)
