/*
 * Gives typed access to the views of the fragment_file_viewer layout and holds the view model that
 * layout binds to. Every static inflate and bind overload ends in DataBindingUtil with that layout
 * id, filling in the default binding component when none is passed. FragmentFileViewerBindingImpl
 * passes the located views to the constructor and implements setViewModel.
 */
package com.zalnobex.soundrecorder.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.zalnobex.soundrecorder.R;
import com.zalnobex.soundrecorder.ui.fragments.fileviewer.FileViewerViewModel;

public abstract class FragmentFileViewerBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout fragmentFileViewer;

  @NonNull
  public final ProgressBar progressBar2;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView textView5;

  /**
   * Written only by the subclass's setViewModel, so getViewModel returns null until a view model
   * has been set.
   */
  @Bindable
  protected FileViewerViewModel mViewModel;

  /**
   * The views arrive already located by the subclass; _localFieldCount is the number of observable
   * slots the base class keeps for change listeners.
   */
  protected FragmentFileViewerBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout fragmentFileViewer, ProgressBar progressBar2,
      RecyclerView recyclerView, TextView textView5) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fragmentFileViewer = fragmentFileViewer;
    this.progressBar2 = progressBar2;
    this.recyclerView = recyclerView;
    this.textView5 = textView5;
  }

  public abstract void setViewModel(@Nullable FileViewerViewModel viewModel);

  @Nullable
  public FileViewerViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentFileViewerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to the default component held by DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentFileViewerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent component) {
    return DataBindingUtil.<FragmentFileViewerBinding>inflate(inflater, R.layout.fragment_file_viewer, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentFileViewerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentFileViewerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // itself.
    return DataBindingUtil.<FragmentFileViewerBinding>inflate(inflater, R.layout.fragment_file_viewer, null, false, component);
  }

  public static FragmentFileViewerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentFileViewerBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    // The view must be the root of a fragment_file_viewer inflation; the cast narrows the base
    // ViewDataBinding that bind returns.
    return (FragmentFileViewerBinding)bind(component, view, R.layout.fragment_file_viewer);
  }
}
