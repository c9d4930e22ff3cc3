/*
 * Holds the client settings for device communication, built in one of three ways: parsed from the
 * client_config.xml asset by loadFromAssets, assembled in code by create, or copied from a base
 * configuration by applyOverrides or applyPairingInfo, which replace capabilities and service
 * types. On the XML path, both the supported_service_types and dedicated_gfdi_service elements add
 * to the one dedicated GFDI UUID set. Instances come only from these static methods, since the
 * constructor is private. No method shown here changes a field after the factory method returns.
 */
package com.garmin.android.deviceinterface;

import android.content.Context;
import android.util.Xml;

import com.garmin.health.CommunicationChannelType;
import com.garmin.health.ConfigFlag;
import com.garmin.health.AppLoggerFactory;
import com.garmin.health.BluetoothClassicManager;
import com.garmin.health.ServiceUuids;
import com.garmin.health.XmlParserUtils;

import java.io.IOException;
import java.io.InputStream;
import java.util.Arrays;
import java.util.EnumSet;
import java.util.HashSet;
import java.util.Objects;
import java.util.Set;
import java.util.UUID;

import org.slf4j.Logger;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

/**
 * Client configuration, either read from {@code client_config.xml} in the app assets or built in code.
 */
public final class GdiClientConfiguration
{

    private static final Logger mLogger = AppLoggerFactory.getNamedLogger( "GDI#ClientConfiguration" );

    /**
     * Filled in place and never reassigned, because the parsing helpers receive this set and add
     * to it. Repeated UUIDs collapse because it is a set.
     */
    private final Set<UUID> mDedicatedGfdiServiceUuids = new HashSet<>();

    /**
     * Zero means unset, and loadFromAssets rejects a configuration that leaves it at zero.
     */
    private long mAppUuid;
    /**
     * Null means no Bluetooth Classic UUID was configured, which is what hasBluetoothClassicUuid
     * tests.
     */
    private UUID mBluetoothClassicUuid;
    /**
     * Null after the constructor. create always sets it, and loadFromAssets throws if the XML
     * never sets it. applyOverrides leaves it null only when the base had null and no override
     * types were given.
     */
    private Set<CommunicationChannelType> mSupportedServiceTypes;
    /**
     * -1 marks "not configured". Only the XML path, or a copy of a base that had a value, sets
     * anything else.
     */
    private int mKeepAliveInterval = -1;
    /**
     * Starts as an empty set, so a configuration with no capabilities still has a set to compare
     * and print.
     */
    private Set<ConfigFlag> mSupportedCapabilities = EnumSet.noneOf( ConfigFlag.class );

    private GdiClientConfiguration()
    {
    }

    /**
     * Dedicated GFDI service {@link UUID}s, from XML or {@link #create(java.util.Set, long)}.
     */
    public Set<UUID> getDedicatedGfdiServiceUuids()
    {
        return mDedicatedGfdiServiceUuids;
    }

    /**
     * Keep alive interval from {@code client_config.xml}, -1 if not configured.
     */
    public int getKeepAliveInterval()
    {
        return mKeepAliveInterval;
    }

    public Set<ConfigFlag> getSupportedCapabilities()
    {
        return mSupportedCapabilities;
    }

    @Override
    public boolean equals( Object o )
    {
        if ( this == o )
        {
            return true;
        }
        if ( o == null || getClass() != o.getClass() )
        {
            return false;
        }
        GdiClientConfiguration configuration = (GdiClientConfiguration) o;
        // Compares all six fields. The sets compare by content, so the order of elements in the
        // XML makes no difference.
        return mAppUuid == configuration.mAppUuid &&
               mKeepAliveInterval == configuration.mKeepAliveInterval &&
               Objects.equals( mSupportedServiceTypes, configuration.mSupportedServiceTypes ) &&
               Objects.equals( mDedicatedGfdiServiceUuids, configuration.mDedicatedGfdiServiceUuids ) &&
               Objects.equals( mSupportedCapabilities, configuration.mSupportedCapabilities ) &&
               Objects.equals( mBluetoothClassicUuid, configuration.mBluetoothClassicUuid );
    }

    public Set<CommunicationChannelType> getSupportedServiceTypes()
    {
        return mSupportedServiceTypes;
    }

    public boolean hasBluetoothClassicUuid()
    {
        return mBluetoothClassicUuid != null;
    }

    @Override
    public int hashCode()
    {
        // Hashes the same six fields that equals compares, so equal configurations get equal
        // hashes.
        return Objects.hash( mSupportedServiceTypes, mDedicatedGfdiServiceUuids, mSupportedCapabilities, mAppUuid, mBluetoothClassicUuid, mKeepAliveInterval );
    }

    @Override
    public String toString()
    {
        StringBuilder sb = new StringBuilder( "clientId: " )
                .append( mAppUuid )
                .append( "\n   BTC UUID: " ).append( mBluetoothClassicUuid );

        // Turns each set into a typed array for the shared helper. For example, the set
        // {FIND_MY_PHONE} prints as "capabilities: FIND_MY_PHONE".
        appendEnumList( sb, mSupportedCapabilities.toArray( new ConfigFlag[mSupportedCapabilities.size()] ), "capabilities" );
        appendEnumList( sb, mSupportedServiceTypes.toArray( new CommunicationChannelType[mSupportedServiceTypes.size()] ), "serviceTypes" );

        for ( UUID dedicatedGfdiServiceUuids : mDedicatedGfdiServiceUuids )
        {
            sb.append( "\n   Dedicated GFDI UUID: " ).append( dedicatedGfdiServiceUuids );
        }

        return sb.toString();
    }

    /**
     * Builds a configuration in code with GFDI as the only service type and FIND_MY_PHONE as the
     * only capability, whatever the caller wants. A null or empty UUID set leaves the dedicated
     * set empty. The Bluetooth Classic UUID stays null and the keep-alive interval stays -1.
     */
    public static GdiClientConfiguration create( Set<UUID> gfdiServiceUuids, long appUuid )
    {
        GdiClientConfiguration configuration = new GdiClientConfiguration();

        if ( gfdiServiceUuids != null && !gfdiServiceUuids.isEmpty() )
        {
            configuration.mDedicatedGfdiServiceUuids.addAll( gfdiServiceUuids );
        }
        configuration.mSupportedServiceTypes = EnumSet.of( CommunicationChannelType.GFDI );
        configuration.mSupportedCapabilities = EnumSet.of( ConfigFlag.FIND_MY_PHONE );
        configuration.mAppUuid = appUuid;

        return configuration;
    }

    /**
     * With null pairing info the base object itself is returned, not a copy. Otherwise the pairing
     * info's capability and service-type arrays act as overrides.
     */
    public static GdiClientConfiguration applyPairingInfo( GdiClientConfiguration baseConfiguration, PairingInfo pairingInfo )
    {
        if ( pairingInfo == null )
        {
            return baseConfiguration;
        }
        return applyOverrides( baseConfiguration, pairingInfo.getCapabilities(), pairingInfo.getServiceTypes() );
    }

    public static GdiClientConfiguration applyOverrides( GdiClientConfiguration baseConfiguration, ConfigFlag[] capabilities, CommunicationChannelType[] serviceTypes )
    {
        // When both arrays are null the base object itself is returned, so callers may get back
        // the same instance.
        if ( capabilities == null && serviceTypes == null )
        {
            return baseConfiguration;
        }

        GdiClientConfiguration configuration = new GdiClientConfiguration();
        // Dedicated UUIDs always come from the base; no override touches them.
        configuration.mDedicatedGfdiServiceUuids.addAll( baseConfiguration.mDedicatedGfdiServiceUuids );

        // A null or zero-length array counts as no override. For example, serviceTypes {} with a
        // base of {GFDI} keeps {GFDI}. The length check also keeps EnumSet.copyOf away from an
        // empty list, which it rejects.
        if ( serviceTypes != null && serviceTypes.length > 0 )
        {
            configuration.mSupportedServiceTypes = EnumSet.copyOf( Arrays.asList( serviceTypes ) );
        }
        else if ( baseConfiguration.mSupportedServiceTypes != null )
        {
            configuration.mSupportedServiceTypes = EnumSet.copyOf( baseConfiguration.mSupportedServiceTypes );
        }

        if ( capabilities != null && capabilities.length > 0 )
        {
            configuration.mSupportedCapabilities = EnumSet.copyOf( Arrays.asList( capabilities ) );
        }
        else if ( baseConfiguration.mSupportedCapabilities != null )
        {
            configuration.mSupportedCapabilities = EnumSet.copyOf( baseConfiguration.mSupportedCapabilities );
        }

        // The scalar fields are copied from the base unchanged, so only the two sets can differ
        // from it.
        configuration.mAppUuid = baseConfiguration.mAppUuid;
        configuration.mBluetoothClassicUuid = baseConfiguration.mBluetoothClassicUuid;
        configuration.mKeepAliveInterval = baseConfiguration.mKeepAliveInterval;

        return configuration;
    }


    /**
     * Parses client_config.xml from the app assets. A missing file or bad XML is rethrown wrapped
     * in a RuntimeException. A missing client_uuid or missing supported_service_types throws an
     * IllegalStateException, which the catch below does not intercept.
     */
    public static GdiClientConfiguration loadFromAssets( final Context context )
    {
        GdiClientConfiguration clientConfiguration = new GdiClientConfiguration();

        InputStream inputStream = null;
        try
        {
            inputStream = context.getAssets().open( "client_config.xml" );

            XmlPullParser parser = Xml.newPullParser();
            // With namespace processing off, element names are matched as plain text against the
            // cases below.
            parser.setFeature( XmlPullParser.FEATURE_PROCESS_NAMESPACES, false );
            parser.setInput( inputStream, null );
            // Moves to the first tag. The require call then throws XmlPullParserException unless
            // that tag is config, and the catch below wraps it.
            parser.nextTag();
            parser.require( XmlPullParser.START_TAG, null, "config" );
            // Walks the direct children of config up to its end tag. This relies on each case
            // leaving the parser at its own child's end tag; otherwise an inner END_TAG would stop
            // the loop early.
            while ( parser.next() != XmlPullParser.END_TAG )
            {
                if ( parser.getEventType() == XmlPullParser.START_TAG )
                {
                    switch ( parser.getName() )
                    {
                        case "client_uuid":
                            clientConfiguration.mAppUuid = XmlParserUtils.readLong( parser );
                            break;
                        case "supported_service_types":
                            clientConfiguration.mSupportedServiceTypes = parseSupportedServiceTypes( parser, clientConfiguration.mDedicatedGfdiServiceUuids );
                            break;
                        case "supported_capabilities":
                            clientConfiguration.mSupportedCapabilities = XmlParserUtils.readEnumSet( parser, "value", ConfigFlag.class );
                            break;
                        // Deprecated boolean form. True selects BluetoothClassicManager's default
                        // UUID, and false leaves any earlier value. A bluetooth_classic_uuid
                        // element later in the file overrides it, because elements are applied in
                        // document order.
                        case "supports_bluetooth_classic":
                            mLogger.warn( "\"supports_bluetooth_classic\" is deprecated. Use bluetooth_classic_uuid instead" );
                            if ( XmlParserUtils.readBoolean( parser ) )
                            {
                                clientConfiguration.mBluetoothClassicUuid = BluetoothClassicManager.DEFAULT_BLUETOOTH_CLASSIC_UUID;
                            }
                            break;
                        case "bluetooth_classic_uuid":
                            // UUID.fromString throws IllegalArgumentException on malformed text.
                            // Nothing here catches it, so it propagates out of loadFromAssets.
                            clientConfiguration.mBluetoothClassicUuid = UUID.fromString( XmlParserUtils.readText( parser ) );
                            break;
                        case "keep_alive_interval":
                            clientConfiguration.mKeepAliveInterval = XmlParserUtils.readInt( parser );
                            break;
                        case "dedicated_gfdi_service":
                            // May appear more than once. Each occurrence adds to the same set that
                            // supported_service_types also fills.
                            parseDedicatedGfdiService( parser, clientConfiguration.mDedicatedGfdiServiceUuids );
                            break;
                        default:
                            XmlParserUtils.skip( parser );
                    }
                }
            }

            // Zero doubles as "absent", so an explicit client_uuid of 0 is rejected as well.
            if ( clientConfiguration.mAppUuid == 0 )
            {
                mLogger.error( "Static App UUID (\"client_uuid\") required in client_config.xml" );
                throw new IllegalStateException( "Static App UUID (\"client_uuid\") required in client_config.xml" );
            }

            // Only checks that the element was present. An element with no recognised values
            // yields an empty set and passes.
            if ( clientConfiguration.mSupportedServiceTypes == null )
            {
                mLogger.error( "At least one service must be supported (\"supported_service_types\")" );
                throw new IllegalStateException( "At least one service must be supported (\"supported_service_types\")" );
            }
        }
        catch ( XmlPullParserException | IOException e )
        {
            mLogger.error( "Failed to parse client_config.xml", e );
            throw new RuntimeException( e );
        }
        finally
        {
            // Errors from close are ignored, because the configuration has already been built or
            // an exception is already propagating.
            if ( inputStream != null )
            {
                try
                {
                    inputStream.close();
                }
                catch ( IOException ignored )
                {
                }
            }
        }

        return clientConfiguration;
    }

    public UUID getBluetoothClassicUuid()
    {
        return mBluetoothClassicUuid;
    }

    /**
     * Maps a preset name to its UUID or UUIDs, or else parses the text as a literal UUID.
     * CONNECT_MOBILE adds two UUIDs and every other case adds one. Text that is neither a preset
     * nor valid UUID text makes UUID.fromString throw IllegalArgumentException.
     */
    private static void parseDedicatedGfdiService( final XmlPullParser parser, final Set<UUID> dedicatedServiceUuids ) throws IOException, XmlPullParserException
    {
        UUID gfdiServiceUuid;
        String text = XmlParserUtils.readText( parser );
        switch ( text )
        {
            case "CONNECT_MOBILE":
                dedicatedServiceUuids.add( ServiceUuids.CONNECT_MOBILE_GFDI_UUID );
                gfdiServiceUuid = ServiceUuids.CONNECT_MOBILE_SECOND_GFDI_UUID;
                break;
            case "VIVOFIT_JR":
                gfdiServiceUuid = ServiceUuids.VIVOFIT_JR_GFDI_UUID;
                break;
            case "MARINE":
                gfdiServiceUuid = ServiceUuids.MARINE_GFDI_UUID;
                break;
            case "GOLF":
                gfdiServiceUuid = ServiceUuids.GOLF_GFDI_UUID;
                break;
            default:
                gfdiServiceUuid = UUID.fromString( text );
                mLogger.trace( "Custom GFDI UUID: " + gfdiServiceUuid );
                break;
        }
        dedicatedServiceUuids.add( gfdiServiceUuid );
    }

    /**
     * Reads the value children of supported_service_types up to that element's end tag. It returns
     * the service types found and adds GFDI UUIDs to the caller's set as a side effect. FITNESS,
     * VIVO_JR, GOLF and MARINE each log a warning and map to GFDI plus their preset UUIDs, while
     * GFDI adds the generic GFDI service UUID.
     */
    private static Set<CommunicationChannelType> parseSupportedServiceTypes( final XmlPullParser parser, final Set<UUID> outDedicatedServiceUuids ) throws IOException, XmlPullParserException
    {
        String text;
        final Set<CommunicationChannelType> serviceTypes = EnumSet.noneOf( CommunicationChannelType.class );

        // Loop ends at the first END_TAG it meets, which is expected to be
        // supported_service_types' own once each value child has been read through.
        while ( parser.next() != XmlPullParser.END_TAG )
        {
            if ( parser.getEventType() != XmlPullParser.START_TAG )
            {
                continue;
            }
            if ( parser.getName().equals( "value" ) )
            {
                text = XmlParserUtils.readText( parser );
                if ( "FITNESS".equals( text ) )
                {
                    mLogger.warn( "Deprecated GFDI type found: " + text );
                    serviceTypes.add( CommunicationChannelType.GFDI );
                    outDedicatedServiceUuids.add( ServiceUuids.CONNECT_MOBILE_GFDI_UUID );
                    outDedicatedServiceUuids.add( ServiceUuids.CONNECT_MOBILE_SECOND_GFDI_UUID );
                }
                else if ( "VIVO_JR".equals( text ) )
                {
                    mLogger.warn( "Deprecated GFDI type found: " + text );
                    serviceTypes.add( CommunicationChannelType.GFDI );
                    outDedicatedServiceUuids.add( ServiceUuids.VIVOFIT_JR_GFDI_UUID );
                }
                else if ( "GOLF".equals( text ) )
                {
                    mLogger.warn( "Deprecated GFDI type found: " + text );
                    serviceTypes.add( CommunicationChannelType.GFDI );
                    outDedicatedServiceUuids.add( ServiceUuids.GOLF_GFDI_UUID );
                }
                else if ( "MARINE".equals( text ) )
                {
                    mLogger.warn( "Deprecated GFDI type found: " + text );
                    serviceTypes.add( CommunicationChannelType.GFDI );
                    outDedicatedServiceUuids.add( ServiceUuids.MARINE_GFDI_UUID );
                }
                else if ( "GFDI".equals( text ) )
                {
                    outDedicatedServiceUuids.add( ServiceUuids.GFDI_SERVICE_UUID );
                    serviceTypes.add( CommunicationChannelType.GFDI );
                }
                else if ( "REAL_TIME".equals( text ) )
                {
                    // Adds every type that CommunicationChannelType.withUuid() returns, not a single entry.
                    serviceTypes.addAll( CommunicationChannelType.withUuid() );
                }
                else
                {
                    // Any other text must exactly match a CommunicationChannelType constant name.
                    // Unknown names are logged and dropped rather than failing the load.
                    try
                    {
                        serviceTypes.add( CommunicationChannelType.valueOf( text ) );
                    }
                    catch ( IllegalArgumentException e )
                    {
                        mLogger.error( "Unknown service type: " + text );
                    }
                }
            }
            else
            {
                // Children other than value are skipped, so their content is never read as service
                // types.
                XmlParserUtils.skip( parser );
            }
        }
        return serviceTypes;
    }

    /**
     * Appends the label followed by the names joined by commas. For example, two values A and B
     * give "\n   label: A,B". An empty array gives "label: none", and a null array appends
     * nothing.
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
                // The pre-increment moves to the next index and also tests whether that was the
                // last element, so no comma trails the final name.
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

    public long getAppUuid()
    {
        return mAppUuid;
    }

    /**
     * Alias that returns the same set as getDedicatedGfdiServiceUuids.
     */
    public Set<UUID> getServiceUuids() { return getDedicatedGfdiServiceUuids(); }
}
