/*
 * Compound view that shows passenger counts as "Nx" labels for adults, children and infants,
 * inflated from R.layout.selected_passengers. Children and infants are hidden when below one.
 * Adults must be at least one; otherwise the call only logs an error and every label keeps its
 * previous state. Focus is blocked for the children, so the whole row acts as a single target.
 */
package com.jalnovex.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jalnovex.jalnovex.R;

public class ZUIPassengers extends LinearLayout {

    TextView adults;
    TextView children;
    TextView infants;

    public ZUIPassengers(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);

        // The styled attributes are obtained and recycled at once, without any value being read.
        context.getTheme().obtainStyledAttributes(
                attrs,
                R.styleable.ZUIPassengers,
                0, 0).recycle();

        
    }

    public ZUIPassengers(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

    }

    private void init(Context context) {

        inflate(context, R.layout.selected_passengers, this);

        setDescendantFocusability(ViewGroup.FOCUS_BLOCK_DESCENDANTS);

        adults = (TextView) findViewById(R.id.adult_passengers_text);
        children = (TextView) findViewById(R.id.child_passengers_text);
        infants = (TextView) findViewById(R.id.infants_passengers_text);
        // Starts with one adult and hides children and infants.
        setPassengers(1, 0, 0);
    }

    public void setPassengers(int adults_value, int children_value, int infants_value) {
        // For example, setPassengers(2, 0, 1) shows "2x" for adults, hides children and shows "1x"
        // for infants, while setPassengers(0, 3, 0) changes nothing.
        if(adults_value < 1) {
            Log.e("ZUIPassengers", "error: the value for adults is less than 1");
        } else {
            adults.setText(adults_value + "x");
            if(children_value < 1) {
                children.setVisibility(GONE);
            } else {
                children.setText(children_value + "x");
                children.setVisibility(VISIBLE);
            }
            if(infants_value < 1) {
                infants.setVisibility(GONE);
            } else {
                infants.setText(infants_value + "x");
                infants.setVisibility(VISIBLE);
            }
        }
    }

}
