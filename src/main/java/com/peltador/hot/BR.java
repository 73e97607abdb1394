/*
 * Integer ids for the bindable properties that data-binding layouts refer to, one fixed number per
 * layout variable or observable property name.
 */
package com.peltador.hot;

public class BR {
  /**
   * By the data-binding convention, id 0 stands for every property at once; a change notified with
   * it refreshes all bound expressions.
   */
  public static final int _all = 0;
  public static final int anchor = 1;
  public static final int anchorInfo = 2;
  public static final int avatar = 3;
  public static final int avatarUrl = 4;
  public static final int click = 5;
  public static final int clickListener = 6;
  public static final int conversation = 7;
  public static final int count = 8;
  public static final int cover = 9;
  public static final int gift = 10;
  public static final int giftCount = 11;
  public static final int giftIconUrl = 12;
  public static final int iabSku = 13;
  public static final int iabSkuEntity = 14;
  public static final int isFollowed = 15;
  public static final int item = 16;
  public static final int listener = 17;
  public static final int matchAnchor = 18;
  public static final int payChannel = 19;
  public static final int user = 20;
  public static final int userAccount = 21;
  public static final int userId = 22;
  public static final int username = 23;
  public static final int videoHistory = 24;
  public static final int vm = 25;
}
