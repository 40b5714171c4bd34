package com.dravevio.masonry_heat_free;

/**
 * DataBinder class used to access data variables.
 */
public class BR {
  /**
   * Id 0 is reserved by data binding to mean every property.
   */
  public static final int _all = 0;
}
