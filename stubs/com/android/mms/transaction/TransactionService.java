// Stand-in for the MMS library's transaction service, the context MmsConfig reads preferences through.
package com.android.mms.transaction;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class TransactionService extends Service {
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
