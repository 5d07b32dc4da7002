/*
 * Integer ids for bindable properties, which the mapper turns back into names.
 */
package com.cyredex.module_itjs_widget;

public class BR {
  public static final int _all = 0;

  public static final int data = 1;

  public static final int viewModel = 2;
}
