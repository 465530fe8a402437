// Working replacement for the ElegantNumberButton library's view (not served here): a quantity
// stepper built in code, minus button, number and plus button side by side (children 0, 1 and 2).
// The number starts at 1 and never goes below 1; each press that changes it calls the listener with
// (view, oldValue, newValue). Setting the number from code calls no listener.
package com.cepheuen.elegantnumberbutton.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

public class ElegantNumberButton extends LinearLayout {

    public interface OnValueChangeListener {
        void onValueChange(ElegantNumberButton view, int oldValue, int newValue);
    }

    private final TextView numberView;
    private int number = 1;
    private OnValueChangeListener listener;

    public ElegantNumberButton(Context context) {
        this(context, null);
    }

    public ElegantNumberButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        Button minus = new Button(context);
        minus.setText("-");
        minus.setContentDescription("Decrease");
        minus.setOnClickListener(v -> change(number - 1));
        numberView = new TextView(context);
        numberView.setGravity(Gravity.CENTER);
        numberView.setPadding(24, 0, 24, 0);
        Button plus = new Button(context);
        plus.setText("+");
        plus.setContentDescription("Increase");
        plus.setOnClickListener(v -> change(number + 1));
        addView(minus);
        addView(numberView);
        addView(plus);
        numberView.setText(String.valueOf(number));
    }

    public String getNumber() {
        return String.valueOf(number);
    }

    public void setNumber(String number) {
        this.number = Integer.parseInt(number.trim());
        numberView.setText(String.valueOf(this.number));
    }

    public void setOnValueChangeListener(OnValueChangeListener listener) {
        this.listener = listener;
    }

    private void change(int newValue) {
        if (newValue < 1) return;
        int oldValue = number;
        number = newValue;
        numberView.setText(String.valueOf(number));
        if (listener != null) listener.onValueChange(this, oldValue, newValue);
    }
}
