/*
 * Schedules a repeating alarm through AlarmScheduler and reads it back from Robolectric's shadow
 * AlarmManager, checking its wake-up type, interval, earliest trigger time and target receiver.
 */
package com.dormevo.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.content.Intent;

import c.b.a.alarm.AlarmScheduler;
import com.dormevo.app.module.alarm.AlarmReceiver;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlarmManager;

public class AlarmSchedulerTest extends AppTestBase {

    @Test
    public void schedulesRepeatingWakeUpAlarmForTheDeclaredReceiver() throws Exception {
        // Taken before scheduling, so with a delay of 1000 the trigger must fall at or after
        // before + 1000.
        long before = System.currentTimeMillis();
        new AlarmScheduler(app).scheduleRepeating(1000, 60000);

        ShadowAlarmManager.ScheduledAlarm alarm =
                shadowOf(app.getSystemService(AlarmManager.class)).getNextScheduledAlarm();
        assertEquals(AlarmManager.RTC_WAKEUP, alarm.type);
        assertEquals(60000, alarm.interval);
        assertTrue(alarm.triggerAtTime >= before + 1000);
        // The intent saved inside the alarm's PendingIntent names the receiver component.
        Intent intent = shadowOf(alarm.operation).getSavedIntent();
        assertEquals(AlarmReceiver.class.getName(), intent.getComponent().getClassName());
        // Throws unless the manifest declares the receiver.
        app.getPackageManager().getReceiverInfo(intent.getComponent(), 0);
    }
}
