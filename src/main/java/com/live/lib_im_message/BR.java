package com.live.lib_im_message;

/** Variable ids of the IM module's bindings: its one binding layout declares none. */
public class BR {
  public static final int _all = 0;
}
