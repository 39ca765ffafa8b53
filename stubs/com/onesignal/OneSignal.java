/*
 * Stand-in for the OneSignal push SDK, which needs Google's push packages and a push server.
 * With no server to register with, init() logs that the app registered and the two settings it
 * asked for. Only the members that the app calls.
 */
package com.onesignal;

import android.content.Context;
import android.util.Log;

public final class OneSignal {
    /**
     * Only Notification here; the SDK's enum also has None and InAppAlert.
     */
    public enum OSInFocusDisplayOption {
        Notification
    }

    public static Builder startInit(Context context) {
        return new Builder(context);
    }

    public static final class Builder {
        private final Context context;
        private OSInFocusDisplayOption displayOption;
        private boolean unsubscribeWhenDisabled;

        private Builder(Context context) {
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

        public void init() {
            Log.i("OneSignal", context.getPackageName() + " registered for push notifications;"
                    + " in focus: " + displayOption
                    + ", unsubscribe when disabled: " + unsubscribeWhenDisabled);
        }
    }
}
