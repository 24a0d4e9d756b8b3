/*
 * Runs the final step of a bug report: shows the captured screenshot or a recorded video, lets the
 * user swap in a gallery image or a trimmed gallery video, and sends the description and optional
 * email through ShakeBugPresenter. The screenshot lives as a Base64 string in
 * ShakeBugAppPreference, and each image path here decodes from or writes back to that string. A
 * video is compressed first, and isProcessing stays true until compression succeeds, which makes
 * validate refuse to send. Whether the image view is visible decides which payload is sent, and
 * addIssueResponse closes the screen on a 200 reply.
 */
package com.alnomex.shakebuglibrary;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Base64;
import android.util.Patterns;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.MediaController;
import android.widget.TextView;
import android.widget.Toolbar;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.FileProvider;

import com.android.volley.VolleyError;
import com.anilokcun.uwmediapicker.UwMediaPicker;
import com.alnomex.shakebuglibrary.shakeBugCirculaProgressBar.ShakeBugCircleProgressView;
import com.alnomex.shakebuglibrary.shakeBugCirculaProgressBar.ShakeBugTextMode;
import com.alnomex.shakebuglibrary.shakeBugCustomUtils.ShakebugCustomize;
import com.alnomex.shakebuglibrary.shakeBugMVP.ShakeBugPresenter;
import com.alnomex.shakebuglibrary.shakeBugMVP.ShakeBugView;
import com.alnomex.shakebuglibrary.shakeBugModel.ShakeBugAddIssueResponse;
import com.alnomex.shakebuglibrary.shakeBugModel.ShakeBugEndSessionResponse;
import com.alnomex.shakebuglibrary.shakeBugModel.ShakeBugEventResponse;
import com.alnomex.shakebuglibrary.shakeBugModel.ShakeBugMatchKeyResponse;
import com.alnomex.shakebuglibrary.shakeBugModel.ShakeBugStartSessionResponse;
import com.alnomex.shakebuglibrary.shakeBugTrimVideo.ShakeBugTrimShakeBugVideoActivity;
import com.alnomex.shakebuglibrary.shakeBugUtils.ShakeBugAppPreference;
import com.alnomex.shakebuglibrary.shakeBugUtils.ShakeBugCommonUtils;
import com.alnomex.shakebuglibrary.shakeBugVideoOperations.ShakeBugCommon;
import com.alnomex.shakebuglibrary.shakeBugVideoOperations.ShakeBugCompressUtils;
import com.alnomex.shakebuglibrary.shakeBugVideoOperations.ShakeBugVideoCompress;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class ShakeBugFinalDisplayActivity extends AppCompatActivity implements ShakeBugView {
    ImageView shake_bug_image;

    ImageView ShakeBugLeftTextView;
    TextView ShakeBugCenterTextView;
    ImageView ShakeBugRightTextView;




    ShakeBugAppPreference shakeBugAppPreference;


    ShakeBugPresenter shakeBugPresenter;
    /**
     * Request code for the image-picker permission; onRequestPermissionsResult matches it to
     * resume the image-replace click.
     */
    int READ_WRITE_PERMISSION  = 1999;
    private String readImagePermission;

    LinearLayout shakeBugCircularLoaderView;
    ShakeBugCircleProgressView shakeBugCircleLoader;



    ShakeBugCommonUtils shakeBugCommonUtils;


    EditText description, email;
    Toolbar shakeBugToolBar;

    TextView replaceImageText;
    TextView replaceVideoText;


    VideoView shakeBugVideoView;
    /**
     * Points at the video to send: first the raw recording, then the compressed copy once
     * onSuccess runs.
     */
    Uri shakeBugVideouri;
    /**
     * Bitmap sent with an image report, decoded from the stored Base64 string so it matches what
     * the preference holds.
     */
    Bitmap shakeBugBitmap;
    private TextView tv_input;
    private TextView tv_indicator;
    private TextView tv_output;


    private TextView tv_progress;
    /**
     * TRIM_VIDEO_REQUEST matches the trim activity's result in onActivityResult, and
     * READ_PERMISSION resumes the video-replace click after a grant.
     */
    int TRIM_VIDEO_REQUEST = 101;
    int READ_PERMISSION = 1997;
    /**
     * True while a video awaits compression; validate returns false while it is set, so Send does
     * nothing.
     */
    boolean isProcessing = false;
    /**
     * Set only when the screen opens with a recording, and it chooses how addIssueResponse leaves
     * the screen.
     */
    boolean isVideo = false;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_shake_bug_final_diaplay);
        if (getSupportActionBar() != null) {
            getSupportActionBar().hide(); // hide the title bar
        }
        shakeBugAppPreference = new ShakeBugAppPreference(this);

        shake_bug_image = findViewById(R.id.shake_bug_image_view);
        shakeBugCircularLoaderView = findViewById(R.id.circularLoaderView);
        shakeBugVideoView = findViewById(R.id.shake_bug_video_view);
        replaceImageText = findViewById(R.id.replace_image_text_tv);
        replaceVideoText = findViewById(R.id.replace_video_text_tv);
        tv_indicator = findViewById(R.id.tv_indicator);
        tv_progress = findViewById(R.id.tv_progress);

        shakeBugToolBar = findViewById(R.id.shakeBugToolBar);
        replaceImageText.setTextColor(ShakebugCustomize.getInstance().getNavigationColor());
        replaceVideoText.setTextColor(ShakebugCustomize.getInstance().getNavigationColor());
        shakeBugCommonUtils = new ShakeBugCommonUtils();
        shakeBugCircleLoader = shakeBugCircularLoaderView.findViewById(R.id.circleLoader);
        shakeBugCircleLoader.setTextMode(ShakeBugTextMode.PERCENT); // Text Mode to display

        // Progress runs on a 0 to 100 scale to match the percent text mode.
        shakeBugCircleLoader.setMaxValue(100);

        if (getIntent().hasExtra("isReplaceImage")) {
            shakeBugVideoView.setVisibility(View.GONE);
            // The Base64 string is decoded a second time only to get the byte count that
            // decodeByteArray needs.
            shakeBugBitmap = BitmapFactory.decodeByteArray(Base64.decode(shakeBugAppPreference.getShakeBugImageString(), Base64.DEFAULT), 0, Base64.decode(shakeBugAppPreference.getShakeBugImageString(), Base64.DEFAULT).length);
            shake_bug_image.setImageBitmap(shakeBugBitmap);
        }



        // The extra holds a file path, and FileProvider turns it into a content URI under the
        // authority of the package name plus ".provider". For example, package a.b gives
        // a.b.provider, and getUriForFile throws if no provider with that authority is declared.
        if (getIntent().hasExtra("shake_bug_video")) {
            shakeBugVideouri = FileProvider.getUriForFile(this,
                    getApplicationContext().getPackageName() + ".provider",
                    new File(getIntent().getExtras().getString("shake_bug_video")));
            isProcessing=true;
            isVideo = true;
            compressVideo(getIntent().getExtras().getString("shake_bug_video"));
        } else {
            // Without a video extra the screenshot is shown; when isReplaceImage was also present
            // it is decoded here a second time.
            shakeBugVideoView.setVisibility(View.GONE);
            shakeBugBitmap = BitmapFactory.decodeByteArray(Base64.decode(shakeBugAppPreference.getShakeBugImageString(), Base64.DEFAULT), 0, Base64.decode(shakeBugAppPreference.getShakeBugImageString(), Base64.DEFAULT).length);
            shake_bug_image.setImageBitmap(shakeBugBitmap);
        }


        description = findViewById(R.id.et_description);
        encodeEmoji(description.getText().toString());



        email = findViewById(R.id.et_email);
        shakeBugToolBar.setBackgroundColor(ShakebugCustomize.getInstance().getNavigationColor());

        ShakeBugRightTextView = findViewById(R.id.ShakeBugRightTextView);
        ShakeBugCenterTextView = findViewById(R.id.ShakeBugCenterTextView);
        ShakeBugCenterTextView.setText(ShakebugCustomize.getInstance().getAddDetailsText());
        ShakeBugLeftTextView = findViewById(R.id.ShakeBugLeftTextView);


        ShakeBugLeftTextView.setOnClickListener(view -> {

            onBackPressed();

        });


        // From API 33 gallery reads need the per-media READ_MEDIA_IMAGES permission, while older
        // versions use READ_EXTERNAL_STORAGE. The video picker below checks the same permission.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {

            readImagePermission = Manifest.permission.READ_MEDIA_IMAGES;
        } else {

            readImagePermission = Manifest.permission.READ_EXTERNAL_STORAGE;

        }



        replaceImageText.setOnClickListener(view -> {

            System.out.println("We have data " + ActivityCompat.checkSelfPermission(ShakeBugFinalDisplayActivity.this, readImagePermission));
            // Without the permission it is requested, and onRequestPermissionsResult then replays
            // this click.
            if (ActivityCompat.checkSelfPermission(ShakeBugFinalDisplayActivity.this, readImagePermission) == PackageManager.PERMISSION_GRANTED) {
                UwMediaPicker.Companion
                        .with(this)
                        .setGalleryMode(UwMediaPicker.GalleryMode.ImageGallery)
                        .setMaxSelectableMediaCount(1)
                        .launch(mediaList -> {

                            // Only the first picked item is used, since the picker allows just
                            // one.
                            Bitmap replacedBitmap = BitmapFactory.decodeFile(mediaList.get(0).getMediaPath());
                            if (replacedBitmap == null) {
                                return null; // not an image that can be read: the capture stays
                            }
                            ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
                            // PNG is lossless, so the quality of 100 has no effect. The bytes are
                            // stored back as Base64 so that later decodes in this activity read
                            // the replaced image.
                            replacedBitmap.compress(Bitmap.CompressFormat.PNG, 100, byteArrayOutputStream);
                            shakeBugAppPreference.setShakeBugImageString(Base64.encodeToString(byteArrayOutputStream.toByteArray(), Base64.DEFAULT));
                            // Showing the image view also switches Send to an image report, since
                            // its click handler chooses by that view's visibility.
                            shakeBugVideoView.setVisibility(View.GONE);
                            shake_bug_image.setVisibility(View.VISIBLE);
                            shakeBugBitmap = BitmapFactory.decodeByteArray(Base64.decode(shakeBugAppPreference.getShakeBugImageString(), Base64.DEFAULT), 0, Base64.decode(shakeBugAppPreference.getShakeBugImageString(), Base64.DEFAULT).length);
                            shake_bug_image.setImageBitmap(replacedBitmap);
                            Intent intent = new Intent(getApplicationContext(), ShakeBugDisplayScreenActivity.class);
                            intent.putExtra("isReplaceImage", "true");
                            // The "isReplaceImage" extra tells the caller the screenshot changed.
                            setResult(RESULT_OK, intent);

                            return null;
                        });
            } else {
                ActivityCompat.requestPermissions(ShakeBugFinalDisplayActivity.this, new String[]{readImagePermission}, READ_WRITE_PERMISSION);
            }
        });


        replaceVideoText.setOnClickListener(view -> {

            if (ActivityCompat.checkSelfPermission(ShakeBugFinalDisplayActivity.this, readImagePermission) == PackageManager.PERMISSION_GRANTED) {
                UwMediaPicker.Companion
                        .with(this)
                        .setMaxSelectableMediaCount(1)
                        .setGalleryMode(UwMediaPicker.GalleryMode.VideoGallery)
                        .launch(mediaList -> {

                            Intent intent = new Intent(ShakeBugFinalDisplayActivity.this, ShakeBugTrimShakeBugVideoActivity.class);
                            // The path travels under the key named by the filePath string
                            // resource, and the trimmed result comes back under the same key in
                            // onActivityResult.
                            intent.putExtra(getString(R.string.filePath), mediaList.get(0).getMediaPath());
                            startActivityForResult(intent, TRIM_VIDEO_REQUEST);


                            return null;
                        });
            } else {
                ActivityCompat.requestPermissions(ShakeBugFinalDisplayActivity.this, new String[]{readImagePermission}, READ_PERMISSION);
            }
        });


        shakeBugPresenter = new ShakeBugPresenter(this, this);

        ShakeBugRightTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // validate also blocks sending while a video compresses.
                if (validate()) {


                    // After a video compresses, onSuccess hides the image, so the second branch
                    // sends the video URI. After an image replace the image is visible again, and
                    // the first branch sends the bitmap with a null URI.
                    if (shake_bug_image.getVisibility() == View.VISIBLE) {
                        shakeBugPresenter.addIssueKey(shakeBugBitmap, description.getText().toString(), email.getText().toString(), "bug", ShakeBugFinalDisplayActivity.this, false, null);
                    } else {


                        shakeBugPresenter.addIssueKey(shakeBugBitmap, description.getText().toString(), email.getText().toString(), "bug", ShakeBugFinalDisplayActivity.this, true, shakeBugVideouri);
                    }
                }

            }
        });


    }

    /**
     * URL form encoding in UTF-8: spaces become "+" and characters other than letters, digits and
     * .-*_ become %XX bytes, so "a b" gives "a+b" and "é" gives "%C3%A9". UTF-8 is always
     * available in Java, so the fallback that returns the input is not expected to run.
     */
    public static String encodeEmoji(String message) {
        try {
            return URLEncoder.encode(message, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            return message;
        }
    }

    /**
     * Reverses encodeEmoji with UTF-8. Any "+" in the text becomes a space, so it suits only text
     * that encodeEmoji produced; Send passes the description as typed, not through this.
     */
    public static String decodeEmoji(String message) {
        try {
            return URLDecoder.decode(message, "UTF-8");
        } catch (UnsupportedEncodingException | IllegalArgumentException e) {
            return message;
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == READ_WRITE_PERMISSION) {
            // Only a single granted result counts; after a denial nothing is retried and the
            // screen stays as it is.
            if (grantResults.length == 1
                    && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                // Replaying the click reopens the picker now that the permission is held.
                replaceImageText.callOnClick();
            }
        } else if (requestCode == READ_PERMISSION) {
            if (grantResults.length == 1
                    && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                replaceVideoText.callOnClick();
            }
        }
    }

    private void compressVideo(String uri) {
        MediaMetadataRetriever mediaMetadataRetriever = new MediaMetadataRetriever();
        mediaMetadataRetriever.setDataSource(uri);
        // The frame is read only to check that the file decodes; the bitmap itself is never shown.
        Bitmap firstFrame = mediaMetadataRetriever.getFrameAtTime();
        try {
            mediaMetadataRetriever.release();
        } catch (java.io.IOException ignored) {
            // The frame has been read; nothing more is needed from the retriever.
        }
        if (firstFrame != null) {

            // The output path comes from ShakeBugCommon under the VIDEO category, and onSuccess
            // plays the video from that path.
            String destPath = ShakeBugCommon.INSTANCE.getFilePath(this, "VIDEO");

            // Progress is shown both here and again in onStart.
            shakeBugCommonUtils.shakeBugShowProgress(this);

            ShakeBugVideoCompress.compressVideoLow(uri, destPath, new ShakeBugVideoCompress.CompressListener() {
                @Override
                public void onStart() {
                    shakeBugCommonUtils.shakeBugShowProgress(ShakeBugFinalDisplayActivity.this);

                    // Start and failure times are appended to a log file through
                    // ShakeBugCompressUtils, formatted as HH:mm:ss in the device locale, for
                    // example 14:05:09.
                    ShakeBugCompressUtils.writeFile(ShakeBugFinalDisplayActivity.this, "Start at: " + new SimpleDateFormat("HH:mm:ss", getLocale()).format(new Date()) + "\n");

                }

                @Override
                public void onSuccess() {
                    shakeBugCommonUtils.shakeBugHideProgress();

                    shake_bug_image.setVisibility(View.GONE);
                    shakeBugVideoView.setVisibility(View.VISIBLE);
                    MediaController mediaController = new MediaController(ShakeBugFinalDisplayActivity.this);
                    // The URI now targets the compressed file, replacing the raw recording's URI
                    // set before compression.
                    shakeBugVideouri = FileProvider.getUriForFile(ShakeBugFinalDisplayActivity.this,
                            getApplicationContext().getPackageName() + ".provider",
                            new File(destPath));


                    mediaController.setAnchorView(shakeBugVideoView);
                    shakeBugVideoView.setMediaController(mediaController);
                    shakeBugVideoView.setVideoURI(shakeBugVideouri);
                    shakeBugVideoView.requestFocus();
                    shakeBugVideoView.start();
                    // Clearing the flag is what lets validate pass and Send go through.
                    isProcessing = false;

                }

                @Override
                public void onFail() {
                    // isProcessing is left true here, so Send stays blocked until another video
                    // compresses successfully.
                    tv_indicator.setText(getString(R.string.compression_failed));
                    shakeBugCommonUtils.shakeBugHideProgress();
                    ShakeBugCompressUtils.writeFile(ShakeBugFinalDisplayActivity.this, "Failed Compress!!!" + new SimpleDateFormat("HH:mm:ss", getLocale()).format(new Date()));

                }

                @Override
                public void onProgress(float percent) {
                    // percent is a float, so the text reads like "42.5%".
                    tv_progress.setText(String.valueOf(percent) + "%");
                }
            });
        } else {
            // No frame can be read: the recording is unusable, so compression has failed.
            tv_indicator.setText(getString(R.string.compression_failed));
        }
    }

    /**
     * Takes the first entry of the locale list on API 24 and up, where Configuration.locale is
     * deprecated, and that field on older versions.
     */
    private Locale getLocale() {
        final Configuration config = getResources().getConfiguration();
        return (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N)
                ? getSystemLocale(config)
                : getSystemLocaleLegacy(config);
    }

    @SuppressWarnings("deprecation")
    public static Locale getSystemLocaleLegacy(Configuration config) {
        return config.locale;
    }

    public static Locale getSystemLocale(Configuration config) {
        return config.getLocales().get(0);
    }


    private boolean validate() {

        // Returns false with no error message while compression runs.
        if (isProcessing){
            return false;
        }
        // The text is trimmed, so a description of only spaces fails.
        if (description.getText().toString().trim().equals("")) {

            description.setError(getResources().getString(R.string.description_error));
            description.requestFocus();

            return false;

        }

        // Email is optional: blank passes, and anything else must match Patterns.EMAIL_ADDRESS, so
        // text with no "@" is rejected.
        if (!email.getText().toString().trim().equals("")) {

            if (!isValidEmail(email.getText().toString().trim())) {
                email.setError(getResources().getString(R.string.invalid_email_error));
                email.requestFocus();

                return false;
            }

        }


        return true;

    }

    public static boolean isValidEmail(CharSequence target) {
        // Null or empty input gives false before the pattern runs.
        return !TextUtils.isEmpty(target) && Patterns.EMAIL_ADDRESS.matcher(target).matches();
    }


    @Override
    public void shakeBugInitializeResponse(ShakeBugMatchKeyResponse shakeBugMatchKeyResponse) {

    }

    @Override
    public void eventResponse(ShakeBugEventResponse eventResponse) {

    }

    @Override
    public void startSessionAppResponse(ShakeBugStartSessionResponse shakeBugStartSessionResponse) {

    }

    @Override
    public void endSessionAppResponse(ShakeBugEndSessionResponse endSessionResponse) {

    }

    @Override
    public void addIssueResponse(ShakeBugAddIssueResponse addIssueResponse, String bugTypes) {
        // Only code 200 acts; any other code, 10 included, leaves the screen open with nothing
        // shown.
        if (addIssueResponse.getCode() != 10 ){

            if (addIssueResponse.getCode() == 200) {
                // The video quota counts from the reply are saved in preferences.
                shakeBugAppPreference.setRemainingVideo(addIssueResponse.getResponseData().getRemainingVideo());
                shakeBugAppPreference.setVideoUsed(addIssueResponse.getResponseData().getUsedVideo());
                shakeBugAppPreference.setTotalVideo(addIssueResponse.getResponseData().getTotalVideo());
                Intent intentValue = new Intent(getApplicationContext(), ShakeBugDisplayScreenActivity.class);
                intentValue.putExtra("shakeBugMsg", addIssueResponse.getMsg());
                // An image report hands the server message back to the caller as the result. A
                // video report, opened straight from a recording, starts the display screen itself
                // with the message.
                if (!isVideo){
                    setResult(RESULT_OK, intentValue);

                    finish();
                }else {
                    startActivity(intentValue);

                    finish();


                }
            }
        }


    }

    @Override
    public void onFailure(VolleyError volleyError) {

    }

    @Override
    public void onBackPressed() {

        // Both open flags are cleared before leaving, so the preference store no longer marks
        // these screens as open.
        shakeBugAppPreference.setShakeBugDrawActivityOpen(false);
        shakeBugAppPreference.setShakeBugFlutterDrawOpen(false);
        super.onBackPressed();
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful trim that carries a filePath extra goes on; a cancelled trim keeps the
        // current media.
        if (resultCode == RESULT_OK) {
            if (requestCode == TRIM_VIDEO_REQUEST) {
                if (data != null) {

                    if (data.hasExtra(getResources().getString(R.string.filePath))) {


                        // Playback of the old video stops before the trimmed file is compressed.
                        // The URI set here is replaced by the compressed output in onSuccess.
                        shakeBugVideoView.stopPlayback();
                        shakeBugVideouri = FileProvider.getUriForFile(this,
                                getApplicationContext().getPackageName() + ".provider",
                                new File(data.getExtras().getString(getString(R.string.filePath))));
                        isProcessing = true;
                        compressVideo(data.getExtras().getString(getString(R.string.filePath)));
                    }


                }
            }
        }
    }


    @Override
    protected void onDestroy() {
        // Stopping playback on destroy releases the VideoView's media player.
        if (shakeBugVideoView != null) {
            shakeBugVideoView.stopPlayback();
        }
        super.onDestroy();
    }
}
