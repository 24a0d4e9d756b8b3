package com.alnomex.shakebuglibrary

import android.view.View
import android.view.WindowManager
import android.widget.ImageView

import com.alnomex.shakebuglibrary.shakebugWidgets.ShakeBugDrawView

import kotlin.jvm.internal.Ref

/**
 * Click listener that passes its captured state and the clicked view to
 * ShakeBugDisplayScreenActivity.handleClick.
 */
class ShakeBugDisplayScreenActivityExternalSyntheticLambda4(
    val booleanRef: Ref.BooleanRef,
    val objectRef: Ref.ObjectRef<*>,
    val imageView: ImageView,
    val activity: ShakeBugDisplayScreenActivity,
    val windowManager: WindowManager,
    val drawView: ShakeBugDrawView
) : View.OnClickListener {

    override fun onClick(view: View) {
        ShakeBugDisplayScreenActivity.handleClick(booleanRef, objectRef, imageView, activity, windowManager, drawView, view)
    }
}
