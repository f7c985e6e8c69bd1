/*
 * Starts OneSignal push messaging at process start, showing foreground messages as notifications
 * and unsubscribing when the user disables notifications.
 */
package bhojpuri.hot.song;

import android.app.Application;

import com.onesignal.OneSignal;

public class MyApplication extends Application {
    @Override
    public void onCreate() {
        super.onCreate();
        OneSignal.startInit(this)
                .inFocusDisplaying(OneSignal.OSInFocusDisplayOption.Notification)
                .unsubscribeWhenNotificationsAreDisabled(true)
                .init();
    }
}
