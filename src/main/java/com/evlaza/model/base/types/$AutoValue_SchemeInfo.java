/*
 * Immutable holder of a required page string; equals, hashCode and toString depend on page alone.
 */
package com.evlaza.model.base.types;

@SuppressWarnings("all")
abstract class $AutoValue_SchemeInfo extends SchemeInfo {

  private final String page;

  $AutoValue_SchemeInfo(
      String page) {
    // A null page is rejected here with the message "Null page", so equals and hashCode can call
    // page methods directly.
    if (page == null) {
      throw new NullPointerException("Null page");
    }
    this.page = page;
  }

  @Override
  public String page() {
    return page;
  }

  @Override
  public String toString() {
    return "SchemeInfo{"
        + "page=" + page
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof SchemeInfo) {
      SchemeInfo that = (SchemeInfo) o;
      return (this.page.equals(that.page()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= this.page.hashCode();
    return h$;
  }

}
