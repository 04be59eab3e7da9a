// Stand-in for androidx.databinding:databinding-runtime (not served by the registry): only the members this app calls.
package androidx.databinding;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.lang.reflect.Constructor;

/**
 * Inflates binding layouts and creates their bindings. Layouts are known through the app's
 * {@code androidx.databinding.DataBinderMapperImpl} (written by the app's build), together with
 * the mappers it depends on; without it no layout has a binding.
 */
public class DataBindingUtil {
  private static final String APP_MAPPER_CLASS = "androidx.databinding.DataBinderMapperImpl";

  private static final DataBinderMapper sMapper = loadMapper();

  private static DataBindingComponent sDefaultComponent = null;

  private DataBindingUtil() {
  }

  private static DataBinderMapper loadMapper() {
    MergedDataBinderMapper mapper = new MergedDataBinderMapper();
    final Class<?> appMapperClass;
    try {
      appMapperClass = Class.forName(APP_MAPPER_CLASS);
    } catch (ClassNotFoundException e) {
      return mapper; // no app mapper: no binding layouts
    }
    try {
      Constructor<?> constructor = appMapperClass.getDeclaredConstructor();
      constructor.setAccessible(true);
      mapper.addMapper((DataBinderMapper) constructor.newInstance());
    } catch (ReflectiveOperationException | ClassCastException e) {
      throw new IllegalStateException("Cannot create " + APP_MAPPER_CLASS, e);
    }
    return mapper;
  }

  /** The component used when a binding is created without one; null unless set. */
  public static DataBindingComponent getDefaultComponent() {
    return sDefaultComponent;
  }

  public static void setDefaultComponent(DataBindingComponent bindingComponent) {
    sDefaultComponent = bindingComponent;
  }

  public static <T extends ViewDataBinding> T inflate(LayoutInflater inflater, int layoutId,
      ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, layoutId, parent, attachToParent, sDefaultComponent);
  }

  /**
   * Inflates {@code layoutId} and returns its binding, or null if the layout is no binding layout
   * of the mappers.
   */
  public static <T extends ViewDataBinding> T inflate(LayoutInflater inflater, int layoutId,
      ViewGroup parent, boolean attachToParent, DataBindingComponent bindingComponent) {
    final boolean useChildren = parent != null && attachToParent;
    final int startChildren = useChildren ? parent.getChildCount() : 0;
    final View view = inflater.inflate(layoutId, parent, attachToParent);
    if (useChildren) {
      // inflate returned the parent: the layout's roots are the children it added
      return bindToAddedViews(bindingComponent, parent, startChildren, layoutId);
    }
    return bind(bindingComponent, view, layoutId);
  }

  /** Sets {@code layoutId} as the content view of {@code activity} and returns its binding. */
  public static <T extends ViewDataBinding> T setContentView(Activity activity, int layoutId) {
    activity.setContentView(layoutId);
    View decorView = activity.getWindow().getDecorView();
    ViewGroup contentView = decorView.findViewById(android.R.id.content);
    return bindToAddedViews(sDefaultComponent, contentView, 0, layoutId);
  }

  /** The binding of the binding-layout root {@code root}, creating it if needed. */
  public static <T extends ViewDataBinding> T bind(View root) {
    return bind(root, sDefaultComponent);
  }

  /**
   * The binding of {@code root}, creating it if needed; the layout is found from the root's tag
   * ({@code "layout/name_0"}).
   */
  @SuppressWarnings("unchecked")
  public static <T extends ViewDataBinding> T bind(View root,
      DataBindingComponent bindingComponent) {
    T binding = getBinding(root);
    if (binding != null) {
      return binding;
    }
    Object tag = root.getTag();
    if (!(tag instanceof String)) {
      throw new IllegalArgumentException("View is not a binding layout");
    }
    int layoutId = sMapper.getLayoutId((String) tag);
    if (layoutId == 0) {
      throw new IllegalArgumentException("View is not a binding layout. Tag: " + tag);
    }
    return (T) sMapper.getDataBinder(bindingComponent, root, layoutId);
  }

  @SuppressWarnings("unchecked")
  static <T extends ViewDataBinding> T bind(DataBindingComponent bindingComponent, View root,
      int layoutId) {
    return (T) sMapper.getDataBinder(bindingComponent, root, layoutId);
  }

  @SuppressWarnings("unchecked")
  static <T extends ViewDataBinding> T bind(DataBindingComponent bindingComponent, View[] roots,
      int layoutId) {
    return (T) sMapper.getDataBinder(bindingComponent, roots, layoutId);
  }

  /** The binding whose root is {@code view}, or null. */
  @SuppressWarnings("unchecked")
  public static <T extends ViewDataBinding> T getBinding(View view) {
    return (T) ViewDataBinding.getBinding(view);
  }

  private static <T extends ViewDataBinding> T bindToAddedViews(
      DataBindingComponent bindingComponent, ViewGroup parent, int startChildren, int layoutId) {
    final int endChildren = parent.getChildCount();
    final int childrenAdded = endChildren - startChildren;
    if (childrenAdded == 1) {
      return bind(bindingComponent, parent.getChildAt(endChildren - 1), layoutId);
    }
    final View[] children = new View[childrenAdded];
    for (int i = 0; i < childrenAdded; i++) {
      children[i] = parent.getChildAt(i + startChildren);
    }
    return bind(bindingComponent, children, layoutId);
  }
}
