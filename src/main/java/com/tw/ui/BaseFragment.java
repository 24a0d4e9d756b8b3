package com.tw.ui;

import android.app.Activity;
import android.content.Context;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import com.tw.widget.snakbar.TSnackbar;

/**
 * Base of the app's tab fragments: the host activity and a snackbar shared by them.
 */
public class BaseFragment extends Fragment {

    /** The host activity, set when the fragment is attached. */
    protected Activity activity;

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        activity = requireActivity();
    }

    /**
     * Shows the message at the top of the activity's screen. Network callbacks may arrive after
     * the fragment has left its activity, so a missing or finishing activity shows nothing.
     */
    public void showSnackbarSuccess(Activity activity, String message) {
        if (activity == null || activity.isFinishing()) {
            return;
        }
        TSnackbar.make(activity.findViewById(android.R.id.content), message, TSnackbar.LENGTH_LONG).show();
    }
}
