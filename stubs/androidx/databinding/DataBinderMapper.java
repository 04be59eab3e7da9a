// Stand-in for androidx.databinding:databinding-runtime (not served by the registry): only the members this app calls.
package androidx.databinding;

import android.view.View;

import java.util.Collections;
import java.util.List;

/**
 * Maps layout ids to the generated bindings of one module. Each module's build writes one; the
 * mappers of the modules it depends on are named by {@link #collectDependencies()}.
 */
public abstract class DataBinderMapper {

  /** The binding for the root {@code view} of layout {@code layoutId}, or null if this mapper does not know it. */
  public abstract ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
      int layoutId);

  /** The binding for the roots {@code view} of a merge layout {@code layoutId}, or null if unknown. */
  public abstract ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] view,
      int layoutId);

  /** The layout id for a root tag such as {@code "layout/name_0"}, or 0 if the tag is not one of this mapper's. */
  public abstract int getLayoutId(String tag);

  /** The name of the BR id {@code id}, or null if unknown. */
  public abstract String convertBrIdToString(int id);

  /** Mappers of the modules this one depends on; consulted after it. */
  public List<DataBinderMapper> collectDependencies() {
    return Collections.emptyList();
  }
}
