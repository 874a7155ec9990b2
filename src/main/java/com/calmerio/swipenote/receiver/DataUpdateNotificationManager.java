/*
 * Sends and subscribes to in-app data-change messages through LocalBroadcastManager, using the
 * data type string as the intent action so that receivers registered for one type get only that
 * type's messages. The Key_ and Action_ constants name the entries a caller may put in the payload
 * bundle.
 */
package com.calmerio.swipenote.receiver;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.content.LocalBroadcastManager;

public class DataUpdateNotificationManager {

    public static final String Key_Id = "Id";
    public static final String Key_Action = "Action";

    public static final String Action_Reload = "Reload";
    public static final String Action_Save = "Save";
    public static final String Action_Delete = "Delete";

    public static final String DataType_Note = "Note";

    public static void sendMessage(Context context, String dataType, @Nullable Bundle data){
        // A null bundle becomes an empty one, so every broadcast carries the extra.
        if(data == null)
            data = new Bundle();

        Intent intent = new Intent();
        intent.setAction(dataType);
        // Receivers must read the payload from the "bundle" extra key.
        intent.putExtra("bundle", data);
        LocalBroadcastManager.getInstance(context).sendBroadcast(intent);
    }

    public static void registerReceiver(Context context, DataUpdateNotificationReceiver receiver, String dataType){
        // The filter matches on action alone, so each registration covers exactly one data type.
        IntentFilter filter = new IntentFilter(dataType);
        LocalBroadcastManager.getInstance(context).registerReceiver(receiver, filter);
    }

    public static void unregisterReceiver(Context context, DataUpdateNotificationReceiver receiver){
        LocalBroadcastManager.getInstance(context).unregisterReceiver(receiver);
    }
}
