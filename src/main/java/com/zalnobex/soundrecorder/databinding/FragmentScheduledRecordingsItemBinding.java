/*
 * Declares the binding for one scheduled-recording list row: four text views fixed at construction
 * and two bindable variables, the ScheduledRecording shown and the
 * ScheduledRecordingItemUserActionListener for row actions, whose setters a subclass supplies. The
 * static inflate and bind methods create or attach an instance for
 * R.layout.fragment_scheduled_recordings_item through DataBindingUtil, using the default binding
 * component unless one is passed.
 */
package com.zalnobex.soundrecorder.databinding;

import android.databinding.Bindable;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.zalnobex.soundrecorder.R;
import com.zalnobex.soundrecorder.database.ScheduledRecording;
import com.zalnobex.soundrecorder.ui.fragments.scheduledrecordings.ScheduledRecordingItemUserActionListener;

public abstract class FragmentScheduledRecordingsItemBinding extends ViewDataBinding {
    // views
    @NonNull
    public final TextView tvColor;
    @NonNull
    public final TextView tvDesc;
    @NonNull
    public final TextView tvEnd;
    @NonNull
    public final TextView tvStart;
    // variables
    @Bindable
    protected ScheduledRecording mScheduledRecording;
    /**
     * Both variables are protected so the concrete binding's setters can store them; the getters
     * below only read them back.
     */
    @Bindable
    protected ScheduledRecordingItemUserActionListener mListener;

    /**
     * localFieldCount is handed to ViewDataBinding as the number of observable slots the subclass
     * uses.
     */
    protected FragmentScheduledRecordingsItemBinding(android.databinding.DataBindingComponent bindingComponent, View root, int localFieldCount
        , TextView tvColor
        , TextView tvDesc
        , TextView tvEnd
        , TextView tvStart
        ) {
        super(bindingComponent, root, localFieldCount);
        this.tvColor = tvColor;
        this.tvDesc = tvDesc;
        this.tvEnd = tvEnd;
        this.tvStart = tvStart;
    }
    /**
     * Abstract because storing the value and marking what to rebind is left to the concrete
     * binding.
     */
    public abstract void setScheduledRecording(@Nullable ScheduledRecording ScheduledRecording);
    @Nullable
    public ScheduledRecording getScheduledRecording() {
        return mScheduledRecording;
    }
    public abstract void setListener(@Nullable ScheduledRecordingItemUserActionListener Listener);
    @Nullable
    public ScheduledRecordingItemUserActionListener getListener() {
        return mListener;
    }
    @NonNull
    public static FragmentScheduledRecordingsItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentScheduledRecordingsItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<FragmentScheduledRecordingsItemBinding>inflate(inflater, R.layout.fragment_scheduled_recordings_item, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentScheduledRecordingsItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentScheduledRecordingsItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and attachToRoot false, so the caller must add the returned root
        // view itself.
        return android.databinding.DataBindingUtil.<FragmentScheduledRecordingsItemBinding>inflate(inflater, R.layout.fragment_scheduled_recordings_item, null, false, bindingComponent);
    }
    public static FragmentScheduledRecordingsItemBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static FragmentScheduledRecordingsItemBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The layout id selects the binding made for the view, and the result is cast to this
        // type.
        return (FragmentScheduledRecordingsItemBinding)bind(bindingComponent, view, R.layout.fragment_scheduled_recordings_item);
    }
}
