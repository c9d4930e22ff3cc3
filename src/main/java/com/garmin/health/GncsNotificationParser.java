/*
 * Turns a posted status-bar notification into a NotificationResult. parse copies identifiers,
 * flags and timing into a NotificationInfo, and collects the regular and wearable actions with a
 * flag for free-form reply. populateTextContent then inflates the notification's RemoteViews under
 * the posting app's context and walks the resulting view trees for their strings. extractTexts and
 * collectTexts share the truncated flag, so one tree walk must finish before the next begins.
 * mapPackageName is a separate static helper that renames the default SMS app and calendar-type
 * apps.
 */
package com.garmin.health;

import android.app.Notification;
import android.app.RemoteInput;
import android.content.Context;
import android.content.res.Resources;
import android.os.Build;
import android.provider.Telephony;
import android.service.notification.StatusBarNotification;
import android.text.TextUtils;
import android.view.InflateException;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RemoteViews;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import com.garmin.android.gncs.NotificationInfo;
import com.garmin.android.gncs.NotificationResult;
import com.garmin.android.gncs.persistence.NotificationAction;
import com.garmin.android.gncs.persistence.NotificationTexts;
import com.garmin.android.util.Logger2;

/**
 * Creates notifications out of statusbar notifications.
 *
 */
public class GncsNotificationParser {
    public static final String TAG = "GNCSNotificationParser";

    private static GncsNotificationParser instance;

    /**
     * Set when a Button or a "..." text is met during a walk; once true, every level of the
     * recursive walk stops adding children.
     */
    private boolean truncated = false;

    public static GncsNotificationParser getInstance() {
        if (instance == null)
            instance = new GncsNotificationParser();

        return instance;
    }

    /**
     * Clears the flag first, so a truncation found in an earlier layout does not stop this walk at
     * its first child.
     */
    private List<String> extractTexts(ViewGroup layout) {
        truncated = false;
        return collectTexts(layout);
    }

    public NotificationResult parse(Context context, StatusBarNotification sbn) {
        NotificationResult notice = new NotificationResult();
        NotificationInfo info = new NotificationInfo();
        
        info.notificationId = sbn.getId();
        info.packageName = sbn.getPackageName();
        info.postTime = sbn.getPostTime();
        info.channel = sbn.getTag();

        info.rawFlags = 0;

        Notification notification = sbn.getNotification();

        info.flags = notification.flags;
        info.number = notification.number;
        info.count = notification.priority;
        CharSequence ticker = notification.tickerText;
        info.contactName = ticker != null? ticker.toString() : "";
        info.eventTime = notification.when;

notice.actions=new ArrayList<>();
if (notification.actions!=null && notification.actions.length>0) {
int actionCount=0;
// The index counts only titled actions, so untitled ones leave no gap: actions [A, untitled, B]
// get indices 0 and 1.
for (Notification.Action a : notification.actions) {
boolean hasFreeFormInput = false;
// Remote inputs need API 20; below that every action is reported without free-form reply.
if(Build.VERSION.SDK_INT >= 20) {
RemoteInput[] inputs = a.getRemoteInputs();
if(inputs != null) {
for (RemoteInput input : inputs) {
if(input.getAllowFreeFormInput()) {
hasFreeFormInput = true;
break;
}
}
}
}
if(a.title!=null) {
notice.actions.add(new NotificationAction(actionCount, a.title.toString(), hasFreeFormInput));
actionCount++;
}
}
}
notice.wearableActions=new ArrayList<>();
// A failure while reading wearable actions is only logged, keeping whatever was added so far, so
// the rest of the parse still runs.
try{
if(Build.VERSION.SDK_INT >= 21) {
Notification.WearableExtender wearableNotice=new Notification.WearableExtender(sbn.getNotification());
if (wearableNotice.getActions()!=null) {
int actionCount=0;
for (Notification.Action a:wearableNotice.getActions()) {
boolean hasFreeFormInput = false;
if(Build.VERSION.SDK_INT >= 20) {
RemoteInput[] inputs = a.getRemoteInputs();
if(inputs != null) {
for(RemoteInput input: inputs) {
if(input.getAllowFreeFormInput()) {
hasFreeFormInput = true;
break;
}
}
}
}
if(a.title!=null) {
notice.wearableActions.add(new NotificationAction(actionCount,a.title.toString(),hasFreeFormInput));
}
// Unlike the regular list, the index also advances for untitled actions, so it matches the
// position in the wearable array: [A, untitled, B] gives 0 and 2.
actionCount++;
}
}
}
}catch(Throwable t){Logger2.logMessage("Exception handling wearable actions");}
        if(Build.VERSION.SDK_INT >= 21) {
            info.tag = sbn.getKey();
            info.groupKey = notification.getGroup();
            // Grouped when the group key is non-empty; on API 24 and later this is overwritten by
            // isGroup below.
            info.ongoing = TextUtils.isEmpty(sbn.getGroupKey()) ? false : true;
            info.extra = notification.category;

            if(Build.VERSION.SDK_INT >= 24) {
                info.action = sbn.getOverrideGroupKey();
                info.ongoing = sbn.isGroup();
            }
        }
        
        // Uses the category string stored in extra, so it must run after the API 21 block has
        // filled it.
        info.category = GncsApplicationManager.getInstance().resolveNotificationType(context, info.packageName, info.
                extra);

        notice.info = info;

        notice.extras=notification.extras;

        populateTextContent(context, notice, info.packageName, notification);

        return notice;
    }

    private void populateTextContent(Context context, NotificationResult notification, String
            packageName, Notification sbn) {
        Context packageContext = null;
        try {
            // A context for the posting app lets layout ids from its RemoteViews resolve against
            // that app's resources; if creation fails, the caller's own context is used.
            packageContext =
                    context.getApplicationContext().createPackageContext(packageName, Context
                            .CONTEXT_IGNORE_SECURITY);
        } catch (Exception e) {
            Logger2.logException(e);
        }

        if (packageContext == null) {
            packageContext = context;
        }

        notification.contentTexts = new NotificationTexts();
        notification.bigContentTexts = new NotificationTexts();

        LayoutInflater inflater = LayoutInflater.from(packageContext);
        int id;
        ViewGroup layout;
        {
            if (sbn.contentView != null) {
                id = sbn.contentView.getLayoutId();
                // Each view is inflated and walked separately, and extractTexts resets truncation,
                // so a cut-off collapsed view does not empty the expanded one.
                layout = inflateView(context, sbn.contentView, id, inflater, true);
                if (layout != null) {
                    notification.contentTexts.addTexts(extractTexts(layout));
                }
            }

            if (sbn.bigContentView != null) {
                id = sbn.bigContentView.getLayoutId();
                layout = inflateView(context, sbn.bigContentView, id, inflater, true);
                if (layout != null) {
                    notification.bigContentTexts.addTexts(extractTexts(layout));
                }
            }
        }
    }

    private ViewGroup inflateView(Context context, RemoteViews views, int layoutId, LayoutInflater
            inflater, boolean tryAgain) {
        try {
            // The bare layout is inflated first; reapply then replays the recorded RemoteViews
            // actions onto it so the text views hold the notification's actual strings.
            ViewGroup layout = (ViewGroup) inflater.inflate(layoutId, null);
            if (layout != null) {
                views.reapply(context, layout);
            }
            return layout;
        } catch (InflateException ie) {
            // Layout could not be inflated
        } catch (Resources.NotFoundException re) {
            // Layout resource is missing
        } catch (OutOfMemoryError oome) {
            // Out of memory or an unexpected exception gets one retry after a GC request; the
            // retry passes false, so a second failure returns null.
            if (tryAgain) {
                System.gc();
                return inflateView(context, views, layoutId, inflater, false);
            }
        } catch (Exception e) {
            if (tryAgain) {
                System.gc();
                return inflateView(context, views, layoutId, inflater, false);
            }
        }
        // Missing or uninflatable layouts and failed retries end here with null, which callers
        // treat as having no text.
        return null;
    }

    /**
     * Depth-first walk in child order: groups recurse, TextView strings are appended, and a stop
     * stays in effect at every level while keeping the texts already found. Example: [Title,
     * Group[Body, Button], Footer] yields [Title, Body].
     */
    private List<String> collectTexts(ViewGroup layout) {
        List<String> texts = new ArrayList<>();
        for (int i = 0; i < layout.getChildCount(); i++) {
            View v = layout.getChildAt(i);
            if (v instanceof ViewGroup) {
                texts.addAll(extractTexts((ViewGroup) v));
            } else if (v instanceof Button) {
                truncated = true;
            } else if (v instanceof TextView) {
                String text = ((TextView) v).getText().toString();
		if(text.equals("..."))
		truncated=true;
		else
                texts.add(text);
            }

            if (truncated) {
                break;
            }
        }

        return texts;
    }

    public static String mapPackageName(Context context, String originalPackageName) {
        String packageName = originalPackageName;

        // Remapping applies only when the configured version is 0; any other version returns the
        // name unchanged.
        if (GncsConfig.getInstance().getVersion() == 0) {
            // Check sms
            if (Build.VERSION.SDK_INT >= 19) {
                try {
                    String pkg = Telephony.Sms.getDefaultSmsPackage(context.getApplicationContext
                            ());
                    // A match returns at once, so the default SMS app is never renamed to the
                    // calendar name.
                    if (packageName.equals(pkg)) {
                        return "com.garmin.gncs.sms";
                    }
                } catch (Exception e) {
				Logger2.logException(e);
                }

            }
            // Check calendar
            if (GncsApplicationManager.getInstance().resolveNotificationType(context, originalPackageName, "") == NotificationInfo.NotificationCategory.SCHEDULE) {
                // The lookup passes an empty category, so only the package decides whether the app
                // counts as a schedule app.
                packageName = "com.garmin.gncs.calendar";
            }
        }

        return packageName;
    }

}
