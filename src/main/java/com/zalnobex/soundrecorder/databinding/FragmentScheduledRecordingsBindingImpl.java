/*
 * Keeps the scheduled-recordings screen in step with a ScheduledRecordingsViewModel. The selected
 * date and month become text in tvDate and tvMonth, dataLoading shows or hides progressBar3,
 * dataLoading and dataAvailable together decide whether textView6 shows, and a click on fabAdd
 * calls addScheduledRecording. setViewModel, invalidateAll and the four onChange handlers only set
 * bits in mDirtyFlags under the object's lock and ask for a rebind. executeBindings later takes
 * and clears those bits in one step and touches only the views whose inputs are marked. The
 * observables are watched in local field slots 0 to 3, which map to bits 0x1, 0x2, 0x4 and 0x8.
 */
package com.zalnobex.soundrecorder.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.zalnobex.soundrecorder.BR;
import com.zalnobex.soundrecorder.R;
import com.zalnobex.soundrecorder.utils.Utils;

/**
 * Layout variant without a guideline, so the guideline argument of the parent constructor is null;
 * FragmentScheduledRecordingsBindingLandImpl fills that slot from bindings[9].
 */
public class FragmentScheduledRecordingsBindingImpl extends FragmentScheduledRecordingsBinding implements com.zalnobex.soundrecorder.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have an id but no bound expression get fixed slots 6 to 8 in the bindings
        // array; slots 0 to 5 hold the root and the views whose tags are cleared in the
        // constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.compactcalendar_view, 6);
        sViewsWithIds.put(R.id.coordinatorLayout, 7);
        sViewsWithIds.put(R.id.rvRecordings, 8);
    }
    // views
    @NonNull
    private final android.support.constraint.ConstraintLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback5;

    public FragmentScheduledRecordingsBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree under root into a 9-slot array, which the private
        // constructor casts into typed fields by slot number.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentScheduledRecordingsBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 is the count of observable slots, matching onFieldChange cases 0 to 3; each cast
        // relies on the slot numbers fixed above, so moving a view means changing both places.
        super(bindingComponent, root, 4
            , (com.github.sundeepk.compactcalendarview.CompactCalendarView) bindings[6]
            , (android.support.design.widget.CoordinatorLayout) bindings[7]
            , (android.support.design.widget.FloatingActionButton) bindings[5]
            , null
            , (android.widget.ProgressBar) bindings[1]
            , (android.support.v7.widget.RecyclerView) bindings[8]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        // The tags only served mapBindings in finding the bound views, so they are cleared once
        // the views are held.
        this.fabAdd.setTag(null);
        this.mboundView0 = (android.support.constraint.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.progressBar3.setTag(null);
        this.textView6.setTag(null);
        this.tvDate.setTag(null);
        this.tvMonth.setTag(null);
        // Links this binding to the root view so it can be looked up from that view later.
        setRootTag(root);
        // listeners
        mCallback5 = new com.zalnobex.soundrecorder.generated.callback.OnClickListener(this, 1);
        // Must run after the callback exists: invalidateAll replaces the all-ones start value of
        // mDirtyFlags with just 0x20, and the first executeBindings uses that bit to attach
        // mCallback5 to fabAdd.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigns rather than ORs, since 0x20 alone is enough: every mask in executeBindings
        // (0x3f, 0x31, 0x32, 0x3c, 0x34 and the listener check) includes it, so one pass rebinds
        // every view.
        synchronized(this) {
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any set bit counts as pending; bits are cleared only at the start of executeBindings.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // The same id is passed to notifyPropertyChanged for the view model. Any other id
        // returns false, so the caller knows the variable was not accepted.
        if (BR.viewModel == variableId) {
            setViewModel((com.zalnobex.soundrecorder.ui.fragments.scheduledrecordings.ScheduledRecordingsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.zalnobex.soundrecorder.ui.fragments.scheduledrecordings.ScheduledRecordingsViewModel ViewModel) {
        // 0x10 falls in masks 0x31, 0x32, 0x3c and 0x34, so the next pass re-reads all four
        // observables from the new model and moves their registrations; fabAdd's listener is not
        // reattached, since the click reads mViewModel when it happens.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        // Tells observers of this binding's own viewModel property before the rebind is queued.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration in executeBindings; an unknown slot
        // returns false and marks nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelSelectedDate((android.databinding.ObservableField<java.util.Date>) object, fieldId);
            case 1 :
                return onChangeViewModelSelectedMonth((android.databinding.ObservableField<java.util.Date>) object, fieldId);
            case 2 :
                return onChangeViewModelDataLoading((android.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeViewModelDataAvailable((android.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelSelectedDate(android.databinding.ObservableField<java.util.Date> ViewModelSelectedDate, int fieldId) {
        // Only a change reported with field id 0 marks 0x1; returning true asks the base class to
        // schedule a rebind. Example: setting selectedDate marks 0x1, which of the view masks only
        // 0x31 contains, so the next pass redoes tvDate alone.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSelectedMonth(android.databinding.ObservableField<java.util.Date> ViewModelSelectedMonth, int fieldId) {
        // 0x2 is only in mask 0x32, so just tvMonth is redone.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDataLoading(android.databinding.ObservableBoolean ViewModelDataLoading, int fieldId) {
        // 0x4 is in masks 0x34 and 0x3c, so progressBar3 and textView6 are both recomputed.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDataAvailable(android.databinding.ObservableBoolean ViewModelDataAvailable, int fieldId) {
        // 0x8 is only in 0x3c: textView6 is recomputed and dataLoading is re-read for it, but
        // progressBar3 is left alone because 0x34 lacks this bit.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the bits under the lock means a change that lands during this pass
        // sets fresh bits and gets its own later pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String utilsFormatDateDayNumberViewModelSelectedDate = null;
        java.lang.String utilsFormatDateMonthNameViewModelSelectedMonth = null;
        // Read once so every step of the pass uses the same model even if setViewModel runs
        // meanwhile.
        com.zalnobex.soundrecorder.ui.fragments.scheduledrecordings.ScheduledRecordingsViewModel viewModel = mViewModel;
        android.databinding.ObservableField<java.util.Date> viewModelSelectedDate = null;
        android.databinding.ObservableField<java.util.Date> viewModelSelectedMonth = null;
        android.databinding.ObservableBoolean viewModelDataLoading = null;
        android.databinding.ObservableBoolean viewModelDataAvailable = null;
        java.util.Date viewModelSelectedDateGet = null;
        java.util.Date viewModelSelectedMonthGet = null;
        boolean viewModelDataLoadingGet = false;
        boolean viewModelDataLoadingInverse = false;
        boolean viewModelDataAvailableGet = false;
        boolean viewModelDataAvailableInverse = false;
        boolean viewModelDataLoadingInverseAndDataAvailableInverse = false;
        int viewModelDataLoadingViewVisibleViewGone = 0;
        int viewModelDataLoadingInverseAndDataAvailableInverseViewVisibleViewGone = 0;

        // 0x3f covers bits 0 to 5, that is the four observables, the model and invalidate-all;
        // bits from 0x40 up are only set inside this pass.
        if ((dirtyFlags & 0x3fL) != 0) {

            // 0x31 is selectedDate, viewModel or invalidate-all.
            if ((dirtyFlags & 0x31L) != 0) {
                if (viewModel != null) {
                    // read viewModel.selectedDate
                    viewModelSelectedDate = viewModel.selectedDate;
                }
                // Moves the slot 0 listener onto the current observable, or drops it when there is
                // no model, so later changes come back through onFieldChange case 0.
                updateRegistration(0, viewModelSelectedDate);

                if (viewModelSelectedDate != null) {
                    // With no model the date stays null and is still passed to
                    // Utils.formatDateDayNumber.
                    viewModelSelectedDateGet = viewModelSelectedDate.get();
                }
                // read Utils.formatDateDayNumber(viewModel.selectedDate)
                utilsFormatDateDayNumberViewModelSelectedDate = Utils.formatDateDayNumber(viewModelSelectedDateGet);
            }
            // 0x32 is selectedMonth, viewModel or invalidate-all; handled like the date, with slot
            // 1.
            if ((dirtyFlags & 0x32L) != 0) {
                if (viewModel != null) {
                    // read viewModel.selectedMonth
                    viewModelSelectedMonth = viewModel.selectedMonth;
                }
                updateRegistration(1, viewModelSelectedMonth);

                if (viewModelSelectedMonth != null) {
                    viewModelSelectedMonthGet = viewModelSelectedMonth.get();
                }
                // read Utils.formatDateMonthName(viewModel.selectedMonth)
                utilsFormatDateMonthNameViewModelSelectedMonth = Utils.formatDateMonthName(viewModelSelectedMonthGet);
            }
            // 0x3c is dataLoading, dataAvailable, viewModel or invalidate-all; dataLoading is read
            // even when only dataAvailable changed, because textView6's visibility needs both.
            if ((dirtyFlags & 0x3cL) != 0) {
                if (viewModel != null) {
                    // read viewModel.dataLoading
                    viewModelDataLoading = viewModel.dataLoading;
                }
                updateRegistration(2, viewModelDataLoading);

                if (viewModelDataLoading != null) {
                    viewModelDataLoadingGet = viewModelDataLoading.get();
                }
                if((dirtyFlags & 0x34L) != 0) {
                    if(viewModelDataLoadingGet) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }

                // read !viewModel.dataLoading
                viewModelDataLoadingInverse = !viewModelDataLoadingGet;
                // 0x200 is set only when not loading, and it alone decides whether the
                // dataAvailable block below runs.
                if((dirtyFlags & 0x3cL) != 0) {
                    if(viewModelDataLoadingInverse) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }
                // 0x34 is dataLoading, viewModel or invalidate-all; dataLoading true gives
                // VISIBLE, while false or no model gives GONE.
                if ((dirtyFlags & 0x34L) != 0) {
                    // read viewModel.dataLoading ? View.VISIBLE : View.GONE
                    viewModelDataLoadingViewVisibleViewGone = viewModelDataLoadingGet ? android.view.View.VISIBLE : android.view.View.GONE;
                }
            }
        }
        // dataAvailable is only read while not loading
        if ((dirtyFlags & 0x200L) != 0) {
            // When this block is skipped, viewModelDataAvailableInverse keeps its false default
            // and slot 3 keeps whatever registration it had.
            if (viewModel != null) {
                // read viewModel.dataAvailable
                viewModelDataAvailable = viewModel.dataAvailable;
            }
            updateRegistration(3, viewModelDataAvailable);

            // With no model the observable is null, the value stays false and its inverse becomes
            // true.
            if (viewModelDataAvailable != null) {
                viewModelDataAvailableGet = viewModelDataAvailable.get();
            }
            // read !viewModel.dataAvailable
            viewModelDataAvailableInverse = !viewModelDataAvailableGet;
        }

        // Worked cases: loading gives false whatever dataAvailable is; not loading with
        // dataAvailable false gives true; not loading with dataAvailable true gives false. With no
        // model both read as false, so textView6 shows and progressBar3 is hidden.
        if ((dirtyFlags & 0x3cL) != 0) {
            // read (!viewModel.dataLoading) && (!viewModel.dataAvailable)
            viewModelDataLoadingInverseAndDataAvailableInverse = viewModelDataLoadingInverse ? viewModelDataAvailableInverse : false;
            if((dirtyFlags & 0x3cL) != 0) {
                if(viewModelDataLoadingInverseAndDataAvailableInverse) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }

            // read (!viewModel.dataLoading) && (!viewModel.dataAvailable) ? View.VISIBLE : View.GONE
            viewModelDataLoadingInverseAndDataAvailableInverseViewVisibleViewGone = viewModelDataLoadingInverseAndDataAvailableInverse ? android.view.View.VISIBLE : android.view.View.GONE;
        }
        // Only invalidateAll sets 0x20, so the listener is attached on the first pass and after
        // each full invalidate, not on model changes.
        if ((dirtyFlags & 0x20L) != 0) {

            this.fabAdd.setOnClickListener(mCallback5);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            this.progressBar3.setVisibility(viewModelDataLoadingViewVisibleViewGone);
        }
        if ((dirtyFlags & 0x3cL) != 0) {

            this.textView6.setVisibility(viewModelDataLoadingInverseAndDataAvailableInverseViewVisibleViewGone);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvDate, utilsFormatDateDayNumberViewModelSelectedDate);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvMonth, utilsFormatDateMonthNameViewModelSelectedMonth);
        }
    }
    /**
     * sourceId is 1 from the single callback and is not checked.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        com.zalnobex.soundrecorder.ui.fragments.scheduledrecordings.ScheduledRecordingsViewModel viewModel = mViewModel;



        // With no model at click time the click does nothing.
        if (viewModel != null) {

            viewModel.addScheduledRecording();
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.selectedDate
        flag 1 (0x2L): viewModel.selectedMonth
        flag 2 (0x4L): viewModel.dataLoading
        flag 3 (0x8L): viewModel.dataAvailable
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): invalidate all
        flag 6 (0x40L): viewModel.dataLoading ? View.VISIBLE : View.GONE
        flag 7 (0x80L): viewModel.dataLoading ? View.VISIBLE : View.GONE
        flag 8 (0x100L): !viewModel.dataLoading
        flag 9 (0x200L): !viewModel.dataLoading
        flag 10 (0x400L): (!viewModel.dataLoading) && (!viewModel.dataAvailable) ? View.VISIBLE : View.GONE
        flag 11 (0x800L): (!viewModel.dataLoading) && (!viewModel.dataAvailable) ? View.VISIBLE : View.GONE
    flag mapping end*/
}
