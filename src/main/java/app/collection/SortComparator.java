/*
 * Comparator whose variant picks one of four orderings. Variant 0 sorts StoredFolderGifOverride
 * objects by collection id, ascending. Variants 1, 2 and any other value sort MetaPreview objects
 * by IMDb rating, vote count or release text, descending, by comparing the second argument against
 * the first. Missing values get a low default, so those items sort toward the end.
 */
package app.collection;

import java.util.Comparator;
import app.home.MetaPreview;

public final class SortComparator implements Comparator {
    public final int variant;

    public SortComparator(int variant) {
        this.variant = variant;
    }

    @Override
    public final int compare(Object obj, Object obj2) {
        switch (this.variant) {
            case 0:
                // Kotlin's compareValues puts a null id before any non-null one.
                return kotlin.comparisons.ComparisonsKt.compareValues(((StoredFolderGifOverride) obj).getCollectionId(), ((StoredFolderGifOverride) obj2).getCollectionId());
            case 1:
                // A rating that is null or does not parse as a double counts as -1.0. For example,
                // "7.5" against null compares 7.5 with -1.0, so the unrated item sorts after the
                // rated one.
                Double rating = Double.valueOf(-1.0d);
                String otherRatingText = ((MetaPreview) obj2).getImdbRating();
                Double otherRating;
                if (otherRatingText == null || (otherRating = kotlin.text.StringsKt.toDoubleOrNull(otherRatingText)) == null) {
                    otherRating = rating;
                }
                String ratingText = ((MetaPreview) obj).getImdbRating();
                if (ratingText != null) {
                    Double parsedRating = kotlin.text.StringsKt.toDoubleOrNull(ratingText);
                    if (parsedRating != null) {
                        rating = parsedRating;
                    }
                }
                // The reversed order (other first) makes the sort descending: obj at 8.0 and obj2
                // at 6.0 give compareValues(6.0, 8.0) < 0, so obj comes first.
                return kotlin.comparisons.ComparisonsKt.compareValues(otherRating, rating);
            case 2:
                Integer num = ((MetaPreview) obj2).getVoteCount();
                // A null vote count counts as 0. For example, obj with 120 votes and obj2 with 40
                // give compareValues(40, 120) < 0, so obj sorts first.
                Integer intValue = Integer.valueOf(num != null ? num.intValue() : 0);
                Integer num2 = ((MetaPreview) obj).getVoteCount();
                return kotlin.comparisons.ComparisonsKt.compareValues(intValue, Integer.valueOf(num2 != null ? num2.intValue() : 0));
            default:
                // Falls back from the raw release date to the release info, then to "". The empty
                // string is the smallest string, so when descending it sorts last.
                String otherDate = ((MetaPreview) obj2).getRawReleaseDate();
                if (otherDate == null) {
                    String otherInfo = ((MetaPreview) obj2).getReleaseInfo();
                    if (otherInfo != null) {
                        otherDate = otherInfo;
                    } else {
                        otherDate = "";
                    }
                }
                String date = ((MetaPreview) obj).getRawReleaseDate();
                if (date == null) {
                    String info = ((MetaPreview) obj).getReleaseInfo();
                    if (info != null) {
                        date = info;
                    } else {
                        date = "";
                    }
                }
                // Compares text, not dates, and is reversed for descending order: "2023-05-01"
                // still comes before "2021" because its characters compare higher.
                return kotlin.comparisons.ComparisonsKt.compareValues(otherDate, date);
        }
    }
}
