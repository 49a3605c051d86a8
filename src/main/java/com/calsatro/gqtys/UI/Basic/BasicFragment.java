/*
 * A base fragment whose view comes from the subclass's initView. reShow is an abstract hook that
 * each subclass must supply. showToast can be called from any thread.
 */
package com.calsatro.gqtys.UI.Basic;

import android.app.Activity;
import android.app.Fragment;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

public abstract class BasicFragment extends Fragment implements View.OnClickListener {

    public abstract View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState);

    public abstract void reShow();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return initView(inflater, container, savedInstanceState);
    }

    //可在任意线程调用
    public void showToast(final String msg) {
        final Activity activity = getActivity();
        // A fragment that is not attached has no activity, so the toast is dropped.
        if (activity == null) {
            return;
        }
        // runOnUiThread runs at once when called on the UI thread, and otherwise posts to it.
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                Toast.makeText(activity, msg, Toast.LENGTH_SHORT).show();
            }
        });
    }
}
