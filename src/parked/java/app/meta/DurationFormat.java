package app.meta;

/** Parses durations such as "1h 30m", "1:30" or "90" and formats them as "Xh Ym". */
public abstract class DurationFormat {
    public static final we.n_2 HOURS = new we.n_2("(?i)(\\d+)\\s*h(?:ours?)?");
    public static final we.n_2 MINUTES = new we.n_2("(?i)(\\d+)\\s*m(?:in(?:ute)?s?)?");
    /**
     * Anchored, so the clock form must be the whole string. Minutes allow one or two digits, so
     * "1:5" and "1:05" both give 65.
     */
    public static final we.n_2 CLOCK = new we.n_2("^\\s*(\\d+)\\s*:\\s*(\\d{1,2})\\s*$");
    public static final we.n_2 PLAIN_NUMBER = new we.n_2("^\\s*(\\d+)\\s*$");

    /**
     * Null or blank input returns null. Text that none of the patterns reads comes back trimmed
     * but otherwise unchanged.
     */
    public static final String formatDuration(String str) {
        Integer total = null;
        if (str != null) {
            String trimmed = we.p_2.E0(str).toString();
            if (trimmed != null) {
                if (we.p_2.a0(trimmed)) {
                    trimmed = null;
                }
                if (trimmed != null) {
                    // The clock form is tried first, so "1:30" gives 90 and never reaches the h/m
                    // patterns.
                    we.l clockMatch = CLOCK.e(trimmed);
                    if (clockMatch != null) {
                        Integer hours = we.w_2.H((String) ((jb.g0_2) clockMatch.a()).get(1));
                        if (hours != null) {
                            int hourValue = hours;
                            Integer minutes = we.w_2.H((String) ((jb.g0_2) clockMatch.a()).get(2));
                            if (minutes != null) {
                                total = hourValue * 60 + minutes.intValue();
                            }
                        }
                    } else {
                        // The h and m patterns are unanchored and may match anywhere. "1h 30m"
                        // gives 90, "2 hours" gives 120, and "45 min" gives 45.
                        we.l hoursMatch = HOURS.b(trimmed);
                        String hoursText;
                        Integer hours;
                        if (hoursMatch != null && (hoursText = (String) jb.p_2.w0(1, hoursMatch.a())) != null) {
                            hours = we.w_2.H(hoursText);
                        } else {
                            hours = null;
                        }
                        we.l minutesMatch = MINUTES.b(trimmed);
                        String minutesText;
                        Integer minutes;
                        if (minutesMatch != null && (minutesText = (String) jb.p_2.w0(1, minutesMatch.a())) != null) {
                            minutes = we.w_2.H(minutesText);
                        } else {
                            minutes = null;
                        }
                        if (hours == null && minutes == null) {
                            // Reached only when neither an h nor an m part was found. For example,
                            // "90" gives 90.
                            we.l numberMatch = PLAIN_NUMBER.e(trimmed);
                            if (numberMatch != null) {
                                Integer number = we.w_2.H((String) ((jb.g0_2) numberMatch.a()).get(1));
                                if (number != null) {
                                    int value = number;
                                    total = value >= 0 ? value : 0;
                                }
                            }
                        } else {
                            // A missing part counts as 0, so "2h" gives 120.
                            int hourValue = hours != null ? hours : 0;
                            if (hourValue < 0) {
                                hourValue = 0;
                            }
                            int minuteValue = minutes != null ? minutes : 0;
                            total = hourValue * 60 + (minuteValue >= 0 ? minuteValue : 0);
                        }
                    }
                    // A total of 0, as from "0m", formats to an empty string rather than the
                    // input.
                    return total != null ? formatMinutes(total.intValue()) : trimmed;
                }
            }
        }
        return null;
    }

    public static final String formatMinutes(int i10) {
        // Zero or negative minutes give an empty string.
        if (i10 <= 0) {
            return "";
        }
        // For example, 90 gives "1h 30m", 120 gives "2h" and 45 gives "45m".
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
}
