/*
 * Called by the details layout's date and time fields; the view passed in tells the start field
 * from the end field.
 */
package com.zalnobex.soundrecorder.ui.activities.scheduled_recording;

import android.view.View;

/**
 * Opens the pickers for the start or the end, by the date or time field tapped.
 */
public interface PickerListener {
    void showDatePickerDialog(View view);

    void showTimePickerDialog(View view);
}
