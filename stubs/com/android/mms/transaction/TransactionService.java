// Stand-in for the MMS library's transaction service: sends a stored MMS through the platform with the connection
// settings that MmsConfig reads from the preferences.
package com.android.mms.transaction;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;
import android.telephony.SmsManager;

import mms.settings.MmsConfig;

public class TransactionService extends Service {
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    // The intent's data is the stored message; "subscription_id" picks the SIM.
    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        int subscriptionId = intent.getIntExtra("subscription_id", -1);
        SmsManager manager = subscriptionId >= 0 ? SmsManager.getSmsManagerForSubscriptionId(subscriptionId) : SmsManager.getDefault();
        manager.sendMultimediaMessage(this, intent.getData(), new MmsConfig(this).mmscUrl, null, null);
        stopSelf(startId);
        return START_NOT_STICKY;
    }
}
