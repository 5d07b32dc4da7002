/*
 * Bindable property ids that DataBinderMapperImpl's InnerBrLookup maps back to names.
 */
package com.example.module_zqc_gif;

public class BR {
  public static final int _all = 0;

  public static final int data = 1;

  public static final int viewModel = 2;
}
