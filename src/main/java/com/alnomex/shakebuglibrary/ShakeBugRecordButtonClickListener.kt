package com.alnomex.shakebuglibrary

import android.view.View
import android.view.WindowManager
import android.widget.ImageView

import com.alnomex.shakebuglibrary.shakebugWidgets.ShakeBugDrawView

import kotlin.jvm.internal.Ref

/**
 * The floating record button's click listener: passes the recording state, the overlay and the
 * clicked view to ShakeBugDisplayScreenActivity.handleClick.
 */
class ShakeBugRecordButtonClickListener(
    val isRecording: Ref.BooleanRef,
    val params: Ref.ObjectRef<WindowManager.LayoutParams>,
    val imageView: ImageView,
    val activity: ShakeBugDisplayScreenActivity,
    val windowManager: WindowManager,
    val drawView: ShakeBugDrawView
) : View.OnClickListener {

    override fun onClick(view: View) {
        ShakeBugDisplayScreenActivity.handleClick(isRecording, params, imageView, activity, windowManager, drawView, view)
    }
}
