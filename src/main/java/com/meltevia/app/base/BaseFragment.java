/*
 * Base fragment that gives subclasses short helpers to show a brief Toast or Snackbar and to start
 * another activity, plain or for a result, always followed by the app's forward slide animation
 * pair.
 */
package com.meltevia.app.base;

import android.content.Intent;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import com.google.android.material.snackbar.Snackbar;
import com.meltevia.app.R;

/**
 * 封装Fragment通用方法
 *
 */
public class BaseFragment extends Fragment {

    /**
     * 显示Toast
     *
     * @param msg
     */
    public void showToast(String msg) {
        // The host activity returned by getActivity() is used as the Toast context.
        Toast.makeText(getActivity(), msg, Toast.LENGTH_SHORT).show();
    }

    /**
     * 显示Toast
     *
     * @param msg
     */
    public void showToast(int msg) {
        // The int is treated as a string resource id and resolved through getString, so it must
        // name an existing string resource.
        Toast.makeText(getActivity(), getString(msg), Toast.LENGTH_SHORT).show();
    }

    /**
     * 显示SnackBar
     *
     * @param msg
     */
    public void showSnackBar(String msg) {

        // The Snackbar is anchored on the host window's decor view, so no view from the fragment's
        // own layout is needed.
        Snackbar.make(getActivity().getWindow().getDecorView(), msg, Snackbar.LENGTH_SHORT).show();

    }

    /**
     * 通过Intent跳转Activity
     *
     * @param intent
     */
    protected void startThActivityByIntent(Intent intent) {
        startActivity(intent);
        // overridePendingTransition is called right after startActivity so that the enter and exit
        // animations apply to this transition.
        getActivity().overridePendingTransition(R.anim.trans_next_in, R.anim.trans_next_out);
    }

    /**
     * 通过Intent跳转Activity
     *
     * @param intent
     */
    protected void startThActivityForResultByIntent(Intent intent, int requestCode) {
        startActivityForResult(intent, requestCode);
        // Uses the same animation pair as startThActivityByIntent, and the result is delivered to
        // this fragment's onActivityResult with the given requestCode.
        getActivity().overridePendingTransition(R.anim.trans_next_in, R.anim.trans_next_out);
    }

}
