// Stand-in for Firebase Cloud Messaging's FirebaseMessagingService: the Service the app extends; pushes reach it through
// onMessageReceived (see RemoteMessage), since Google's servers can't be reached here.
package com.google.firebase.messaging;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class FirebaseMessagingService extends Service {

    public void onMessageReceived(RemoteMessage remoteMessage) {
    }

    public void onNewToken(String token) {
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
