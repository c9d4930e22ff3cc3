/*
 * Extends DefaultDataMapper so that, per app package, notification title, subtitle and text can be
 * taken from chosen Android notification extras and the action index can be fixed. Each
 * constructor parses a static JSON string into mappingsByPackage, so setConfigJson only affects
 * mappers created after it is called. attachNotification records the package that
 * resolveActionIndex later looks up, while applyMappings keys on the result's own package. Both
 * run the default logic first and override only where a mapping applies.
 */
package com.garmin.health;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import com.garmin.android.gncs.NotificationInfo;
import com.garmin.android.gncs.NotificationResult;
import com.garmin.android.gncs.persistence.NotificationAction;
import com.garmin.android.util.Logger2;

/**
 * A specialization of DefaultDataMapper which is configurable at runtime to resolve the
 * notification attributes from the correct key.
 */
public class ConfigurableDataMapper extends DefaultDataMapper {

    /**
     * Shared by all instances; the "[]" default parses to an empty array, giving no mappings.
     */
    private static String configJson = "[]";

    /**
     * Set in attachNotification and read only by resolveActionIndex, which receives no package of
     * its own.
     */
    private String currentPackageName;

    /**
     * Keyed by package name; a later config entry with the same packageName replaces the earlier
     * one.
     */
    private Map<String, PackageMapping> mappingsByPackage = new HashMap<>();

    /** Creates the mapper and loads the configured mappings. */
    public ConfigurableDataMapper(){
        loadMappings();
    }

    private void loadMappings(){
        try {
            JSONArray json = new JSONArray(configJson);
            for (int i = 0; i < json.length(); i++){
                JSONObject mapping = json.getJSONObject(i);
                // getString throws JSONException when packageName is missing, which sends the
                // whole load to the catch below.
                String packageName = mapping.getString("packageName");

                JSONArray titleMapping = mapping.optJSONArray("titleMapping");
                JSONArray subTitleMapping = mapping.optJSONArray("subTitleMapping");
                JSONArray messageMapping = mapping.optJSONArray("messageMapping");
                // The three key arrays are optional and stay null when absent; -1 marks that no
                // action index was configured.
                int actionIndex = mapping.optInt("actionIndex", -1);

                PackageMapping packageMapping = new PackageMapping(titleMapping,
                        subTitleMapping,
                        messageMapping,
                        actionIndex);
                this.mappingsByPackage.put(packageName, packageMapping);
            }

        } catch (JSONException e) {
            Logger2.error("Invalid json configuration for GNCSConfigurableDataMapper");
            // Entries parsed before the bad one were already stored, so clearing makes a broken
            // config yield no mappings at all rather than a partial set.
            mappingsByPackage.clear();
        }
    }

    /**
     * Specify the mapping configuration as a json String
     * <pre>
     * [{
     *      packageName: "com.google.android.talk",
     *      titleMapping: [ ],
     *      subTitleMapping: [ ],
     *      messageMapping: [ ],
     *      actionIndex: 1
     * }]
     * </pre>
     * @param configJson the json String
     */
    public static void setConfigJson(String configJson) {
        // Only stores the string; existing mappers keep the mappings they parsed at construction.
        ConfigurableDataMapper.configJson = configJson;
    }

    @Override
    protected void attachNotification(Context context, NotificationInfo info) {
        this.currentPackageName = info.packageName;
        super.attachNotification(context, info);
    }

    @Override
    protected void applyMappings(NotificationResult result) {
        // Defaults run first, so configured keys change a field only when they resolve to a
        // non-empty value.
        super.applyMappings(result);

        PackageMapping mapping = mappingsByPackage.get(result.info.packageName);
        if (mapping == null) {
            return;
        }

        Bundle extras = result.extras;
        NotificationInfo info = result.info;
        if (extras == null ||extras.size() == 0){
            return;
        }
        JSONArray mappings;
        JSONArray elements;
        if ((mappings = mapping.titleKeys) != null && mappings.length() > 0){
            for (int i = 0; i < mappings.length(); i++){
                try {
                    // Each configured element gets the "android." prefix, so "title.big" is looked
                    // up as "android.title.big".
                    String key = "android." + mappings.get(i);
                    String value = resolveTextValue(key, extras);
                    if (!TextUtils.isEmpty(value)) {
                        info.title = value;
                        // The title stops at the first non-empty key, so list order sets priority.
                        break;
                    }
                } catch (JSONException e) { /* do nothing */}
            }
        }
        if ((mappings = mapping.subTitleKeys) != null && mappings.length() > 0){
            for (int i = 0; i < mappings.length(); i++) {
                try{
                    String key = "android." + mappings.get(i);
                    String value = resolveTextValue(key, extras);
                    if (!TextUtils.isEmpty(value)){
                        // There is no break here, so the last non-empty key wins: with ["subText",
                        // "summaryText"] both set, the subtitle becomes the summaryText value.
                        info.subtitle = value;
                    }
                } catch (JSONException e) { /* do nothing */ }
            }
        }
        if ((elements = mapping.messageKeys) != null && elements.length() > 0){
            for (int i = 0; i < elements.length(); i++) {
                try {
                    String key = "android." + elements.get(i);
                    String value = resolveTextValue(key, extras);
                    if (!TextUtils.isEmpty(value)){
                        // Same rule as the subtitle: the last key with a non-empty value sets the
                        // text.
                        info.text = value;
                    }
                } catch (JSONException e) { /* do nothing */ }
            }

        }
    }

    /**
     * Only the listed keys are read; any other key returns "", which the callers skip as empty, so
     * unknown names in the config never override a field.
     */
    private String resolveTextValue(String key, Bundle extras){
        String retval = "";

        switch (key){
            case "android.title.big":
            case "android.title":
            case "android.subText":
            case "android.summaryText":
            case "android.bigText":
            case "android.text":
            case "android.conversationTitle":
            case "android.infoText":
                Object objectValue = extras.get(key);
                if (objectValue != null) {
                    retval = objectValue.toString();
                }
                break;
            case "android.textLines": {
                CharSequence[] charSequenceValues = extras.getCharSequenceArray("android.textLines");
                if (charSequenceValues != null) {
                    StringBuilder notificationText = new StringBuilder();
                    for (CharSequence charSequenceValue : charSequenceValues) {
                        if (notificationText.length() > 0) {
                            // Lines are joined with newlines and no trailing one: ["Hi", "Bye"]
                            // becomes "Hi\nBye".
                            notificationText.append("\n");
                        }
                        notificationText.append(charSequenceValue);
                    }

                    retval = notificationText.toString();
                }
                break;
            }
            default:
                break;
        }
        return retval;
    }

    @Override
    protected int resolveActionIndex(List<NotificationAction> actions) {
        int actionIndex = -1;
        PackageMapping mapping = mappingsByPackage.get(currentPackageName);
        // A configured index other than -1 wins; otherwise the default mapper chooses from
        // actions.
        if (mapping != null && mapping.actionIndex != -1){
            actionIndex = mapping.actionIndex;
        } else {
            actionIndex = super.resolveActionIndex(actions);
        }
        return actionIndex;
    }

    /**
     * Parsed settings for one package; any key array may be null when the config omitted it.
     */
    private class PackageMapping {

        private JSONArray titleKeys;

        private JSONArray subTitleKeys;

        private JSONArray messageKeys;

        private int actionIndex = -1;

        PackageMapping(JSONArray titleKeys, JSONArray subTitleKeys, JSONArray messageKeys , int actionIndex){
            this.titleKeys = titleKeys;
            this.subTitleKeys = subTitleKeys;
            this.messageKeys = messageKeys;
            this.actionIndex = actionIndex;
        }
    }
}
