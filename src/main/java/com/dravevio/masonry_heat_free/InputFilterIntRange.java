/*
 * Restricts an EditText to whole numbers between min and max in two stages. filter() runs on every
 * edit and drops keystrokes whose resulting text could not grow into an in-range number.
 * onFocusChange() clamps or clears the finished value when the field loses focus. One instance has
 * to be registered both as an input filter and as the focus listener for both stages to run.
 */
package com.dravevio.masonry_heat_free;

import android.text.InputFilter;
import android.text.Spanned;
import android.view.View;
import android.widget.EditText;

class InputFilterIntRange implements InputFilter, View.OnFocusChangeListener {
//Фильтр для поля EditText, обрабатывает ввод пользователя.
// Устанавливает диапазон вводимых значений
    private final int min, max;

    public InputFilterIntRange(int min, int max) {
        // Reversed bounds are swapped rather than rejected, so (10, 5) is stored as min 5, max 10.
        if (min > max) {
            int tmp = max;
            max = min;
            min = tmp;
        }
        this.min = min;
        this.max = max;
    }

    //Перехватывает ввод пользователя в поле EditText, анализирует его на допустимость, и если пользователь ввел недопустимый диапазон
    //Ввод игнорируется
    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        // The candidate text is built by splicing the typed characters into the current text.
        // Pastes and replacements of a selection are therefore judged as whole results.
        String numVved = dest.toString();
        // Candidate text is the current text with the typed characters in place of the replaced
        // range dstart..dend.
        String numVved2 = numVved.substring(0, dstart) + source.subSequence(start, end) + numVved.substring(dend);
        // A lone minus sign is kept only when negatives are allowed, so the user can start typing
        // a negative number. Otherwise it falls through to the parse, fails, and is dropped.
        if (numVved2.equalsIgnoreCase("-")) {
            if (min < 0)
                return null;
        }
        try {
            int input = Integer.parseInt(numVved2);
            if (mightBeInRange(input))
                return null;
        } catch (NumberFormatException e) {
        }
        // Returning an empty string discards the typed characters, while null keeps them. Text
        // that does not parse, such as "1a" or a value beyond int range, ends here.
        return "";
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        if (!hasFocus && (v instanceof EditText)) {
            sanitizeValues(((EditText) v));
        }
    }

    //Может ли число попасть в диапазон после дописывания цифр
    private boolean mightBeInRange(int newVal) {
        // These four checks settle values already in range or past a bound. For 10..99, typing "5"
        // passes none of them. Both bounds have 2 digits and "5" has 1, so it is kept as a
        // possible prefix of "55". When the bounds differ in digit count, any such prefix is
        // accepted.
        if ((newVal >= 0) && (newVal > max))
            return false;
        if ((newVal >= 0) && (newVal >= min))
            return true;
        if ((newVal < 0) && (newVal < min))
            return false;
        if ((newVal < 0) && (newVal <= max))
            return true;

        boolean negativeInput = newVal < 0;
        if (numberOfDigits(min) == numberOfDigits(max)) {
            if (!negativeInput)
                return numberOfDigits(newVal) < numberOfDigits(min) || newVal >= min;
            return numberOfDigits(newVal) < numberOfDigits(max) || newVal <= max;
        }
        return true;
    }

    private int numberOfDigits(int number) {
        return String.valueOf(number).replace("-", "").length();
    }


    /**
     * For range 1..12, "40" is rewritten as "12". Text is only set when a clamp happens. Empty or
     * unparsable text is cleared.
     */
    private void sanitizeValues(EditText editText) {
        try {
            int value = Integer.parseInt(editText.getText().toString());
            boolean needToSanitize = false;
            if (value < min) {
                value = min;
                needToSanitize = true;
            } else if (value > max) {
                value = max;
                needToSanitize = true;
            }
            if (needToSanitize) {
                editText.setText(String.valueOf(value));
            }
        } catch (NumberFormatException e) {
            editText.setText("");
        }
    }

}
