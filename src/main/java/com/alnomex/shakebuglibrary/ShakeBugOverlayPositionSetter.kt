/*
 * Moves the overlay to new coordinates by writing them into the shared layout params and pushing
 * those params to the window manager.
 */
package com.alnomex.shakebuglibrary

import android.view.View
import android.view.WindowManager

import kotlin.jvm.internal.Ref

internal class ShakeBugOverlayPositionSetter(
    internal val params: Ref.ObjectRef<WindowManager.LayoutParams>,
    internal val windowManager: WindowManager,
    internal val child: View
) : (Int, Int) -> Unit {

    override fun invoke(x: Int, y: Int) {
        params.element.x = x
        params.element.y = y
        // Without this update the new x and y would not show on screen.
        windowManager.updateViewLayout(child, params.element)
    }
}
