package com.zs.easy.imgcompress;

public final class R {
  private R() {}

  public static final class drawable {
    private drawable() {}

    public static int qulati = 2131231894;
  }

  public static final class string {
    private string() {}

    /** Application name */
    public static int app_name = 2131951644;
  }
}
