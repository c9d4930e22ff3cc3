/*
 * Carries a device's pairing state between Android components as a Parcelable: its name, the
 * optional key byte arrays ltk, ediv and rand, the paired flag, and optional capability and
 * service-type arrays. GdiClientConfiguration.applyPairingInfo uses those two arrays as overrides.
 * writeToParcel and CREATOR must handle the fields in the same order, with an int marker of 1 or 0
 * before each optional key array. Every constructor ends in the seven-argument one.
 */
package com.garmin.android.deviceinterface;

import android.os.Parcel;
import android.os.Parcelable;

import com.garmin.health.ConfigFlag;
import com.garmin.health.CommunicationChannelType;

import java.util.Arrays;

/**
 * Value object that is {@link Parcelable}.
 */
public class PairingInfo implements Parcelable, Cloneable
{

    /**
     * Reads the fields in exactly the order writeToParcel writes them; any change on one side
     * needs the same change on the other.
     */
    public static final Creator<PairingInfo> CREATOR = new Creator<PairingInfo>()
    {
        @Override
        public PairingInfo createFromParcel( final Parcel source )
        {
            String deviceName = source.readString();
            // A marker of 1 means an array follows. readByteArray fills a buffer allocated
            // beforehand, so the fixed sizes 16, 2 and 8 must match the lengths that were written.
            byte[] ltk = (source.readInt() == 1) ? new byte[16] : null;
            if ( ltk != null )
            {
                source.readByteArray( ltk );
            }

            byte[] ediv = (source.readInt() == 1) ? new byte[2] : null;
            if ( ediv != null )
            {
                source.readByteArray( ediv );
            }

            byte[] rand = (source.readInt() == 1) ? new byte[8] : null;
            if ( rand != null )
            {
                source.readByteArray( rand );
            }

            // Any nonzero int reads as paired, matching the 1 or 0 written.
            boolean isPaired = source.readInt() != 0;

            // Parcel returns a plain Parcelable[], so the elements are copied into typed arrays
            Parcelable[] capabilityValues = source.readParcelableArray( ConfigFlag.class.getClassLoader() );
            ConfigFlag[] capabilities = (capabilityValues != null) ? Arrays.copyOf( capabilityValues, capabilityValues.length, ConfigFlag[].class ) : null;
            Parcelable[] serviceTypeValues = source.readParcelableArray( CommunicationChannelType.class.getClassLoader() );
            CommunicationChannelType[] serviceTypes = (serviceTypeValues != null) ? Arrays.copyOf( serviceTypeValues, serviceTypeValues.length, CommunicationChannelType[].class ) : null;

            return new PairingInfo( deviceName, ltk, ediv, rand, isPaired, capabilities, serviceTypes );
        }

        @Override
        public PairingInfo[] newArray( final int size )
        {
            return new PairingInfo[size];
        }
    };

    private final String deviceName;
    private final byte[] ltk;
    private final byte[] ediv;
    private final byte[] rand;
    private final boolean paired;
    private final ConfigFlag[] capabilities;
    private final CommunicationChannelType[] serviceTypes;

    public PairingInfo( String deviceName, boolean isPaired )
    {
        this( deviceName, null, null, null, isPaired, null, null );
    }

    // The form AbstractGarminHealth uses for a stored pairing: the device is named by its address.
    public PairingInfo( String macAddress, long unitId, int productNumber, String friendlyName, boolean isPaired )
    {
        this( macAddress, isPaired );
    }

    /**
     * Marked as paired, with no keys and no service types.
     */
    public PairingInfo( String deviceName, ConfigFlag[] capabilities )
    {
        this( deviceName, null, null, null, true, capabilities, null );
    }

    public PairingInfo( String deviceName, boolean isPaired, ConfigFlag[] capabilities, CommunicationChannelType[] serviceTypes )
    {
        this( deviceName, null, null, null, isPaired, capabilities, serviceTypes );
    }

    public PairingInfo( String deviceName, byte[] ltk, byte[] ediv, byte[] rand, boolean isPaired )
    {
        this( deviceName, ltk, ediv, rand, isPaired, null, null );

    }

    public PairingInfo( String deviceName, byte[] ltk, byte[] ediv, byte[] rand, boolean isPaired, ConfigFlag[] capabilities, CommunicationChannelType[] serviceTypes )
    {
        this.deviceName = deviceName;
        this.ltk = ltk;
        this.ediv = ediv;
        this.rand = rand;
        this.paired = isPaired;
        // The enum arrays are copied, so later changes to the caller's arrays do not reach this
        // object. The key byte arrays are stored as given.
        this.capabilities = (capabilities != null) ? Arrays.copyOf( capabilities, capabilities.length ) : null;
        this.serviceTypes = (serviceTypes != null) ? Arrays.copyOf( serviceTypes, serviceTypes.length ) : null;
    }

    @Override
    public PairingInfo clone()
    {
        // Goes through the full constructor, which copies the enum arrays again. The key arrays
        // are passed on as the same references.
        return new PairingInfo( getDeviceName(), getLtk(), getEdiv(), getRand(), isPaired(), getCapabilities(), getServiceTypes() );
    }

    @Override
    public int describeContents()
    {
        return 0;
    }

    public ConfigFlag[] getCapabilities()
    {
        return capabilities;
    }

    public CommunicationChannelType[] getServiceTypes()
    {
        return serviceTypes;
    }

    public byte[] getEdiv()
    {
        return ediv;
    }

    public byte[] getLtk()
    {
        return ltk;
    }

    public String getDeviceName()
    {
        return deviceName;
    }

    public byte[] getRand()
    {
        return rand;
    }


    /**
     * True when any one of the three key arrays is non-null, even if the others are null. A
     * zero-length array still counts as present.
     */
    public boolean hasKeys()
    {
        boolean hasLtk = getLtk() != null;
        boolean hasEdiv = getEdiv() != null;
        boolean hasRand = getRand() != null;

        return hasLtk || hasEdiv || hasRand;
    }

    /**
     * @deprecated Same as {@link #hasKeys()}.
     */
    @Deprecated
    public boolean hasKeysLegacy()
    {
        return hasKeys();
    }

    public boolean isPaired()
    {
        return paired;
    }

    @Override
    public String toString()
    {
        StringBuilder sb = new StringBuilder( deviceName )
                .append( "\n   ltk " ).append( ltk != null && ltk.length > 0 ? "[Yes]" : "[No]" )
                .append( ", ediv" ).append( ediv != null && ediv.length > 0 ? "[Yes]" : "[No]" )
                .append( ", rand" ).append( rand != null && rand.length > 0 ? "[Yes]" : "[No]" )
                .append( "\n   isPaired: " ).append( paired );

        appendEnumList( sb, capabilities, "capabilities" );
        appendEnumList( sb, serviceTypes, "serviceTypes" );

        return sb.toString();
    }

    /**
     * Same format as the helper in GdiClientConfiguration: "label: A,B", "none" for an empty
     * array, and nothing at all for null.
     */
    private void appendEnumList( StringBuilder sb, Enum[] enumValues, String label )
    {
        if ( enumValues != null )
        {
            sb.append( "\n   " ).append( label ).append( ": " );
            int i = 0;
            while ( i < enumValues.length )
            {
                sb.append( enumValues[i].name() );
                if ( ++i != enumValues.length )
                {
                    sb.append( "," );
                }
            }
            if ( enumValues.length == 0 )
            {
                sb.append( "none" );
            }
        }
    }

    @Override
    public void writeToParcel( final Parcel dest, int flags )
    {
        dest.writeString( getDeviceName() );

        // Each optional key array gets a 1 or 0 marker first, so createFromParcel knows whether to
        // read bytes.
        dest.writeInt( (getLtk() == null) ? 0 : 1 );
        if ( getLtk() != null )
        {
            dest.writeByteArray( getLtk() );
        }

        dest.writeInt( (getEdiv() == null) ? 0 : 1 );
        if ( getEdiv() != null )
        {
            dest.writeByteArray( getEdiv() );
        }

        dest.writeInt( (getRand() == null) ? 0 : 1 );
        if ( getRand() != null )
        {
            dest.writeByteArray( getRand() );
        }

        dest.writeInt( (isPaired()) ? 1 : 0 );

        // A null enum array is written as-is. On the read side it becomes null again, and
        // applyOverrides treats null as no override.
        dest.writeParcelableArray( capabilities, flags );
        dest.writeParcelableArray( serviceTypes, flags );
    }

    /**
     * Returns the device name, where the address-based constructor stores the MAC address.
     */
    public String getMacAddress() { return getDeviceName(); }

    /** Keys of the maker's own authentication are held, not only a bond. */
    public boolean isGarminAuth() { return hasKeys(); }
}
