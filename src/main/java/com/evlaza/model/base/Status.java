/*
 * Three states a loaded value can be in: success, error, loading.
 */
package com.evlaza.model.base;

public enum Status {
  SUCCESS,
  ERROR,
  LOADING
}
