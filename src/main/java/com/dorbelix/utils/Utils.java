/*
 * Static helpers for the app: clock strings from second counts, uppercase hex for bytes in natural
 * or reversed byte order and parsing hex back, conversions between java.util.Date, ThreeTen
 * OffsetDateTime and ISO-8601 text, and locale-dependent date display. The remaining helpers map a
 * score to a trophy drawable, convert dp to pixels, pick an audio language code and check
 * connectivity. The hex helpers share one digit table. The record-format methods share four
 * formatter instances held in static fields.
 */
package com.dorbelix.utils;

import android.content.Context;
import android.content.res.Resources;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;

import com.dorbelix.develop.R;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

import org.threeten.bp.DateTimeUtils;
import org.threeten.bp.OffsetDateTime;
import org.threeten.bp.ZonedDateTime;
import org.threeten.bp.format.DateTimeFormatter;

public class Utils {
    /**
     * Index i gives the hex digit for nibble value i, so every hex result is uppercase.
     */
    private static final char[] HEX_CHAR_ARRAY = "0123456789ABCDEF".toCharArray();
    /**
     * Record-format patterns: those with yyyy serve dates outside the current year and those
     * without serve the current year. The Chinese variants put the AM/PM marker before the hour,
     * and the year-less non-Chinese one uses the device default locale.
     */
    private static final SimpleDateFormat DATE_MMddyyyyhhmmaa = new SimpleDateFormat("MM/dd/yyyy hh:mm aa", Locale.ENGLISH);
    private static final SimpleDateFormat DATE_yyyyMMddaahhmm_CHINESE = new SimpleDateFormat("yyyy/MM/dd aa hh:mm", Locale.CHINESE);
    private static final SimpleDateFormat DATE_MMddhhmmaa = new SimpleDateFormat("MM/dd hh:mm aa");
    private static final SimpleDateFormat DATE_MMddaahhmm_CHINESE = new SimpleDateFormat("MM/dd aa hh:mm", Locale.CHINESE);

    /**
     * 轉換秒數為 MM:ss 或 HH:MM:ss 的格式字串
     *
     * @param digits 大於 2 時輸出 HH:MM:ss，否則輸出 MM:ss
     * @param time   時間(秒數)
     * @return MM:ss 或 HH:MM:ss
     */
    public static String getTimeFormat(int digits, int time) {
        // For 3725 seconds: second 5, minute 62, min 2, hr 1, giving 01:02:05. Hours are not
        // wrapped, so large counts just widen the first field.
        if (digits > 2) {
            int second = time % 60;
            int minute = time / 60;
            int min = minute % 60;
            int hr = minute / 60;

            String hrStr = (hr < 10) ? "0" + String.valueOf(hr) : String.valueOf(hr);
            String minStr = (min < 10) ? "0" + String.valueOf(min) : String.valueOf(min);
            String secondStr = (second < 10) ? "0" + String.valueOf(second) : String.valueOf(second);

            return String.format(Locale.getDefault(), "%s:%s:%s", hrStr, minStr, secondStr);
        } else {
            // Minutes are not wrapped at 60 here, so 3725 seconds give 62:05.
            int second = time % 60;
            int min = time / 60;
            String minStr = (min < 10) ? "0" + String.valueOf(min) : String.valueOf(min);
            String secondStr = (second < 10) ? "0" + String.valueOf(second) : String.valueOf(second);
            return String.format(Locale.getDefault(), "%s:%s", minStr, secondStr);
        }
    }

    /**
     * Each argument is followed by a space, including the last. A boxed Byte or a byte array
     * prints as hex and anything else goes through StringBuilder.append, so (byte) 0x1F and "ok"
     * give "1F ok ".
     */
    public static String toString(Object... objs) {
        StringBuilder sb = new StringBuilder("");
        for (Object obj : objs) {
            if (obj instanceof Byte)
                sb.append(byteToHexString((byte) obj));
            else if (obj instanceof byte[])
                sb.append(Utils.bytesToHexString((byte[]) obj));
            else
                sb.append(obj);
            sb.append(" ");
        }
        return sb.toString();
    }

    /**
     * A null array gives an empty string. Each byte yields two chars, high nibble first, so {0x0A,
     * 0xFF} gives 0AFF.
     */
    public static String bytesToHexString(byte[] bytes) {
        if (bytes == null) {
            return "";
        }
        char[] hexChars = new char[bytes.length * 2];
        for (int j = 0; j < bytes.length; j++) {
            // Masking undoes sign extension, so byte -1 becomes 255 and prints FF instead of
            // producing a negative table index.
            int v = bytes[j] & 0xFF;
            hexChars[j * 2] = HEX_CHAR_ARRAY[v >>> 4];
            hexChars[j * 2 + 1] = HEX_CHAR_ARRAY[v & 0x0F];
        }
        return new String(hexChars);
    }

    /**
     * Single-byte form of the same conversion; 0x05 gives 05, keeping the leading zero.
     */
    public static String byteToHexString(byte value) {
        char[] hexChars = new char[2];
        int v = value & 0xFF;
        hexChars[0] = HEX_CHAR_ARRAY[v >>> 4];
        hexChars[1] = HEX_CHAR_ARRAY[v & 0x0F];

        return new String(hexChars);
    }

    /**
     * The date is interpreted in the device default time zone through Calendar, so the printed
     * offset is that zone's offset at that instant. Null returns null.
     */
    public static String formatDateTimeToISO8601String(Date date) {
        if (null == date) {
            return null;
        }
        Calendar cal = Calendar.getInstance();
        cal.setTime(date);
        ZonedDateTime zdt = DateTimeUtils.toZonedDateTime(cal);

        // Going through OffsetDateTime drops the region ID, so ISO_DATE_TIME prints only the
        // offset and no bracketed zone name.
        OffsetDateTime odt = OffsetDateTime.from(zdt);
        String isoString = odt.format(DateTimeFormatter.ISO_DATE_TIME);
        // A zero offset prints as Z; rewriting it makes every result end in a numeric offset such
        // as +00:00.
        isoString = isoString.replaceAll("Z$", "+00:00");
        return isoString;
    }

    /**
     * Null or empty returns null. Otherwise the text must carry an offset, or OffsetDateTime.parse
     * throws DateTimeParseException. The offset only fixes the instant and is not kept in the
     * Date.
     */
    public static Date parseISO8601StringToDateTime(String str) {
        if ((str == null) || (str.length() == 0)) {
            return null;
        }
        OffsetDateTime odt = OffsetDateTime.parse(str);

        return DateTimeUtils.toDate(odt.toInstant());
    }
    
    /**
     * Same input rules as the Date variant, but the parsed offset is kept.
     */
    public static OffsetDateTime parseISO8601StringToOffsetDateTime(String str) {
        if ((str == null) || (str.length() == 0)) {
            return null;
        }
        return OffsetDateTime.parse(str);
    }

    /**
     * Years are compared in the default time zone: a date in the current year omits the year and
     * any other year includes it. A Chinese default language selects the patterns with the AM/PM
     * marker before the hour.
     */
    public static String convertDateToRecordFormat(Date date) {
        Calendar now = Calendar.getInstance();
        Calendar cal = Calendar.getInstance();
        cal.setTime(date);
        if (now.get(Calendar.YEAR) == cal.get(Calendar.YEAR)) {
            if (Locale.getDefault().getLanguage().equals(Locale.CHINESE.getLanguage())) {
                return DATE_MMddaahhmm_CHINESE.format(date);
            }
            return DATE_MMddhhmmaa.format(date);
        }
        if (Locale.getDefault().getLanguage().equals(Locale.CHINESE.getLanguage())) {
            return DATE_yyyyMMddaahhmm_CHINESE.format(date);
        }
        return DATE_MMddyyyyhhmmaa.format(date);
    }

    /**
     * Formats in the value's own offset, unlike the record formats, which go through the default
     * time zone. A Chinese default language gives year first; any other gives month first.
     */
    public static String convertDateToVIPFormat(OffsetDateTime startDate) {

        if (Locale.getDefault().getLanguage().equals(Locale.CHINESE.getLanguage())){
            return startDate.format(DateTimeFormatter.ofPattern("yyyy/MM/dd"));
        }
        return startDate.format(DateTimeFormatter.ofPattern("MM/dd/yyyy"));
    }

    /**
     * Converting to Date keeps the instant but drops the offset, so the text is shown in the
     * device default time zone through the same branches as convertDateToRecordFormat.
     */
    public static String convertOffsetDateToRecordFormat(OffsetDateTime offsetDate) {
        Date date = DateTimeUtils.toDate(offsetDate.toInstant());
        Calendar now = Calendar.getInstance();
        Calendar cal = Calendar.getInstance();
        cal.setTime(date);
        if (now.get(Calendar.YEAR) == cal.get(Calendar.YEAR)) {
            if (Locale.getDefault().getLanguage().equals(Locale.CHINESE.getLanguage())) {
                return DATE_MMddaahhmm_CHINESE.format(date);
            }
            return DATE_MMddhhmmaa.format(date);
        }
        if (Locale.getDefault().getLanguage().equals(Locale.CHINESE.getLanguage())) {
            return DATE_yyyyMMddaahhmm_CHINESE.format(date);
        }
        return DATE_MMddyyyyhhmmaa.format(date);
    }

    /**
     * Bands are inclusive: 50–60 copper, 61–80 silver, 81–100 gold. Any other rate, such as 49 or
     * 101, returns -1, which is not a drawable id, so callers must check for it.
     */
    @DrawableRes
    public static int getTrophyScoreResourceId(int rate) {
        int resId;
        if (rate >= 50 && rate <= 60) {
            resId = R.drawable.ic_video_score_copper;
        } else if (rate >= 61 && rate <= 80) {
            resId = R.drawable.ic_video_score_silver;
        } else if (rate >= 81 && rate <= 100) {
            resId = R.drawable.ic_video_score_gold;
        } else {
            resId = -1;
        }
        return resId;
    }

    /**
     * Uses the system display density rather than a Context and truncates toward zero, so 3 dp at
     * density 1.5 gives 4 px.
     */
    public static int dpToPx(int dp) {
        return (int) (dp * Resources.getSystem().getDisplayMetrics().density);
    }

    /**
     * Byte order is reversed: byte 0 fills the last two chars, so {0x01, 0x02} gives 0201.
     */
    public static String bytesLittleEndianToHexString(byte[] bytes) {
        if (bytes == null) {
            return "";
        }
        char[] hexChars = new char[bytes.length * 2];
        for (int j = 0; j < bytes.length; j++) {
            int v = bytes[j] & 0xFF;
            hexChars[hexChars.length - j * 2 - 2] = HEX_CHAR_ARRAY[v >>> 4];
            hexChars[hexChars.length - j * 2 - 1] = HEX_CHAR_ARRAY[v & 0x0F];
        }
        return new String(hexChars);
    }

    /**
     * Inverse of bytesLittleEndianToHexString: byte i comes from the pair ending 2*i chars from
     * the right, so 0201 gives {0x01, 0x02}. With an odd length the leftmost char is ignored. Null
     * input throws NullPointerException, a non-hex pair throws NumberFormatException, and pairs
     * above 7F become negative bytes.
     */
    public static byte[] hexStringLittleEndianToBytes(String input) {
        byte[] bytes = new byte[input.length() / 2];
        for (int i = 0; i < bytes.length; i++) {
            bytes[i] = (byte) Integer.parseInt(input.substring(input.length() - i * 2 - 2, input.length() - i * 2), 16);
        }
        return bytes;
    }

    /**
     * Keeps the default locale's three-letter language code when it is eng or zho and falls back
     * to eng for every other language.
     */
    @NonNull
    public static String getDefaultAudio() {
        String defaultAudio = Locale.getDefault().getISO3Language();
        switch (defaultAudio) {
            case "eng":
                break;
            case "zho":
                break;
            default:
                defaultAudio = "eng";
                break;
        }
        return defaultAudio;
    }

    /**
     * True only when an active network exists and reports itself connected; the context must
     * supply a ConnectivityManager.
     */
    public static boolean isNetworkConnected(Context context) {
        ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetwork = connectivityManager.getActiveNetworkInfo();
        return (activeNetwork != null) && (activeNetwork.isConnected());
    }
}
