/*
 * Routes data binding requests to the right generated binding class. getDataBinder turns a layout
 * resource id into a small local constant through INTERNAL_LAYOUT_ID_LOOKUP, then reads the root
 * view's tag to pick the class. For two layouts, a tag starting with "layout-land/" selects a
 * separate landscape class. getLayoutId goes the other way, from tag to layout resource id, and
 * convertBrIdToString turns a variable id back into its name. collectDependencies adds the base
 * adapters mapper, so lookups can also reach that mapper.
 */
package com.zalnobex.soundrecorder;

import android.databinding.DataBinderMapper;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import com.zalnobex.soundrecorder.databinding.ActivityScheduledRecordingDetailsBindingImpl;
import com.zalnobex.soundrecorder.databinding.FragmentFileViewerBindingImpl;
import com.zalnobex.soundrecorder.databinding.FragmentFileViewerItemBindingImpl;
import com.zalnobex.soundrecorder.databinding.FragmentRecordBindingImpl;
import com.zalnobex.soundrecorder.databinding.FragmentRecordBindingLandImpl;
import com.zalnobex.soundrecorder.databinding.FragmentScheduledRecordingsBindingImpl;
import com.zalnobex.soundrecorder.databinding.FragmentScheduledRecordingsBindingLandImpl;
import com.zalnobex.soundrecorder.databinding.FragmentScheduledRecordingsItemBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  private static final int LAYOUT_ACTIVITYSCHEDULEDRECORDINGDETAILS = 1;

  private static final int LAYOUT_FRAGMENTFILEVIEWER = 2;

  private static final int LAYOUT_FRAGMENTFILEVIEWERITEM = 3;

  private static final int LAYOUT_FRAGMENTRECORD = 4;

  private static final int LAYOUT_FRAGMENTSCHEDULEDRECORDINGS = 5;

  private static final int LAYOUT_FRAGMENTSCHEDULEDRECORDINGSITEM = 6;

  /**
   * Keyed by R.layout id. SparseIntArray.get returns 0 for an absent key, which is why the local
   * constants start at 1 and callers test for a value greater than 0.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(6);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_scheduled_recording_details, LAYOUT_ACTIVITYSCHEDULEDRECORDINGDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_file_viewer, LAYOUT_FRAGMENTFILEVIEWER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_file_viewer_item, LAYOUT_FRAGMENTFILEVIEWERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_record, LAYOUT_FRAGMENTRECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_scheduled_recordings, LAYOUT_FRAGMENTSCHEDULEDRECORDINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_scheduled_recordings_item, LAYOUT_FRAGMENTSCHEDULEDRECORDINGSITEM);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A layout outside this table maps to 0, so the method skips the switch and returns null at
    // the end instead of throwing.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is what tells the portrait and landscape variants apart, so a view without one
      // cannot be matched at all.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYSCHEDULEDRECORDINGDETAILS: {
          if("layout/activity_scheduled_recording_details_0".equals(tag)) {
            return new ActivityScheduledRecordingDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_scheduled_recording_details is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTFILEVIEWER: {
          if("layout/fragment_file_viewer_0".equals(tag)) {
            return new FragmentFileViewerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_file_viewer is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTFILEVIEWERITEM: {
          if("layout/fragment_file_viewer_item_0".equals(tag)) {
            return new FragmentFileViewerItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_file_viewer_item is invalid. Received: " + tag);
        }
        // fragment_record has two variants. For example, tag "layout/fragment_record_0" gives
        // FragmentRecordBindingImpl, while "layout-land/fragment_record_0" gives
        // FragmentRecordBindingLandImpl. Any other tag throws.
        case  LAYOUT_FRAGMENTRECORD: {
          if("layout/fragment_record_0".equals(tag)) {
            return new FragmentRecordBindingImpl(component, view);
          }
          if("layout-land/fragment_record_0".equals(tag)) {
            return new FragmentRecordBindingLandImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_record is invalid. Received: " + tag);
        }
        // Same two-variant choice as fragment_record, with the landscape tag selecting
        // FragmentScheduledRecordingsBindingLandImpl.
        case  LAYOUT_FRAGMENTSCHEDULEDRECORDINGS: {
          if("layout/fragment_scheduled_recordings_0".equals(tag)) {
            return new FragmentScheduledRecordingsBindingImpl(component, view);
          }
          if("layout-land/fragment_scheduled_recordings_0".equals(tag)) {
            return new FragmentScheduledRecordingsBindingLandImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_scheduled_recordings is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSCHEDULEDRECORDINGSITEM: {
          if("layout/fragment_scheduled_recordings_item_0".equals(tag)) {
            return new FragmentScheduledRecordingsItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_scheduled_recordings_item is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is read. A missing tag throws for a known layout, and every
      // other path ends in null.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 without touching the map.
    if (tag == null) {
      return 0;
    }
    // Portrait and landscape tags resolve to the same layout id. For example, both
    // "layout/fragment_record_0" and "layout-land/fragment_record_0" give
    // R.layout.fragment_record. An unknown tag returns 0.
    Integer layoutId = InnerLayoutIdLookup.sKeys.get(tag);
    return layoutId == null ? 0 : layoutId;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for an id that is not in the table. For example, 2 gives
    // "viewModel" and 5 gives null.
    return InnerBrLookup.sKeys.get(localId);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // The result holds exactly this one mapper.
    result.add(new com.android.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Kept in a nested class so the table is built only when the class is first used, by Java class
   * initialization. Its ids match the constants in BR.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(6);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "listener");
      sKeys.put(2, "viewModel");
      sKeys.put(3, "recording");
      sKeys.put(4, "scheduledRecording");
    }
  }

  /**
   * Eight tags map onto six layout ids, because two layouts have a second landscape tag.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(8);

    static {
      sKeys.put("layout/activity_scheduled_recording_details_0", R.layout.activity_scheduled_recording_details);
      sKeys.put("layout/fragment_file_viewer_0", R.layout.fragment_file_viewer);
      sKeys.put("layout/fragment_file_viewer_item_0", R.layout.fragment_file_viewer_item);
      sKeys.put("layout/fragment_record_0", R.layout.fragment_record);
      sKeys.put("layout-land/fragment_record_0", R.layout.fragment_record);
      sKeys.put("layout/fragment_scheduled_recordings_0", R.layout.fragment_scheduled_recordings);
      sKeys.put("layout-land/fragment_scheduled_recordings_0", R.layout.fragment_scheduled_recordings);
      sKeys.put("layout/fragment_scheduled_recordings_item_0", R.layout.fragment_scheduled_recordings_item);
    }
  }
}
