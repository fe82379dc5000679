/*
 * Text watcher that, after each edit, calls the input layout's update methods and then tracks the
 * edit text's line count. When the text loses lines, the field's minimum height is set back to the
 * layout's N0 value. Both inputLayout and editText must be assigned before the first edit;
 * otherwise afterTextChanged throws NullPointerException.
 */
package unnamed;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

import com.google.android.material.textfield.TextInputLayout;

/**
 * Updates the text input layout after edits and restores its minimum height when the
 * text loses lines.
 */
public final class LineCountTextWatcher implements TextWatcher {
    public TextInputLayout inputLayout;
    public EditText editText;
    /**
     * Starts at 0, so the first edit only records the current count.
     */
    public int lastLineCount;

    @Override
    public final void afterTextChanged(Editable editable) {
        inputLayout.E(!inputLayout.U0, false);
        // The x and F calls run only when their matching layout flags are set.
        if (inputLayout.F) {
            inputLayout.x(editable);
        }
        if (inputLayout.N) {
            inputLayout.F(editable);
        }
        int lineCount = editText.getLineCount();
        if (lineCount != this.lastLineCount) {
            // Only a drop in lines, for example from 3 to 2, resets the minimum height, and only
            // if it differs from N0. A rise just records the new count.
            if (lineCount < this.lastLineCount
                    && editText.getMinimumHeight() != inputLayout.N0) {
                editText.setMinimumHeight(inputLayout.N0);
            }
            this.lastLineCount = lineCount;
        }
    }

    @Override
    public final void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {}

    @Override
    public final void onTextChanged(CharSequence charSequence, int start, int before, int count) {}
}
