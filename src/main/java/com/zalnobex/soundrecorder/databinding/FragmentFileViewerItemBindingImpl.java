/*
 * Binds one recording row: it shows the recording's name, its formatted date added and its
 * formatted length. Clicks and long clicks on the row layout go to the listener along with the
 * current recording. The setters set dirty bits and request a rebind, and executeBindings later
 * consumes the bits and touches only the views they affect. The two click callbacks are built once
 * in the constructor and attached on a full refresh; they read the listener and recording at click
 * time, so replacing either needs no re-attachment.
 */
package com.zalnobex.soundrecorder.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.zalnobex.soundrecorder.BR;
import com.zalnobex.soundrecorder.R;

public class FragmentFileViewerItemBindingImpl extends FragmentFileViewerItemBinding implements com.zalnobex.soundrecorder.generated.callback.OnClickListener.Listener, com.zalnobex.soundrecorder.generated.callback.OnLongClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // card_view and imageView carry no bindings, so they are found by id at indices 4 and 5
        // rather than by tag, and their tags are not cleared below.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.card_view, 4);
        sViewsWithIds.put(R.id.imageView, 5);
    }
    // listeners
    @Nullable
    private final android.view.View.OnLongClickListener mCallback9;
    @Nullable
    private final android.view.View.OnClickListener mCallback8;

    public FragmentFileViewerItemBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six views: indices 0 to 3 are the tagged layout and text views, and 4 and 5 are the
        // id-only ones.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentFileViewerItemBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.support.v7.widget.CardView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.mainLayout.setTag(null);
        this.tvDateAdded.setTag(null);
        this.tvFileLength.setTag(null);
        this.tvFileName.setTag(null);
        setRootTag(root);
        // listeners
        mCallback9 = new com.zalnobex.soundrecorder.generated.callback.OnLongClickListener(this, 2);
        mCallback8 = new com.zalnobex.soundrecorder.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 is the full refresh; 0x1 marks a new listener and 0x2 a new recording.
                mDirtyFlags = 0x4L;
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
        // The same ids are passed to notifyPropertyChanged.
        if (BR.listener == variableId) {
            setListener((com.zalnobex.soundrecorder.ui.fragments.fileviewer.RecordingItemUserActionListener) variable);
        }
        else if (BR.recording == variableId) {
            setRecording((com.zalnobex.soundrecorder.database.Recording) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setListener(@Nullable com.zalnobex.soundrecorder.ui.fragments.fileviewer.RecordingItemUserActionListener Listener) {
        this.mListener = Listener;
        synchronized(this) {
            // Bit 0x1 matches no mask in executeBindings, so no view is refreshed for a new
            // listener; the callbacks read mListener when the row is clicked.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.listener);
        super.requestRebind();
    }
    @Override
    public void setRecording(@Nullable com.zalnobex.soundrecorder.database.Recording Recording) {
        this.mRecording = Recording;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.recording);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable slots are registered, so no field change is handled here.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing under the lock means a setter that runs during this pass sets a
            // new bit and requests another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.zalnobex.soundrecorder.ui.fragments.fileviewer.RecordingItemUserActionListener listener = mListener;
        com.zalnobex.soundrecorder.database.Recording recording = mRecording;
        long recordingTimeAdded = 0;
        long recordingLength = 0;
        java.lang.String tvDateAddedComArchfree1SoundrecorderUtilsUtilsFormatDateTimeShortRecordingTimeAdded = null;
        java.lang.String tvFileLengthComArchfree1SoundrecorderUtilsUtilsFormatDurationRecordingLength = null;
        java.lang.String recordingName = null;

        // Mask 0x6 covers a new recording and a full refresh. Example: after setRecording alone
        // dirtyFlags is 0x2, so the three texts are set, but 0x2 & 0x4 is 0 and the click
        // listeners are not attached again.
        if ((dirtyFlags & 0x6L) != 0) {
            if ((dirtyFlags & 0x6L) != 0) {
                // A null recording leaves the name null and passes 0 to the formatters for both
                // the time added and the length.
                if (recording != null) {
                    // read recording.name
                    recordingName = recording.getName();
                    // read recording.timeAdded
                    recordingTimeAdded = recording.getTimeAdded();
                    // read recording.length
                    recordingLength = recording.getLength();
                }
            }
            // read com.zalnobex.soundrecorder.utils.Utils.formatDateTimeShort(recording.timeAdded)
            tvDateAddedComArchfree1SoundrecorderUtilsUtilsFormatDateTimeShortRecordingTimeAdded = com.zalnobex.soundrecorder.utils.Utils.formatDateTimeShort(recordingTimeAdded);
            // read com.zalnobex.soundrecorder.utils.Utils.formatDuration(recording.length)
            tvFileLengthComArchfree1SoundrecorderUtilsUtilsFormatDurationRecordingLength = com.zalnobex.soundrecorder.utils.Utils.formatDuration(recordingLength);
        }
        // Only a full refresh attaches the listeners, and the constructor's invalidateAll makes
        // sure the first pass does.
        if ((dirtyFlags & 0x4L) != 0) {
            this.mainLayout.setOnClickListener(mCallback8);
            this.mainLayout.setOnLongClickListener(mCallback9);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvDateAdded, tvDateAddedComArchfree1SoundrecorderUtilsUtilsFormatDateTimeShortRecordingTimeAdded);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvFileLength, tvFileLengthComArchfree1SoundrecorderUtilsUtilsFormatDurationRecordingLength);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvFileName, recordingName);
        }
    }
    // callback impls
    @Override
    public final boolean _internalCallbackOnLongClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // recording
        com.zalnobex.soundrecorder.database.Recording recording = mRecording;
        // listener
        com.zalnobex.soundrecorder.ui.fragments.fileviewer.RecordingItemUserActionListener listener = mListener;
        // listener.onLongClick(recording)
        java.lang.Boolean listenerOnLongClickRecording = null;

        // Without a listener, or when it yields null, the long click returns false, which tells
        // the view it was not consumed.
        if (listener != null) {
            listenerOnLongClickRecording = listener.onLongClick(recording);
        }
        return listenerOnLongClickRecording != null ? listenerOnLongClickRecording:false;
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // recording
        com.zalnobex.soundrecorder.database.Recording recording = mRecording;
        // listener
        com.zalnobex.soundrecorder.ui.fragments.fileviewer.RecordingItemUserActionListener listener = mListener;

        if (listener != null) {
            // The recording passed here is null if none has been set.
            listener.onClick(recording);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
