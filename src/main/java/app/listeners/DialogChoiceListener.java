/*
 * Dialog click handler with two roles chosen by kind. Kind 0 turns a seek bar's minutes into a
 * one-shot sleep alarm that far from now. It saves the end time and a request ID in preferences,
 * from which DialogClickListener rebuilds the PendingIntent to cancel it. Kind 1 stores the theme
 * name picked at the clicked index on the settings fragment's label. DialogClickListener then
 * reads that label when the theme is applied.
 */
package app.listeners;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Build;

import com.bramelix.radioreggaeton.reggaeton_radio_activities.MainActivity;
import com.bramelix.radioreggaeton.reggaeton_radio_fragments.FragmentSettings;
import com.bramelix.radioreggaeton.reggaeton_radio_utils.SleepTimeReceiver;
import com.warkiz.widget.IndicatorSeekBar;

import java.util.Random;

public final class DialogChoiceListener implements DialogInterface.OnClickListener {
    public final int kind;
    public final Object target;
    public final Object argument;

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        switch (this.kind) {
            case 0:
                MainActivity activity = (MainActivity) this.target;
                IndicatorSeekBar seekBar = (IndicatorSeekBar) this.argument;
                // Progress is taken in minutes and formatted as zero-padded hh:mm, e.g. 125
                // becomes "02:05", before being converted to milliseconds.
                String hours = String.valueOf((seekBar.getProgress()) / 60);
                String minutes = String.valueOf((seekBar.getProgress()) % 60);
                String toParse = (hours.length() == 1 ? "0" + hours : hours) + ":" + (minutes.length() == 1 ? "0" + minutes : minutes);
                // For example, a progress of 125 gives "02:05", whose millisecond value is added
                // to the current wall-clock time to get the alarm's end time.
                long durationMlsec = activity.tools.convertToMilliSeconds(toParse);
                long endTime = System.currentTimeMillis() + durationMlsec;
                // The random request code, from 0 to 99, is saved with the end time.
                // DialogClickListener later rebuilds an identical PendingIntent from it to cancel
                // the alarm.
                int sleepID = new Random().nextInt(100);
                activity.sharedPref.setSleepTime(true, endTime, sleepID);
                Intent intent = new Intent(activity, SleepTimeReceiver.class);
                // FLAG_ONE_SHOT lets this PendingIntent be sent only once.
                PendingIntent pendingIntent = PendingIntent.getBroadcast(activity.getApplicationContext(), sleepID, intent, PendingIntent.FLAG_ONE_SHOT);
                AlarmManager alarmManager = (AlarmManager) activity.getSystemService(Context.ALARM_SERVICE);
                // On KitKat and later an exact alarm is required for the timer to fire on time.
                // RTC_WAKEUP matches the wall-clock endTime.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                    alarmManager.setExact(AlarmManager.RTC_WAKEUP, endTime, pendingIntent);
                    return;
                } else {
                    alarmManager.set(AlarmManager.RTC_WAKEUP, endTime, pendingIntent);
                    return;
                }
            default:
                FragmentSettings fragmentSettings = (FragmentSettings) this.target;
                String[] themeNames = (String[]) this.argument;
                // which is the index of the clicked item, so themeNames must be in the same order
                // as the dialog's list.
                fragmentSettings.label = themeNames[which];
                return;
        }
    }

    public DialogChoiceListener(MainActivity activity, IndicatorSeekBar seekBar) {
        this.kind = 0;
        this.target = activity;
        this.argument = seekBar;
    }

    public DialogChoiceListener(FragmentSettings fragmentSettings, String[] themeNames) {
        this.kind = 1;
        this.target = fragmentSettings;
        this.argument = themeNames;
    }
}
