/*
 * Shows a dialog for entering or editing one text and choosing its colour from a palette of
 * swatches. show() packs the start text and colour into the fragment's arguments, and
 * onViewCreated reads them back to fill the field. colorCode is shared state: it starts from the
 * arguments, each swatch tap replaces it, and the Done button reads it. A caller must register a
 * listener with setOnTextEditorListener to receive the result.
 */
package com.alnomex.shakebuglibrary.shakeBugAddText;

import android.app.Dialog;
import android.content.Context;
import android.content.res.TypedArray;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.DialogFragment;

import com.alnomex.shakebuglibrary.R;

/**
 * Asks for a text and a colour from the palette; Done hands both to the listener, unless the
 * text is empty, and closes the dialog.
 */
public class ShakeBugTextEditorDialogFragment extends DialogFragment {
    /**
     * Used as the fragment tag when show() adds the dialog to the fragment manager.
     */
    public static final String TAG = ShakeBugTextEditorDialogFragment.class.getSimpleName();
    private static final String EXTRA_INPUT_TEXT = "extra_input_text";
    private static final String EXTRA_COLOR_CODE = "extra_color_code";

    private TextEditorListener textEditorListener;
    /**
     * The colour handed to onDone; it holds the last swatch tapped, or the start colour if none
     * was tapped.
     */
    private int colorCode;

    public interface TextEditorListener {
        void onDone(String inputText, int colorCode);
    }

    /**
     * Shows the dialog with the text and colour to start from.
     */
    public static ShakeBugTextEditorDialogFragment show(@NonNull AppCompatActivity activity, String inputText, int colorCode) {
        // The start values go into the arguments rather than fields, so they are read back in
        // onViewCreated after the framework recreates the fragment.
        Bundle arguments = new Bundle();
        arguments.putString(EXTRA_INPUT_TEXT, inputText);
        arguments.putInt(EXTRA_COLOR_CODE, colorCode);
        ShakeBugTextEditorDialogFragment fragment = new ShakeBugTextEditorDialogFragment();
        fragment.setArguments(arguments);
        fragment.show(activity.getSupportFragmentManager(), TAG);
        return fragment;
    }

    /**
     * The colours offered for drawing and text (R.array.shake_bug_palette).
     */
    public static int[] paletteColors(Context context) {
        // An entry that is not a colour yields the default 0; the TypedArray is recycled once read
        // and must not be used after that.
        TypedArray palette = context.getResources().obtainTypedArray(R.array.shake_bug_palette);
        int[] colors = new int[palette.length()];
        for (int i = 0; i < colors.length; i++) {
            colors[i] = palette.getColor(i, 0);
        }
        palette.recycle();
        return colors;
    }

    public void setOnTextEditorListener(TextEditorListener textEditorListener) {
        this.textEditorListener = textEditorListener;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        // Has to run before the fragment's view becomes the dialog's content, as
        // requestWindowFeature requires.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        return dialog;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.shake_bug_text_editor_dialog, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Bundle arguments = requireArguments();
        colorCode = arguments.getInt(EXTRA_COLOR_CODE);
        EditText input = view.findViewById(R.id.shake_bug_text_input);
        input.setText(arguments.getString(EXTRA_INPUT_TEXT));
        // Puts the cursor after the existing text, for example at 5 for "Hello".
        input.setSelection(input.getText().length());
        input.setTextColor(colorCode);

        LinearLayout palette = view.findViewById(R.id.shake_bug_text_palette);
        float density = getResources().getDisplayMetrics().density;
        // Converts dp to pixels: at density 2.0 each swatch is 64 px square with 12 px margins on
        // each side.
        int size = Math.round(32 * density);
        int margin = Math.round(6 * density);
        int number = 1;
        for (int color : paletteColors(requireContext())) {
            View swatch = new View(requireContext());
            swatch.setBackgroundColor(color);
            // The post-increment numbers the swatches from 1 in palette order.
            swatch.setContentDescription(getString(R.string.shake_bug_annotate_color, number++));
            // Each lambda captures its own loop colour, so a tap selects that swatch's colour and
            // previews it on the text.
            swatch.setOnClickListener(clicked -> {
                colorCode = color;
                input.setTextColor(color);
            });
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(size, size);
            params.setMargins(margin, 0, margin, 0);
            palette.addView(swatch, params);
        }

        view.findViewById(R.id.shake_bug_text_done).setOnClickListener(clicked -> {
            // The text is read before dismiss(); a blank or whitespace-only text closes the dialog
            // without calling the listener, while any other text is passed on untrimmed.
            String inputText = input.getText().toString();
            dismiss();
            if (!inputText.trim().isEmpty() && textEditorListener != null) {
                textEditorListener.onDone(inputText, colorCode);
            }
        });
    }

    @Override
    public void onStart() {
        super.onStart();
        if (getDialog() != null && getDialog().getWindow() != null) {
            // Sizes the window to full width and content height, once the dialog and its window
            // exist.
            getDialog().getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }
}
