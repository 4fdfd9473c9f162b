package c.b.a.alarm;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

import com.dormevo.app.module.alarm.AlarmReceiver;

public class AlarmScheduler {

    public Context context;

    public AlarmScheduler(Context context) {
        this.context = context;
    }

    public void scheduleRepeating(long delay, long interval) {

        Intent intent = new Intent(context, AlarmReceiver.class);

        // Request code 0 with no flags means repeated calls reuse one PendingIntent, so
        // rescheduling replaces the earlier alarm.
        PendingIntent pendingIntent = PendingIntent.getBroadcast(context, 0, intent, 0);

        AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);

        // Wall-clock start that wakes the device; the inexact variant lets the system shift each
        // firing.
        alarmManager.setInexactRepeating(AlarmManager.RTC_WAKEUP,
                System.currentTimeMillis() + delay, interval, pendingIntent);
    }

}
