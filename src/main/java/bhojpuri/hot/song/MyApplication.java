package bhojpuri.hot.song;

import android.app.Application;

import com.onesignal.OneSignal;

public class MyApplication extends Application {
    @Override
    public void onCreate() {
        super.onCreate();
        // OneSignal is set up once per process here, before any activity starts.
        OneSignal.Builder builder = OneSignal.startInit(this);
        builder.inFocusDisplaying(OneSignal.OSInFocusDisplayOption.Notification);
        builder.unsubscribeWhenNotificationsAreDisabled(true);
        builder.init();
    }
}
