/*
 * Takes the text the editor dialog returns and places it on the activity's photo editor on a fixed
 * background color. It then puts the editor back into brush drawing with a new shape builder. Both
 * the text and the shape use the color held in the shared color reference.
 */
package com.alnomex.shakebuglibrary

import androidx.core.content.res.ResourcesCompat

import com.alnomex.shakebuglibrary.shakeBugAddText.ShakeBugShapeBuilder
import com.alnomex.shakebuglibrary.shakeBugAddText.ShakeBugTextEditorDialogFragment
import com.alnomex.shakebuglibrary.shakeBugAddText.ShakeBugTextStyleBuilder

import kotlin.jvm.internal.Ref

class ShakeBugAddTextListener internal constructor(
    internal val color: Ref.IntRef,
    internal val activity: ShakeBugDisplayScreenActivity
) : ShakeBugTextEditorDialogFragment.TextEditorListener {

    override fun onDone(inputText: String?, colorCode: Int) {
        val shakeBugTextStyleBuilder = ShakeBugTextStyleBuilder()
        // The text color is read from the shared color reference, so the colorCode argument has no
        // effect here.
        shakeBugTextStyleBuilder.withTextColor(color.element)
        shakeBugTextStyleBuilder.withBackgroundColor(ResourcesCompat.getColor(activity.resources, R.color.text_bg, null))
        activity.mShakeBugPhotoEditor?.addText(inputText, shakeBugTextStyleBuilder)
        // If mShakeBugPhotoEditor is null, these safe calls do nothing. Otherwise drawing resumes
        // with a fresh builder, which is set once and then set again with the result of
        // withShapeColor.
        activity.mShakeBugPhotoEditor?.setBrushDrawingMode(true)
        activity.mShakeBugShapeBuilder = ShakeBugShapeBuilder()
        activity.mShakeBugPhotoEditor?.setShape(activity.mShakeBugShapeBuilder)
        activity.mShakeBugPhotoEditor?.setShape(activity.mShakeBugShapeBuilder?.withShapeColor(color.element))
    }
}
