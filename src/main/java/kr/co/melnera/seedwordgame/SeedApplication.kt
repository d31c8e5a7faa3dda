/*
 * Application class marked with @HiltAndroidApp, so Hilt generates its base class and sets up
 * dependency injection for the whole app.
 */
package kr.co.melnera.seedwordgame

import android.app.Application
import dagger.hilt.android.HiltAndroidApp

@HiltAndroidApp
class SeedApplication : Hilt_SeedApplication() {

    override fun onCreate() {
        super.onCreate()
    }
}
