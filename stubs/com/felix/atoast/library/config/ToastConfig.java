// Stand-in for AToast (com.felix.atoast, not served by the registry): only the members this app calls.
package com.felix.atoast.library.config;

/**
 * Background colours of the five toast kinds.
 */
public final class ToastConfig {
  final int infoColor;
  final int errorColor;
  final int successColor;
  final int warningColor;
  final int normalColor;

  private ToastConfig(Builder builder) {
    infoColor = builder.infoColor;
    errorColor = builder.errorColor;
    successColor = builder.successColor;
    warningColor = builder.warningColor;
    normalColor = builder.normalColor;
  }

  public int getInfoColor() {
    return infoColor;
  }

  public int getErrorColor() {
    return errorColor;
  }

  public int getSuccessColor() {
    return successColor;
  }

  public int getWarningColor() {
    return warningColor;
  }

  public int getNormalColor() {
    return normalColor;
  }

  public static final class Builder {
    private int infoColor;
    private int errorColor;
    private int successColor;
    private int warningColor;
    private int normalColor;

    public Builder setInfoColor(int color) {
      infoColor = color;
      return this;
    }

    public Builder setErrorColor(int color) {
      errorColor = color;
      return this;
    }

    public Builder setSuccessColor(int color) {
      successColor = color;
      return this;
    }

    public Builder setWarningColor(int color) {
      warningColor = color;
      return this;
    }

    public Builder setNormalColor(int color) {
      normalColor = color;
      return this;
    }

    public ToastConfig build() {
      return new ToastConfig(this);
    }
  }
}
