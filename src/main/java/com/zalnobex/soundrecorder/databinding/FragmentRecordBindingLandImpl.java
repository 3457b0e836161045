/*
 * Binds a RecordViewModel to a record-screen layout that also holds a guideline. It drives the
 * chronometer text, the record button's icon and enabled state, and a status message.
 * setViewModel, invalidateAll and change callbacks from three registered observable fields each OR
 * a bit into mDirtyFlags and request a rebind. executeBindings then snapshots and clears the bits
 * and rewrites only the views those bits reach. Bit 1 is secondsElapsed, 2 serviceRecording, 4
 * serviceConnected, 8 the view model and 16 a full refresh.
 */
package com.zalnobex.soundrecorder.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableInt;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.ImageViewBindingAdapter;
import android.databinding.adapters.TextViewBindingAdapter;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.constraint.Guideline;
import android.support.design.widget.FloatingActionButton;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.airbnb.lottie.LottieAnimationView;
import com.zalnobex.soundrecorder.BR;
import com.zalnobex.soundrecorder.R;
import com.zalnobex.soundrecorder.ui.fragments.record.AudioLevelView;
import com.zalnobex.soundrecorder.ui.fragments.record.RecordViewModel;
import com.zalnobex.soundrecorder.utils.Utils;

public class FragmentRecordBindingLandImpl extends FragmentRecordBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Untagged views exposed by the base class get array slots 4 to 8, with the guideline at
        // 6. Slots 0 to 3 hold the tagged root, record button, chronometer and status text.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.btnPause, 4);
        sViewsWithIds.put(R.id.audio_view, 5);
        sViewsWithIds.put(R.id.guideline, 6);
        sViewsWithIds.put(R.id.textView15, 7);
        sViewsWithIds.put(R.id.lottie_animation_view, 8);
    }

    /**
     * All bits start set, so the binding reads as pending until the constructor's invalidateAll
     * replaces this with bit 16.
     */
    private long mDirtyFlags = -1L;

    public FragmentRecordBindingLandImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots, 0 to 8, cover the highest index 8 placed in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private FragmentRecordBindingLandImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three observable slots are used by updateRegistration and onFieldChange. Unlike the
        // layout without a guideline, this one passes the real guideline from slot 6 to the base
        // class.
        super(bindingComponent, root, 3, (AudioLevelView) bindings[5], (Button) bindings[4], (FloatingActionButton) bindings[1], (ConstraintLayout) bindings[0], (Guideline) bindings[6], (LottieAnimationView) bindings[8], (TextView) bindings[3], (TextView) bindings[7], (TextView) bindings[2]);
        // Removes the tags that mapBindings used to find the four tagged views.
        this.btnRecord.setTag(null);
        this.fragmentRecord.setTag(null);
        this.recordingStatusText.setTag(null);
        this.tvChronometer.setTag(null);
        this.setRootTag(root);
        // Queues the first pass, so the views are filled even with no view model. With no view
        // model the button is disabled, showing the mic icon and the prompt text, and the
        // chronometer formats 0.
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Plain assignment is enough, because bit 16 passes every mask executeBindings tests:
            // 31, 30, 28 and 25.
            mDirtyFlags = 16L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Returns true for any set bit, including bits set after the last pass cleared the
            // field.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Accepts only the viewModel id; for any other id it returns false and leaves the binding
        // unchanged.
        if (BR.viewModel == variableId) {
            setViewModel((RecordViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable RecordViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            // Bit 8 belongs to masks 25, 28 and 30, so swapping the view model rewrites the
            // chronometer, the button and the status text.
            mDirtyFlags |= 8L;
        }
        // Uses the same id as setVariable, so observers of this binding see the view model swap.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The slot numbers match the updateRegistration calls in executeBindings: 0 is
        // secondsElapsed, 1 is serviceRecording and 2 is serviceConnected. Unknown slots return
        // false.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelSecondsElapsed((ObservableInt) object, fieldId);
            case 1:
                return onChangeViewModelServiceRecording((ObservableBoolean) object, fieldId);
            case 2:
                return onChangeViewModelServiceConnected((ObservableBoolean) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelSecondsElapsed(ObservableInt ViewModelSecondsElapsed, int fieldId) {
        // Only fieldId 0, the id an observable field uses for a change of its own value, marks
        // anything dirty. Other ids return false, so no rebind is requested.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            // Bit 1 reaches only the chronometer through mask 25.
            mDirtyFlags |= 1L;
        }
        return true;
    }

    private boolean onChangeViewModelServiceRecording(ObservableBoolean ViewModelServiceRecording, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            // Bit 2 reaches the icon and status text through mask 30 but misses mask 28, so the
            // enabled state stays as it was.
            mDirtyFlags |= 2L;
        }
        return true;
    }

    private boolean onChangeViewModelServiceConnected(ObservableBoolean ViewModelServiceConnected, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            // Bit 4 reaches mask 28 as well as mask 30, so the button's enabled state follows the
            // connection.
            mDirtyFlags |= 4L;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Taking and zeroing the flags under the lock lets changes that arrive during this pass
        // set new bits that trigger the next one.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        String recordingStatusTextRecordInProgressRecordPrompt = null;
        RecordViewModel viewModel = mViewModel;
        String tvChronometerUtilsFormatSecondsElapsedForChronometerViewModelSecondsElapsedGet = null;
        Drawable btnRecordIcMediaStopIcMicWhite36dp = null;
        ObservableInt viewModelSecondsElapsed = null;
        ObservableBoolean viewModelServiceConnected = null;

        int viewModelSecondsElapsedGet = 0;
        boolean viewModelServiceConnectedGet = false;
        boolean viewModelServiceRecordingGet = false;
        boolean viewModelServiceRecordingGetViewModelServiceConnectedGet = false;
        ObservableBoolean viewModelServiceRecording = null;


        // When none of the five input bits is set, the following block reads and registers
        // nothing.
        if ((dirtyFlags & 31L) != 0) {


                // Runs for bit 1, 8 or 16. A missing view model or field formats 0.
                if ((dirtyFlags & 25L) != 0) {


                        if (viewModel != null) {
                            // read viewModel.secondsElapsed
                            viewModelSecondsElapsed = viewModel.secondsElapsed;
                        }
                        // Pointing slot 0 at the current field keeps callbacks coming from the
                        // view model in use; a null argument removes the listener.
                        updateRegistration(0, viewModelSecondsElapsed);


                        if (viewModelSecondsElapsed != null) {
                            // read viewModel.secondsElapsed.get()
                            viewModelSecondsElapsedGet = viewModelSecondsElapsed.get();
                        }


                        // read Utils.formatSecondsElapsedForChronometer(viewModel.secondsElapsed.get())
                        tvChronometerUtilsFormatSecondsElapsedForChronometerViewModelSecondsElapsedGet = Utils.formatSecondsElapsedForChronometer(viewModelSecondsElapsedGet);
                }
                if ((dirtyFlags & 30L) != 0) {


                        if (viewModel != null) {
                            // read viewModel.serviceConnected
                            viewModelServiceConnected = viewModel.serviceConnected;
                        }
                        // Slot 2 follows the current view model's serviceConnected on each pass
                        // that covers the connection state.
                        updateRegistration(2, viewModelServiceConnected);


                        if (viewModelServiceConnected != null) {
                            // read viewModel.serviceConnected.get()
                            viewModelServiceConnectedGet = viewModelServiceConnected.get();
                        }
                    if ((dirtyFlags & 28L) != 0) {
                        if(viewModelServiceConnectedGet) {
                                dirtyFlags |= 64L;
                        }
                        else {
                                dirtyFlags |= 32L;
                        }
                    }
                    // Only bit 256 allows serviceRecording to be read, and it is set only when
                    // connected. Example: flags 4 with connected false add 128, so recording is
                    // skipped and the combined value below is false.
                    if ((dirtyFlags & 30L) != 0) {
                        if(viewModelServiceConnectedGet) {
                                dirtyFlags |= 256L;
                        }
                        else {
                                dirtyFlags |= 128L;
                        }
                    }
                }
        }
        // serviceRecording is only read while the service is connected
        if ((dirtyFlags & 256L) != 0) {


                if (viewModel != null) {
                    // read viewModel.serviceRecording
                    viewModelServiceRecording = viewModel.serviceRecording;
                }
                updateRegistration(1, viewModelServiceRecording);


                if (viewModelServiceRecording != null) {
                    // read viewModel.serviceRecording.get()
                    viewModelServiceRecordingGet = viewModelServiceRecording.get();
                }
        }
        if ((dirtyFlags & 30L) != 0) {
            // read viewModel.serviceConnected.get() ? viewModel.serviceRecording.get() : false
            viewModelServiceRecordingGetViewModelServiceConnectedGet = (viewModelServiceConnectedGet) ? (viewModelServiceRecordingGet) : (false);
            if(viewModelServiceRecordingGetViewModelServiceConnectedGet) {
                    dirtyFlags |= 1024L;
                    dirtyFlags |= 4096L;
            }
            else {
                    dirtyFlags |= 512L;
                    dirtyFlags |= 2048L;
            }



                    // read recording ? R.string.record_in_progress : R.string.record_prompt
                    recordingStatusTextRecordInProgressRecordPrompt = ((viewModelServiceRecordingGetViewModelServiceConnectedGet) ? (recordingStatusText.getResources().getString(R.string.record_in_progress)) : (recordingStatusText.getResources().getString(R.string.record_prompt)));


                    // read recording ? R.drawable.ic_media_stop : R.drawable.ic_mic_white_36dp
                    btnRecordIcMediaStopIcMicWhite36dp = ((viewModelServiceRecordingGetViewModelServiceConnectedGet) ? (getDrawableFromResource(this.btnRecord, R.drawable.ic_media_stop)) : (getDrawableFromResource(this.btnRecord, R.drawable.ic_mic_white_36dp)));
        }
        // Bit 2 is not in mask 28, so a recording change by itself leaves the enabled state
        // untouched.
        if ((dirtyFlags & 28L) != 0) {

            this.btnRecord.setEnabled(viewModelServiceConnectedGet);
        }
        if ((dirtyFlags & 30L) != 0) {

            // Both values come from the same combined value, so the icon and the message never
            // disagree.
            ImageViewBindingAdapter.setImageDrawable(this.btnRecord, btnRecordIcMediaStopIcMicWhite36dp);
            TextViewBindingAdapter.setText(this.recordingStatusText, recordingStatusTextRecordInProgressRecordPrompt);
        }
        if ((dirtyFlags & 25L) != 0) {

            // Example: a tick sets only bit 1, which passes mask 25 but not 30 or 28, so this is
            // the only view written.
            TextViewBindingAdapter.setText(this.tvChronometer, tvChronometerUtilsFormatSecondsElapsedForChronometerViewModelSecondsElapsedGet);
        }
    }
}
