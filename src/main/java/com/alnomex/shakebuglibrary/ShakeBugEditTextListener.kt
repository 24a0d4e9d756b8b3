/*
 * Applies edited text, in the color the dialog picked, to an existing text view on the activity's
 * photo editor.
 */
package com.alnomex.shakebuglibrary

import android.view.View

import com.alnomex.shakebuglibrary.shakeBugAddText.ShakeBugTextEditorDialogFragment
import com.alnomex.shakebuglibrary.shakeBugAddText.ShakeBugTextStyleBuilder

class ShakeBugEditTextListener internal constructor(
    internal val rootView: View?,
    internal val activity: ShakeBugDisplayScreenActivity
) : ShakeBugTextEditorDialogFragment.TextEditorListener {

    override fun onDone(inputText: String?, colorCode: Int) {
        val shakeBugTextStyleBuilder = ShakeBugTextStyleBuilder()
        shakeBugTextStyleBuilder.withTextColor(colorCode)
        // Without a root view there is nothing to edit, so the change is dropped.
        if (rootView != null) {
            activity.mShakeBugPhotoEditor?.editText(rootView, inputText, shakeBugTextStyleBuilder)
        }
    }
}
