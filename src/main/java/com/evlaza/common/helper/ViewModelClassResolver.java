/*
 * Finds the ViewModel class that an owner names as a type argument of its direct generic
 * superclass. Returns null when there is none, or when it is ViewModel itself or NoViewModel.
 */
package com.evlaza.common.helper;

import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModel;

import com.evlaza.common.base.NoViewModel;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

public final class ViewModelClassResolver {

  /**
   * Only the immediate superclass is inspected, and the first assignable argument wins: for A
   * extends Base<Binding, MyVm>, MyVm is returned. An argument that is a type variable or a
   * parameterized type makes the Class cast throw ClassCastException.
   */
  private static <T> Class<T> findGenericType(Class<?> clazz, Class<?> genericType) {
    Type type = clazz.getGenericSuperclass();

    if (type instanceof ParameterizedType) {
      Type[] types = ((ParameterizedType) type).getActualTypeArguments();

      if (types != null) {
        for (int i = 0, size = types.length; i < size; ++i) {
          Class  cls = (Class) types[i];
          if (genericType.isAssignableFrom(cls)) {
            return cls;
          }
        }
      }
    }

    return null;
  }

  @Nullable
  public static <T> Class<T> resolveViewModelClass(Object owner) {
    Class<T> vmClass = findGenericType(owner.getClass(), ViewModel.class);
    if (vmClass == null
        || vmClass == ViewModel.class
        || vmClass == NoViewModel.class) {
      return null;
    }
    return vmClass;
  }
}
