/*
 * Integer ids of the data-binding variables this module's layouts declare.
 */
package com.dorvevo.module_picture_tools;

public class BR {
  public static final int _all = 0;

  public static final int data = 1;

  public static final int viewModel = 2;
}
