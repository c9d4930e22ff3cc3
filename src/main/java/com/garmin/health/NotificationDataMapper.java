/*
 * Picks a notification mapper and runs a fixed sequence of steps that fill in and tidy the title,
 * subtitle, text and key of a NotificationInfo. createMapper looks in a static registry filled by
 * registerMapper or loadRemoteMappers, first under "package:version" and then under "package:0".
 * If no registered class can be built, it falls back to CompatDataMapper or DefaultDataMapper.
 * mapExtras first calls the abstract hooks in order and then runs normalizeTexts. normalizeTexts
 * compares copies reduced to printable ASCII and uses rawPrefixEnd to cut the original strings at
 * the matching offsets.
 */
package com.garmin.health;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.telephony.PhoneNumberUtils;
import android.text.TextUtils;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

import com.garmin.android.gncs.ContactResolver;
import com.garmin.android.gncs.NotificationInfo;
import com.garmin.android.gncs.NotificationResult;
import com.garmin.android.util.Logger2;

public abstract class NotificationDataMapper
{
    /**
     * A key is "package:version", and a later registration with the same key replaces the earlier
     * one.
     */
    private static Map<String, Class<? extends NotificationDataMapper>> mapperRegistry = new HashMap<>();

    public static NotificationDataMapper createMapper(Context context, NotificationResult notification, int appVersion)
    {
        NotificationInfo ni = notification.info;
        String packageName = ni.packageName;
        String key = packageName + ":" + appVersion;
        // For "com.x" at version 12, the lookup tries "com.x:12" first and then "com.x:0".
        String key0 = packageName + ":0";
        Class<? extends NotificationDataMapper> mapperClazz = null;

        if (mapperRegistry.containsKey(key))
        {
            mapperClazz = mapperRegistry.get(key);
        }
        else if (mapperRegistry.containsKey(key0))
        {
            mapperClazz = mapperRegistry.get(key0);
        }

        if (mapperClazz != null)
        {
            try
            {
                // This needs a public no-arg constructor; any failure is logged and the built-in
                // choice below is used instead.
                return mapperClazz.getConstructor().newInstance();
            }
            catch (Exception e)
            {
                Logger2.logException(e);
            }
        }

        if (ContactResolver.requiresCompatMapper(context, notification.info.packageName))
        {
            return new CompatDataMapper();
        }
        else
        {
            return new DefaultDataMapper();
        }
    }

    /**
     * "- : hello" becomes "hello", and a string made only of separators becomes "".
     */
    private String trimLeadingSeparators(String input)
    {
        String separators = "\n,-:; ";
        int removeCount = 0;
        for (int i = 0; i < input.length() && separators.contains(input.charAt(i) + ""); i++)
        {
            removeCount += 1;
        }
        if (removeCount > 0)
        {
            input = input.substring(removeCount);
        }
        return input;
    }

    private int rawPrefixEnd(String raw, String stripped, int strippedLength)
    {
        // Maps a prefix length in the stripped copy to the matching end offset in the raw string.
        if (raw.equals(stripped))
        {
            // Equality also covers the case where stripping removed everything and the raw text
            // was kept as the copy.
            return strippedLength;
        }
        int count = 0;
        int i = 0;
        while (count < strippedLength && i < raw.length())
        {
            char c = raw.charAt(i++);
            if (c >= 0x20 && c <= 0x7E)
            {
                count++;
            }
        }
        return i;
    }

    /**
     * Expects a JSON array of objects with packageName, className and an optional appVersion that
     * defaults to 0. A class that cannot be found is skipped silently. Any other error stops the
     * loop, but entries registered before it are kept.
     */
    public static void loadRemoteMappers(String jsonArr)
    {
        try
        {
            JSONArray arr = new JSONArray(jsonArr);
            for (int i = 0; i < arr.length(); i++)
            {
                JSONObject obj = arr.getJSONObject(i);
                String packageName         = obj.getString("packageName");
                int    appVersion          = obj.optInt("appVersion", 0);
                String fullClassName       = obj.getString("className");
                try
                {
                    Class<?> clz = Class.forName(fullClassName);
                    registerMapper(packageName, appVersion, (Class<? extends NotificationDataMapper>)clz);
                }
                catch (ClassNotFoundException e)
                {
                }
            }
        }
        catch (Throwable e)
        {
            Logger2.logError("Error loading dynamic GNCS data mappers.   You should check the remote config.");
        }
    }

    public static void registerMapper(String packageName, int appVersion, Class<? extends NotificationDataMapper> mapperClazz)
    {
        String key = packageName + ":" + appVersion;
        mapperRegistry.put(key, mapperClazz);
    }

    /**
     * Platform fields are read only on Lollipop or later. Source extras are read only if the title
     * or text is still empty. normalizeTexts runs last, so it sees everything the subclass has
     * written.
     */
    public final void mapExtras(Context context, NotificationResult notification)
    {
        NotificationInfo ni = notification.info;
        if (ni == null)
        {
            throw new IllegalArgumentException("Must have non-null parameters to mapExtras");
        }

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP)
        {
            mapPlatformFields(notification);
        }

        if (TextUtils.isEmpty(ni.title) || TextUtils.isEmpty(ni.text))
        {
            // Try to grab some extras
            mapSourceExtras(notification);
        }

        // An SMS with no key takes its key from the title if that is a global phone number,
        // otherwise from the subtitle.
        if (ni.category == NotificationInfo.NotificationCategory.SMS && TextUtils.isEmpty(ni.key))
        {
            if (!TextUtils.isEmpty(ni.title) && PhoneNumberUtils.isGlobalPhoneNumber(ni.title))
            {
                ni.key = ni.title;
            }
            else if (!TextUtils.isEmpty(ni.subtitle) && PhoneNumberUtils.isGlobalPhoneNumber(ni.subtitle))
            {
                ni.key = ni.subtitle;
            }
        }

        mapSpecificExtras(notification, ni, context);
        mapCommonExtras(context, ni);
        // The hook receives the previous notification's info so it can merge repeated text.
        mergeDuplicateText(ni, notification.previous);

        normalizeTexts(context, ni);
    }

    /**
     * The stripped copies are used only for comparison and are "" when a field is empty; only the
     * raw fields are changed.
     */
    private void normalizeTexts(Context context, NotificationInfo ni)
    {
        String strippedTitle = "";
        String strippedSubtitle = "";
        String strippedText = "";

        // Strip non-printable characters; if nothing is left, keep the original text
        if (!TextUtils.isEmpty(ni.title))
        {
            strippedTitle = ni.title.replaceAll("[^\\x20-\\x7E]", "");
            strippedTitle = TextUtils.isEmpty(strippedTitle) ? ni.title : strippedTitle;
        }
        if (!TextUtils.isEmpty(ni.subtitle))
        {
            strippedSubtitle = ni.subtitle.replaceAll("[^\\x20-\\x7E]", "");
            strippedSubtitle = TextUtils.isEmpty(strippedSubtitle) ? ni.subtitle : strippedSubtitle;
        }
        if (!TextUtils.isEmpty(ni.text))
        {
            strippedText = ni.text.replaceAll("[^\\x20-\\x7E]", "");
            strippedText = TextUtils.isEmpty(strippedText) ? ni.text : strippedText;
        }

        if (!TextUtils.isEmpty(strippedTitle)
                && !TextUtils.isEmpty(strippedSubtitle)
                && strippedSubtitle.startsWith(strippedTitle))
        {
            // subtitle starts with the title: remove it, leaving the rest
            ni.subtitle = trimLeadingSeparators(ni.subtitle.substring(rawPrefixEnd(ni.subtitle, strippedSubtitle, strippedTitle.length())));

            // The copy is recomputed so that the subtitle and text comparison below uses the
            // shortened subtitle.
            strippedSubtitle = ni.subtitle.replaceAll("[^\\x20-\\x7E]", "");
            strippedSubtitle = TextUtils.isEmpty(strippedSubtitle) ? ni.subtitle : strippedSubtitle;
        }

        if (!TextUtils.isEmpty(strippedSubtitle)
                && !TextUtils.isEmpty(strippedText)
                && (strippedSubtitle.equals(strippedText)))
        {
            // exactly the same, remove subtitle
            ni.subtitle = "";
            strippedSubtitle = "";
        }
        else if (!TextUtils.isEmpty(strippedSubtitle)
                && !TextUtils.isEmpty(strippedText)
                && strippedText.startsWith(strippedSubtitle))
        {
            // text starts with the subtitle: remove it, leaving the rest
            ni.text = trimLeadingSeparators(ni.text.substring(rawPrefixEnd(ni.text, strippedText, strippedSubtitle.length())));
        }

        // strippedTitle is empty only if the raw title was empty, since stripping falls back to
        // the raw text.
        if (TextUtils.isEmpty(strippedTitle) && !TextUtils.isEmpty(strippedSubtitle))
        {
            ni.title = ni.subtitle;
            ni.subtitle = "";
        }

        //If the displayable name is set use that instead of the title that was set.
        if (TextUtils.isEmpty(strippedTitle) && !TextUtils.isEmpty(ni.contactName))
        {
            ni.title = ni.contactName;
        }

        // As a last resort the app label is used; if the lookup fails, the error is logged and the
        // title stays empty.
        if (TextUtils.isEmpty(ni.title))
        {
            //The notification doesn't have a title. Default to the application name.
            try
            {
                PackageManager pm = context.getPackageManager();
                ni.title = pm.getApplicationLabel(pm.getApplicationInfo(ni.packageName, 0)).toString();
            }
            catch (Exception e)
            {
                Logger2.logException(e);
            }
        }
    }

    /**
     * mapExtras calls these hooks in the declared order, except that mapSourceExtras runs only
     * when the title or text is empty.
     */
    protected abstract void mapPlatformFields(NotificationResult notification);
    protected abstract void mapSourceExtras(NotificationResult notification);
    protected abstract void mapSpecificExtras(NotificationResult notification, NotificationInfo ni, Context context);
    protected abstract void mapCommonExtras(Context context, NotificationInfo ni);
    protected abstract void mergeDuplicateText(NotificationInfo ni, NotificationInfo original);
}
