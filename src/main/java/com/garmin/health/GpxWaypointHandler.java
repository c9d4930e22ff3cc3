/*
 * Converts between Place waypoints and GPX XML. toGpx serializes the handler's single waypoint
 * into a GPX 1.1 document with metadata, name, symbol and an address extension. As a SAX content
 * handler, the class also parses GPX from a string through parseFirstWaypoint or from a file
 * through parseAllWaypoints. startElement pushes a text buffer and opens a Place at each wpt or
 * trkpt, characters appends to the top buffer, and endElement pops it, stores name, time and
 * address fields and closes the point. The constructor used decides which input exists, and the
 * parse state lives in fields that parseDocument partly resets.
 */
package com.garmin.health;

import android.location.Address;
import android.os.Build;

import java.io.File;
import java.io.FileReader;
import java.io.IOException;
import java.io.StringReader;
import java.io.StringWriter;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Stack;

import javax.xml.parsers.ParserConfigurationException;
import javax.xml.parsers.SAXParser;
import javax.xml.parsers.SAXParserFactory;

import org.xml.sax.Attributes;
import org.xml.sax.InputSource;
import org.xml.sax.SAXException;
import org.xml.sax.XMLReader;
import org.xml.sax.helpers.DefaultHandler;
import org.xmlpull.v1.XmlPullParserException;
import org.xmlpull.v1.XmlPullParserFactory;
import org.xmlpull.v1.XmlSerializer;

public class GpxWaypointHandler extends DefaultHandler {
    private static final String GPX_EXTENSIONS_NS = "http://www.com.garmin.com/xmlschemas/GpxExtensions/v3";
    /**
     * Address being filled for the current point; it is created at an Address element and cleared
     * when the point ends.
     */
    private Address address;
    private String xmlText;
    private File file;
    private Place waypoint;
    /**
     * One buffer per open element, so an element's text never mixes with its children's text.
     */
    private Stack<StringBuilder> textStack;
    private StringBuilder textBuffer;
    /**
     * Points completed so far in the current parse, in document order.
     */
    private ArrayList<Place> waypoints;
    private boolean inPoint;

    public GpxWaypointHandler(Place waypoint) {
        this.waypoint = waypoint;
    }

    public GpxWaypointHandler(File file) {
        this.file = file;
    }

    public GpxWaypointHandler(String xml) {
        this.xmlText = xml;
    }

    /**
     * Returns null when the serializer throws any of the caught exceptions; the stack trace is
     * printed instead.
     */
    private String buildGpx() {
        String s = null;

        try {
            XmlPullParserFactory factory = XmlPullParserFactory.newInstance();
            factory.setNamespaceAware(true);
            factory.setValidating(true);
            XmlSerializer serializer = factory.newSerializer();
            StringWriter xml = new StringWriter();
            serializer.setOutput(xml);
            serializer.startDocument("UTF-8", false);
            serializer.setPrefix("", "http://www.topografix.com/GPX/1/1");
            serializer.setPrefix("gpxx", "http://www.com.garmin.com/xmlschemas/GpxExtensions/v3");
            serializer.setPrefix("gpxtpx", "http://www.com.garmin.com/xmlschemas/TrackPointExtension/v1");
            serializer.setPrefix("xsi", "http://www.w3.org/2001/XMLSchema-instance");
            serializer.startTag(null, "gpx");
            serializer.attribute(null, "creator", Build.MODEL);
            serializer.attribute(null, "version", "1.1");
            serializer.attribute(null, "xsi:schemaLocation", "http://www.topografix.com/GPX/1/1 " + "http://www.topografix.com/GPX/1/1/gpx.xsd " + "http://www.com.garmin.com/xmlschemas/GpxExtensions/v3 " + "http://www.com.garmin.com/xmlschemas/GpxExtensionsv3.xsd " + "http://www.com.garmin.com/xmlschemas/TrackPointExtension/v1 " + "http://www.com.garmin.com/xmlschemas/TrackPointExtensionv1.xsd");
            serializer.startTag(null, "metadata");
            serializer.startTag(null, "link");
            serializer.attribute(null, "href", "http://www.vendor.example");
            serializer = serializer.startTag(null, "text");
            String manufacturer = "Example Vendor";
            serializer.text(manufacturer);
            serializer.endTag(null, "text");
            serializer.endTag(null, "link");
            serializer.startTag(null, "time");
            Calendar calendar = Calendar.getInstance();
            // Written in the device's default time zone and locale, with no zone suffix.
            String currentDate = (new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss")).format(calendar.getTime());
            serializer.text(currentDate);
            serializer.endTag(null, "time");
            serializer.endTag(null, "metadata");
            serializer.startTag(null, "wpt");
            serializer.attribute(null, "lat", Double.toString(this.waypoint.getLatitude()));
            serializer.attribute(null, "lon", Double.toString(this.waypoint.getLongitude()));
            String name = this.waypoint.getName();
            // A Place without a name still gets an empty name element.
            if (name == null) {
                name = "";
            }

            serializer.startTag(null, "name");
            serializer.text(name);
            serializer.endTag(null, "name");
            serializer.startTag(null, "sym");
            serializer.text("Waypoint");
            serializer.endTag(null, "sym");
            serializer.startTag(null, "extensions");
            this.writeWaypointExtensions(serializer);
            serializer.endTag(null, "extensions");
            serializer.endTag(null, "wpt");
            serializer.endTag(null, "gpx");
            serializer.endDocument();
            s = xml.toString();
        } catch (XmlPullParserException e) {
            e.printStackTrace();
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
        } catch (IllegalStateException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }

        return s;
    }

    /**
     * SAX may hand one element's text over in several chunks, so each chunk is appended to the
     * innermost open element's buffer. textBuffer is emptied after every call and only stages the
     * copy.
     */
    public void characters(char[] ch, int start, int length) throws SAXException {
        textBuffer.append(ch, start, length);
        this.textStack.peek().append(textBuffer.toString());
        textBuffer.delete(0, textBuffer.length());
    }

    public void endElement(String namespaceURI, String localName, String qName) throws SAXException {
        // Closing a point applies any collected address, stores the Place and starts a fresh one,
        // so fields read after this go to the next point.
        if (localName.equals("wpt") || localName.equals("trkpt")) {
            if (this.address != null) {
                AddressResolver.applyAddress(this.waypoint, this.address);
            }

            this.waypoints.add(this.waypoint);
            this.waypoint = new Place();
            this.address = null;
            this.inPoint = false;
        }

        // Each element pops the buffer its startElement pushed, which keeps the stack balanced.
        // Empty text skips the field handling, but whitespace is not trimmed.
        String text = this.textStack.pop().toString();
        if (text != null && text.length() > 0) {
            // A name counts only inside a point, so the metadata or document name is not applied
            // to a waypoint.
            if (localName.equals("name") && this.inPoint && this.waypoint != null) {
                this.waypoint.setName(text);
            } else if (localName.equals("time") && this.waypoint != null) {
                // Only text with milliseconds and a literal Z parses; any other form throws
                // ParseException, which is printed and skipped. Unlike name, time is stored
                // whenever a Place exists, and results at or before the epoch are dropped.
                SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.US);

                try {
                    Date date = format.parse(text);
                    long timestamp = date.getTime();
                    if (timestamp > 0L) {
                        this.waypoint.getParcelBundle().putLong("timestamp", timestamp);
                    }
                } catch (ParseException e) {
                    e.printStackTrace();
                }
            } else if (this.address != null) {
                if (localName.equals("StreetAddress")) {
                    this.address.setThoroughfare(text);
                } else if (localName.equals("City")) {
                    this.address.setLocality(text);
                } else if (localName.equals("State")) {
                    this.address.setAdminArea(text);
                } else if (localName.equals("Country")) {
                    this.address.setCountryCode(text);
                } else if (localName.equals("PostalCode")) {
                    this.address.setPostalCode(text);
                } else if (localName.equals("PhoneNumber")) {
                    this.address.setPhone(text);
                }
            }

        }
    }

    /**
     * Works only for the String constructor and returns null otherwise. It also returns null when
     * parsing yields no completed point, such as on a parse error before the first point ends.
     */
    public Place parseFirstWaypoint() {
        Place result = null;
        if (this.xmlText == null) {
            return null;
        } else {
            this.waypoints = new ArrayList();
            this.parseDocument();
            if (this.waypoints.size() > 0) {
                result = (Place) this.waypoints.get(0);
            }

            return result;
        }
    }

    /**
     * Works only for the File constructor. Since parse errors are caught, the list can hold just
     * the points completed before the error.
     */
    public List<Place> parseAllWaypoints() {
        if (this.file == null) {
            return null;
        } else {
            this.waypoints = new ArrayList();
            this.parseDocument();
            return this.waypoints;
        }
    }

    /**
     * Resets the stack, buffer and point flag but not waypoint or address, so a Place given
     * through setWaypoint receives the first parsed point's fields.
     */
    private List<Place> parseDocument() {
        this.textStack = new Stack();
        this.textBuffer = new StringBuilder();
        this.inPoint = false;

        try {
            SAXParserFactory factory = SAXParserFactory.newInstance();
            factory.setNamespaceAware(true);
            SAXParser parser = factory.newSAXParser();
            XMLReader reader = parser.getXMLReader();
            try {
                // External entities are switched off where the parser allows; if it rejects these
                // features, parsing goes on with its defaults.
                reader.setFeature("http://xml.org/sax/features/external-general-entities", false);
                reader.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
            } catch (SAXException e) {
                // the parser does not support turning these features off
            }
            reader.setContentHandler(this);
            // A null xmlText means the File constructor was used; the reader is closed even when
            // parsing throws.
            if (this.xmlText == null) {
                FileReader fileReader = new FileReader(this.file);
                try {
                    reader.parse(new InputSource(fileReader));
                } finally {
                    fileReader.close();
                }
            } else {
                reader.parse(new InputSource(new StringReader(this.xmlText)));
            }
        } catch (IOException e) {
            e.printStackTrace();
        } catch (SAXException e) {
            e.printStackTrace();
        } catch (ParserConfigurationException e) {
            e.printStackTrace();
        }

        return this.waypoints;
    }

    /**
     * Supplies the Place that toGpx writes, or the one the first parsed point fills.
     */
    public void setWaypoint(Place waypoint) {
        this.waypoint = waypoint;
    }

    public void startElement(String uri, String localName, String name, Attributes attributes) throws SAXException {
        // The buffer is pushed before any other handling so every element, including ignored ones,
        // has one for endElement to pop.
        this.textStack.push(new StringBuilder());
        if (!localName.equals("wpt") && !localName.equals("trkpt")) {
            if (localName.equals("Address")) {
                // Each Address element starts a new Address in the default locale and replaces any
                // earlier one in the same point.
                this.address = new Address(Locale.getDefault());
            }
        } else {
            // The pending Place is reused, and it is null only before the first point when none
            // was supplied.
            if (this.waypoint == null) {
                this.waypoint = new Place();
            }
            this.inPoint = true;

            String latText = attributes.getValue("lat");
            if (latText != null) {
                try {
                    // A malformed lat or lon is ignored, so the coordinate keeps whatever the
                    // Place already held.
                    this.waypoint.setLatitude(Double.parseDouble(latText));
                } catch (NumberFormatException e) {
                }
            }

            String lonText = attributes.getValue("lon");
            if (lonText != null) {
                try {
                    this.waypoint.setLongitude(Double.parseDouble(lonText));
                } catch (NumberFormatException e) {
                }
            }
        }

    }

    /**
     * Returns null when there is no waypoint or when serialization fails.
     */
    public String toGpx() {
        return this.waypoint == null ? null : this.buildGpx();
    }

    /**
     * Writes the Garmin waypoint extension: an Address element only when the Place carries an
     * address, with a child only for each non-null field. The phone number comes after the Address
     * element closes, as its sibling.
     */
    private void writeWaypointExtensions(XmlSerializer serializer) throws IllegalArgumentException, IllegalStateException, IOException {
        serializer.startTag("http://www.com.garmin.com/xmlschemas/GpxExtensions/v3", "WaypointExtension");
        if (AddressResolver.hasAddress(this.waypoint)) {
            Address address = AddressResolver.getAddress(this.waypoint);
            serializer.startTag("http://www.com.garmin.com/xmlschemas/GpxExtensions/v3", "Address");
            String extension = address.getThoroughfare();
            if (extension != null) {
                serializer.startTag("http://www.com.garmin.com/xmlschemas/GpxExtensions/v3", "StreetAddress");
                serializer.text(extension);
                serializer.endTag("http://www.com.garmin.com/xmlschemas/GpxExtensions/v3", "StreetAddress");
            }

            extension = address.getLocality();
            if (extension != null) {
                serializer.startTag("http://www.com.garmin.com/xmlschemas/GpxExtensions/v3", "City");
                serializer.text(extension);
                serializer.endTag("http://www.com.garmin.com/xmlschemas/GpxExtensions/v3", "City");
            }

            extension = address.getAdminArea();
            if (extension != null) {
                serializer.startTag("http://www.com.garmin.com/xmlschemas/GpxExtensions/v3", "State");
                serializer.text(extension);
                serializer.endTag("http://www.com.garmin.com/xmlschemas/GpxExtensions/v3", "State");
            }

            extension = address.getCountryCode();
            if (extension != null) {
                serializer.startTag("http://www.com.garmin.com/xmlschemas/GpxExtensions/v3", "Country");
                serializer.text(extension);
                serializer.endTag("http://www.com.garmin.com/xmlschemas/GpxExtensions/v3", "Country");
            }

            extension = address.getPostalCode();
            if (extension != null) {
                serializer.startTag("http://www.com.garmin.com/xmlschemas/GpxExtensions/v3", "PostalCode");
                serializer.text(extension);
                serializer.endTag("http://www.com.garmin.com/xmlschemas/GpxExtensions/v3", "PostalCode");
            }

            serializer.endTag("http://www.com.garmin.com/xmlschemas/GpxExtensions/v3", "Address");
            extension = address.getPhone();
            if (extension != null) {
                serializer.startTag("http://www.com.garmin.com/xmlschemas/GpxExtensions/v3", "PhoneNumber");
                serializer.text(extension);
                serializer.endTag("http://www.com.garmin.com/xmlschemas/GpxExtensions/v3", "PhoneNumber");
            }
        }

        serializer.endTag("http://www.com.garmin.com/xmlschemas/GpxExtensions/v3", "WaypointExtension");
    }
}
