/*
 * Keeps the scheduled-recording details screen in step with its view model and listener. The two
 * setters, and change callbacks from seven of the model's observables, OR a bit into mDirtyFlags
 * under the object lock. The setters request a rebind themselves, while the callbacks return true.
 * executeBindings takes a snapshot of the bits, clears them, recomputes only the values whose
 * masks match, and writes visibility, text, text colour and click listeners to the views. Bits
 * above 0x200 exist only in the local copy during one pass and decide which derived values get
 * computed. Four click callbacks route back by source id to the date or time picker on the
 * listener.
 */
package com.zalnobex.soundrecorder.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.zalnobex.soundrecorder.BR;
import com.zalnobex.soundrecorder.R;
import com.zalnobex.soundrecorder.generated.callback.OnClickListener;
import com.zalnobex.soundrecorder.ui.activities.scheduled_recording.PickerListener;
import com.zalnobex.soundrecorder.ui.activities.scheduled_recording.ScheduledRecordingDetailsViewModel;

/**
 * Implementing OnClickListener.Listener lets each callback object created in the constructor hand
 * its click and its source id back to _internalCallbackOnClick.
 */
public class ActivityScheduledRecordingDetailsBindingImpl extends ActivityScheduledRecordingDetailsBinding implements com.zalnobex.soundrecorder.generated.callback.OnClickListener.Listener {

    /**
     * The layout has no included layouts, so there is nothing to map for them.
     */
    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // These three views carry no expressions and are located by their resource id instead.
        // They fill binding slots 9, 10 and 11 of the 12 that mapBindings allocates.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.my_toolbar, 9);
        sViewsWithIds.put(R.id.imageView2, 10);
        sViewsWithIds.put(R.id.textView2, 11);
    }
    // views
    @NonNull
    private final android.support.constraint.ConstraintLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    /**
     * Each callback keeps the source id it was built with, and that id selects the picker in
     * _internalCallbackOnClick. Once executeBindings attaches them, 1 belongs to the start date, 2
     * to the end date, 3 to the start time and 4 to the end time.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback4;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;

    public ActivityScheduledRecordingDetailsBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 12-slot array from the root. Slot 0 is the root layout, slots 1 to 8
        // hold the views with expressions, and slots 9 to 11 hold the views listed in
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ActivityScheduledRecordingDetailsBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 7 passed on here matches local field ids 0 to 6, the observables registered in
        // executeBindings and dispatched in onFieldChange. The slot order is 1 tvDateStart, 2
        // tvDateEnd, 3 tvTimeStart, 4 tvTimeEnd, 5 progressBar, 6 textView3, 7 textView4 and 8 the
        // Lottie view.
        super(bindingComponent, root, 7
            , (android.widget.ImageView) bindings[10]
            , (com.airbnb.lottie.LottieAnimationView) bindings[8]
            , (android.support.v7.widget.Toolbar) bindings[9]
            , (android.widget.ProgressBar) bindings[5]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        // Only views found through their tags have the tag cleared. The toolbar, imageView2 and
        // textView2 come from sViewsWithIds and are left untouched.
        this.lottieAnimationView.setTag(null);
        this.mboundView0 = (android.support.constraint.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.progressBar.setTag(null);
        this.textView3.setTag(null);
        this.textView4.setTag(null);
        this.tvDateEnd.setTag(null);
        this.tvDateStart.setTag(null);
        this.tvTimeEnd.setTag(null);
        this.tvTimeStart.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new OnClickListener(this, 2);
        // The callbacks are created once and never replaced, so attaching them on the first full
        // pass is enough.
        mCallback1 = new OnClickListener(this, 1);
        mCallback4 = new OnClickListener(this, 4);
        mCallback3 = new OnClickListener(this, 3);
        // Requests the first pass, which computes every value and attaches the click listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR, so it replaces any earlier bits with 0x200.
                // Every mask tested in executeBindings includes 0x200, so all of its blocks run.
                mDirtyFlags = 0x200L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including a bit from a setter or an observable change, means a pass is
            // still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // For an id other than listener or viewModel, the method returns false and changes
        // nothing. A value of the wrong type for a known id makes the cast throw a
        // ClassCastException.
        boolean variableSet = true;
        if (BR.listener == variableId) {
            setListener((PickerListener) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((ScheduledRecordingDetailsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setListener(@Nullable PickerListener Listener) {
        // The 0x80 bit appears in none of the masks that executeBindings tests, so the rebind
        // changes no view. A new listener still takes effect, because clicks read mListener when
        // they happen.
        this.mListener = Listener;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.listener);
        // The 0x80 bit is set under the lock before the rebind is requested, so the pass that
        // follows sees it.
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable ScheduledRecordingDetailsViewModel ViewModel) {
        // 0x100 is part of every 0x3xx mask, so a new model, or null, recomputes every value. The
        // pass also moves each observable registration over to the new model's fields.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The case numbers are the ids given to updateRegistration in executeBindings, so 0 is
        // scheduledRecordingObservable and 6 is timesCorrectObservable. An unknown id returns
        // false and marks nothing dirty.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelScheduledRecordingObservable((android.databinding.ObservableField<com.zalnobex.soundrecorder.database.ScheduledRecording>) object, fieldId);
            case 1 :
                return onChangeViewModelDataLoading((android.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeViewModelDataAvailable((android.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeViewModelErrorMsgObservable((android.databinding.ObservableField<String>) object, fieldId);
            case 4 :
                return onChangeViewModelTimeEndCorrectObservable((android.databinding.ObservableBoolean) object, fieldId);
            case 5 :
                return onChangeViewModelTimeStartCorrectObservable((android.databinding.ObservableBoolean) object, fieldId);
            case 6 :
                return onChangeViewModelTimesCorrectObservable((android.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelScheduledRecordingObservable(android.databinding.ObservableField<com.zalnobex.soundrecorder.database.ScheduledRecording> ViewModelScheduledRecordingObservable, int fieldId) {
        // Only fieldId 0 marks the observable dirty; a change to any other property id is ignored
        // and returns false. The same rule holds for the six handlers below, each with its own bit
        // from 0x2 to 0x40.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDataLoading(android.databinding.ObservableBoolean ViewModelDataLoading, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDataAvailable(android.databinding.ObservableBoolean ViewModelDataAvailable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelErrorMsgObservable(android.databinding.ObservableField<String> ViewModelErrorMsgObservable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTimeEndCorrectObservable(android.databinding.ObservableBoolean ViewModelTimeEndCorrectObservable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTimeStartCorrectObservable(android.databinding.ObservableBoolean ViewModelTimeStartCorrectObservable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTimesCorrectObservable(android.databinding.ObservableBoolean ViewModelTimesCorrectObservable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The bits are copied and cleared under the lock. A change that arrives during the pass
        // sets fresh bits in mDirtyFlags and gets a pass of its own instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The model is read once. A setViewModel call during the pass affects only the next pass.
        com.zalnobex.soundrecorder.ui.activities.scheduled_recording.ScheduledRecordingDetailsViewModel viewModel = mViewModel;
        boolean portrait = false;
        boolean portraitNot = false;
        android.databinding.ObservableField<java.lang.String> viewModelErrorMsgObservable = null;
        java.lang.String viewModelErrorMsgObservableGet = null;
        boolean viewModelErrorMsgObservableIsEmpty = false;
        int viewModelErrorMsgObservableIsEmptyViewVISIBLEViewGONE = 0;
        int portraitViewGONEViewModelErrorMsgObservableIsEmptyViewVISIBLEViewGONE = 0;
        android.databinding.ObservableField<com.zalnobex.soundrecorder.database.ScheduledRecording> viewModelScheduledRecordingObservable = null;
        com.zalnobex.soundrecorder.database.ScheduledRecording viewModelScheduledRecordingObservableGet = null;
        long viewModelScheduledRecordingObservableGetEnd = 0;
        long viewModelScheduledRecordingObservableGetStart = 0;
        java.lang.String viewModelDateEnd = null;
        java.lang.String viewModelTimeEnd = null;
        java.lang.String viewModelDateStart = null;
        java.lang.String viewModelTimeStart = null;
        android.databinding.ObservableBoolean viewModelDataLoading = null;
        boolean viewModelDataLoadingGet = false;
        boolean viewModelDataLoadingGetNot = false;
        int viewModelDataLoadingViewVISIBLEViewGONE = 0;
        android.databinding.ObservableBoolean viewModelDataAvailable = null;
        boolean viewModelDataAvailableGet = false;
        boolean viewModelDataAvailableGetNot = false;
        boolean viewModelDataAvailableGetNotViewModelDataLoadingGetNot = false;
        boolean viewModelDataAvailableGetViewModelDataLoadingGetNot = false;
        int viewModelDataAvailableGetNotViewModelDataLoadingGetNotViewVISIBLEViewGONE = 0;
        int viewModelDataAvailableGetViewModelDataLoadingGetNotViewVISIBLEViewGONE = 0;
        android.databinding.ObservableBoolean viewModelTimeEndCorrectObservable = null;
        boolean viewModelTimeEndCorrectObservableGet = false;
        int textViewGetColorTvTimeEndViewTvTimeEndPrimary_textTvTimeEndRed = 0;
        int textViewGetColorTvDateEndViewTvDateEndPrimary_textTvDateEndRed = 0;
        android.databinding.ObservableBoolean viewModelTimeStartCorrectObservable = null;
        boolean viewModelTimeStartCorrectObservableGet = false;
        android.databinding.ObservableBoolean viewModelTimesCorrectObservable = null;
        boolean viewModelTimesCorrectObservableGet = false;
        boolean viewModelTimeStartCorrectObservableGetViewModelTimesCorrectObservableGet = false;
        int textViewGetColorTvDateStartViewTvDateStartPrimary_textTvDateStartRed = 0;
        int textViewGetColorTvTimeStartViewTvTimeStartPrimary_textTvTimeStartRed = 0;

        // 0x308 is 0x200, invalidate all, plus 0x100, view model, plus 0x8, error message. For
        // example, a new error string sets only 0x8, so only this block and the writes guarded by
        // 0x308 run.
        if ((dirtyFlags & 0x308L) != 0) {

                if (viewModel != null) {
                    // read portrait
                    portrait = viewModel.portrait;
                    // read viewModel.errorMsgObservable
                    viewModelErrorMsgObservable = viewModel.errorMsgObservable;
                }
                // Registering under id 3 routes later changes of the error message to
                // onFieldChange case 3. With a null model, a null observable is passed here.
                updateRegistration(3, viewModelErrorMsgObservable);


                // read !portrait
                portraitNot = !portrait;
            // Exactly one of the two scratch bits is set. 0x100000000 means portrait, which lets
            // the 0x100000000 block run only when its result is used.
            if((dirtyFlags & 0x308L) != 0) {
                if(portraitNot) {
                        dirtyFlags |= 0x200000000L;
                }
                else {
                        dirtyFlags |= 0x100000000L;
                }
            }
                // A missing observable leaves the message null, and textView4 is later given null
                // text.
                if (viewModelErrorMsgObservable != null) {
                    // read viewModel.errorMsgObservable.get()
                    viewModelErrorMsgObservableGet = viewModelErrorMsgObservable.get();
                }
        }
        // 0x301 covers a change of the scheduled recording itself, a new model or invalidate all.
        if ((dirtyFlags & 0x301L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.scheduledRecordingObservable
                        viewModelScheduledRecordingObservable = viewModel.scheduledRecordingObservable;
                    }
                    updateRegistration(0, viewModelScheduledRecordingObservable);


                    if (viewModelScheduledRecordingObservable != null) {
                        // read viewModel.scheduledRecordingObservable.get()
                        viewModelScheduledRecordingObservableGet = viewModelScheduledRecordingObservable.get();
                    }


                    // With no recording, both start and end stay 0, and 0 is what gets formatted
                    // for all four date and time texts.
                    if (viewModelScheduledRecordingObservableGet != null) {
                        // read viewModel.scheduledRecordingObservable.get().getEnd()
                        viewModelScheduledRecordingObservableGetEnd = viewModelScheduledRecordingObservableGet.getEnd();


                        // read viewModel.scheduledRecordingObservable.get().getStart()
                        viewModelScheduledRecordingObservableGetStart = viewModelScheduledRecordingObservableGet.getStart();
                    }


                    // Each instant goes through two formatters, a medium date and a time, so one
                    // recording fills four text views.
                    viewModelDateEnd = com.zalnobex.soundrecorder.utils.Utils.formatDateMedium(viewModelScheduledRecordingObservableGetEnd);
                    viewModelTimeEnd = com.zalnobex.soundrecorder.utils.Utils.formatTime(viewModelScheduledRecordingObservableGetEnd);
                    viewModelDateStart = com.zalnobex.soundrecorder.utils.Utils.formatDateMedium(viewModelScheduledRecordingObservableGetStart);
                    viewModelTimeStart = com.zalnobex.soundrecorder.utils.Utils.formatTime(viewModelScheduledRecordingObservableGetStart);
        }
        // Loading state alone decides the progress bar: dataLoading true gives VISIBLE and false
        // gives GONE.
        if ((dirtyFlags & 0x302L) != 0) {

                if (viewModel != null) {
                    // read viewModel.dataLoading
                    viewModelDataLoading = viewModel.dataLoading;
                }
                updateRegistration(1, viewModelDataLoading);


                if (viewModelDataLoading != null) {
                    // read viewModel.dataLoading.get()
                    viewModelDataLoadingGet = viewModelDataLoading.get();
                }
            if((dirtyFlags & 0x302L) != 0) {
                if(viewModelDataLoadingGet) {
                        dirtyFlags |= 0x80000L;
                }
                else {
                        dirtyFlags |= 0x40000L;
                }
            }


                // read viewModel.dataLoading.get() ? View.VISIBLE : View.GONE
                viewModelDataLoadingViewVISIBLEViewGONE = ((viewModelDataLoadingGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // dataAvailable feeds the two conditions of the later 0x306 block. The scratch bits record
        // which way it went.
        if ((dirtyFlags & 0x306L) != 0) {

                if (viewModel != null) {
                    // read viewModel.dataAvailable
                    viewModelDataAvailable = viewModel.dataAvailable;
                }
                // Registering under id 2 makes a later change of dataAvailable set 0x4, and 0x4 is
                // part of the 0x306 mask.
                updateRegistration(2, viewModelDataAvailable);


                if (viewModelDataAvailable != null) {
                    // read viewModel.dataAvailable.get()
                    viewModelDataAvailableGet = viewModelDataAvailable.get();
                }
            if((dirtyFlags & 0x306L) != 0) {
                if(viewModelDataAvailableGet) {
                        dirtyFlags |= 0x80000000L;
                }
                else {
                        dirtyFlags |= 0x40000000L;
                }
            }


            // read !viewModel.dataAvailable.get()
            viewModelDataAvailableGetNot = !viewModelDataAvailableGet;
            // Here exactly one of 0x8000000 and 0x80000000 is set, so the 0x88000000 block
            // runs whenever this block does.
            if((dirtyFlags & 0x306L) != 0) {
                if(viewModelDataAvailableGetNot) {
                        dirtyFlags |= 0x8000000L;
                }
                else {
                        dirtyFlags |= 0x4000000L;
                }
            }
        }
        // A single flag, timeEndCorrect, colours both end fields. When it is false, the end date
        // and the end time both turn red.
        if ((dirtyFlags & 0x310L) != 0) {

                if (viewModel != null) {
                    // read viewModel.timeEndCorrectObservable
                    viewModelTimeEndCorrectObservable = viewModel.timeEndCorrectObservable;
                }
                updateRegistration(4, viewModelTimeEndCorrectObservable);


                if (viewModelTimeEndCorrectObservable != null) {
                    // read viewModel.timeEndCorrectObservable.get()
                    viewModelTimeEndCorrectObservableGet = viewModelTimeEndCorrectObservable.get();
                }
            if((dirtyFlags & 0x310L) != 0) {
                if(viewModelTimeEndCorrectObservableGet) {
                        dirtyFlags |= 0x8000L;
                        dirtyFlags |= 0x800000L;
                }
                else {
                        dirtyFlags |= 0x4000L;
                        dirtyFlags |= 0x400000L;
                }
            }


                // read viewModel.timeEndCorrectObservable.get() ? @color/primary_text : @color/red
                textViewGetColorTvTimeEndViewTvTimeEndPrimary_textTvTimeEndRed = ((viewModelTimeEndCorrectObservableGet) ? (getColorFromResource(tvTimeEnd, R.color.primary_text)) : (getColorFromResource(tvTimeEnd, R.color.red)));
                // read viewModel.timeEndCorrectObservable.get() ? @color/primary_text : @color/red
                textViewGetColorTvDateEndViewTvDateEndPrimary_textTvDateEndRed = ((viewModelTimeEndCorrectObservableGet) ? (getColorFromResource(tvDateEnd, R.color.primary_text)) : (getColorFromResource(tvDateEnd, R.color.red)));
        }
        // 0x360 includes 0x40 as well as 0x20. A change to timesCorrect alone therefore reruns
        // this block and the start colours that depend on it.
        if ((dirtyFlags & 0x360L) != 0) {

                if (viewModel != null) {
                    // read viewModel.timeStartCorrectObservable
                    viewModelTimeStartCorrectObservable = viewModel.timeStartCorrectObservable;
                }
                updateRegistration(5, viewModelTimeStartCorrectObservable);


                if (viewModelTimeStartCorrectObservable != null) {
                    // read viewModel.timeStartCorrectObservable.get()
                    viewModelTimeStartCorrectObservableGet = viewModelTimeStartCorrectObservable.get();
                }
            if((dirtyFlags & 0x360L) != 0) {
                if(viewModelTimeStartCorrectObservableGet) {
                        dirtyFlags |= 0x2000000L;
                }
                else {
                        dirtyFlags |= 0x1000000L;
                }
            }
        }
        // Worked example in portrait: a null or "" message makes the Lottie view VISIBLE, while
        // "x" makes it GONE.
        if ((dirtyFlags & 0x100000000L) != 0) {

                // read viewModel.errorMsgObservable.get().isEmpty(), a missing message counts as empty
                viewModelErrorMsgObservableIsEmpty = ((viewModelErrorMsgObservableGet != null) ? viewModelErrorMsgObservableGet.length() : 0) == 0;
            if((dirtyFlags & 0x100000000L) != 0) {
                if(viewModelErrorMsgObservableIsEmpty) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }


                // read viewModel.errorMsgObservable.get().isEmpty() ? View.VISIBLE : View.GONE
                viewModelErrorMsgObservableIsEmptyViewVISIBLEViewGONE = ((viewModelErrorMsgObservableIsEmpty) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Reads dataLoading again so its negation is ready for the conditions of the later 0x306
        // block, on the same runs as the dataAvailable block.
        if ((dirtyFlags & 0x88000000L) != 0) {

                if (viewModel != null) {
                    // read viewModel.dataLoading
                    viewModelDataLoading = viewModel.dataLoading;
                }
                // The registration under id 1 is the same one made in the 0x302 block, so
                // dataLoading changes still reach onFieldChange case 1.
                updateRegistration(1, viewModelDataLoading);


                if (viewModelDataLoading != null) {
                    // read viewModel.dataLoading.get()
                    viewModelDataLoadingGet = viewModelDataLoading.get();
                }
            if((dirtyFlags & 0x302L) != 0) {
                if(viewModelDataLoadingGet) {
                        dirtyFlags |= 0x80000L;
                }
                else {
                        dirtyFlags |= 0x40000L;
                }
            }


                // read !viewModel.dataLoading.get()
                viewModelDataLoadingGetNot = !viewModelDataLoadingGet;
        }
        // The bit is set only when the start time is correct. timesCorrect is read and observed
        // only then, as the && in the next block would skip it; otherwise it stays false.
        if ((dirtyFlags & 0x2000000L) != 0) {

                if (viewModel != null) {
                    // read viewModel.timesCorrectObservable
                    viewModelTimesCorrectObservable = viewModel.timesCorrectObservable;
                }
                // Registering under id 6 only when the start time is correct means timesCorrect is
                // observed only while it can change the result.
                updateRegistration(6, viewModelTimesCorrectObservable);


                if (viewModelTimesCorrectObservable != null) {
                    // read viewModel.timesCorrectObservable.get()
                    viewModelTimesCorrectObservableGet = viewModelTimesCorrectObservable.get();
                }
        }
        // For example, timeStart true and timesCorrect false gives false, so both start fields are
        // drawn red. Only true and true gives the primary text colour.
        if ((dirtyFlags & 0x360L) != 0) {

                // read viewModel.timeStartCorrectObservable.get() && viewModel.timesCorrectObservable.get()
                viewModelTimeStartCorrectObservableGetViewModelTimesCorrectObservableGet = ((viewModelTimeStartCorrectObservableGet) ? (viewModelTimesCorrectObservableGet) : (false));
            if((dirtyFlags & 0x360L) != 0) {
                if(viewModelTimeStartCorrectObservableGetViewModelTimesCorrectObservableGet) {
                        dirtyFlags |= 0x2000L;
                        dirtyFlags |= 0x20000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                        dirtyFlags |= 0x10000L;
                }
            }


                // read viewModel.timeStartCorrectObservable.get() && viewModel.timesCorrectObservable.get() ? @color/primary_text : @color/red
                textViewGetColorTvDateStartViewTvDateStartPrimary_textTvDateStartRed = ((viewModelTimeStartCorrectObservableGetViewModelTimesCorrectObservableGet) ? (getColorFromResource(tvDateStart, R.color.primary_text)) : (getColorFromResource(tvDateStart, R.color.red)));
                // read viewModel.timeStartCorrectObservable.get() && viewModel.timesCorrectObservable.get() ? @color/primary_text : @color/red
                textViewGetColorTvTimeStartViewTvTimeStartPrimary_textTvTimeStartRed = ((viewModelTimeStartCorrectObservableGetViewModelTimesCorrectObservableGet) ? (getColorFromResource(tvTimeStart, R.color.primary_text)) : (getColorFromResource(tvTimeStart, R.color.red)));
        }
        // Worked example: with available true and loading false, the four date and time views are
        // VISIBLE and textView3 is GONE. With both false, textView3 is VISIBLE and the date views
        // are GONE. While loading is true, all five are GONE.
        if ((dirtyFlags & 0x306L) != 0) {

                // read !viewModel.dataAvailable.get() && !viewModel.dataLoading.get()
                viewModelDataAvailableGetNotViewModelDataLoadingGetNot = ((viewModelDataAvailableGetNot) ? (viewModelDataLoadingGetNot) : (false));
                // read viewModel.dataAvailable.get() && !viewModel.dataLoading.get()
                viewModelDataAvailableGetViewModelDataLoadingGetNot = ((viewModelDataAvailableGet) ? (viewModelDataLoadingGetNot) : (false));
            if((dirtyFlags & 0x306L) != 0) {
                if(viewModelDataAvailableGetNotViewModelDataLoadingGetNot) {
                        dirtyFlags |= 0x20000000L;
                }
                else {
                        dirtyFlags |= 0x10000000L;
                }
            }
            if((dirtyFlags & 0x306L) != 0) {
                if(viewModelDataAvailableGetViewModelDataLoadingGetNot) {
                        dirtyFlags |= 0x200000L;
                }
                else {
                        dirtyFlags |= 0x100000L;
                }
            }


                // read !viewModel.dataAvailable.get() && !viewModel.dataLoading.get() ? View.VISIBLE : View.GONE
                viewModelDataAvailableGetNotViewModelDataLoadingGetNotViewVISIBLEViewGONE = ((viewModelDataAvailableGetNotViewModelDataLoadingGetNot) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read viewModel.dataAvailable.get() && !viewModel.dataLoading.get() ? View.VISIBLE : View.GONE
                viewModelDataAvailableGetViewModelDataLoadingGetNotViewVISIBLEViewGONE = ((viewModelDataAvailableGetViewModelDataLoadingGetNot) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // When not in portrait, the Lottie view is GONE whatever the message is. In portrait it
        // takes the visibility computed from the message being empty.
        if ((dirtyFlags & 0x308L) != 0) {

                // read portrait ? viewModel.errorMsgObservable.get().isEmpty() ? View.VISIBLE : View.GONE : View.GONE
                portraitViewGONEViewModelErrorMsgObservableIsEmptyViewVISIBLEViewGONE = ((portraitNot) ? (android.view.View.GONE) : (viewModelErrorMsgObservableIsEmptyViewVISIBLEViewGONE));
        }

        if ((dirtyFlags & 0x308L) != 0) {

            this.lottieAnimationView.setVisibility(portraitViewGONEViewModelErrorMsgObservableIsEmptyViewVISIBLEViewGONE);
            // textView4 shows the raw message, null included, independent of the orientation
            // check.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.textView4, viewModelErrorMsgObservableGet);
        }
        if ((dirtyFlags & 0x302L) != 0) {

            this.progressBar.setVisibility(viewModelDataLoadingViewVISIBLEViewGONE);
        }
        // These writes share the 0x306 guard because both visibilities come from the same two
        // flags.
        if ((dirtyFlags & 0x306L) != 0) {

            this.textView3.setVisibility(viewModelDataAvailableGetNotViewModelDataLoadingGetNotViewVISIBLEViewGONE);
            this.tvDateEnd.setVisibility(viewModelDataAvailableGetViewModelDataLoadingGetNotViewVISIBLEViewGONE);
            this.tvDateStart.setVisibility(viewModelDataAvailableGetViewModelDataLoadingGetNotViewVISIBLEViewGONE);
            this.tvTimeEnd.setVisibility(viewModelDataAvailableGetViewModelDataLoadingGetNotViewVISIBLEViewGONE);
            this.tvTimeStart.setVisibility(viewModelDataAvailableGetViewModelDataLoadingGetNotViewVISIBLEViewGONE);
        }
        // The texts are written on every 0x301 pass, including one where the recording became null
        // and the values are formatted from 0.
        if ((dirtyFlags & 0x301L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvDateEnd, viewModelDateEnd);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvDateStart, viewModelDateStart);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvTimeEnd, viewModelTimeEnd);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvTimeStart, viewModelTimeStart);
        }
        // This guard is only 0x200, so listeners are attached on full invalidation and not on
        // model changes. That is enough because the callbacks never change.
        if ((dirtyFlags & 0x200L) != 0) {

            this.tvDateEnd.setOnClickListener(mCallback2);
            this.tvDateStart.setOnClickListener(mCallback1);
            this.tvTimeEnd.setOnClickListener(mCallback4);
            this.tvTimeStart.setOnClickListener(mCallback3);
        }
        // End colours follow timeEndCorrect alone, while start colours also depend on
        // timesCorrect.
        if ((dirtyFlags & 0x310L) != 0) {

            this.tvDateEnd.setTextColor(textViewGetColorTvDateEndViewTvDateEndPrimary_textTvDateEndRed);
            this.tvTimeEnd.setTextColor(textViewGetColorTvTimeEndViewTvTimeEndPrimary_textTvTimeEndRed);
        }
        if ((dirtyFlags & 0x360L) != 0) {

            this.tvDateStart.setTextColor(textViewGetColorTvDateStartViewTvDateStartPrimary_textTvDateStartRed);
            this.tvTimeStart.setTextColor(textViewGetColorTvTimeStartViewTvTimeStartPrimary_textTvTimeStartRed);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // listener
        com.zalnobex.soundrecorder.ui.activities.scheduled_recording.PickerListener listener = mListener;



        // The view that was clicked is passed on, so the listener receives the same picker method
        // for start and end and must tell them apart by that view.
        switch(sourceId) {
            case 2: {
                // With no listener set, the click is dropped without error.
                if (listener != null) {


                    listener.showDatePickerDialog(callbackArg_0);
                }
                break;
            }
            // Source 1 is the start date and opens the same date picker as source 2.
            case 1: {
                if (listener != null) {


                    listener.showDatePickerDialog(callbackArg_0);
                }
                break;
            }
            // Sources 3 and 4, the start and end times, both open the time picker.
            case 4: {
                if (listener != null) {


                    listener.showTimePickerDialog(callbackArg_0);
                }
                break;
            }
            case 3: {
                if (listener != null) {


                    listener.showTimePickerDialog(callbackArg_0);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.scheduledRecordingObservable
        flag 1 (0x2L): viewModel.dataLoading
        flag 2 (0x4L): viewModel.dataAvailable
        flag 3 (0x8L): viewModel.errorMsgObservable
        flag 4 (0x10L): viewModel.timeEndCorrectObservable
        flag 5 (0x20L): viewModel.timeStartCorrectObservable
        flag 6 (0x40L): viewModel.timesCorrectObservable
        flag 7 (0x80L): listener
        flag 8 (0x100L): viewModel
        flag 9 (0x200L): invalidate all
    flag mapping end*/
}
