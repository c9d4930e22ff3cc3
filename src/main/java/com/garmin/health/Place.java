package com.garmin.health;

import android.content.Intent;
import android.location.Address;
import android.location.Location;
import android.net.Uri;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * The Place class represents a point on the surface
 * of the earth.  It has a latitude and longitude and an optional
 * name, and may be backed by an {@link Address}.
 * 
 * Places can be stored in and read from Intents and Bundles, using methods such as
 * {@link #putPlace(Intent)} and {@link #hasPlace(Intent)}, and can be written to a
 * {@link Parcel}.
 */
public class Place implements Parcelable {
	/**
	 * Key for use with Intents
	 */
	public static final String PLACE_KEY = "com.com.garmin.android.location.Place";

	/**
	 * Another key for use with Intents
	 */
	public static final String PLACE_KEY_ALT = "com.com.garmin.android.location.Place";

	/**
	 * Key that refers to an array of Places
	 */
	public static final String PLACE_ARRAY_KEY = "com.com.garmin.android.location.Place[]";
	
	/**
	 * Key to refer to the latitude value of a place, as a double-precision
	 * number of degrees.
	 */
	private static final String LATITUDE_KEY = "com.com.garmin.android.location.Latitude";
	
	/**
	 * Key to refer to the longitude value of a place, as a double-precision
	 * number of degrees.
	 */
	private static final String LONGITUDE_KEY = "com.com.garmin.android.location.Longitude";
	
	/**
	 * A coordinate counts as set only when its flag is true. A flag never written reads as false,
	 * so a new Place has neither coordinate. Clearing a coordinate only lowers its flag and leaves
	 * the old number stored.
	 */
	private static final String HAS_LATITUDE_KEY = "com.com.garmin.android.location.HasLatitude";
	private static final String HAS_LONGITUDE_KEY = "com.com.garmin.android.location.HasLongitude";
	
	
	/**
	 * Key to refer to the name value of a place, as a String.
	 */
	private static final String NAME_KEY = "com.com.garmin.android.location.Name";

	/**
	 * Key for a timestamp value
	 */
	public static final String TIMESTAMP_KEY = "timestamp";

	/**
	 * Android rebuilds Places through this creator and the Parcel constructor, so readFromParcel
	 * must read in the same order writeToParcel writes.
	 */
	public static final Parcelable.Creator<Place> CREATOR = new Parcelable.Creator<Place>() {

		@Override
		public Place createFromParcel(Parcel source) {
			return new Place(source);
		}

		@Override
		public Place[] newArray(int size) {
			return new Place[size];
		}
	};

	/**
	 * Creates an empty Place; the latitude, longitude and name are not set.
	 */
	public Place() {
		this.parcelBundle = new Bundle();
		this.valueBundle = new Bundle();
	}

	/**
	 * Remove any Place object from the Bundle
	 */
	public static void clearPlace(Bundle info) {
		if(info != null)
		{
			// Removes only PLACE_KEY; an array stored under PLACE_ARRAY_KEY stays in the bundle.
			info.remove(Place.PLACE_KEY);
		}
	}

	// coordinates and name of this place
	private Bundle valueBundle;
	// bundle that is read back from a parcel with this class's class loader
	private Bundle parcelBundle;
	
	/**
	 * Reads the parcel bundle first and the value bundle second, matching writeToParcel. Swapping
	 * the order on either side swaps the two bundles on read.
	 */
	protected void readFromParcel(Parcel p)
	{
		parcelBundle = p.readBundle(Place.class.getClassLoader());
		valueBundle = p.readBundle();
	}

	/**
	 * Sets a new longitude for this place.
	 * @param longitudeE6 int containing the longitude, in micro-degrees
	 */
	public void setLongitudeE6(int longitudeE6) {
		setLongitude(CoordinateConverter.fromE6(longitudeE6));
	}

	public Bundle getParcelBundle() {
		return parcelBundle;
	}

	@Override
	public int describeContents() {
		// Both bundles' flags are ORed together, so a file descriptor in either bundle is
		// reported.
		return parcelBundle.describeContents() | valueBundle.describeContents();
	}

	public void setParcelBundle(Bundle parcelBundle){
		this.parcelBundle = parcelBundle;
	}

	/**
	 * Returns this latitude as a double
	 * @return the latitude of this place.  The value returned is in degrees,
	 *  with positive values meaning north of the equator.  A latitude of zero (0) is
	 *  the equator, and values range from approximately +90 to -90.
	 * @throws IllegalStateException if the this place has no latitude
	 */
	public double getLatitude() {

		// A resolved address wins over the stored value. The stored latitude is used only when no
		// address resolves or the address has no latitude. With neither, this throws, so callers
		// should check hasLatitude first.
		Address resolved = AddressResolver.resolve(this);
		if(resolved != null && resolved.hasLatitude())
		{
			return resolved.getLatitude();
		}
		else if(!valueBundle.getBoolean(HAS_LATITUDE_KEY))
		{
			throw new IllegalStateException( "No latitude exists for this place");
		}
		else
			return valueBundle.getDouble(LATITUDE_KEY);
	}

	/**
	 * @deprecated Use {@link #getLatitude()} instead.
	 * @return the latitude of this place. The value returned is in E-6 format.
	 */
	@Deprecated
	public int getLatitudeE6() {
		return CoordinateConverter.toE6(getLatitude());
	}

	/**
	 * @return the longitude of this place. The value returned is in degrees, with positive 
	 * values meaning east of the Prime Meridian.  A longitude of zero (0) is
	 * the prime meridian, and values range from approximately +180 to -180.
	 * @throws IllegalStateException if thie place has no longitude
	 */
	public double getLongitude() {

		Address resolved = AddressResolver.resolve(this);
		if(resolved != null && resolved.hasLongitude())
		{
			return resolved.getLongitude();
		}
		else if(!valueBundle.getBoolean(HAS_LONGITUDE_KEY))
		{
			throw new IllegalStateException( "No longitude exists for this place");
		}
		else
			return valueBundle.getDouble(LONGITUDE_KEY);
	}

	/**
	 * @deprecated Use {@link #getLongitude()} instead.
	 * @return the longitude of this place (in E-6 format)
	 */
	@Deprecated
	public int getLongitudeE6() {
		return CoordinateConverter.toE6(getLongitude());
	}

	/**
	 * Returns the feature name of the resolved address, if any, else the stored name.
	 * @return the name of this place, or null
	 */
	public String getName() {
		// When an address resolves, its feature name is returned even if it is null, and the
		// stored name is ignored.
		if(AddressResolver.resolve(this) != null)
			return AddressResolver.resolve(this).getFeatureName();
		
		return valueBundle.getString(NAME_KEY);
	}

	/**
	 * Returns true if this place has a retrievable latitude.
	 */
	public boolean hasLatitude()
	{
		Address resolved = AddressResolver.resolve(this);
		if(resolved != null && resolved.hasLatitude())
			return true;
		
		return valueBundle.getBoolean(HAS_LATITUDE_KEY);
	}

	/**
	 * Returns true if this place has a retrievable longitude.
	 */
	public boolean hasLongitude()
	{
		Address resolved = AddressResolver.resolve(this);
		if(resolved != null && resolved.hasLongitude())
			return true;
		
		return valueBundle.getBoolean(HAS_LONGITUDE_KEY);
	}

	/**
	 * Returns a Location object corresponding to this place, which will only have latitude
	 * and longitude information (no altitude, etc.).  Returns null if the
	 * place does not have both a latitude and longitude
	 */
	public Location getLocation()
	{
		// "ITEM_LOCATION" is only the provider label. Altitude, accuracy and time are left unset.
		if(hasLatitude() && hasLongitude())
		{
			Location result = new Location("ITEM_LOCATION");
			result.setLatitude(getLatitude());
			result.setLongitude(getLongitude());
			return result;
		}
		else
			return null;
	}

	/**
	 * A Place maps to a human-readable string representation of itself, which is its name
	 */
	@Override
	public String toString() {
		// Returns null when the place has no name.
		return getName();
	}

	@Override
	public void writeToParcel(Parcel p, int flags) {
		// The order must match readFromParcel: parcel bundle first, values second.
		parcelBundle.writeToParcel(p, flags);
		valueBundle.writeToParcel(p, flags);
		
		/*The data is read back as follows:
		 * this.parcelBundle = p.readBundle();
		 * this.valueBundle=p.readBundle();
		 */
	}

	/**
	 * A convenience method to retrieve an array of Places that have been frozen in to an Intent using
	 * {@link #putPlaces(Intent, Place[])}.
	 * @param intent -- the intent from which to retreive an array of Place objects
	 * @return an array of Place objects, or null
	 */
	public static Place[] getPlaces(Intent intent) {
		Bundle data = intent.getExtras();
		if(data == null)
			return null;

		Parcelable parcelables[] = data.getParcelableArray(Place.PLACE_ARRAY_KEY);
		if(parcelables != null) {
			Place []returnArray = new Place[parcelables.length];
			// System.arraycopy checks each element's type, so a non-Place entry under the key
			// throws ArrayStoreException instead of being skipped.
			System.arraycopy(parcelables, 0, returnArray, 0, returnArray.length );
			return returnArray;
		}
		return null;
	}

	/**
	 * Remove any Place[] object from the Bundle
	 */
	public static void clearPlaces(Bundle info) {
		if(info != null)
		{
			info.remove(Place.PLACE_ARRAY_KEY);
		}
	}

	/**
	 * Remove any Place[] object from the Intent Bundle
	 */
	public static void clearPlaces(Intent intent) {
		clearPlaces(intent.getExtras());
	}
	/**
	 * Sets a new longitude for the given Place.  The longitude as a double-precision 
	 * number of degrees, with positive values meaning east of the Prime Meridian.  A longitude
	 *  of zero (0) is the Prime Meridian, and values range from approximately +180 to -180.
	 * @param longitude -- the longitude in degrees.
	 */
	public void setLongitude(double longitude) {
		// Writes go to both the resolved address and the bundle, so the getters, which prefer the
		// address, agree with the stored value.
		Address resolved = AddressResolver.resolve(this);
		if(resolved != null)
		{
			resolved.setLongitude(longitude);
		}
		valueBundle.putDouble(LONGITUDE_KEY, longitude);
		valueBundle.putBoolean(HAS_LONGITUDE_KEY, true);
	}

	/**
	 * Converts this Place to a URI of the form "geo:latitude,longitude?n=name",
	 * followed by address lines and phone number when address details exist.
	 * @return a Uri representation of this Place that can be used in an Intent call, for
	 * example: Intent myInt = new Intent(Intent.ACTION_VIEW, place.toGeoUri());
	 * or returns null if the Place has no latitude or longitude
	 */
	public Uri toGeoUri()
	{
		if(!hasLatitude() || !hasLongitude())
			return null;

		StringBuilder url = new StringBuilder();
		url.append("geo:");
		url.append(getLatitude());
		url.append(",");
		url.append(getLongitude());

		String name = getName();
		boolean addName = true;

		// For a name "Main St Cafe" with formatted name "Main St Cafe, 1 Main St", n= is left out.
		// A null name is compared as "", which any non-empty formatted name starts with.
		if(AddressResolver.hasAddressDetails(this))
		{
			PlaceFormatter.initialize(this);
			String formattedNameString = PlaceFormatter.formatName(this);
			if(!TextUtils.isEmpty(formattedNameString) && formattedNameString.startsWith(name != null ? name.trim() : ""))
			{
				addName = false;
			}
		}

		// Tracks whether '?' has been written, so later parameters are joined with '&'.
		boolean firstQuery = false;
		if(addName && name != null)
		{
			firstQuery = true;
			// Gives, for example, "geo:12.5,-3.25?n=Main%20St%20Cafe".
			url.append("?n=").append(Uri.encode(name));
		}

		if(AddressResolver.hasAddressDetails(this))
		{
			if(!firstQuery)
			{
				url.append("?");
				firstQuery = true;
			}
			else
				url.append("&");
			Address addr = AddressResolver.resolve(this);
			for(int i=0; i<=addr.getMaxAddressLineIndex(); i++)
			{
				url.append("a"+(i+1)+"=").append(Uri.encode(addr.getAddressLine(i)));
				if(i != addr.getMaxAddressLineIndex())
					url.append("&");
			}
			if(addr.getPhone() != null)
			{
				if(!firstQuery)
					url.append("?");
				else
					url.append("&");
				url.append("t=").append(Uri.encode(addr.getPhone()));
			}
		}

		return Uri.parse(url.toString());
	}

	/**
	 * Determines whether an Intent contains a Place.
	 * @param intent -- the intent to check
	 * @return true if the Intent's extras contain a Place
	 */
	public static boolean hasPlace(Intent intent) {
		Bundle data = intent.getExtras();
		if(data == null)
			return false;
		// Checks only PLACE_KEY; arrays are checked by hasPlaces.
		return data.containsKey(Place.PLACE_KEY);
	}

	/**
	 * Sets a new name for the given Place.
	 * @param name -- the name of this place
	 */
	public void setName(String name) {

		Address resolved = AddressResolver.resolve(this);
		if(resolved != null)
		{
			resolved.setFeatureName(name);
		}
		valueBundle.putString(NAME_KEY, name);
	}

	protected Place(Parcel p) {
		// this() creates both bundles so the place is never left with a null bundle;
		// readFromParcel then replaces them.
		this();
		readFromParcel(p);
	}

	public Place(Location location){
		parcelBundle = new Bundle();
		valueBundle = new Bundle();
		// A null location gives a place with no coordinates.
		if(location != null){
			setLatitude(location.getLatitude());
			setLongitude(location.getLongitude());
		}
	}
	/**
	 * Remove any Place object from the Intent Bundle
	 * @param intent -- the intent from which to remove the place
	 */
	public static void clearPlace(Intent intent) {
		clearPlace(intent.getExtras());
	}

	/**
	 * Sets a new latitude for this place.
	 * @param latitudeE6 int containing the latitude, in micro-degrees
	 */
	public void setLatitudeE6(int latitudeE6) {
		setLatitude(CoordinateConverter.fromE6(latitudeE6));
	}

	/**
	 * Clears any value set using {@link #setLongitude(double)} that
	 * affects the result of {@link #getLongitude()}.
	 */
	public void clearLongitude()
	{
		// Only lowers the flag; a resolved address with a longitude still supplies getLongitude.
		valueBundle.putBoolean(HAS_LONGITUDE_KEY, false);
	}

	/**
	 * Extract a Place object from an Intent containing a Place.
	 * @param intent -- the intent containing a place
	 * @return a Place object, or null if one is not there.
	 */
	public static Place getPlace(Intent intent) {
		return getPlace(intent.getExtras());
	}

	/**
	 * Sets a new latitude for the given Place.
	 * @param latitude -- latitude in decimal degrees
	 */
	public void setLatitude(double latitude) {
		Address resolved = AddressResolver.resolve(this);
		if(resolved != null)
		{
			resolved.setLatitude(latitude);
		}
		valueBundle.putDouble(LATITUDE_KEY, latitude);
		valueBundle.putBoolean(HAS_LATITUDE_KEY, true);
	}

	/**
	 * A convenience method to retrieve a place from a Bundle.
	 * @param bundle -- the bundle from which to extract a Place object
	 * @return a Place object, or null
	 */
	public static Place getPlace(Bundle bundle) {
		Place ret=null;

		if(bundle == null)
			ret = null;
		else
			ret = (Place) bundle.getParcelable(Place.PLACE_KEY);

		return ret;
	}

	@Override
	public Place clone() {
		return new Place(this);
	}
	
	private Place(Place other)
	{
		// The copy gets its own Bundle instances, so later puts on either place do not show in the
		// other.
		copyFrom(other);
	}
	/**
	 * Sets both the latitude and the longitude; after the call, both
	 * hasLatitude() and hasLongitude() return true.
	 * @param latitude -- latitude in decimal degrees
	 * @param longitude -- longitude in decimal degrees
	 */
	public void setCoordinates(double latitude, double longitude) 
	{
		// Resolves the address once for both coordinates, instead of once per setter.
		Address resolved = AddressResolver.resolve(this);
		if(resolved != null)
		{
			resolved.setLatitude(latitude);
			resolved.setLongitude(longitude);
		}
		valueBundle.putDouble(LATITUDE_KEY, latitude);
		valueBundle.putDouble(LONGITUDE_KEY, longitude);
		valueBundle.putBoolean(HAS_LATITUDE_KEY, true);
		valueBundle.putBoolean(HAS_LONGITUDE_KEY, true);
	}
	
	public void setCoordinatesE6(int latitude, int longitude) {
		setCoordinates(CoordinateConverter.fromE6(latitude), CoordinateConverter.fromE6(longitude));
	}

	/**
	 * Clears any value set using {@link #setLatitude(double)} or {@link #setLatitudeE6(int)}
	 * that affects the result of {@link #getLatitude()}.
	 */
	public void clearLatitude()
	{
		valueBundle.putBoolean(HAS_LATITUDE_KEY, false);
	}
	/**
	 * Puts the place in an Intent with the key Place.PLACE_KEY.
	 * @param intent -- the intent into which to put the place
	 */
	public void putPlace(Intent intent) {
		intent.putExtra(Place.PLACE_KEY, this);
	}
	/**
	 * Serializes a Place object into a Bundle
	 * @param bundle -- the bundle to which to place the Place obejct
	 */
	public void putPlace(Bundle bundle) {
		if(bundle != null)
			bundle.putParcelable(Place.PLACE_KEY, this);
	}

	/**
	 * Constructs a new place from a URI.  The URI should be of the form "geo:lat,lon?z=zoomlevel
	 * @param parsed -- the parsed URI
	 * @return -- a new Place, or null if the URI is not a plain coordinate geo URI
	 */
	public static Place fromGeoUri(Uri parsed) 
	{
		//try to parse it

		if(parsed.getScheme().equalsIgnoreCase("geo"))
		{
			// Latitude and longitude are each either a signed decimal ("-122.25", ".5") or an
			// unsigned integer ("37"). A negative integer such as "-5" does not match. The
			// optional tail is "?z=" with digits, or any text after '?' or ';'.
			Pattern p = Pattern.compile("\\A(-?(?:[0-9]*\\.[0-9]+)|(?:[0-9]+)),(-?(?:[0-9]*\\.[0-9]+)|(?:[0-9]+))(?:(?:\\?z=([0-9]+)+.*)|(?:[\\?;]+.*))?\\z");
			Matcher m = p.matcher(parsed.getSchemeSpecificPart());

			boolean isMatch = m.matches();
			boolean valid = isMatch;
			double latitude=0, longitude=0;
			String zoomString = null;

			if(isMatch)
			{
				try
				{
					// A matched group holds only digits with an optional sign and point.
					latitude = Double.parseDouble(m.group(1));
				} 
				catch (Exception e)  
				{
					valid=false;
				}
			}
			if(valid)
			{
				try
				{
					longitude = Double.parseDouble(m.group(2));
				} 
				catch (Exception e)  
				{
					valid=false;
				}
			}
			if(isMatch)
				zoomString=m.group(3);
			if(valid && zoomString != null && zoomString.length() > 0)
			{
				try
				{
					// This is only a range check: a zoom that overflows int, such as
					// "99999999999", makes the URI invalid. The parsed value is discarded.
					Integer.parseInt(zoomString);
				}
				catch(NumberFormatException e)
				{
					valid = false;
				}
			}

			// the query text after its first two characters, if any
			String placeText = null;
			String query = parsed.getQuery();
			// Drops the first two characters of the query, such as a "q=" prefix, so "q=Cafe"
			// gives "Cafe".
			if(valid && query != null && query.length() > 2)
			{
				placeText = parsed.getQuery().substring(2);
			}

			// only plain coordinates without query text make a place
			if(valid && ( placeText ==null || placeText.length() <= 0 ) )
			{
				Place place = new Place();
				place.setCoordinates(latitude, longitude);
				// The fixed name lets toString and toGeoUri show a name for a bare coordinate
				// pair.
				place.setName("Coordinates");
				return place;
			}
		}

		return null;
	}

	/**
	 * Replaces the entries in this place with the specified contents, cloning the bundles.
	 * @param other -- a place whose contents will be copied locally.
	 */
	public void copyFrom(Place other) {
		// Each bundle is cloned, so the two places do not share Bundle instances. A null other
		// throws NullPointerException.
		this.valueBundle = (Bundle) other.valueBundle.clone();
		this.parcelBundle = (Bundle) other.parcelBundle.clone();
	}

	/**
	 * Determines if there is an array of Places in the extras of an Intent.
	 * @param intent -- the Intent from which to check for the places.
	 * @return -- true if the Intent has a Place array
	 */
	public static boolean hasPlaces(Intent intent) {
		Bundle bundle = intent.getExtras();
		if(bundle == null)
			return false;
		return bundle.containsKey(Place.PLACE_ARRAY_KEY);
	}

	/**
	 * Stuff an array of Places (or null) into an Intent, for the given Intent.
	 * @param intent -- the intent into which to place the Place array
	 * @param places -- the values to store into the intent.
	 */
	public static void putPlaces(Intent intent, Place[] places) {
		// A null array is still stored under the key, so hasPlaces returns true while getPlaces
		// returns null.
		intent.putExtra(Place.PLACE_ARRAY_KEY, places);
	}
}
