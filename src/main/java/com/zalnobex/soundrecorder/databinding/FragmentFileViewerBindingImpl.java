/*
 * Drives the file list screen's three views from two observable flags on the view model: a
 * progress bar while loading, the list once loading has finished with data, and an empty-state
 * text otherwise. Setters and observable callbacks only set bits in mDirtyFlags and request a
 * rebind. executeBindings later takes and clears those bits under the lock, re-reads the flags and
 * re-registers listeners on whatever observables the view model now holds. It then updates only
 * the views whose inputs changed, and the constructor marks everything dirty so the first pass
 * sets every view.
 */
package com.zalnobex.soundrecorder.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.zalnobex.soundrecorder.BR;

public class FragmentFileViewerBindingImpl extends FragmentFileViewerBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public FragmentFileViewerBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects the four tagged views of the layout into an array; no included
        // layouts or id-only views need extra lookup.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentFileViewerBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observable slots: slot 0 watches dataLoading and slot 1 watches dataAvailable,
        // matching onFieldChange and the updateRegistration calls.
        super(bindingComponent, root, 2
            , (android.support.constraint.ConstraintLayout) bindings[0]
            , (android.widget.ProgressBar) bindings[2]
            , (android.support.v7.widget.RecyclerView) bindings[1]
            , (android.widget.TextView) bindings[3]
            );
        // Clears the marker tags that mapBindings used to find these views.
        this.fragmentFileViewer.setTag(null);
        this.progressBar2.setTag(null);
        this.recyclerView.setTag(null);
        this.textView5.setTag(null);
        // Stores this binding on the root so a later bind on the same view can find it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 stands for a full refresh and matches every mask in executeBindings; the
                // other bits are 0x1 for a dataLoading change, 0x2 for a dataAvailable change and
                // 0x4 for a replaced view model.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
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
        // Any id other than the view model's returns false, so the caller knows the variable was
        // not taken.
        if (BR.viewModel == variableId) {
            setViewModel((com.zalnobex.soundrecorder.ui.fragments.fileviewer.FileViewerViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.zalnobex.soundrecorder.ui.fragments.fileviewer.FileViewerViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        // This is the same id that setVariable checks.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelDataLoading((android.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewModelDataAvailable((android.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelDataLoading(android.databinding.ObservableBoolean ViewModelDataLoading, int fieldId) {
        // fieldId 0 is what an ObservableBoolean reports when its value is set; returning true
        // tells the base class to schedule a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDataAvailable(android.databinding.ObservableBoolean ViewModelDataAvailable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing the bits together means a change that arrives during this pass
            // sets a fresh bit and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.zalnobex.soundrecorder.ui.fragments.fileviewer.FileViewerViewModel viewModel = mViewModel;
        android.databinding.ObservableBoolean viewModelDataLoading = null;
        android.databinding.ObservableBoolean viewModelDataAvailable = null;
        boolean viewModelIsDataLoading = false;
        boolean viewModelIsDataAvailable = false;
        boolean viewModelIsNotDataLoading = false;
        int progressBarVisibility = 0;
        int recyclerViewVisibility = 0;
        int emptyTextVisibility = 0;

        if ((dirtyFlags & 0xfL) != 0) {
            // With a null view model both flags stay false, so the pass shows the empty text and
            // hides the progress bar and the list.
            if (viewModel != null) {
                // read viewModel.dataLoading
                viewModelDataLoading = viewModel.dataLoading;
                // read viewModel.dataAvailable
                viewModelDataAvailable = viewModel.dataAvailable;
            }
            // Moves the listeners onto the current observables, or drops them when the view model
            // or a field is null, so later changes reach onFieldChange.
            updateRegistration(0, viewModelDataLoading);
            updateRegistration(1, viewModelDataAvailable);

            if (viewModelDataLoading != null) {
                // read viewModel.dataLoading.get()
                viewModelIsDataLoading = viewModelDataLoading.get();
            }
if((dirtyFlags & 0xdL) != 0) {
if(viewModelIsDataLoading) {
        dirtyFlags |= 0x20L;
}
else {
        dirtyFlags |= 0x10L;
}
}
            if (viewModelDataAvailable != null) {
                // read viewModel.dataAvailable.get()
                viewModelIsDataAvailable = viewModelDataAvailable.get();
            }
if((dirtyFlags & 0xfL) != 0) {
if(viewModelIsDataAvailable) {
        dirtyFlags |= 0x2000L;
}
else {
        dirtyFlags |= 0x1000L;
}
}

            // read !viewModel.dataLoading.get()
            viewModelIsNotDataLoading = !viewModelIsDataLoading;
if((dirtyFlags & 0xfL) != 0) {
if(viewModelIsNotDataLoading) {
        dirtyFlags |= 0x200L;
}
else {
        dirtyFlags |= 0x100L;
}
}

            // read viewModel.dataLoading.get() ? View.VISIBLE : View.GONE
            progressBarVisibility = ((viewModelIsDataLoading) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            // the list is shown only when data is available and loading has finished
            recyclerViewVisibility = ((viewModelIsDataAvailable && viewModelIsNotDataLoading) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            // the empty text is shown only when loading has finished without data
            emptyTextVisibility = ((viewModelIsNotDataLoading && !viewModelIsDataAvailable) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Mask 0xd leaves out bit 0x2 because the progress bar depends only on loading. Example:
        // only dataAvailable changes, so dirtyFlags is 0x2; 0x2 & 0xd is 0 and the progress bar is
        // left alone, while 0x2 & 0xf is non-zero and the list and empty text are recomputed.
        if ((dirtyFlags & 0xdL) != 0) {
            this.progressBar2.setVisibility(progressBarVisibility);
        }
        if ((dirtyFlags & 0xfL) != 0) {
            this.recyclerView.setVisibility(recyclerViewVisibility);
            this.textView5.setVisibility(emptyTextVisibility);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
