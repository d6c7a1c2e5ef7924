/*
 * Merges a LazyLists holder's pending suppliers into one list. Kind 0 reads pendingA and any other
 * kind reads pendingB. Each supplier is invoked in order and its list is appended. The pending
 * field is then reset to an empty list, and the new ArrayList is returned.
 */
package app.list;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;

public final class ListCollector implements Function0 {
  public final int kind;
  public final LazyLists holder;

  public ListCollector(LazyLists lazyLists, int kind) {
    this.kind = kind;
    this.holder = lazyLists;
  }

  @Override
  public final Object invoke() {
    // Every kind other than 0 takes the pendingB branch, including the kind 1 collector that
    // LazyLists creates.
    switch (kind) {
      case 0:
        LazyLists holder = this.holder;
        List pending = holder.pendingA;
        ArrayList merged = new ArrayList();

        int size = pending.size();
        for (int i = 0; i < size; i++) {
          Function0 supplier = (Function0) pending.get(i);
          // Each supplier must return a List, or the cast throws ClassCastException. Example:
          // suppliers returning [a] and [b, c] give [a, b, c].
          CollectionsKt.addAll(merged, (List) supplier.invoke());
        }

        // Clear pending list after collection
        holder.pendingA = CollectionsKt.emptyList();
        return merged;

      default:
        LazyLists holder2 = this.holder;
        List pendingB = holder2.pendingB;
        ArrayList mergedB = new ArrayList();

        int sizeB = pendingB.size();
        for (int i = 0; i < sizeB; i++) {
          Function0 supplier = (Function0) pendingB.get(i);
          CollectionsKt.addAll(mergedB, (List) supplier.invoke());
        }

        // After the reset, a second invoke finds no suppliers and returns an empty list.
        holder2.pendingB = CollectionsKt.emptyList();
        return mergedB;
    }
  }
}
