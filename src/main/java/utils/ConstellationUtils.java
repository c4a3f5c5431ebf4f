package utils;

/** The star sign of a birthday written as yyyy-MM-dd. */
public final class ConstellationUtils {
    // the first day of each sign, by month: a day before it belongs to the sign before
    private static final int[] FIRST_DAYS = {20, 19, 21, 20, 21, 22, 23, 23, 23, 24, 23, 22};
    private static final String[] SIGNS = {"Capricorn", "Aquarius", "Pisces", "Aries", "Taurus",
            "Gemini", "Cancer", "Leo", "Virgo", "Libra", "Scorpio", "Sagittarius", "Capricorn"};

    private ConstellationUtils() {
    }

    public static String getConstellation(String birthday) {
        String[] parts = birthday == null ? new String[0] : birthday.split("-");
        if (parts.length < 3) {
            return "";
        }
        try {
            int month = Integer.parseInt(parts[1].trim());
            int day = Integer.parseInt(parts[2].trim());
            if (month < 1 || month > 12) {
                return "";
            }
            return day < FIRST_DAYS[month - 1] ? SIGNS[month - 1] : SIGNS[month];
        } catch (NumberFormatException e) {
            return "";
        }
    }
}
