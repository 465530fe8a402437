/*
 * Sets up the application process: it stores itself in a static reference, listens to process-wide
 * start/stop events, starts the Facebook SDK and, only when a customer token is saved, starts
 * OneSignal. The start/stop callbacks keep isInForeground current, and the notification-opened
 * handler reads that flag. Opening a notification whose data holds a "type" value relaunches
 * HomeActivity in a new task and passes that type along.
 */
package com.zalmeno.clinixcustomer

import android.app.Application
import android.content.Context
import android.content.Intent
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.ProcessLifecycleOwner
import com.zalmeno.clinixcustomer.activities.HomeActivity
import com.zalmeno.clinixcustomer.services.OneSignalNotificationReceiver
import com.zalmeno.clinixcustomer.utilities.SharedPrefHelper
import com.zalmeno.clinixcustomer.utilities.Utils
import com.facebook.FacebookSdk
import com.facebook.appevents.AppEventsLogger
import com.onesignal.OSNotificationOpenResult
import com.onesignal.OneSignal

class MyApp : Application(), LifecycleObserver {

    companion object{
        /**
         * Set in onCreate, so reading it earlier throws UninitializedPropertyAccessException.
         */
        lateinit var instance: MyApp
    }
    /**
     * Starts as true before any lifecycle event arrives.
     */
    var isInForeground:Boolean=true

    override fun onCreate() {
        super.onCreate()
        instance = this
        // Registering with ProcessLifecycleOwner gives one start/stop for the whole app, not one
        // per activity.
        ProcessLifecycleOwner.get().lifecycle.addObserver(this)
        FacebookSdk.sdkInitialize(applicationContext)
        AppEventsLogger.activateApp(this)
        initOneSignal(this)
    }

    fun initOneSignal(context: Context){
        val token = SharedPrefHelper.readString(context, context.resources.getString(R.string.cus_token))
        // With no saved token, onCreate never starts OneSignal, so neither handler below is
        // registered.
        if (token.isNotEmpty()) {
            OneSignal.startInit(context)
                .setNotificationReceivedHandler(OneSignalNotificationReceiver())
                .setNotificationOpenedHandler { result: OSNotificationOpenResult ->
                    val notification = result.notification
                    val data = notification.payload.additionalData
                    // A notification without additional data opens nothing.
                    data ?: return@setNotificationOpenedHandler
                    try {
                        // A missing "type" key makes the JSONObject lookup throw, which the catch
                        // below handles.
                        if (data["type"].toString().isNotEmpty()) {
                            if(isInForeground) {
                                val intent = Intent(context, HomeActivity::class.java).apply {
                                    // NEW_TASK is needed when starting from a non-activity
                                    // context, and CLEAR_TASK removes the existing back stack
                                    // first.
                                    flags =
                                        Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_SINGLE_TOP or Intent.FLAG_ACTIVITY_CLEAR_TASK
                                    putExtra("type", data["type"].toString())
                                }
                                startActivity(intent)
                            }else{
                                val intent = Intent(applicationContext, HomeActivity::class.java).apply {
                                    flags =
                                        Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_SINGLE_TOP or Intent.FLAG_ACTIVITY_CLEAR_TASK
                                    putExtra("type", data["type"].toString())
                                }
                                startActivity(intent)
                            }
                        }
                    } catch (ex: Exception) {
                        ex.printStackTrace()
                        // The error is logged and not rethrown, so a bad payload ends the handler
                        // quietly.
                        Utils.sendLogToCrashlytics(ex.toString())
                    }
                }
                .inFocusDisplaying(OneSignal.OSInFocusDisplayOption.Notification)
                .init()
        }

    }

    /**
     * For example, "CREATED" after the app goes to the background.
     */
    fun lifecycleStateName() = ProcessLifecycleOwner.get().lifecycle.currentState.name

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    fun onAppBackgrounded() {
        isInForeground=false
        Utils.logDebug("App is in Background ${this.lifecycleStateName()}")
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    fun onAppForegrounded() {
        isInForeground=true
        Utils.logDebug("App is in Foreground ${this.lifecycleStateName()}")
    }
}
