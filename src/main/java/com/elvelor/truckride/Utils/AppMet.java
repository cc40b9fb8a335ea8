package com.elvelor.truckride.Utils;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AlertDialog;

import com.elvelor.truckride.Ads.AdmobAds;
import com.elvelor.truckride.MyConstants;
import com.elvelor.truckride.R;

public class AppMet {

    /**
     * Shows the action bar when MyConstants.SHOW_ACTIONBAR is true, hides it when it is false.
     */
    public static void SHOW_ACTION_BAR(ActionBar actionBar, Activity activity) {
        // A null actionBar throws here, so callers must pass one the activity actually has.
        if (MyConstants.SHOW_ACTIONBAR) {
            actionBar.show();
        } else {
            actionBar.hide();
        }
    }

    /**
     * Asks the user to rate the app. Rating opens the app's store page and stops the launch
     * counting of AdmobAds.RateDialog; "later" only closes the dialog.
     */
    public static void RateApp(final Activity activity) {
        new AlertDialog.Builder(activity)
                .setTitle(R.string.rate_title)
                .setMessage(R.string.rate_message)
                .setPositiveButton(R.string.rate_now, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Stored before the store is opened, so the rating counts even if
                        // startActivity throws because no app takes the market link. It stops
                        // later launches from counting AdmobAds.KEY_RATE.
                        SharedMemory.WritePreferncesBoolean(activity, AdmobAds.KEY_RATE_CTRL);
                        activity.startActivity(new Intent(Intent.ACTION_VIEW,
                                Uri.parse("market://details?id=" + activity.getPackageName())));
                    }
                })
                .setNegativeButton(R.string.rate_later, null)
                .show();
    }

    /**
     * Asks whether to leave: yes finishes the activity, no closes the dialog.
     */
    public static void exitDialog(final Activity activity) {
        // MainActivity calls this on back (see AppMetTest), so leaving needs a yes.
        new AlertDialog.Builder(activity)
                .setMessage(R.string.exit_message)
                .setPositiveButton(R.string.yes, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        activity.finish();
                    }
                })
                .setNegativeButton(R.string.no, null)
                .show();
    }
}
