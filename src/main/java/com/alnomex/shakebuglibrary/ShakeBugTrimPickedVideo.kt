/*
 * Handles a media-picker result by opening the trim screen with the picked file's path. It starts
 * that screen for a result under the activity's trim request code.
 */
package com.alnomex.shakebuglibrary

import android.content.Intent

import com.anilokcun.uwmediapicker.model.UwMediaPickerMediaModel
import com.alnomex.shakebuglibrary.shakeBugTrimVideo.ShakeBugTrimShakeBugVideoActivity

internal class ShakeBugTrimPickedVideo(
    internal val activity: ShakeBugDisplayScreenActivity
) : (List<UwMediaPickerMediaModel>?) -> Unit {

    // Opens the trim screen with the path of the first picked media
    override fun invoke(list: List<UwMediaPickerMediaModel>?) {
        val intent = Intent(activity, ShakeBugTrimShakeBugVideoActivity::class.java)
        val filePathKey = activity.getString(R.string.filePath)
        // Only the first picked item is used; a null list gives a null path extra.
        val mediaPath = list?.get(0)?.mediaPath
        intent.putExtra(filePathKey, mediaPath)
        activity.startActivityForResult(intent, activity.TRIM_VIDEO_REQUEST)
    }
}
