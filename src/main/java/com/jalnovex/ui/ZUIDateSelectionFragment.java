/*
 * Lets the user pick a departure date and, unless the mode is departure-only, a return date on a
 * calendar that runs from now to one year ahead, then hands them back to the calling activity.
 * Starting values come from the activity's intent extras. Tapping a date label sets which date the
 * next calendar tap fills; the label handlers, the calendar listener and the OK handler share that
 * choice through mIsFirstDate and the two selected-date fields. Each calendar tap ends in
 * initForReturnDate. OK either returns the dates as result extras and finishes the activity, or
 * shows an alert naming the missing date.
 */
package com.jalnovex.ui;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Fragment;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.jalnovex.jalnovex.R;
import com.squareup.timessquare.CalendarPickerView;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

import org.androidannotations.annotations.AfterViews;
import org.androidannotations.annotations.Click;
import org.androidannotations.annotations.EFragment;
import org.androidannotations.annotations.UiThread;
import org.androidannotations.annotations.ViewById;

@EFragment(R.layout.calendar_fragment)
public class ZUIDateSelectionFragment extends Fragment
{
    @ViewById(R.id.calendar_view)
    protected CalendarPickerView mCalendarView;
    
    @ViewById(R.id.first_date_label)
    protected TextView mFirstDateLabel;
    
    @ViewById(R.id.first_date_label_day)
    protected TextView mFirstDateLabelDay;
    
    @ViewById(R.id.first_date_label_year)
    protected TextView mFirstDateLabelYear;

    @ViewById(R.id.first_under_date_image)
    protected View mFirstImage;

    @ViewById(R.id.second_date_label)
    protected TextView mSecondDateLabel;
    
    @ViewById(R.id.second_date_label_day)
    protected TextView mSecondDateLabelDay;
    
    @ViewById(R.id.second_date_label_year)
    protected TextView mSecondDateLabelYear;

    @ViewById(R.id.second_under_date_image)
    protected View mSecondImage;
    
    /**
     * True while calendar taps set the first (departure) date; the two label click handlers switch
     * it.
     */
    private boolean mIsFirstDate;
    /**
     * In departure-only mode the calendar picks a single date, the second label is disabled and OK
     * does not require a second date.
     */
    private boolean mIsDepartureOnly;
    private Date mFirstSelectedDate;
    private Date mSecondSelectedDate;
    /**
     * Set once in setInitValues; every re-init of the calendar reuses this same range.
     */
    private Date mMinDate;
    private Date mMaxDate;
       
    @AfterViews
    public void setTitles()
    {
        // The arrow strings are used only when the caller passed no label name.
        String firstDateName = getActivity().getIntent().getExtras().getString("firstDateName", "-->");
        String secondDateName = getActivity().getIntent().getExtras().getString("secondDateName", "<--");

        mFirstDateLabel.setText(firstDateName);
        mSecondDateLabel.setText(secondDateName);
    }

    @AfterViews
    protected void setInitValues()
    {        
		mIsFirstDate = getActivity().getIntent().getExtras().getBoolean("isFirstDate", true);
        mIsDepartureOnly = getActivity().getIntent().getExtras().getBoolean("isDepartureOnly", false);
		
        // Labels are filled only for keys the caller supplied; a stored null just leaves both
        // labels empty.
        if (getActivity().getIntent().getExtras().containsKey("firstSelectedDate"))
        {
            mFirstSelectedDate = (Date)getActivity().getIntent().getExtras().getSerializable("firstSelectedDate");
            fillLabels(mFirstSelectedDate, mFirstDateLabelDay, mFirstDateLabelYear);
        }
        if (getActivity().getIntent().getExtras().containsKey("secondSelectedDate"))
        {
            mSecondSelectedDate = (Date)getActivity().getIntent().getExtras().getSerializable("secondSelectedDate");
            fillLabels(mSecondSelectedDate, mSecondDateLabelDay, mSecondDateLabelYear);
        }

        // The range starts at the current moment, time of day included, and ends exactly one
        // calendar year later.
        Calendar calendar = Calendar.getInstance();
        mMinDate = calendar.getTime();
        calendar.add(Calendar.YEAR, 1);
        mMaxDate = calendar.getTime();

        // initForReturnDate does nothing when no first date is known, so a return-date start needs
        // a first date in the extras.
        if(mIsFirstDate)
        	initForDepartureDate();
        else
        	initForReturnDate();
    }
    
    /**
     * A null date clears both labels; otherwise the day label gets the locale's long date without
     * the year, the year label gets the year alone, and both are enabled.
     */
    private void fillLabels(Date date, TextView day, TextView year)
    {
        if (date == null) 
        {
        	day.setText("");
        	year.setText("");
        } 
        else
        {
	        // locale's long date pattern with the year part stripped out
	        SimpleDateFormat df = (SimpleDateFormat) SimpleDateFormat.getDateInstance(SimpleDateFormat.LONG, Locale.getDefault());
	        // This drops the year field and the separators around it (quotes stay). For example,
	        // the pattern "d MMMM y" becomes "d MMMM" and "MMMM d, y" becomes "MMMM d".
	        String format = df.toPattern().replaceAll("[^\\w']*[Yy]+[^\\w']*", "");
	        // Uses the default locale, the same locale the pattern was taken from, so month names
	        // match the pattern.
	        SimpleDateFormat dateFormat = new SimpleDateFormat(format);
	        
	        day.setText(dateFormat.format(date));
	        day.setEnabled(true);
	        // Four-digit year for the separate year label.
	        dateFormat = new SimpleDateFormat("yyyy");
	        year.setText(dateFormat.format(date));
	        year.setEnabled(true);
        }
    }

    @AfterViews
    public void addListenerToCalendar() {
        mCalendarView.setOnDateSelectedListener(new CalendarPickerView.OnDateSelectedListener()
        {
            @Override
            public void onDateSelected(Date date) {
            	// A reset is needed when a return date falls before the departure date, or a new
            	// departure date falls after the chosen return date.
            	boolean needToResetBecauseSecondDateBeforeFirstDate = !mIsFirstDate && mFirstSelectedDate.after(date);
            	boolean needToResetBecauseFirstDateAfterSecondDate = mIsFirstDate && mSecondSelectedDate!=null && date.after(mSecondSelectedDate);
            	boolean needToResetDates = needToResetBecauseSecondDateBeforeFirstDate || needToResetBecauseFirstDateAfterSecondDate;

				// On reset the tapped date starts a new range as the departure date and the return
				// date is dropped. Example: departure on the 10th, return on the 15th, tapping the
				// 20th while editing the departure leaves departure on the 20th and no return
				// date.
				if(needToResetDates)
				{
					mFirstSelectedDate = date;
					mSecondSelectedDate = null;
				}
				else if(mIsFirstDate)
					mFirstSelectedDate = date;
				else
					mSecondSelectedDate = date;
				
				// Every tap moves focus to the return date and redraws the calendar; in
				// departure-only mode only the first labels are refreshed.
				initForReturnDate();
            }

            @Override
            public void onDateUnselected(Date date) 
            {
            }
        });

        mCalendarView.setOnInvalidDateSelectedListener(null);
    }

    @Click(R.id.first_date_label)
    protected void initForDepartureDate()
    {
    	mIsFirstDate = true;
    	mFirstDateLabelDay.setEnabled(true);
    	mFirstDateLabelYear.setEnabled(true);
    	mSecondDateLabelDay.setEnabled(false);
    	mSecondDateLabelYear.setEnabled(false);

    	mFirstImage.setVisibility(View.VISIBLE);
    	mSecondImage.setVisibility(View.INVISIBLE);

    	if (mIsDepartureOnly)
    	{
            mSecondDateLabel.setEnabled(false);
            mCalendarView.init(mMinDate, mMaxDate).inMode(CalendarPickerView.SelectionMode.SINGLE).withSelectedDate(mFirstSelectedDate);
    	}
        else
        {
            // Re-initialising clears the calendar's selection, so the saved dates are selected
            // again afterwards.
            mCalendarView.init(mMinDate, mMaxDate).inMode(CalendarPickerView.SelectionMode.RANGE);
            if(mFirstSelectedDate!=null)
            {
            	mCalendarView.selectDate(mFirstSelectedDate, false);
            }
            if(mSecondSelectedDate!=null)
            {
            	fillLabels(mSecondSelectedDate, mSecondDateLabelDay, mSecondDateLabelYear);
                mCalendarView.selectDate(mSecondSelectedDate, false); 
            }
        }
    }
    
    @Click(R.id.second_date_label)
    protected void initForReturnDate()
    {
    	// A return date cannot be chosen before a departure date exists, so the click is ignored.
    	if(mFirstSelectedDate == null)
    		return;
    		
    	fillLabels(mFirstSelectedDate, mFirstDateLabelDay, mFirstDateLabelYear);
    	
		// Departure-only mode has no return date to focus, so it stops after refreshing the first
		// labels.
		if(mIsDepartureOnly)
			return;

    	mIsFirstDate = false;
    	mFirstDateLabelDay.setEnabled(false);
    	mFirstDateLabelYear.setEnabled(false);
    	mSecondDateLabelDay.setEnabled(true);
    	mSecondDateLabelYear.setEnabled(true);

    	mFirstImage.setVisibility(View.INVISIBLE);
    	mSecondImage.setVisibility(View.VISIBLE);
    	
    	mCalendarView.init(mMinDate, mMaxDate).inMode(CalendarPickerView.SelectionMode.RANGE);
		if(mFirstSelectedDate != null)
			mCalendarView.selectDate(mFirstSelectedDate, false);
		
		// Called even for a null second date so the labels clear after a reset.
		fillLabels(mSecondSelectedDate, mSecondDateLabelDay, mSecondDateLabelYear);
		if(mSecondSelectedDate != null)
			mCalendarView.selectDate(mSecondSelectedDate, false);
    }

    @Click(R.id.date_ok_button)
    protected void okForSelectedDates()
    {
    	// The alert names whichever date is still missing, using that label's text; the second
    	// date is checked only in round-trip mode.
    	if(mFirstSelectedDate == null)
    		showAlertInputNotValid(mFirstDateLabel.getText().toString());
    	else if(!mIsDepartureOnly && mSecondSelectedDate == null)
    		showAlertInputNotValid(mSecondDateLabel.getText().toString());
    	else
    	{
	    	Intent returnIntent = new Intent();
			// Dates go back as serializable extras: result1 is the departure, result2 the return,
			// which is added only in round-trip mode.
			returnIntent.putExtra("result1", mFirstSelectedDate);
			if(!mIsDepartureOnly)
				returnIntent.putExtra("result2", mSecondSelectedDate);
	        getActivity().setResult(Activity.RESULT_OK, returnIntent);
	    	getActivity().finish();
    	}
    }

    /**
     * REUSE runs the method at once when already on the UI thread and posts it there otherwise.
     */
    @UiThread(propagation = UiThread.Propagation.REUSE)
    protected void showAlertInputNotValid(String title)
    {
        StringBuilder strBuilder = new StringBuilder(getActivity().getString(R.string.general_validation_failed_base));

        // The message is the base validation text, a line separator, then the name of the missing
        // date.
        strBuilder.append(String.format("%n") + title);

        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(getActivity());

        alertDialogBuilder.setTitle(R.string.general_attention);
        // The dialog can't be cancelled by back or outside taps; the neutral button's empty
        // handler just lets the dialog close.
        alertDialogBuilder.setMessage(strBuilder.toString())
                .setCancelable(false).setNeutralButton(R.string.general_back_button, new DialogInterface.OnClickListener()
        {
            public void onClick(DialogInterface dialog, int id)
            {
            }
        });

        AlertDialog alertDialog = alertDialogBuilder.create();
        alertDialog.show();
    }
}
