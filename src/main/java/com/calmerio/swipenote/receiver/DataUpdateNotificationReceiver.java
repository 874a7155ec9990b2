/*
 * Base receiver that passes each delivered intent to receiveNotification, so subclasses handle
 * data-update messages without the Context argument.
 */
package com.calmerio.swipenote.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public abstract class DataUpdateNotificationReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        receiveNotification(intent);
    }

    protected abstract void receiveNotification(Intent intent);
}
