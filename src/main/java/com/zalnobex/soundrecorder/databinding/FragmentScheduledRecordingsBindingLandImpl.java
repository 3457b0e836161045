/*
 * Keeps the landscape scheduled-recordings layout in step with a ScheduledRecordingsViewModel,
 * with the same view updates as the default variant: date and month text in tvDate and tvMonth,
 * progressBar3 shown while dataLoading is true, textView6 shown only when neither loading nor data
 * is available, and fabAdd calling addScheduledRecording. Setters and change handlers only mark
 * bits in mDirtyFlags under the object's lock and request a rebind; executeBindings takes and
 * clears the bits at once and updates only the views whose masks they hit. The four observables
 * sit in local slots 0 to 3, tied to bits 0x1, 0x2, 0x4 and 0x8.
 */
package com.zalnobex.soundrecorder.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.zalnobex.soundrecorder.BR;
import com.zalnobex.soundrecorder.R;
import com.zalnobex.soundrecorder.utils.Utils;

/**
 * Differs from FragmentScheduledRecordingsBindingImpl only in also mapping guideline3, which the
 * parent receives from bindings[9] instead of null.
 */
public class FragmentScheduledRecordingsBindingLandImpl extends FragmentScheduledRecordingsBinding implements com.zalnobex.soundrecorder.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Id-only views get slots 6 to 9, one more than the default variant because of guideline3;
        // slots 0 to 5 are the root and the tagged bound views.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.compactcalendar_view, 6);
        sViewsWithIds.put(R.id.coordinatorLayout, 7);
        sViewsWithIds.put(R.id.rvRecordings, 8);
        sViewsWithIds.put(R.id.guideline3, 9);
    }
    // views
    @NonNull
    private final android.support.constraint.ConstraintLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback10;

    public FragmentScheduledRecordingsBindingLandImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 10-slot array, sized to hold slot 9 for the guideline.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentScheduledRecordingsBindingLandImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 is the number of observable slots, the same four cases onFieldChange handles; every
        // cast depends on the slot numbers set in the static block.
        super(bindingComponent, root, 4
            , (com.github.sundeepk.compactcalendarview.CompactCalendarView) bindings[6]
            , (android.support.design.widget.CoordinatorLayout) bindings[7]
            , (android.support.design.widget.FloatingActionButton) bindings[5]
            , (android.support.constraint.Guideline) bindings[9]
            , (android.widget.ProgressBar) bindings[1]
            , (android.support.v7.widget.RecyclerView) bindings[8]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        // The tags were only there for mapBindings to locate these views, so they are cleared
        // after the views are held.
        this.fabAdd.setTag(null);
        this.mboundView0 = (android.support.constraint.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.progressBar3.setTag(null);
        this.textView6.setTag(null);
        this.tvDate.setTag(null);
        this.tvMonth.setTag(null);
        // Ties this binding to the root so it can be retrieved from that view.
        setRootTag(root);
        // listeners
        mCallback10 = new com.zalnobex.soundrecorder.generated.callback.OnClickListener(this, 1);
        // Has to follow the callback creation: mDirtyFlags starts as all ones but this call sets
        // it to exactly 0x20, and the first pass attaches mCallback10 under that bit.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Plain assignment is enough because 0x20 is in every mask executeBindings tests, so the
        // next pass redoes every view and the click listener.
        synchronized(this) {
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True while any bit is set; executeBindings is the only place that zeroes them.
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
        // notifyPropertyChanged uses the same id for the view model. Unknown ids return false and
        // change nothing.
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
        // 0x10 is in masks 0x31, 0x32, 0x3c and 0x34, so all four observables are read again from
        // the new model and their listeners move to it; the click listener stays, as it looks up
        // mViewModel on each click.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        // Observers of this binding's own viewModel property hear about the change before the
        // rebind request.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The slot number is the one passed to updateRegistration during executeBindings; other
        // slots return false.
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
        // A change with field id 0 marks 0x1 and returns true so a rebind follows; any other id is
        // ignored. Example: a new selectedDate hits only mask 0x31 among the view masks, so tvDate
        // alone is redone.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSelectedMonth(android.databinding.ObservableField<java.util.Date> ViewModelSelectedMonth, int fieldId) {
        // 0x2 lies only in 0x32, so only tvMonth changes.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDataLoading(android.databinding.ObservableBoolean ViewModelDataLoading, int fieldId) {
        // 0x4 lies in 0x34 and 0x3c, so progressBar3 and textView6 are both redone.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDataAvailable(android.databinding.ObservableBoolean ViewModelDataAvailable, int fieldId) {
        // 0x8 lies only in 0x3c, so textView6 is redone and dataLoading re-read for it, while
        // progressBar3 keeps its visibility.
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
        // Swapping the bits out under the lock lets changes made during the pass mark new bits for
        // a later pass rather than being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String utilsFormatDateDayNumberViewModelSelectedDate = null;
        java.lang.String utilsFormatDateMonthNameViewModelSelectedMonth = null;
        // One read of mViewModel keeps the whole pass on the same model.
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

        // 0x3f spans bits 0 to 5; higher bits are only added to the local copy during this pass.
        if ((dirtyFlags & 0x3fL) != 0) {

            // 0x31 means selectedDate, viewModel or invalidate-all changed.
            if ((dirtyFlags & 0x31L) != 0) {
                if (viewModel != null) {
                    // read viewModel.selectedDate
                    viewModelSelectedDate = viewModel.selectedDate;
                }
                // Points slot 0 at the current observable, or clears it when there is no model, so
                // later date changes arrive as onFieldChange case 0.
                updateRegistration(0, viewModelSelectedDate);

                if (viewModelSelectedDate != null) {
                    // Without a model the date remains null and Utils.formatDateDayNumber still
                    // receives it.
                    viewModelSelectedDateGet = viewModelSelectedDate.get();
                }
                // read Utils.formatDateDayNumber(viewModel.selectedDate)
                utilsFormatDateDayNumberViewModelSelectedDate = Utils.formatDateDayNumber(viewModelSelectedDateGet);
            }
            // 0x32 covers selectedMonth, viewModel or invalidate-all; same steps as the date, on
            // slot 1.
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
            // 0x3c covers dataLoading, dataAvailable, viewModel and invalidate-all; dataLoading is
            // read even for a dataAvailable-only change since textView6 needs both values.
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
                // 0x200 is marked only when not loading, and it gates the dataAvailable read
                // further down.
                if((dirtyFlags & 0x3cL) != 0) {
                    if(viewModelDataLoadingInverse) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }
                // 0x34 covers dataLoading, viewModel and invalidate-all; loading gives VISIBLE,
                // not loading or no model gives GONE.
                if ((dirtyFlags & 0x34L) != 0) {
                    // read viewModel.dataLoading ? View.VISIBLE : View.GONE
                    viewModelDataLoadingViewVisibleViewGone = viewModelDataLoadingGet ? android.view.View.VISIBLE : android.view.View.GONE;
                }
            }
        }
        // dataAvailable is only read while not loading
        if ((dirtyFlags & 0x200L) != 0) {
            // If this block does not run, viewModelDataAvailableInverse stays false and slot 3 is
            // not re-registered.
            if (viewModel != null) {
                // read viewModel.dataAvailable
                viewModelDataAvailable = viewModel.dataAvailable;
            }
            updateRegistration(3, viewModelDataAvailable);

            // No model means a null observable, so the value stays false and the inverse is true.
            if (viewModelDataAvailable != null) {
                viewModelDataAvailableGet = viewModelDataAvailable.get();
            }
            // read !viewModel.dataAvailable
            viewModelDataAvailableInverse = !viewModelDataAvailableGet;
        }

        // Example: loading yields false regardless of dataAvailable; not loading and no data
        // yields true, so textView6 shows; not loading with data yields false. With no model both
        // read false, giving textView6 shown and progressBar3 hidden.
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
        // 0x20 comes only from invalidateAll, so the listener is set on the first pass and on full
        // invalidates, not when the model changes.
        if ((dirtyFlags & 0x20L) != 0) {

            this.fabAdd.setOnClickListener(mCallback10);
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
     * sourceId is always 1 here, from the single callback, and goes unchecked.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        com.zalnobex.soundrecorder.ui.fragments.scheduledrecordings.ScheduledRecordingsViewModel viewModel = mViewModel;



        // If no model is set when the click happens, nothing is called.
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
