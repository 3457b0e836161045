/*
 * Stand-in for the data binding 3.x runtime's DataBinderMapper, which the served 1.3.1 runtime
 * lacks. 1.3.1's DataBindingUtil builds a plain DataBinderMapper and asks it for bindings; a plain
 * instance answers through the app's mapper and the mappers that it depends on, as 3.x's merged
 * mapper does. Subclasses (the generated mappers) override every method.
 */
package android.databinding;

import android.view.View;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class DataBinderMapper {
    /** Read by 1.3.1's ViewDataBinding: at 14 or more it tags binding roots with dataBinding. */
    public static final int TARGET_MIN_SDK = 21;

    private final List<DataBinderMapper> mappers = new ArrayList<>();

    public DataBinderMapper() {
        // Only a plain instance gathers mappers, starting from the app's generated one; subclass
        // instances keep an empty list. Unlike 3.x's DataBinderMapper, which is abstract and
        // cannot be built directly, this stub can be, and merges by itself.
        if (getClass() == DataBinderMapper.class) {
            add(new com.zalnobex.soundrecorder.DataBinderMapperImpl());
        }
    }

    private void add(DataBinderMapper mapper) {
        for (DataBinderMapper known : mappers) {
            if (known.getClass() == mapper.getClass()) {
                return;
            }
        }
        mappers.add(mapper);
        for (DataBinderMapper dependency : mapper.collectDependencies()) {
            add(dependency);
        }
    }

    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        for (DataBinderMapper mapper : mappers) {
            ViewDataBinding binding = mapper.getDataBinder(component, view, layoutId);
            if (binding != null) {
                return binding;
            }
        }
        return null;
    }

    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        for (DataBinderMapper mapper : mappers) {
            ViewDataBinding binding = mapper.getDataBinder(component, views, layoutId);
            if (binding != null) {
                return binding;
            }
        }
        return null;
    }

    public int getLayoutId(String tag) {
        for (DataBinderMapper mapper : mappers) {
            int layoutId = mapper.getLayoutId(tag);
            if (layoutId != 0) {
                return layoutId;
            }
        }
        return 0;
    }

    public String convertBrIdToString(int id) {
        for (DataBinderMapper mapper : mappers) {
            String name = mapper.convertBrIdToString(id);
            if (name != null) {
                return name;
            }
        }
        return null;
    }

    public List<DataBinderMapper> collectDependencies() {
        return Collections.emptyList();
    }
}
