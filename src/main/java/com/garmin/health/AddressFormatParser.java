/*
 * Loads per-country address format strings from a bundled XML resource into four caller-supplied
 * maps, one each for full-address, city-region, summary and street formats. The parser walks the
 * document as a stream of start-tag, end-tag and text events. A region-rule element sets the
 * country key, and a format element inside it picks which map its text goes to. The matching end
 * tags clear that state. Loading happens only when the full-address map is non-null and still
 * empty, so once that map holds entries, later calls do nothing.
 */
package com.garmin.health;

import android.content.res.Resources;
import android.content.res.XmlResourceParser;
import android.util.Log;

import com.garmin.android.framework.util.R;

import java.util.HashMap;

class AddressFormatParser {
    /**
     * Element names, attribute names and format type values that must match the XML resource
     * exactly.
     */
    private static final String CITY_REGION_TYPE = "city-region";
    private static final String COUNTRY_ATTRIBUTE = "country";
    private static final String FORMAT_TAG = "format";
    private static final String FULL_ADDRESS_TYPE = "full-address";
    private static final String REGION_RULE_TAG = "region-rule";
    private static final String STREET_TYPE = "street";
    private static final String SUMMARY_TYPE = "summary";
    private static final String TAG = "AddressParserHandler";
    private static final String TYPE_ATTRIBUTE = "type";

    /**
     * Private and unused within this code; the class is reached only through its static method.
     */
    private AddressFormatParser() {
        Log.i(TAG, "AddressFormatReader constructor.");
    }

    /**
     * Results go into the given maps keyed by the country attribute's value, and a later entry
     * with the same key replaces an earlier one. Only the full-address map is null-checked; each
     * of the other three is written only when text for its type appears.
     */
    public static void loadAddressFormats(HashMap<String, String> fullAddressFormats, HashMap<String, String> cityRegionFormats, HashMap<String, String> summaryFormats, HashMap<String, String> streetFormats) {
        XmlResourceParser parser = null;
        try {
            if (fullAddressFormats != null) {
                // The empty check doubles as a load-once guard: if any full-address format was
                // loaded before, the resource is not read again, even when the other maps are
                // still empty.
                if (fullAddressFormats.isEmpty()) {
                    parser = Resources.getSystem().getXml(R.xml.country_address_format);
                    // Parse state carried across events: the current format type, the current
                    // country key, and which of the four maps, if any, the next text event belongs
                    // to.
                    String parsedTextField = "";
                    String addressLinesFormat = "";
                    boolean inFormatBlock = false;
                    boolean isFullAddress = false;
                    boolean isCityRegion = false;
                    boolean isSummary = false;
                    boolean isStreet = false;
                    // 1 = END_DOCUMENT, 2 = START_TAG, 3 = END_TAG, 4 = TEXT
                    for (int eventType = parser.getEventType(); eventType != 1; eventType = parser.next()) {
                        if (eventType == 2) {
                            String elementName = parser.getName();
                            if (elementName.equals(REGION_RULE_TAG)) {
                                // Only the first attribute is examined, so the country must come
                                // first on region-rule; otherwise the key stays empty and that
                                // rule's text is skipped.
                                if (parser.getAttributeName(0).equals(COUNTRY_ATTRIBUTE)) {
                                    addressLinesFormat = parser.getAttributeValue(0);
                                }
                            } else if (elementName.equals(FORMAT_TAG)) {
                                inFormatBlock = true;
                                // As with region-rule, the type must be the first attribute; an
                                // unrecognised type leaves all four flags false, so its text is
                                // dropped.
                                if (parser.getAttributeName(0).equals(TYPE_ATTRIBUTE)) {
                                    parsedTextField = parser.getAttributeValue(0);
                                }
                                if (parsedTextField.equals(FULL_ADDRESS_TYPE)) {
                                    isFullAddress = true;
                                    isCityRegion = false;
                                    isSummary = false;
                                    isStreet = false;
                                } else if (parsedTextField.equals(CITY_REGION_TYPE)) {
                                    isFullAddress = false;
                                    isCityRegion = true;
                                    isSummary = false;
                                    isStreet = false;
                                } else if (parsedTextField.equals(SUMMARY_TYPE)) {
                                    isFullAddress = false;
                                    isCityRegion = false;
                                    isSummary = true;
                                    isStreet = false;
                                } else if (parsedTextField.equals(STREET_TYPE)) {
                                    isFullAddress = false;
                                    isCityRegion = false;
                                    isSummary = false;
                                    isStreet = true;
                                }
                            }
                        } else if (eventType == 3) {
                            String elementName2 = parser.getName();
                            if (elementName2.equals(REGION_RULE_TAG)) {
                                // Resetting the key on leaving a region-rule keeps later text from
                                // being filed under the previous country.
                                addressLinesFormat = "";
                            } else if (elementName2.equals(FORMAT_TAG)) {
                                inFormatBlock = false;
                                isFullAddress = false;
                                isCityRegion = false;
                                isSummary = false;
                                isStreet = false;
                            }
                        } else if (eventType == 4 && addressLinesFormat != "" && inFormatBlock) {
                            if (isFullAddress) {
                                fullAddressFormats.put(addressLinesFormat, parser.getText());
                            } else if (isCityRegion) {
                                cityRegionFormats.put(addressLinesFormat, parser.getText());
                            } else if (isSummary) {
                                summaryFormats.put(addressLinesFormat, parser.getText());
                            } else if (isStreet) {
                                streetFormats.put(addressLinesFormat, parser.getText());
                            }
                        }
                    }
                }
            }
        } catch (Exception e) {
            // Any parse or resource error is logged and swallowed, so the maps may be left partly
            // filled; a partly filled full-address map also blocks a later retry through the
            // emptiness check.
            Log.i(TAG, "Exception thrown.");
            Log.i(TAG, "Localized Mssg: " + e.getLocalizedMessage());
        } catch (Throwable th) {
            // Throwables that are not Exceptions close the parser before propagating; the normal
            // and swallowed-exception paths close it below.
            if (parser != null) {
                parser.close();
            }
            throw th;
        }
        if (parser != null) {
            parser.close();
        }
    }
}
