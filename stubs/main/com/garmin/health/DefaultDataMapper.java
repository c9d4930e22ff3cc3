package com.garmin.health;

// Stand-in for the watch SDK type DefaultDataMapper, which the tree lacks (watch transport, see README): members as its callers use them.
public class DefaultDataMapper extends NotificationDataMapper {
    /** Title, texts and summary from the notification's standard extras, where the info has none. */
    @Override
    protected void mapPlatformFields(com.garmin.android.gncs.NotificationResult notification) {
        android.os.Bundle extras = notification.extras;
        com.garmin.android.gncs.NotificationInfo ni = notification.info;
        if (extras == null) {
            return;
        }
        ni.title = firstNonEmpty(ni.title, extras.getCharSequence(android.app.Notification.EXTRA_TITLE));
        ni.text = firstNonEmpty(ni.text, extras.getCharSequence(android.app.Notification.EXTRA_TEXT));
        ni.subtitle = firstNonEmpty(ni.subtitle, extras.getCharSequence(android.app.Notification.EXTRA_SUB_TEXT));
        ni.bigText = firstNonEmpty(ni.bigText, extras.getCharSequence(android.app.Notification.EXTRA_BIG_TEXT));
        ni.summary = firstNonEmpty(ni.summary, extras.getCharSequence(android.app.Notification.EXTRA_SUMMARY_TEXT));
    }

    /** Title and text from the texts shown in the notification's content view. */
    @Override
    protected void mapSourceExtras(com.garmin.android.gncs.NotificationResult notification) {
        com.garmin.android.gncs.NotificationInfo ni = notification.info;
        java.util.List<String> texts = notification.contentTexts == null ? java.util.Collections.<String>emptyList() : notification.contentTexts.getTexts();
        if (!texts.isEmpty()) {
            ni.title = firstNonEmpty(ni.title, texts.get(0));
        }
        if (texts.size() > 1) {
            ni.text = firstNonEmpty(ni.text, android.text.TextUtils.join("\n", texts.subList(1, texts.size())));
        }
    }

    /** Runs the hooks, then keeps the actions shown on the watch (wearable ones if preferred) and picks the positive one. */
    @Override
    protected void mapSpecificExtras(com.garmin.android.gncs.NotificationResult notification, com.garmin.android.gncs.NotificationInfo ni, android.content.Context context) {
        attachNotification(context, ni);
        applyMappings(notification);
        java.util.List<com.garmin.android.gncs.persistence.NotificationAction> actions = notification.actions;
        if (notification.wearableActions != null && !notification.wearableActions.isEmpty()
                && GncsConfig.getInstance().isPreferWearableActions()) {
            actions = notification.wearableActions;
        }
        if (actions != null && !actions.isEmpty()) {
            ni.children = new java.util.ArrayList<>(actions);
            ni.smallIconId = resolveActionIndex(actions);
        }
    }

    protected void attachNotification(android.content.Context context, com.garmin.android.gncs.NotificationInfo info) {
    }

    protected void applyMappings(com.garmin.android.gncs.NotificationResult result) {
    }

    /** The positive action: the first that takes no text reply; -1 if there is none. */
    protected int resolveActionIndex(java.util.List<com.garmin.android.gncs.persistence.NotificationAction> actions) {
        for (int i = 0; i < actions.size(); i++) {
            if (!actions.get(i).isReply) {
                return i;
            }
        }
        return -1;
    }

    @Override
    protected void mapCommonExtras(android.content.Context context, com.garmin.android.gncs.NotificationInfo ni) {
    }

    /** A big text that only repeats the text is dropped. */
    @Override
    protected void mergeDuplicateText(com.garmin.android.gncs.NotificationInfo ni, com.garmin.android.gncs.NotificationInfo original) {
        if (ni.bigText != null && ni.bigText.equals(ni.text)) {
            ni.bigText = "";
        }
    }

    private static String firstNonEmpty(String current, CharSequence candidate) {
        return android.text.TextUtils.isEmpty(current) && candidate != null ? candidate.toString() : current;
    }
}
