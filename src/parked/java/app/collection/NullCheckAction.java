/*
 * When invoked, checks one field of a folder and reports it through ErrorState if it is null;
 * classId picks which field.
 */
package app.collection;

/**
 * Reports a folder whose icon (variant 0) or title (other variants) is missing.
 */
public final class NullCheckAction implements yb.a_2 {
    public final int classId;
    public final CollectionFolder holder;

    public NullCheckAction(CollectionFolder collectionFolder, int i) {
        this.classId = i;
        this.holder = collectionFolder;
    }

    @Override
    public final Object invoke() {
        switch (this.classId) {
            case 0:
                // Only a null icon is reported; a present icon does nothing.
                if (this.holder.icon == null) {
                    ErrorState.reportMissing("📁");
                }
                return ib.d0_2.a;
            default:
                if (this.holder.title == null) {
                    ErrorState.reportEmpty("");
                }
                return ib.d0_2.a;
        }
    }
}
