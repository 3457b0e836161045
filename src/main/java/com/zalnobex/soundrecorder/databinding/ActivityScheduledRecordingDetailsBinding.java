/*
 * Declares a typed handle to the scheduled-recording details layout. It holds eleven view
 * references, each set once by the constructor, and two bindable variables: a picker listener and
 * a view model. Every static inflate overload passes the same layout resource to
 * DataBindingUtil.inflate. They differ only in whether the caller supplies a parent, the attach
 * flag and a binding component; when it is omitted, the default component is used. The bind
 * overloads attach this type to a view that has already been inflated. Storing the two variables
 * is left to a subclass, and the getters here return the stored fields as they stand.
 */
package com.zalnobex.soundrecorder.databinding;

import android.databinding.Bindable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.zalnobex.soundrecorder.ui.activities.scheduled_recording.PickerListener;
import com.zalnobex.soundrecorder.ui.activities.scheduled_recording.ScheduledRecordingDetailsViewModel;

public abstract class ActivityScheduledRecordingDetailsBinding extends android.databinding.ViewDataBinding {

    /**
     * Stores the bound views of the layout.
     *
     * @param bindingComponent The bindingComponent is used to specify the two-way binding adapters.
     * @param root             The root View of xml.
     * @param localFieldCount  The count of the BindingTarget Fields.
     */
    protected ActivityScheduledRecordingDetailsBinding(android.databinding.DataBindingComponent bindingComponent, View root, int localFieldCount
        , android.widget.ImageView imageView2
        , com.airbnb.lottie.LottieAnimationView lottieAnimationView
        , android.support.v7.widget.Toolbar myToolbar
        , android.widget.ProgressBar progressBar
        , android.widget.TextView textView2
        , android.widget.TextView textView3
        , android.widget.TextView textView4
        , android.widget.TextView tvDateEnd
        , android.widget.TextView tvDateStart
        , android.widget.TextView tvTimeEnd
        , android.widget.TextView tvTimeStart
    ) {
        // The superclass receives localFieldCount, the number of observables the subclass may
        // register. The views are then stored in the final fields, so the references cannot change
        // after construction.
        super(bindingComponent, root, localFieldCount);
        this.imageView2 = imageView2;
        this.lottieAnimationView = lottieAnimationView;
        this.myToolbar = myToolbar;
        this.progressBar = progressBar;
        this.textView2 = textView2;
        this.textView3 = textView3;
        this.textView4 = textView4;
        this.tvDateEnd = tvDateEnd;
        this.tvDateStart = tvDateStart;
        this.tvTimeEnd = tvTimeEnd;
        this.tvTimeStart = tvTimeStart;
    }
    /**
     * The subclass's setListener writes this field. The subclass reads it again at click time, so
     * it may be null until a listener is set.
     */
    @Bindable
    protected PickerListener mListener;
    /**
     * The subclass's setViewModel writes this field. Every derived view value is computed from it
     * on a rebind, and a null model leaves the views in their default state.
     */
    @Bindable
    protected ScheduledRecordingDetailsViewModel mViewModel;
    @NonNull
    public final android.widget.ImageView imageView2;
    @NonNull
    public final com.airbnb.lottie.LottieAnimationView lottieAnimationView;
    @NonNull
    public final android.support.v7.widget.Toolbar myToolbar;
    @NonNull
    public final android.widget.ProgressBar progressBar;
    @NonNull
    public final android.widget.TextView textView2;
    @NonNull
    public final android.widget.TextView textView3;
    @NonNull
    public final android.widget.TextView textView4;
    @NonNull
    public final android.widget.TextView tvDateEnd;
    @NonNull
    public final android.widget.TextView tvDateStart;
    @NonNull
    public final android.widget.TextView tvTimeEnd;
    @NonNull
    public final android.widget.TextView tvTimeStart;
    /**
     * Subclasses store the listener in mListener and then request a rebind.
     */
    public abstract void setListener(@Nullable PickerListener listener);
    @Nullable
    public PickerListener getListener() {
        return mListener;
    }
    /**
     * Subclasses store the view model in mViewModel and mark it dirty so that the next pass
     * recomputes all its values.
     */
    public abstract void setViewModel(@Nullable ScheduledRecordingDetailsViewModel viewModel);
    @Nullable
    public ScheduledRecordingDetailsViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ActivityScheduledRecordingDetailsBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // This overload uses the default binding component and forwards the caller's parent and
        // attach flag unchanged.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityScheduledRecordingDetailsBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityScheduledRecordingDetailsBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // With no parent and attachToRoot false, the root view comes back detached, and the caller
        // must add it to a hierarchy.
        return android.databinding.DataBindingUtil.<ActivityScheduledRecordingDetailsBinding>inflate(inflater, com.zalnobex.soundrecorder.R.layout.activity_scheduled_recording_details, null, false, bindingComponent);
    }

    /**
     * Always inflates this specific layout, so the binding returned is of this type.
     */
    @NonNull
    public static ActivityScheduledRecordingDetailsBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<ActivityScheduledRecordingDetailsBinding>inflate(inflater, com.zalnobex.soundrecorder.R.layout.activity_scheduled_recording_details, root, attachToRoot, bindingComponent);
    }

    /**
     * Binds a view already inflated from this layout, using the default binding component.
     */
    public static ActivityScheduledRecordingDetailsBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityScheduledRecordingDetailsBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The base bind is checked against this layout's resource id, and the cast narrows its
        // result to this type.
        return (ActivityScheduledRecordingDetailsBinding)bind(bindingComponent, view, com.zalnobex.soundrecorder.R.layout.activity_scheduled_recording_details);
    }
}
