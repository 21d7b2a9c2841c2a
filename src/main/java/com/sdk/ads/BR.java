/*
 * Integer ids for data binding variable names, with _all at 0 and the remaining names numbered 1
 * to 13 in alphabetical order. DataBinderMapperImpl maps only id 0 back to its name.
 */
package com.sdk.ads;

public class BR {
  public static final int _all = 0;

  public static final int appPrefs = 1;

  public static final int isSelected = 2;

  public static final int main = 3;

  public static final int model = 4;

  public static final int modelPrefrences = 5;

  public static final int modelclass = 6;

  public static final int name = 7;

  public static final int shared = 8;

  public static final int songAdapter = 9;

  public static final int soundDataModel = 10;

  public static final int suggestion = 11;

  public static final int toastMessage = 12;

  public static final int viewModel = 13;
}
