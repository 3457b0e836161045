/*
 * Declares the view fields and the view model slot for the fragment_scheduled_recordings layout.
 * It also offers static ways to inflate that layout or attach a binding to an existing view. A
 * concrete subclass supplies setViewModel and the binding logic. The factories each resolve
 * through DataBindingUtil, using the default component unless the caller passes one.
 */
package com.zalnobex.soundrecorder.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.Guideline;
import android.support.design.widget.CoordinatorLayout;
import android.support.design.widget.FloatingActionButton;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.zalnobex.soundrecorder.R;
import com.zalnobex.soundrecorder.ui.fragments.scheduledrecordings.ScheduledRecordingsViewModel;
import com.github.sundeepk.compactcalendarview.CompactCalendarView;

public abstract class FragmentScheduledRecordingsBinding extends ViewDataBinding {
  @NonNull
  public final CompactCalendarView compactcalendarView;

  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final FloatingActionButton fabAdd;

  /**
   * Unlike the other views, this one is marked nullable, so code using it must check for null.
   */
  @Nullable
  public final Guideline guideline3;

  @NonNull
  public final ProgressBar progressBar3;

  @NonNull
  public final RecyclerView rvRecordings;

  @NonNull
  public final TextView textView6;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvMonth;

  @Bindable
  protected ScheduledRecordingsViewModel mViewModel;

  protected FragmentScheduledRecordingsBinding(DataBindingComponent _bindingComponent,
      View _root, int _localFieldCount, CompactCalendarView compactcalendarView,
      CoordinatorLayout coordinatorLayout, FloatingActionButton fabAdd, Guideline guideline3,
      ProgressBar progressBar3, RecyclerView rvRecordings, TextView textView6, TextView tvDate,
      TextView tvMonth) {
    // _localFieldCount is the number of observable slots the subclass may register; the view
    // references are stored exactly as passed.
    super(_bindingComponent, _root, _localFieldCount);
    this.compactcalendarView = compactcalendarView;
    this.coordinatorLayout = coordinatorLayout;
    this.fabAdd = fabAdd;
    this.guideline3 = guideline3;
    this.progressBar3 = progressBar3;
    this.rvRecordings = rvRecordings;
    this.textView6 = textView6;
    this.tvDate = tvDate;
    this.tvMonth = tvMonth;
  }

  /**
   * The concrete binding implements this; getViewModel returns whatever it has stored in
   * mViewModel.
   */
  public abstract void setViewModel(@Nullable ScheduledRecordingsViewModel viewModel);

  @Nullable
  public ScheduledRecordingsViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentScheduledRecordingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to the default component, so whatever binding adapters are set as default apply
    // to this layout.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentScheduledRecordingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    // The binding is of this type because the layout id is always fragment_scheduled_recordings.
    return DataBindingUtil.inflate(inflater, R.layout.fragment_scheduled_recordings, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentScheduledRecordingsBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the overload taking a component, using the default one.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentScheduledRecordingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Passes a null parent and false, so the inflated root is not attached to any view group.
    return DataBindingUtil.inflate(inflater, R.layout.fragment_scheduled_recordings, null, false, component);
  }

  public static FragmentScheduledRecordingsBinding bind(@NonNull View view) {
    // Uses the default component when the caller gives none.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentScheduledRecordingsBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    // The layout id tells the base bind which binding to create for the view; the result is cast
    // to this type.
    return (FragmentScheduledRecordingsBinding)bind(component, view, R.layout.fragment_scheduled_recordings);
  }
}
