package com.alnomex.shakebuglibrary.shakebugWidgets

import android.content.Context
import android.graphics.Point
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.ViewConfiguration
import android.widget.FrameLayout
import kotlin.math.hypot

/**
 * The root of a floating overlay that the user can drag around the screen. Its window position is
 * read through positionGetter and written through positionSetter; a touch that does not move past
 * the touch slop reaches the children as a click.
 */
class ShakeBugDrawView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    var positionGetter: (() -> Point)? = null
    var positionSetter: ((Int, Int) -> Unit)? = null

    private val touchSlop = ViewConfiguration.get(context).scaledTouchSlop
    private var downRawX = 0f
    private var downRawY = 0f
    private var startPosition: Point? = null
    private var dragging = false

    override fun onInterceptTouchEvent(event: MotionEvent): Boolean = trackDrag(event)

    override fun onTouchEvent(event: MotionEvent): Boolean {
        trackDrag(event)
        return true
    }

    /** True once the touch has become a drag, so the children get no click. */
    private fun trackDrag(event: MotionEvent): Boolean {
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                downRawX = event.rawX
                downRawY = event.rawY
                startPosition = positionGetter?.invoke()
                dragging = false
            }
            MotionEvent.ACTION_MOVE -> {
                val dx = event.rawX - downRawX
                val dy = event.rawY - downRawY
                if (!dragging && hypot(dx, dy) > touchSlop) dragging = true
                val start = startPosition
                if (dragging && start != null) {
                    positionSetter?.invoke(start.x + dx.toInt(), start.y + dy.toInt())
                }
            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> startPosition = null
        }
        return dragging
    }
}
