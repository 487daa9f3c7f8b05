package com.seldavik.quotationpro.utils

import android.content.Intent
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.seldavik.quotationpro.App

/** Observes the process lifecycle and tells the screens when the app comes to the foreground. */
class AppLifecycleListener : DefaultLifecycleObserver {

    override fun onStart(owner: LifecycleOwner) {
        LocalBroadcastManager.getInstance(App.instance)
            .sendBroadcast(Intent(Constants.BroadCastEventsKeys.EVENT_APP_STATE_FOREGROUND))
    }
}
