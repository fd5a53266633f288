package com.draralio.simulator.realsmoking.virtual.prank;

public final class R {
  public static final class anim {
  }
  public static final class array {
  }
  public static final class attr {
  }
  public static final class color {
  }
  public static final class dimen {
  }
  public static final class drawable {
  }
  public static final class font {
  }
  public static final class id {
  }
  public static final class layout {
  }
  public static final class mipmap {
  }
  public static final class raw {
  }
  public static final class string {
  }
  public static final class style {
  }
  public static final class styleable {
    public static final int[] SingleAttrView = {0x7f040433};
    public static final int[] WrapListView = {0x7f0404e4, 0x7f0404e5};
  }
  public static final class xml {
  }
}
