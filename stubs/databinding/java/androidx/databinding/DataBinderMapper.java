// Stand-in for the androidx data-binding runtime (databinding-runtime, -adapters, viewbinding), which the registries here do not serve.
package androidx.databinding;

import android.view.View;
import java.util.Collections;
import java.util.List;

/** Stand-in for androidx.databinding.DataBinderMapper: maps layout ids / tags to binding classes. */
public abstract class DataBinderMapper {
    public abstract ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId);

    public abstract ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] view, int layoutId);

    public abstract int getLayoutId(String tag);

    public abstract String convertBrIdToString(int id);

    public List<DataBinderMapper> collectDependencies() {
        return Collections.emptyList();
    }
}
