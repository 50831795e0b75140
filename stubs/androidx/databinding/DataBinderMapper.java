// Stand-in for androidx.databinding:databinding-runtime (not served): makes the binding for a
// layout's root view, or returns null for a layout it does not know.
package androidx.databinding;

import android.view.View;

import java.util.Collections;
import java.util.List;

public abstract class DataBinderMapper {
    public abstract ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId);

    public abstract ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId);

    // Mappers of the libraries this one's layouts come with; MergedDataBinderMapper adds them too.
    public List<DataBinderMapper> collectDependencies() {
        return Collections.emptyList();
    }
}
