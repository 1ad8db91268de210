/*
 * A compound view showing a top image, a label and an integer value, with plus and minus buttons.
 * The value exists only as the text of stepperValueText and is parsed on every read. Plus
 * increments without limit, minus stops at stepperMinValue, and every press then fires the
 * stepper's own click listener so outside code can react.
 */
package com.jalnovex.ui;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.jalnovex.jalnovex.R;

/**
 * Implementation of a simple Stepper component view
 * 
 */


public class ZUIStepper extends RelativeLayout {

	ImageView stepperPlusButton;
	ImageView stepperMinusButton;
	ImageView stepperTopImage;
	TextView stepperTopLabel;
	TextView stepperValueText;
	/**
	 * This is the floor for minus presses and setStepperValue. The two-argument constructor reads
	 * it from styled attribute index 2; otherwise it stays 0.
	 */
	int stepperMinValue = 0;


    public ZUIStepper(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        // This constructor reads no styled attributes, so the image, label and minimum keep their
        // layout and field defaults.
        init(context);
    }

    public ZUIStepper(final Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);

        // Apply loaded attributes
        TypedArray a = context.getTheme().obtainStyledAttributes(attrs, R.styleable.ZUIStepper, 0, 0);
        try {
        	// Attributes are read by index: 0 is the top image, 1 the label and 2 the minimum. An
        	// exception logs and leaves the later attributes unread; for example, a failure at
        	// index 1 keeps the minimum at 0.
        	Drawable resourceIdTopImage = a.getDrawable(0);
        	stepperTopImage.setImageDrawable(resourceIdTopImage);
        	String resourceIdTopLabel = a.getString(1);
        	stepperTopLabel.setText(resourceIdTopLabel);
        	stepperMinValue = a.getInt(2, 0);
        } catch (Exception ex) {
            Log.e(getClass().getName(),"Problem while loading Label and Top Image", ex);
        } finally {
            // Recycling in finally returns the TypedArray whether or not reading succeeded.
            a.recycle();
        }

    }

    private void init(Context context) {
        inflate(context, R.layout.simple_stepper, this);

        // Blocking descendant focus keeps the inner buttons from taking focus away from the
        // stepper as a whole.
        setDescendantFocusability(FOCUS_BLOCK_DESCENDANTS);
        
        /** 
         * Retrive elements of the view
         */
        stepperTopImage = ((ImageView) findViewById(R.id.stepper_top_image));
        stepperTopLabel = ((TextView) findViewById(R.id.stepper_top_label));
        stepperValueText = ((TextView) findViewById(R.id.stepper_value_text));
        
        
        /**
         *  Plus button click listener
         *  Show the pressed image, increase the value
         *  and then restore the normal image.
         */
        stepperPlusButton = ((ImageView) findViewById(R.id.stepper_plus_button));
        stepperPlusButton.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				stepperPlusButton.setImageResource(R.drawable.plus_button_pressed);
        		String stepperValueString = stepperValueText.getText().toString();
				int currentvalue = getStepperValue();
				// There is no upper bound; for example, 5 becomes 6 and the text becomes "6".
				currentvalue++;
				stepperValueText.setText(""+currentvalue);
				stepperPlusButton.setImageResource(R.drawable.plus_button);
				
                // Notify the click listener of this view
				callOnClick();
				
			}
		});
        
        /**
         *  Minus button click listener
         *  Show the pressed image, decrease the value
         *  down to the minimum and then restore the normal image.
         */
        stepperMinusButton = ((ImageView) findViewById(R.id.stepper_minus_button));
        stepperMinusButton.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				stepperMinusButton.setImageResource(R.drawable.minus_button_pressed);

				int currentvalue = getStepperValue();
				// At the minimum, the value is rewritten unchanged (with a minimum of 0, a value
				// of 0 stays 0), yet the click listener still fires.
				if (currentvalue > stepperMinValue){
					currentvalue --;
				}
				stepperValueText.setText(""+ currentvalue);
				stepperMinusButton.setImageResource(R.drawable.minus_button);

				// Notify the click listener of this view
				callOnClick();

			}
		});
 	
    }

    
    public int getStepperValue(){
    	String stepperValueString = stepperValueText.getText().toString();
    	// Integer.parseInt throws NumberFormatException when the text is not a plain integer,
    	// including empty text.
    	return Integer.parseInt(stepperValueString);
    	
    }
    
   public void setStepperValue(int value){
	   // A value below the minimum is logged and ignored, leaving the shown value as it was. No
	   // upper limit is checked.
	   if (value >= stepperMinValue){
		   stepperValueText.setText(""+value);		   
	   } else {
		   // Error, value below the minimum
		   Log.e("ZUIStepper","error: the value for the stepper is negative");
	   }
   }

  	public void setStepperTopImage(int imageId) {
  		stepperTopImage.setImageResource(imageId);
  	}
  	
  	public void setStepperTopLabel(int labelId) {
  		stepperTopLabel.setText(labelId);
  	}
 
}
