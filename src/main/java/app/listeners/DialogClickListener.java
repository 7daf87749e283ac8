/*
 * Dialog button handler with three actions picked by kind: minimize the app, cancel a pending
 * sleep timer, or apply the chosen theme and restart the activity. The caller passes kind 0 or 1
 * together with a MainActivity, while the FragmentSettings constructor fixes kind 2.
 */
package app.listeners;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;

import com.bramelix.radioreggaeton.reggaeton_radio_activities.MainActivity;
import com.bramelix.radioreggaeton.reggaeton_radio_fragments.FragmentSettings;
import com.bramelix.radioreggaeton.reggaeton_radio_utils.SleepTimeReceiver;
import com.bramelix.radioreggaeton.R;

public final class DialogClickListener implements DialogInterface.OnClickListener {
    /**
     * Any value other than 0 or 1 reaches the theme branch, which casts target to
     * FragmentSettings, so the MainActivity constructor must only receive 0 or 1.
     */
    public final int kind;
    public final Object target;

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        switch (this.kind) {
            case 0:
                MainActivity activity = (MainActivity) this.target;
                activity.minimizeApp();
                return;
            case 1:
                MainActivity activity2 = (MainActivity) this.target;
                Intent intent = new Intent(activity2, SleepTimeReceiver.class);
                // The PendingIntent is rebuilt with the same receiver and the request code stored
                // when the timer was set, so it matches the alarm's. Then both it and the alarm
                // are cancelled, and the preference is reset to off.
                PendingIntent sender = PendingIntent.getBroadcast(activity2, activity2.sharedPref.getSleepID(), intent, PendingIntent.FLAG_ONE_SHOT);
                AlarmManager alarmManager = (AlarmManager) activity2.getSystemService(Context.ALARM_SERVICE);
                sender.cancel();
                alarmManager.cancel(sender);
                activity2.sharedPref.setSleepTime(false, 0, 0);
                return;
            default:
                FragmentSettings fragmentSettings = (FragmentSettings) this.target;
                // The label is matched against the localized theme names: light gives 0, dark 1
                // and primary 2. If none of them matches, no theme is saved, but the activity is
                // still restarted.
                if (fragmentSettings.label.equals(fragmentSettings.getResources().getString(R.string.theme_light))) {
                    fragmentSettings.themePref.updateTheme(0);
                } else if (fragmentSettings.label.equals(fragmentSettings.getResources().getString(R.string.theme_dark))) {
                    fragmentSettings.themePref.updateTheme(1);
                } else if (fragmentSettings.label.equals(fragmentSettings.getResources().getString(R.string.theme_primary))) {
                    fragmentSettings.themePref.updateTheme(2);
                }
                // The activity finishes and is started again from its own intent so that it
                // rebuilds with the saved theme; overridePendingTransition(0, 0) suppresses the
                // switch animation.
                fragmentSettings.getActivity().finish();
                fragmentSettings.startActivity(fragmentSettings.getActivity().getIntent());
                fragmentSettings.getActivity().overridePendingTransition(0, 0);
                return;
        }
    }

    public DialogClickListener(MainActivity activity, int kind) {
        this.kind = kind;
        this.target = activity;
    }

    public DialogClickListener(FragmentSettings fragmentSettings) {
        this.kind = 2;
        this.target = fragmentSettings;
    }
}
