/*
 * Turns free-form duration text into a compact hours-and-minutes string. formatDuration trims the
 * input and first tries the whole-string clock form. It then searches separately for an hour token
 * and a minute token anywhere in the text. Only when neither yields a number does it accept a bare
 * integer as minutes. Any total it finds is rendered by formatMinutes, text that matches none of
 * these comes back trimmed, and null or blank input gives null.
 */
package app.meta;

import kotlin.collections.AbstractList;
import kotlin.collections.CollectionsKt;
import kotlin.text.MatchResult;
import kotlin.text.Regex;
import kotlin.text.StringsKt;

/** Parses durations such as "1h 30m", "1:30" or "90" and formats them as "Xh Ym". */
public abstract class DurationFormat {
    /**
     * Unanchored and case-insensitive; find takes only the first match, so "2h", "2 hours" or "2
     * HOUR" all give 2.
     */
    public static final Regex HOURS = new Regex("(?i)(\\d+)\\s*h(?:ours?)?");
    public static final Regex MINUTES = new Regex("(?i)(\\d+)\\s*m(?:in(?:ute)?s?)?");
    /**
     * Minutes are one or two digits and are not capped at 59, so "1:75" totals 135 and prints "2h
     * 15m".
     */
    public static final Regex CLOCK = new Regex("^\\s*(\\d+)\\s*:\\s*(\\d{1,2})\\s*$");
    public static final Regex PLAIN_NUMBER = new Regex("^\\s*(\\d+)\\s*$");

    public static final String formatDuration(String str) {
        Integer total = null;
        if (str != null) {
            String trimmed = StringsKt.trim(str).toString();
            if (trimmed != null) {
                if (StringsKt.isBlank(trimmed)) {
                    trimmed = null;
                }
                if (trimmed != null) {
                    // The clock form is checked first, and once it matches it is final. If a group
                    // overflows toIntOrNull, total stays null and the trimmed text is returned
                    // without trying the token search.
                    MatchResult clockMatch = CLOCK.matchEntire(trimmed);
                    if (clockMatch != null) {
                        Integer hours = StringsKt.toIntOrNull((String) ((AbstractList) clockMatch.getGroupValues()).get(1));
                        if (hours != null) {
                            int hourValue = hours;
                            Integer minutes = StringsKt.toIntOrNull((String) ((AbstractList) clockMatch.getGroupValues()).get(2));
                            if (minutes != null) {
                                total = hourValue * 60 + minutes.intValue();
                            }
                        }
                    } else {
                        MatchResult hoursMatch = HOURS.find(trimmed, 0);
                        String hoursText;
                        Integer hours;
                        if (hoursMatch != null && (hoursText = CollectionsKt.getOrNull(hoursMatch.getGroupValues(), 1)) != null) {
                            hours = StringsKt.toIntOrNull(hoursText);
                        } else {
                            hours = null;
                        }
                        MatchResult minutesMatch = MINUTES.find(trimmed, 0);
                        String minutesText;
                        Integer minutes;
                        if (minutesMatch != null && (minutesText = CollectionsKt.getOrNull(minutesMatch.getGroupValues(), 1)) != null) {
                            minutes = StringsKt.toIntOrNull(minutesText);
                        } else {
                            minutes = null;
                        }
                        // Tokens take priority over the bare number. For example, "45 min" gives
                        // minutes 45 and "45m", while "90" has no token and becomes "1h 30m".
                        if (hours == null && minutes == null) {
                            MatchResult numberMatch = PLAIN_NUMBER.matchEntire(trimmed);
                            if (numberMatch != null) {
                                Integer number = StringsKt.toIntOrNull((String) ((AbstractList) numberMatch.getGroupValues()).get(1));
                                if (number != null) {
                                    int value = number;
                                    total = value >= 0 ? value : 0;
                                }
                            }
                        } else {
                            // A missing token counts as 0, so "2 hours" gives 120 and "2h".
                            int hourValue = hours != null ? hours : 0;
                            if (hourValue < 0) {
                                hourValue = 0;
                            }
                            int minuteValue = minutes != null ? minutes : 0;
                            total = hourValue * 60 + (minuteValue >= 0 ? minuteValue : 0);
                        }
                    }
                    // Unrecognized text such as "soon" is returned trimmed rather than null. A
                    // total of 0, as from "0:00", yields formatMinutes' empty result.
                    return total != null ? formatMinutes(total.intValue()) : trimmed;
                }
            }
        }
        return null;
    }

    /**
     * Zero or negative input gives an empty string. Otherwise the value is split by 60 and a zero
     * part is dropped: 90 gives "1h 30m", 120 gives "2h" and 45 gives "45m".
     */
    public static final String formatMinutes(int i10) {
        if (i10 <= 0) {
            return "";
        }
        int hours = i10 / 60;
        int minutes = i10 % 60;
        if (hours > 0 && minutes > 0) {
            return hours + "h " + minutes + "m";
        } else if (hours > 0) {
            return hours + "h";
        } else {
            return minutes + "m";
        }
    }

    /** The ratings row's name for formatDuration. */
    public static String format(String str) {
        return formatDuration(str);
    }
}
