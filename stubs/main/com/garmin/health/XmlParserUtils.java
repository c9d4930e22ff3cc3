package com.garmin.health;

// Stand-in for the watch SDK type XmlParserUtils, which the tree lacks (watch transport, see README): members as its callers use them.
public class XmlParserUtils {
    /** Text of the current element; leaves the parser on its end tag. */
    public static String readText(org.xmlpull.v1.XmlPullParser parser)
            throws java.io.IOException, org.xmlpull.v1.XmlPullParserException {
        String result = "";
        if (parser.next() == org.xmlpull.v1.XmlPullParser.TEXT) {
            result = parser.getText().trim();
            parser.nextTag();
        }
        return result;
    }

    public static long readLong(org.xmlpull.v1.XmlPullParser parser)
            throws java.io.IOException, org.xmlpull.v1.XmlPullParserException {
        return Long.parseLong(readText(parser));
    }

    public static int readInt(org.xmlpull.v1.XmlPullParser parser)
            throws java.io.IOException, org.xmlpull.v1.XmlPullParserException {
        return Integer.parseInt(readText(parser));
    }

    public static boolean readBoolean(org.xmlpull.v1.XmlPullParser parser)
            throws java.io.IOException, org.xmlpull.v1.XmlPullParserException {
        return Boolean.parseBoolean(readText(parser));
    }

    /** The constants named by the child elements called childName; unknown names are left out. */
    public static <E extends Enum<E>> java.util.EnumSet<E> readEnumSet(org.xmlpull.v1.XmlPullParser parser, String childName,
            Class<E> type) throws java.io.IOException, org.xmlpull.v1.XmlPullParserException {
        java.util.EnumSet<E> set = java.util.EnumSet.noneOf(type);
        while (parser.next() != org.xmlpull.v1.XmlPullParser.END_TAG) {
            if (parser.getEventType() != org.xmlpull.v1.XmlPullParser.START_TAG) {
                continue;
            }
            if (childName.equals(parser.getName())) {
                String text = readText(parser);
                try {
                    set.add(Enum.valueOf(type, text));
                } catch (IllegalArgumentException e) {
                    // not a constant of this type
                }
            } else {
                skip(parser);
            }
        }
        return set;
    }

    /** Skips the current element and everything inside it. */
    public static void skip(org.xmlpull.v1.XmlPullParser parser)
            throws java.io.IOException, org.xmlpull.v1.XmlPullParserException {
        if (parser.getEventType() != org.xmlpull.v1.XmlPullParser.START_TAG) {
            throw new IllegalStateException();
        }
        int depth = 1;
        while (depth != 0) {
            switch (parser.next()) {
                case org.xmlpull.v1.XmlPullParser.END_TAG:
                    depth--;
                    break;
                case org.xmlpull.v1.XmlPullParser.START_TAG:
                    depth++;
                    break;
                default:
                    break;
            }
        }
    }
}
