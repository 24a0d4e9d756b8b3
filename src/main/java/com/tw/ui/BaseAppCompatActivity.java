package com.tw.ui;

import android.app.Activity;
import android.app.Dialog;

import androidx.appcompat.app.AppCompatActivity;

import com.tw.beldelix.DialogUtils;
import com.tw.widget.snakbar.TSnackbar;

/**
 * Base of the app's screens: a progress dialog and an error snackbar shared by them.
 */
public class BaseAppCompatActivity extends AppCompatActivity {

    private Dialog progressDialog;

    /** Shows the progress dialog; a second call while it shows keeps the one dialog. */
    public void showProgress(Activity activity) {
        if (progressDialog != null && progressDialog.isShowing()) {
            return;
        }
        progressDialog = new DialogUtils(activity).createProgressDialog(activity);
        progressDialog.show();
    }

    /** Safe when nothing is showing and after the screen has finished. */
    public void hideProgress() {
        if (progressDialog != null && progressDialog.isShowing() && !isDestroyed()) {
            progressDialog.dismiss();
        }
        progressDialog = null;
    }

    public void showSnackbarError(Activity activity, String message) {
        TSnackbar.make(activity.findViewById(android.R.id.content), message, TSnackbar.LENGTH_LONG).show();
    }

    @Override
    protected void onDestroy() {
        hideProgress();
        super.onDestroy();
    }
}
