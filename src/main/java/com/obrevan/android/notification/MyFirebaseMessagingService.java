package com.obrevan.android.notification;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Intent;
import android.os.Build;

import androidx.core.app.NotificationCompat;

import com.obrevan.android.activities.MainActivity;
import com.obrevan.android.models.NotificationModel;
import com.obrevan.android.utils.AppStore;
import com.obrevan.android.utils.PreferencesManager;
import com.google.firebase.messaging.FirebaseMessaging;
import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.google.gson.Gson;

import java.util.Map;

/**
 * Receives the app's pushes. The data keys are NotificationModel's field names; the model goes to
 * AppStore's broadcast for the open screens and into a system notification that opens
 * MainActivity with the CHAT, APPOINTMENT_CREATED, BOOKING or ORDER extra it reads.
 */
public class MyFirebaseMessagingService extends FirebaseMessagingService {
    /**
     * Preference key under which both getToken and onNewToken store the FCM token.
     */
    private static final String TOKEN_KEY = "FCM_TOKEN";
    /**
     * The channel is created before each notify on Android 8.0 and later; a new id makes a
     * separate channel.
     */
    private static final String CHANNEL_ID = "obrevan_notifications";

    /**
     * Asks FCM for this device's token and keeps it in the preferences; logout calls it again
     * after clearing them.
     */
    public static void getToken() {
        // Only a successful fetch is stored; on failure the previously kept token stays.
        FirebaseMessaging.getInstance().getToken().addOnSuccessListener(token -> PreferencesManager.putObject(TOKEN_KEY, token));
    }

    @Override
    public void onNewToken(String token) {
        super.onNewToken(token);
        // FCM can start the process for this call alone, before any screen has set the
        // preferences up.
        PreferencesManager.init(this);
        PreferencesManager.putObject(TOKEN_KEY, token);
    }

    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        Map<String, String> data = remoteMessage.getData();
        // A push that carries only a notification payload has no data and is ignored here.
        if (data == null || data.isEmpty())
            return;
        Gson gson = new Gson();
        // Gson maps each data key onto the NotificationModel field of the same name, and every
        // value arrives as a string.
        NotificationModel model = gson.fromJson(gson.toJsonTree(data), NotificationModel.class);
        // postValue is used because this runs off the main thread.
        AppStore.getInstance().BroadCastNotification().postValue(model);
        // A chat message is not announced while the chat screen is open.
        String action = model.getDataClickAction();
        if (!(action.contains(NotificationModel.CHAT) && AppStore.getInstance().isChatFragmentOpen))
            showNotification(model, gson);
    }

    private void showNotification(NotificationModel model, Gson gson) {
        Intent intent = new Intent(this, MainActivity.class)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        String action = model.getDataClickAction();
        // The order decides the single extra: chat, then appointment, then booking, then order. A
        // chat without an inbox falls through to the next checks.
        if (action.contains(NotificationModel.CHAT) && model.inbox != null)
            intent.putExtra(NotificationModel.CHAT, model.inbox);
        else if (action.contains(NotificationModel.APPOINTMENT))
            intent.putExtra(NotificationModel.APPOINTMENT, gson.toJson(model));
        else if (model.booking != null)
            intent.putExtra(NotificationModel.ACTION_BOOKING, gson.toJson(model));
        else if (model.order != null)
            intent.putExtra(NotificationModel.ORDER, gson.toJson(model));

        // The millisecond clock cast to int gives each push its own notification and
        // PendingIntent, so a new push doesn't replace the last.
        int id = (int) System.currentTimeMillis();
        PendingIntent pendingIntent = PendingIntent.getActivity(this, id, intent,
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        NotificationManager manager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
        // Recreating an existing channel id has no effect, so repeating this on every push is
        // harmless.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O)
            manager.createNotificationChannel(new NotificationChannel(CHANNEL_ID, "Notifications", NotificationManager.IMPORTANCE_HIGH));
        // Falls back to a platform icon when the app declares none.
        int icon = getApplicationInfo().icon != 0 ? getApplicationInfo().icon : android.R.drawable.stat_notify_chat;
        NotificationCompat.Builder builder = new NotificationCompat.Builder(this, CHANNEL_ID)
                .setSmallIcon(icon)
                .setContentTitle(model.getData_title())
                .setContentText(model.data_body)
                .setStyle(new NotificationCompat.BigTextStyle().bigText(model.data_body))
                .setAutoCancel(true)
                .setPriority(NotificationCompat.PRIORITY_HIGH)
                .setContentIntent(pendingIntent);
        manager.notify(id, builder.build());
    }
}
