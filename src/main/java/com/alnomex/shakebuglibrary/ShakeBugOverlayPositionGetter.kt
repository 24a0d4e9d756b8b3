/*
 * Returns the overlay's current window position as a Point, read from the shared layout-params
 * reference on every call.
 */
package com.alnomex.shakebuglibrary

import android.graphics.Point
import android.view.WindowManager

import kotlin.jvm.internal.Ref

internal class ShakeBugOverlayPositionGetter(
    internal val params: Ref.ObjectRef<WindowManager.LayoutParams>
) : () -> Point {

    override fun invoke(): Point {
        return Point(params.element.x, params.element.y)
    }
}
