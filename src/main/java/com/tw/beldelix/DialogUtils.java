/*
 * Builds and shows the app's dialogs: a half-screen width helper, non-cancelable progress dialogs
 * from one layout, a plain transparent dialog, and an update-app dialog. The update-app dialog
 * takes the dialog from createDialog, fills it with a data-bound layout and makes it
 * non-cancelable. The private show method keeps the last AlertDialog in a field and dismisses it
 * before showing the next one. Each create method returns a new Dialog that the caller must show
 * and dismiss.
 */
package com.tw.beldelix;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.res.ResourcesCompat;
import androidx.databinding.DataBindingUtil;

import com.tw.R;
import com.tw.solrovan.DialogUpdateAppBinding;

public class DialogUtils {

    private static DialogUtils instance;
    private static String TAG = "DialogUtils";
    /**
     * The last AlertDialog shown by show, kept so the next call can dismiss it first.
     */
    private AlertDialog alertDialog;
    private Typeface typefaceRegular;
    private Typeface typefaceBold;


    /**
     * Loads a regular and a bold font from resources once per instance, so a valid context is
     * needed when the helper is created.
     */
    public DialogUtils(Context mContext) {
        typefaceRegular = ResourcesCompat.getFont(mContext, R.font.font_lato_regular);
        typefaceBold = ResourcesCompat.getFont(mContext, R.font.font_roboto_bold);
    }

    /**
     * Returns half the screen width in pixels, read through the activity's window manager; a 1080
     * px wide display gives 540. If the context is not an AppCompatActivity the cast throws, the
     * exception is caught and a fixed 700 is returned.
     */
    public static int getDialogWidth(Context context) {

        int width = 0;
        try {
            DisplayMetrics displayMetrics = new DisplayMetrics();
            ((AppCompatActivity) context).getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
            width = displayMetrics.widthPixels;
        } catch (Exception e) {
            e.printStackTrace();
            return 700;
        }

        return (int) (width * 0.5);
    }

    public Dialog createProgressDialog(Context context) {
        Dialog progressDialog = new Dialog(context);
        progressDialog.getWindow();
        // A window feature must be requested before setContentView, so this order has to stay.
        progressDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        progressDialog.setContentView(R.layout.dialog_progressbar);
        // The transparent decor view and the cleared dim flag leave only the layout's own content
        // visible and the screen behind it undimmed.
        progressDialog.getWindow().getDecorView().setBackgroundResource(android.R.color.transparent);
        progressDialog.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        // Back presses and outside taps do not close it; the caller must dismiss it.
        progressDialog.setCancelable(false);
        return progressDialog;
    }

    public Dialog createProgressDialog(Context context, String message) {
        Dialog progressDialog = new Dialog(context);
        progressDialog.getWindow();
        progressDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);

        progressDialog.setContentView(R.layout.dialog_progressbar);
        progressDialog.getWindow().getDecorView().setBackgroundResource(android.R.color.transparent);
        // The lookup works only after setContentView, and the layout must contain this id,
        // otherwise tv_message is null and setText throws.
        AppCompatTextView tv_message = progressDialog.findViewById(R.id.tv_thought);
        tv_message.setText(message);

        progressDialog.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);

        progressDialog.setCancelable(false);
        return progressDialog;
    }

    public Dialog createDialog(Context context) {
        Dialog dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.setCancelable(true);
        return dialog;
    }

    
    private void show(AlertDialog.Builder builder) {
        try {
            // Dismisses a still-visible earlier dialog so two AlertDialogs from this instance
            // never stack.
            if (this.alertDialog != null && this.alertDialog.isShowing()) {
                this.alertDialog.dismiss();
            }
            this.alertDialog = builder.create();
            this.alertDialog.show();

            // Buttons exist only after show(), so styling comes after it. If the builder set no
            // button of a kind, getButton returns null, the exception is caught, and the buttons
            // after it keep their default look.
            Button button = this.alertDialog.getButton(DialogInterface.BUTTON_POSITIVE);
            button.setAllCaps(false);
            button.setTextColor(Color.parseColor("#8CBE56"));
            button = this.alertDialog.getButton(DialogInterface.BUTTON_NEGATIVE);
            button.setAllCaps(false);
            button.setTextColor(Color.parseColor("#F45C43"));

            button = this.alertDialog.getButton(DialogInterface.BUTTON_NEUTRAL);
            button.setAllCaps(false);
            button.setTextColor(Color.parseColor("#8CBE56"));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void showAlertDialogUpdateApp(Context context, String message, String ok_button, OnDialogOkButtonClickListener listener) {
        Dialog dialog = createDialog(context);

        // Inflated with a null parent and attachToRoot false, so the root view can be handed to
        // setContentView.
        DialogUpdateAppBinding dialogUpdateNotificationBinding = DataBindingUtil.inflate(
                LayoutInflater.from(context), R.layout.dialog_update_app, null, false);

        dialog.setContentView(dialogUpdateNotificationBinding.getRoot());
        Window window = dialog.getWindow();
        // Full-screen window; the overload below wraps its content instead.
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
        dialog.setCancelable(false);

        dialogUpdateNotificationBinding.tvMessage.setText(message);
        dialogUpdateNotificationBinding.btnSubmit.setText(ok_button);

        // Dismisses first, then calls the listener only if one was given, so null means no
        // callback.
        dialogUpdateNotificationBinding.btnSubmit.setOnClickListener(view -> {
            dialog.dismiss();
            if (listener != null)
                listener.onOkButtonClick();
        });

        dialog.show();
    }
    /**
     * The same dialog without a callback, sized to its content; the button only dismisses it.
     */
    public void showAlertDialogUpdateApp(Context context, String message, String ok_button) {
        Dialog dialog = createDialog(context);

        DialogUpdateAppBinding dialogUpdateNotificationBinding = DataBindingUtil.inflate(
                LayoutInflater.from(context), R.layout.dialog_update_app, null, false);

        dialog.setContentView(dialogUpdateNotificationBinding.getRoot());
        Window window = dialog.getWindow();
        window.setLayout(WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT);
        dialog.setCancelable(false);

        dialogUpdateNotificationBinding.tvMessage.setText(message);
        dialogUpdateNotificationBinding.btnSubmit.setText(ok_button);

        dialogUpdateNotificationBinding.btnSubmit.setOnClickListener(view -> {
            dialog.dismiss();
        });

        dialog.show();
    }

    public interface OnDialogOkButtonClickListener {
        void onOkButtonClick();

    }
    public interface OnDialogOkCancelButtonClickListener {
        void onOkButtonClick();
        void onCancelButtonClick();

    }

    public interface OnPermissionDialogButtonClickListener {
        void onDenyButtonClick();

        void onRetryButtonClick();
    }
}
