/*
 * Gives typed access to the views of the fragment_record layout and holds the RecordViewModel that
 * layout binds to. Those views include the record and pause buttons, a chronometer text, an audio
 * level view and an animation view. Every inflate and bind overload resolves to DataBindingUtil
 * with the fragment_record layout id, substituting the default component when none is passed. A
 * subclass supplies the located views and implements setViewModel.
 */
package com.zalnobex.soundrecorder.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.constraint.Guideline;
import android.support.design.widget.FloatingActionButton;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import com.airbnb.lottie.LottieAnimationView;
import com.zalnobex.soundrecorder.R;
import com.zalnobex.soundrecorder.ui.fragments.record.AudioLevelView;
import com.zalnobex.soundrecorder.ui.fragments.record.RecordViewModel;

public abstract class FragmentRecordBinding extends ViewDataBinding {
  @NonNull
  public final AudioLevelView audioView;

  @NonNull
  public final Button btnPause;

  @NonNull
  public final FloatingActionButton btnRecord;

  @NonNull
  public final ConstraintLayout fragmentRecord;

  /**
   * Unlike the other views, guideline may be null, so check it before use.
   */
  @Nullable
  public final Guideline guideline;

  @NonNull
  public final LottieAnimationView lottieAnimationView;

  @NonNull
  public final TextView recordingStatusText;

  @NonNull
  public final TextView textView15;

  @NonNull
  public final TextView tvChronometer;

  /**
   * Protected so the subclass's setViewModel can store it; it stays null until that setter runs.
   */
  @Bindable
  protected RecordViewModel mViewModel;

  /**
   * The views arrive already located; _localFieldCount tells the base class how many observable
   * slots to keep for this binding.
   */
  protected FragmentRecordBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, AudioLevelView audioView, Button btnPause,
      FloatingActionButton btnRecord, ConstraintLayout fragmentRecord, Guideline guideline,
      LottieAnimationView lottieAnimationView, TextView recordingStatusText, TextView textView15,
      TextView tvChronometer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.audioView = audioView;
    this.btnPause = btnPause;
    this.btnRecord = btnRecord;
    this.fragmentRecord = fragmentRecord;
    this.guideline = guideline;
    this.lottieAnimationView = lottieAnimationView;
    this.recordingStatusText = recordingStatusText;
    this.textView15 = textView15;
    this.tvChronometer = tvChronometer;
  }

  public abstract void setViewModel(@Nullable RecordViewModel viewModel);

  @Nullable
  public RecordViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to the default component held by DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent component) {
    // When attachToRoot is true, the inflated tree is added to root as part of this call.
    return DataBindingUtil.<FragmentRecordBinding>inflate(inflater, R.layout.fragment_record, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // No parent is used, so the caller must attach the returned root view.
    return DataBindingUtil.<FragmentRecordBinding>inflate(inflater, R.layout.fragment_record, null, false, component);
  }

  public static FragmentRecordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentRecordBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    // The view must be the root of a fragment_record inflation; the cast narrows the base type
    // that bind returns.
    return (FragmentRecordBinding)bind(component, view, R.layout.fragment_record);
  }
}
