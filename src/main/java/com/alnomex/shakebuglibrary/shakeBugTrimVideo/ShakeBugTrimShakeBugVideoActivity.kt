/*
 * Hosts a video trimming screen: it reads the source video location from the launching intent,
 * opens it once with MediaMetadataRetriever, then gives the trimmer view a content URI, a
 * timestamped output file and a length cap. The view reports back through the listener callbacks,
 * and a finished trim ends the activity with the output path as its result. onCreate must set
 * filePath before initView, which reads it first.
 */
package com.alnomex.shakebuglibrary.shakeBugTrimVideo

import android.content.Context
import android.content.Intent
import android.media.MediaMetadataRetriever
import android.net.Uri
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.FileProvider
import com.alnomex.shakebuglibrary.R
import com.alnomex.shakebuglibrary.shakeBugTrimVideo.interfaces.ShakeBugVideoTrimmingListener
import com.alnomex.shakebuglibrary.shakeBugUtils.ShakeBugAppPreference
import java.io.File

class ShakeBugTrimShakeBugVideoActivity : AppCompatActivity(), ShakeBugVideoTrimmingListener {
    private lateinit var filePath: String
    lateinit var shakeBugAppPreference: ShakeBugAppPreference

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_shake_bug_trim_video)
        if (intent.hasExtra(getString(R.string.filePath))) {
            filePath = intent.getStringExtra(getString(R.string.filePath)).toString()
        }
        initView()
    }

    private fun initView() {
        supportActionBar?.hide()
        val context: Context = this
        shakeBugAppPreference = ShakeBugAppPreference(context)
        // Output goes to recordedVideo under the app's external files directory, created if
        // absent; the millisecond timestamp gives each trim its own name, such as
        // trimmedVideo_<millis>.mp4.
        val mediaStorageDirectory = File(getExternalFilesDir(null), "recordedVideo")
        if (!mediaStorageDirectory.exists()) mediaStorageDirectory.mkdirs()
        val finalPath = "trimmedVideo_" + System.currentTimeMillis() + ".mp4"
        // The retriever only opens the source and is released at once, so a source that
        // setDataSource cannot open throws here before the view is configured.
        val mediaMetadataRetriever = MediaMetadataRetriever()
        if(filePath.startsWith("content://")) {
            mediaMetadataRetriever.setDataSource(context, Uri.parse(filePath))
        }else {
            mediaMetadataRetriever.setDataSource(filePath)
        }
        mediaMetadataRetriever.release()
        val timeLine = findViewById<ShakeBugVideoTrimmerView>(R.id.timeLine)
        if (timeLine != null) {
            // A content URI is used as given. For a file path, getUriForFile throws
            // IllegalArgumentException unless a FileProvider with this authority covers the
            // file's directory.
            val contentUri = if (filePath.startsWith("content://")) Uri.parse(filePath) else FileProvider.getUriForFile(
                context,
                applicationContext.packageName + ".provider",
                File(filePath)
            )
            timeLine.setVideoURI(contentUri)
            timeLine.setDestinationFile(File("${mediaStorageDirectory.absolutePath}/$finalPath"))
            // The preference holds seconds, so a limit of 30 becomes 30000 ms.
            timeLine.setMaxDurationInMs(shakeBugAppPreference.videoLengthLimit * 1000)
            timeLine.setOnK4LVideoListener(this)
        }
    }

    /**
     * Start, preparation and playback error callbacks take no action.
     */
    override fun onTrimStarted() {

    }

    override fun onVideoPrepared() {

    }

    override fun onFinishedTrimming(uri: Uri?) {
        // A null URI leaves the activity open with no result set.
        uri?.let { returnIntent(it) }
    }

    private fun returnIntent(uri: Uri) {
        // The URI's string form is taken as a file path and returned under the same key the input
        // path arrived with.
        val file = File(uri.toString())
        val intent = Intent()
        intent.putExtra(getString(R.string.filePath), file.absolutePath)
        setResult(RESULT_OK, intent)
        finish()
    }

    override fun onErrorWhileViewingVideo(what: Int, extra: Int) {

    }
}
