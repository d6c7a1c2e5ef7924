package app.list;

import app.common.Unit;

import collections.vector.ExtraKey;

public abstract class Providers {
  /**
   * Shared singletons; defaultKey is the extra that defaultFactory sets on each loader.
   */
  public static final DefaultFactory defaultFactory = new DefaultFactory();
  public static final ExtraKey defaultKey = new ExtraKey(Unit.INSTANCE);
}
