package app.list;

import app.image.MoviePayload;

import collections.vector.ExtraKey;

/**
 * Shared extra keys, each constructed around its own default value.
 */
public abstract class Defaults {
  public static final ExtraKey defaultSize = new ExtraKey(4);

  public static final ExtraKey defaultOffset = new ExtraKey(MoviePayload.DEFAULT);

  public static final ExtraKey defaultEnabled = new ExtraKey(true);

  public static final ExtraKey defaultScale = new ExtraKey(Double.valueOf(1.0));
}
