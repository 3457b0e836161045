/*
 * Binds one scheduled-recording row of a list. The start and end times of the bound recording are
 * formatted with Utils.formatTime into the two time text views. Clicks and long clicks on the root
 * layout are passed to the bound listener together with the current recording. Setters record a
 * dirty bit and request a rebind. executeBindings then applies only the parts whose bits are set,
 * so a new recording refreshes the text but does not re-register the click handlers.
 */
package com.zalnobex.soundrecorder.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.util.SparseIntArray;
import android.view.View;

import com.zalnobex.soundrecorder.BR;
import com.zalnobex.soundrecorder.R;
import com.zalnobex.soundrecorder.generated.callback.OnClickListener;
import com.zalnobex.soundrecorder.generated.callback.OnLongClickListener;
import com.zalnobex.soundrecorder.utils.Utils;

/**
 * Both callback interfaces are implemented so that the two callback objects built in the
 * constructor route clicks back to the _internalCallback methods here.
 */
public class FragmentScheduledRecordingsItemBindingImpl extends FragmentScheduledRecordingsItemBinding implements OnLongClickListener.Listener, OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Only tvDesc and tvColor are looked up by id, into binding slots 3 and 4. mapBindings
        // finds the other slots of the 5-element array (0 to 2) by tag.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvDesc, 3);
        sViewsWithIds.put(R.id.tvColor, 4);
    }

    @NonNull
    private final ConstraintLayout mboundView0;
    @Nullable
    private final android.view.View.OnLongClickListener mCallback7;
    @Nullable
    private final android.view.View.OnClickListener mCallback6;
    // dirty flag
    private long mDirtyFlags = -1L;

    public FragmentScheduledRecordingsItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentScheduledRecordingsItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable fields are tracked. The four text views are handed to the base
        // class from slots 4, 3, 2 and 1, in that order.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // Views that were located by tag have their tags cleared once mapped, so the tag is not
        // left on the view after binding.
        this.mboundView0.setTag(null);
        this.tvEnd.setTag(null);
        this.tvStart.setTag(null);
        setRootTag(root);
        // listeners
        mCallback7 = new OnLongClickListener(this, 2);
        // Ids 1 and 2 are what each callback passes back as sourceId. Each handler type has a
        // single source, so the handlers ignore the id.
        mCallback6 = new OnClickListener(this, 1);
        // This queues the first full binding, which is what attaches the click handlers to the
        // root.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x1 marks the listener, 0x2 the recording and 0x4 a full rebind. Setting
                // only 0x4 here replaces any pending bits, which is harmless because the 0x4
                // branches cover everything that 0x1 and 0x2 would.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means executeBindings still has work to apply.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other id returns false so the caller knows the variable was not taken.
        if (BR.listener == variableId) {
            setListener((com.zalnobex.soundrecorder.ui.fragments.scheduledrecordings.ScheduledRecordingItemUserActionListener) variable);
        }
        else if (BR.scheduledRecording == variableId) {
            setScheduledRecording((com.zalnobex.soundrecorder.database.ScheduledRecording) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setListener(@Nullable com.zalnobex.soundrecorder.ui.fragments.scheduledrecordings.ScheduledRecordingItemUserActionListener Listener) {
        this.mListener = Listener;
        synchronized(this) {
            // No branch in executeBindings tests bit 0x1. The click handlers read mListener at
            // click time, so a new listener takes effect without any view update.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.listener);
        super.requestRebind();
    }
    @Override
    public void setScheduledRecording(@Nullable com.zalnobex.soundrecorder.database.ScheduledRecording ScheduledRecording) {
        this.mScheduledRecording = ScheduledRecording;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.scheduledRecording);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observable fields registered there is nothing to react to, so changes to the
        // recording's own values appear only after setScheduledRecording is called again.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The flags are copied and cleared under the lock. A setter that runs while binding is
            // in progress then marks a fresh bit for the next pass instead of being lost.
            mDirtyFlags = 0;
        }
        long scheduledRecordingEnd = 0;
        long scheduledRecordingStart = 0;
        java.lang.String utilsFormatTimeScheduledRecordingEnd = null;
        java.lang.String utilsFormatTimeScheduledRecordingStart = null;
        com.zalnobex.soundrecorder.ui.fragments.scheduledrecordings.ScheduledRecordingItemUserActionListener listener = mListener;
        com.zalnobex.soundrecorder.database.ScheduledRecording scheduledRecording = mScheduledRecording;

        // Mask 0x6 covers a recording change or a full rebind. For example, flags 0x2 gives 0x2 &
        // 0x6 = 2, so the text is refreshed. A null recording makes both times 0 before
        // formatting.
        if ((dirtyFlags & 0x6L) != 0) {

                // read scheduledRecording.end
                scheduledRecordingEnd = (scheduledRecording != null) ? scheduledRecording.getEnd() : 0;
                // read scheduledRecording.start
                scheduledRecordingStart = (scheduledRecording != null) ? scheduledRecording.getStart() : 0;

                // read Utils.formatTime(scheduledRecording.end)
                utilsFormatTimeScheduledRecordingEnd = Utils.formatTime(scheduledRecordingEnd);
                // read Utils.formatTime(scheduledRecording.start)
                utilsFormatTimeScheduledRecordingStart = Utils.formatTime(scheduledRecordingStart);
        }
        // Only a full rebind re-registers the handlers: flags 0x2 gives 0x2 & 0x4 = 0, so they are
        // left as they were.
        if ((dirtyFlags & 0x4L) != 0) {

            this.mboundView0.setOnClickListener(mCallback6);
            this.mboundView0.setOnLongClickListener(mCallback7);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            TextViewBindingAdapter.setText(this.tvEnd, utilsFormatTimeScheduledRecordingEnd);
            TextViewBindingAdapter.setText(this.tvStart, utilsFormatTimeScheduledRecordingStart);
        }
    }
    // callback impls
    @Override
    public final boolean _internalCallbackOnLongClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // listener
        com.zalnobex.soundrecorder.ui.fragments.scheduledrecordings.ScheduledRecordingItemUserActionListener listener = mListener;
        // scheduledRecording
        com.zalnobex.soundrecorder.database.ScheduledRecording scheduledRecording = mScheduledRecording;

        // Without a listener the long click returns false and is not consumed. Otherwise the
        // listener's result is returned. The recording passed to the listener may be null.
        if (listener != null) {

            return listener.onLongClick(scheduledRecording);
        }
        return false;
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // listener
        com.zalnobex.soundrecorder.ui.fragments.scheduledrecordings.ScheduledRecordingItemUserActionListener listener = mListener;
        // scheduledRecording
        com.zalnobex.soundrecorder.database.ScheduledRecording scheduledRecording = mScheduledRecording;

        // A click with no listener set does nothing.
        if (listener != null) {

            listener.onClick(scheduledRecording);
        }
    }
}
