/*
 * Saves the application context in a static field and constructs a BillingManager when the process
 * starts, before any activity.
 */
package com.example.videotoimages.Application;

import android.app.Application;
import android.content.Context;

import app.billing.BillingManager;

public final class App extends Application {
    public static Context appContext;

    @Override // android.app.Application
    public void onCreate() {
        super.onCreate();
        appContext = getApplicationContext();
        new BillingManager(this);
    }
}
