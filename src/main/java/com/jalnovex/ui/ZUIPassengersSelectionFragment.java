/*
 * Lets the user pick adult, children and infant counts with three number pickers and hands them
 * back to the activity that started the host. Starting values come from the host intent's
 * "adults", "children" and "infants" extras. The OK button writes the same three keys into a
 * result intent, sets RESULT_OK and finishes the host activity.
 */
package com.jalnovex.ui;

import android.app.Activity;
import android.app.Fragment;
import android.content.Intent;
import android.widget.NumberPicker;

import com.jalnovex.jalnovex.R;

import org.androidannotations.annotations.AfterViews;
import org.androidannotations.annotations.Click;
import org.androidannotations.annotations.EFragment;
import org.androidannotations.annotations.ViewById;

@EFragment(R.layout.passengers_fragment)
public class ZUIPassengersSelectionFragment extends Fragment {

	@ViewById(R.id.edit_adults_number)
	protected NumberPicker mStepperAdultsNumber;
	
	@ViewById(R.id.edit_children_number)
	protected NumberPicker mStepperChildrenNumber;
	
	@ViewById(R.id.edit_infants_number)
	protected NumberPicker mStepperInfantsNumber;
	
	@AfterViews
	public void setInitValues() {
		
		// When the extra is absent, the count defaults to 1 adult, matching the minimum of 1 set
		// next. Children and infants default to 0.
		int adultsNumber = getActivity().getIntent().getIntExtra("adults", 1);
		mStepperAdultsNumber.setMinValue(1);
		mStepperAdultsNumber.setMaxValue(6);
		mStepperAdultsNumber.setValue(adultsNumber);
		mStepperAdultsNumber.setWrapSelectorWheel(false);
		
		int childrenNumber = getActivity().getIntent().getIntExtra("children", 0);
		mStepperChildrenNumber.setMinValue(0);
		mStepperChildrenNumber.setMaxValue(6);
		mStepperChildrenNumber.setValue(childrenNumber);
		mStepperChildrenNumber.setWrapSelectorWheel(false);
		
		int infantsNumber = getActivity().getIntent().getIntExtra("infants", 0);
		mStepperInfantsNumber.setMinValue(0);
		mStepperInfantsNumber.setMaxValue(6);
		mStepperInfantsNumber.setValue(infantsNumber);
		// With wrapping off, scrolling past 6 does not jump back to the minimum, and scrolling
		// below the minimum does not jump to 6.
		mStepperInfantsNumber.setWrapSelectorWheel(false);
		
	}
	
	@Click(R.id.ok_button)
	protected void okForSelectedDates() {
		// The keys are the same ones setInitValues reads, so the returned counts can be passed
		// straight back in on the next launch.
		Intent returnIntent = new Intent();
        returnIntent.putExtra("adults", mStepperAdultsNumber.getValue());
        returnIntent.putExtra("children", mStepperChildrenNumber.getValue());
        returnIntent.putExtra("infants", mStepperInfantsNumber.getValue());
        getActivity().setResult(Activity.RESULT_OK,returnIntent);
        getActivity().finish();
	}
	
}
