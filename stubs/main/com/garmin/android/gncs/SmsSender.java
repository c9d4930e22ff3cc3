package com.garmin.android.gncs;

// Stand-in for the watch SDK type SmsSender, which the tree lacks (watch transport, see README): members as its callers use them.
public class SmsSender {
    public static void send(android.content.Context context, String destination, String message) {
        android.telephony.SmsManager sms = context.getSystemService(android.telephony.SmsManager.class);
        if (sms == null) {
            sms = android.telephony.SmsManager.getDefault();
        }
        sms.sendMultipartTextMessage(destination, null, sms.divideMessage(message), null, null);
    }
}
