/*
 * Drives the sleep timer through MainActivity's timer button twice. The first click opens a picker
 * dialog whose seek bar sets the minutes, and its positive button schedules an alarm aimed at
 * SleepTimeReceiver and sets the timer flag in the shared preferences. The second click, with the
 * timer running, opens a countdown dialog whose positive button clears both the flag and the
 * alarm. Alarms are read through Robolectric's shadow, so nothing fires; only what was scheduled
 * is checked.
 */
package com.bramelix.radioreggaeton;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.content.Context;
import android.content.DialogInterface;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.bramelix.radioreggaeton.reggaeton_radio_activities.MainActivity;
import com.bramelix.radioreggaeton.reggaeton_radio_utils.SleepTimeReceiver;
import com.warkiz.widget.IndicatorSeekBar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowDialog;

/** The sleep timer: choose minutes, the alarm is set for then, the countdown dialog shows it, and cancelling clears it. */
@RunWith(RobolectricTestRunner.class)
public class SleepTimerTest {

    @Test
    public void timerButtonSetsCountsDownAndCancelsTheSleepAlarm() throws Exception {
        TestServer.start();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ShadowAlarmManager alarms = shadowOf((AlarmManager) main.getSystemService(Context.ALARM_SERVICE));

        main.timerButton.performClick();
        AlertDialog select = (AlertDialog) ShadowDialog.getLatestDialog();
        // The seek bar has no id of its own here, so it is taken as the first child of the
        // dialog's frameLayout.
        IndicatorSeekBar minutes = (IndicatorSeekBar) ((FrameLayout) select.findViewById(R.id.frameLayout)).getChildAt(0);
        minutes.setProgress(30);
        // Read just before the press, so the expected trigger brackets the app's own clock read:
        // 30 minutes is 1,800,000 ms, and the 2000 ms tolerance absorbs the gap between the two
        // reads.
        long now = System.currentTimeMillis();
        TestServer.press(select, DialogInterface.BUTTON_POSITIVE);
        ShadowAlarmManager.ScheduledAlarm alarm = alarms.getNextScheduledAlarm();
        assertEquals(now + 30 * 60_000, alarm.triggerAtTime, 2000);
        assertEquals(SleepTimeReceiver.class.getName(), shadowOf(alarm.operation).getSavedIntent().getComponent().getClassName());
        assertTrue(main.sharedPref.getIsSleepTimeOn());

        main.timerButton.performClick();
        AlertDialog countdown = (AlertDialog) ShadowDialog.getLatestDialog();
        String left = ((TextView) countdown.findViewById(R.id.txt_time)).getText().toString();
        // A second may tick between scheduling and drawing, so 30 minutes may show as 00:30:00 or,
        // one second on, as 00:29:59.
        assertTrue(left, left.equals("00:30:00") || left.equals("00:29:59"));
        TestServer.press(countdown, DialogInterface.BUTTON_POSITIVE);
        assertFalse(main.sharedPref.getIsSleepTimeOn());
        assertNull(alarms.getNextScheduledAlarm());
    }
}
