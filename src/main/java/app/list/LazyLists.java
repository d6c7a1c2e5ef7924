/*
 * Keeps three fixed lists and two pending lists of suppliers. Each pending list is exposed through
 * a lazy value whose ListCollector merges the supplier results on first access.
 */
package app.list;

import kotlin.Lazy;
import app.storage.AppUtilsKt;

import java.util.List;

/**
 * Holds pending list suppliers and exposes their results as lazily merged lists.
 */
public final class LazyLists {
  public final List first;
  public final List second;
  public final List third;
  public List pendingA;
  public List pendingB;
  public final Lazy lazyA;
  public final Lazy lazyB;

  public LazyLists(List first, List second, List third, List pendingA, List pendingB) {
    this.first = first;
    this.second = second;
    this.third = third;
    this.pendingA = pendingA;
    this.pendingB = pendingB;
    // Each collector reads pendingA or pendingB only when it is first evaluated, so replacing
    // either field before then changes what gets merged.
    this.lazyA = AppUtilsKt.createUnsafeLazy(new ListCollector(this, 0));
    this.lazyB = AppUtilsKt.createUnsafeLazy(new ListCollector(this, 1));
  }
}
