/*
 * Gives typed access to the views of one row in the recording list, the fragment_file_viewer_item
 * layout. It also holds the two values that row binds: a Recording and a listener for the user's
 * actions on it. The inflate and bind overloads hand that layout id to DataBindingUtil, using the
 * default component when none is given. FragmentFileViewerItemBindingImpl locates the views,
 * passes them to the constructor and implements both setters.
 */
package com.zalnobex.soundrecorder.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.CardView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zalnobex.soundrecorder.R;
import com.zalnobex.soundrecorder.database.Recording;
import com.zalnobex.soundrecorder.ui.fragments.fileviewer.RecordingItemUserActionListener;

public abstract class FragmentFileViewerItemBinding extends ViewDataBinding {
  @NonNull
  public final CardView cardView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final LinearLayout mainLayout;

  @NonNull
  public final TextView tvDateAdded;

  @NonNull
  public final TextView tvFileLength;

  @NonNull
  public final TextView tvFileName;

  /**
   * Both bindable fields are written only by the subclass setters and stay null until set; the
   * getters return them as they are.
   */
  @Bindable
  protected RecordingItemUserActionListener mListener;

  @Bindable
  protected Recording mRecording;

  /**
   * Receives the row views already located by the subclass, which passes 0 observable slots
   * because neither value is observed for changes.
   */
  protected FragmentFileViewerItemBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, CardView cardView, ImageView imageView, LinearLayout mainLayout,
      TextView tvDateAdded, TextView tvFileLength, TextView tvFileName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView = cardView;
    this.imageView = imageView;
    this.mainLayout = mainLayout;
    this.tvDateAdded = tvDateAdded;
    this.tvFileLength = tvFileLength;
    this.tvFileName = tvFileName;
  }

  public abstract void setListener(@Nullable RecordingItemUserActionListener listener);

  public abstract void setRecording(@Nullable Recording recording);

  @Nullable
  public Recording getRecording() {
    return mRecording;
  }

  @Nullable
  public RecordingItemUserActionListener getListener() {
    return mListener;
  }

  @NonNull
  public static FragmentFileViewerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentFileViewerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent component) {
    return DataBindingUtil.<FragmentFileViewerItemBinding>inflate(inflater, R.layout.fragment_file_viewer_item, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentFileViewerItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentFileViewerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Inflates without a parent, so the root's layout parameters are not resolved against one and
    // the caller must attach the view.
    return DataBindingUtil.<FragmentFileViewerItemBinding>inflate(inflater, R.layout.fragment_file_viewer_item, null, false, component);
  }

  public static FragmentFileViewerItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentFileViewerItemBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    // The view must be the root of a fragment_file_viewer_item inflation; the base bind returns
    // ViewDataBinding, hence the cast.
    return (FragmentFileViewerItemBinding)bind(component, view, R.layout.fragment_file_viewer_item);
  }
}
