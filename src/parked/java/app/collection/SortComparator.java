package app.collection;

import java.util.Comparator;
import app.home.MetaPreview;

/**
 * Variant 0 orders StoredFolderGifOverride by collectionId with obj first. The other variants
 * compare MetaPreview and pass obj2's key first, which reverses the order.
 */
public final class SortComparator implements Comparator {
    public final int variant;

    public SortComparator(int variant) {
        this.variant = variant;
    }

    @Override
    public final int compare(Object obj, Object obj2) {
        switch (this.variant) {
            case 0:
                return ac.a_2.q(((StoredFolderGifOverride) obj).collectionId, ((StoredFolderGifOverride) obj2).collectionId);
            case 1:
                // A null or unparsed rating on either side falls back to -1.0.
                Double rating = Double.valueOf(-1.0d);
                String otherRatingText = ((MetaPreview) obj2).imdbRating;
                Double otherRating;
                if (otherRatingText == null || (otherRating = we.v_2.r(otherRatingText)) == null) {
                    otherRating = rating;
                }
                String ratingText = ((MetaPreview) obj).imdbRating;
                if (ratingText != null) {
                    Double parsedRating = we.v_2.r(ratingText);
                    if (parsedRating != null) {
                        rating = parsedRating;
                    }
                }
                return ac.a_2.q(otherRating, rating);
            case 2:
                // A null vote count is treated as 0 on both sides.
                Integer num = ((MetaPreview) obj2).voteCount;
                Integer intValue = Integer.valueOf(num != null ? num.intValue() : 0);
                Integer num2 = ((MetaPreview) obj).voteCount;
                return ac.a_2.q(intValue, Integer.valueOf(num2 != null ? num2.intValue() : 0));
            default:
                // The key is rawReleaseDate, then releaseInfo, then an empty string. Keys are
                // compared as text, so mixed date formats may not order by time.
                String otherDate = ((MetaPreview) obj2).rawReleaseDate;
                if (otherDate == null) {
                    String otherInfo = ((MetaPreview) obj2).releaseInfo;
                    if (otherInfo != null) {
                        otherDate = otherInfo;
                    } else {
                        otherDate = "";
                    }
                }
                String date = ((MetaPreview) obj).rawReleaseDate;
                if (date == null) {
                    String info = ((MetaPreview) obj).releaseInfo;
                    if (info != null) {
                        date = info;
                    } else {
                        date = "";
                    }
                }
                return ac.a_2.q(otherDate, date);
        }
    }
}
