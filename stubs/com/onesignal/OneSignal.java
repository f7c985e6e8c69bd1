// Stand-in for the OneSignal push SDK (com.onesignal), a push service that cannot be had here.
package com.onesignal;

import android.content.Context;
import android.util.Log;

public class OneSignal {
    public enum OSInFocusDisplayOption {
        None, InAppAlert, Notification
    }

    public static Builder startInit(Context context) {
        return new Builder(context);
    }

    public static class Builder {
        private final Context context;
        private OSInFocusDisplayOption displayOption = OSInFocusDisplayOption.InAppAlert;
        private boolean unsubscribeWhenDisabled;

        Builder(Context context) {
            this.context = context;
        }

        public Builder inFocusDisplaying(OSInFocusDisplayOption displayOption) {
            this.displayOption = displayOption;
            return this;
        }

        public Builder unsubscribeWhenNotificationsAreDisabled(boolean unsubscribe) {
            this.unsubscribeWhenDisabled = unsubscribe;
            return this;
        }

        /** No push server is reached: the set-up is only logged. */
        public void init() {
            Log.i("OneSignal", "init " + context.getPackageName() + " inFocusDisplaying=" + displayOption
                    + " unsubscribeWhenNotificationsAreDisabled=" + unsubscribeWhenDisabled);
        }
    }
}
