package app.list;

import java.util.ArrayList;
import java.util.List;

import app.lambda.Supplier;
import app.lists.CollectionAccess;
import app.lists.Constants;

/**
 * Merges the lists produced by pending suppliers. Kind 0 drains pendingA; any other kind drains
 * pendingB.
 */
public final class ListCollector implements Supplier {
  public final int kind;
  public final LazyLists holder;

  public ListCollector(LazyLists lazyLists, int kind) {
    this.kind = kind;
    this.holder = lazyLists;
  }

  @Override
  public final Object invoke() {
    switch (kind) {
      case 0:
        LazyLists holder = this.holder;
        List pending = holder.pendingA;
        ArrayList merged = new ArrayList();

        int size = pending.size();
        for (int i = 0; i < size; i++) {
          Supplier supplier = (Supplier) pending.get(i);
          // Each supplier must return a List; results are appended in supplier order.
          CollectionAccess.addAll(merged, (List) supplier.invoke());
        }

        // Clear pending list after collection
        holder.pendingA = Constants.EMPTY_LIST;
        return merged;

      default:
        LazyLists holder2 = this.holder;
        List pendingB = holder2.pendingB;
        ArrayList mergedB = new ArrayList();

        int sizeB = pendingB.size();
        for (int i = 0; i < sizeB; i++) {
          Supplier supplier = (Supplier) pendingB.get(i);
          CollectionAccess.addAll(mergedB, (List) supplier.invoke());
        }

        // As with pendingA, a later invoke finds nothing pending and returns an empty list.
        holder2.pendingB = Constants.EMPTY_LIST;
        return mergedB;
    }
  }
}
