package com.alnomex.shakebuglibrary

import androidx.core.content.res.ResourcesCompat

import com.alnomex.shakebuglibrary.shakeBugAddText.ShakeBugPhotoEditor
import com.alnomex.shakebuglibrary.shakeBugAddText.ShakeBugShapeBuilder
import com.alnomex.shakebuglibrary.shakeBugAddText.ShakeBugTextEditorDialogFragment
import com.alnomex.shakebuglibrary.shakeBugAddText.ShakeBugTextStyleBuilder

import kotlin.jvm.internal.Ref

/**
 * Adds new text, then switches the editor back to drawing.
 */
class ShakeBugAddTextListener internal constructor(
    internal val color: Ref.IntRef,
    internal val activity: ShakeBugDisplayScreenActivity
) : ShakeBugTextEditorDialogFragment.TextEditorListener {

    override fun onDone(inputText: String?, colorCode: Int) {
        val shakeBugTextStyleBuilder = ShakeBugTextStyleBuilder()
        // Uses the captured colour; the dialog's colorCode is ignored here.
        shakeBugTextStyleBuilder.withTextColor(color.element)
        shakeBugTextStyleBuilder.withBackgroundColor(ResourcesCompat.getColor(activity.resources, R.color.text_bg, null))
        val mShakeBugPhotoEditor: ShakeBugPhotoEditor? = activity.mShakeBugPhotoEditor
        // Each step re-reads activity.mShakeBugPhotoEditor; a null editor silently skips that
        // step.
        if (mShakeBugPhotoEditor != null) {
            mShakeBugPhotoEditor.addText(inputText, shakeBugTextStyleBuilder)
        }
        val shakeBugPhotoEditor: ShakeBugPhotoEditor? = activity.mShakeBugPhotoEditor
        if (shakeBugPhotoEditor != null) {
            shakeBugPhotoEditor.setBrushDrawingMode(true)
        }
        // A fresh builder replaces any earlier shape settings on the activity.
        activity.mShakeBugShapeBuilder = ShakeBugShapeBuilder()
        val mShakeBugPhotoEditor2: ShakeBugPhotoEditor? = activity.mShakeBugPhotoEditor
        if (mShakeBugPhotoEditor2 != null) {
            mShakeBugPhotoEditor2.setShape(activity.mShakeBugShapeBuilder)
        }
        val mShakeBugPhotoEditor3: ShakeBugPhotoEditor? = activity.mShakeBugPhotoEditor
        if (mShakeBugPhotoEditor3 != null) {
            val shakeBugShapeBuilder: ShakeBugShapeBuilder? = activity.mShakeBugShapeBuilder
            // The shape is set a second time, now carrying the captured colour.
            mShakeBugPhotoEditor3.setShape(shakeBugShapeBuilder?.withShapeColor(color.element))
        }
    }
}
