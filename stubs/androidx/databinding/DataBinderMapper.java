package androidx.databinding;

import android.view.View;

import java.util.Collections;
import java.util.List;

/**
 * Replacement for the data-binding runtime's DataBinderMapper: turns a layout id and its inflated
 * root into the layout's generated binding class.
 */
public abstract class DataBinderMapper {
    public abstract ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId);

    public abstract ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId);

    public abstract int getLayoutId(String tag);

    public abstract String convertBrIdToString(int id);

    /** Mappers of the libraries this one depends on; they are asked when this one knows no layout. */
    public List<DataBinderMapper> collectDependencies() {
        return Collections.emptyList();
    }
}
