// Stand-in: written for this project, not the library's code; no registry here serves the library.
// Only the members the app calls: plain Android dialogs shown on the activity in front.
package com.hss01248.dialog;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.os.Bundle;

import com.hss01248.dialog.interfaces.MyDialogListener;
import com.hss01248.dialog.interfaces.MyItemDialogListener;

import java.util.List;

public class StyledDialog {

    private static Activity front;
    private static Dialog loading;

    /**
     * Follows the activity in front, on which the dialogs are shown.
     */
    public static void init(Application application) {
        application.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
                front = activity;
            }

            @Override
            public void onActivityStarted(Activity activity) {
            }

            @Override
            public void onActivityResumed(Activity activity) {
                front = activity;
            }

            @Override
            public void onActivityPaused(Activity activity) {
            }

            @Override
            public void onActivityStopped(Activity activity) {
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
                if (front == activity) {
                    front = null;
                }
            }
        });
    }

    public static Dialog buildLoading(CharSequence msg) {
        dismissLoading();
        ProgressDialog dialog = new ProgressDialog(front);
        dialog.setMessage(msg);
        loading = dialog;
        return dialog;
    }

    public static void dismissLoading() {
        if (loading != null) {
            loading.dismiss();
            loading = null;
        }
    }

    /**
     * Returns a stock AlertDialog.Builder on the activity in front, whereas the library returns
     * its own config object that styles the alert; in both, the caller finishes with setBtnText
     * and show.
     */
    public static AlertBuilder buildIosAlert(CharSequence title, CharSequence msg, MyDialogListener listener) {
        AlertBuilder builder = new AlertBuilder(listener);
        builder.setTitle(title).setMessage(msg);
        return builder;
    }

    public static AlertDialog.Builder buildBottomItemDialog(final List<String> items, String cancel,
                                                            final MyItemDialogListener listener) {
        return new AlertDialog.Builder(front)
                .setItems(items.toArray(new String[0]), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        listener.onItemClick(items.get(which), which);
                    }
                })
                .setNegativeButton(cancel, null);
    }

    /**
     * A two-button alert whose first button calls onFirst and second calls onSecond.
     */
    public static class AlertBuilder extends AlertDialog.Builder {
        private final MyDialogListener listener;

        AlertBuilder(MyDialogListener listener) {
            super(front);
            this.listener = listener;
        }

        public AlertBuilder setBtnText(CharSequence first, CharSequence second) {
            setPositiveButton(first, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    listener.onFirst();
                }
            });
            setNegativeButton(second, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    listener.onSecond();
                }
            });
            return this;
        }
    }
}
