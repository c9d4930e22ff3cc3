package com.garmin.health;

import com.garmin.device.realtime.util.RealTimeUuidDefinition;

import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;
import java.util.UUID;

/**
 * This class holds the service and characteristic UUIDs that we care about.  This makes it easier
 * to have a more central list of UUIDs that we care about.
 */
public class ServiceUuids {
    public final static UUID PRIMARY_SERVICE =
            UUID.fromString("6A4E3E10-667B-11E3-949A-0800200C9A66");
    public final static UUID FE1F_SERVICE =
            UUID.fromString("0000FE1F-0000-1000-8000-00805f9b34fb");
    public final static UUID COMMAND_CHARACTERISTIC =
            UUID.fromString("6A4E4350-667B-11E3-949A-0800200C9A66");

    public final static UUID EXTRA_SERVICE_9B01 =
            UUID.fromString("9B012401-BC30-CE9A-E111-0F67E491ABDE");
    public final static UUID DATA_CHARACTERISTIC_2401 =
            UUID.fromString("6A4E2401-667B-11E3-949A-0800200C9A66");

    public final static UUID DF33_SERVICE =
      UUID.fromString("DF334C80-E6A7-D082-274D-78FC66F85E16");

    public final static UUID SERVICE_4ACB =
            UUID.fromString("4ACBCD28-7425-868E-F447-915C8F00D0CB");

    public final static UUID CHARACTERISTIC_4C80 =
            UUID.fromString("6A4E4C80-667B-11E3-949A-0800200C9A66");
    public final static UUID CHARACTERISTIC_CD28 =
            UUID.fromString("6A4ECD28-667B-11E3-949A-0800200C9A66");
    public final static UUID CHARACTERISTIC_564B =
            UUID.fromString("6A4E564B-667B-11E3-949A-0800200C9A66");
    public final static UUID CHARACTERISTIC_2403 =
        UUID.fromString("6A4E2403-667B-11E3-949A-0800200C9A66");
    public final static UUID CHARACTERISTIC_564C = UUID.fromString("6A4E564C-667B-11E3-949A-0800200C9A66");

    private final static UUID LEGACY_SERVICE_1001 =
            UUID.fromString("00001001-7791-11E2-9452-F23C91AEC05E");

    public static final UUID SERVICE_16AA = UUID.fromString("16AA8022-3769-4C74-A755-877DDE3A2930");

    public final static UUID DF33_ALIAS = UUID.fromString("DF334C80-E6A7-D082-274D-78FC66F85E16");
    public final static UUID SERVICE_4ACB_ALIAS = UUID.fromString("4ACBCD28-7425-868E-F447-915C8F00D0CB");
    public final static UUID CHARACTERISTIC_8022 =
        UUID.fromString("6A4E8022-667B-11E3-949A-0800200C9A66");

    public final static UUID REAL_TIME_SERVICE = RealTimeUuidDefinition.REAL_TIME_SERVICE_UUID;
    public final static UUID CHARACTERISTIC_2600 = UUID.fromString("6A4E2600-667B-11E3-949A-0800200C9A66");
    public final static UUID CHARACTERISTIC_2601 = UUID.fromString("6A4E2601-667B-11E3-949A-0800200C9A66");
    public final static UUID CHARACTERISTIC_2602 = UUID.fromString("6A4E2602-667B-11E3-949A-0800200C9A66");

    public static final UUID EXTRA_SERVICE_ALIAS =EXTRA_SERVICE_9B01;
    public static final UUID CHARACTERISTIC_5000 = UUID.fromString("6A4E5000-667B-11E3-949A-0800200C9A66");
    public static final UUID CHARACTERISTIC_544F = UUID.fromString("6A4E544F-667B-11E3-949A-0800200C9A66");

    /**
     * UUIDs for Blood Pressure.
     */
    public final static UUID BLOOD_PRESSURE_SERVICE =
            UUID.fromString("00001810-0000-1000-8000-00805F9B34FB");

    public final static UUID BLOOD_PRESSURE_MEASUREMENT =
            UUID.fromString("00002A35-0000-1000-8000-00805F9B34FB");

    public final static UUID DATE_TIME_CHARACTERISTIC =
            UUID.fromString("00002A08-0000-1000-8000-00805F9B34FB");

    /**
     * UUIDs for Cycling Power.
     */

    public final static UUID CYCLING_POWER_SERVICE =
            UUID.fromString("00001818-0000-1000-8000-00805f9b34fb");

    public final static UUID CYCLING_POWER_CONTROL =
            UUID.fromString("00002A66-0000-1000-8000-00805F9B34FB");

    public final static UUID CHARACTERISTIC_2800 = UUID.fromString("6A4E2800-667B-11E3-949A-0800200C9A66");

    /**
     * Filters the provided UUIDs against the list of UUIDs that the sdk recognizes.
     * @param uuids List of UUIDs to filter
     * @param optInUuids Optional collection that contains additional UUIDs that should also be included
     * @return Returns a unique list of UUIDs that include the ones we know about, or, if none of
     * those were found, the ones in the optInUuids collection that were also in uuids
     */
    public static Set<UUID> filterUuids(Collection<UUID> uuids, Collection<UUID> optInUuids) {
        if (uuids == null || uuids.isEmpty()) {
            return Collections.emptySet();
        }

        if (uuids.contains(LEGACY_SERVICE_1001)) {
            // If the legacy service is present, don't filter away any other services.
            return new HashSet<>(uuids);
        }

        if (uuids.contains(BLOOD_PRESSURE_SERVICE)) {
            // If the Blood Pressure service is included in the list, only return the Blood Pressure Service
            return new HashSet<>(Collections.singletonList(BLOOD_PRESSURE_SERVICE));
        }
        if (uuids.contains(CYCLING_POWER_SERVICE)) {
            // If the Cycling Power service is included in the list, only return the Cycling Power Service
            return new HashSet<>(Collections.singletonList(CYCLING_POWER_SERVICE));
        }


        // Find all UUIDs that match
        HashSet<UUID> postFilter = new HashSet<>();
        for (UUID uuid : uuids) {
            // Accept the 6A4E....-667B-11E3-949A-0800200C9A66 family, compared in upper case,
            // as well as the 9B012401 and 16AA8022 services.
            String upperUuid = uuid.toString().toUpperCase();
            if ((upperUuid.startsWith("6A4E") && upperUuid.endsWith(
                    "-667B-11E3-949A-0800200C9A66")) ||
                    uuid.equals(EXTRA_SERVICE_9B01) || uuid.equals(SERVICE_16AA)) {
                postFilter.add(uuid);
            }
        }

        if (postFilter.isEmpty() && optInUuids != null) {
            // grab any UUIDs that were listed in the optInUuids (UUIDs that we were asked to opt-in to)
            for (UUID uuid : uuids) {
                if (optInUuids.contains(uuid)) {
                    postFilter.add(uuid);
                }
            }
        }


        return postFilter;
    }

    // The dedicated GFDI service UUIDs are not in the tree: fixed name-based UUIDs stand in for them.
    public static final UUID GFDI_SERVICE_UUID = UUID.nameUUIDFromBytes("gfdi:service".getBytes());
    public static final UUID CONNECT_MOBILE_GFDI_UUID = UUID.nameUUIDFromBytes("gfdi:connect_mobile".getBytes());
    public static final UUID CONNECT_MOBILE_SECOND_GFDI_UUID = UUID.nameUUIDFromBytes("gfdi:connect_mobile_second".getBytes());
    public static final UUID VIVOFIT_JR_GFDI_UUID = UUID.nameUUIDFromBytes("gfdi:vivofit_jr".getBytes());
    public static final UUID MARINE_GFDI_UUID = UUID.nameUUIDFromBytes("gfdi:marine".getBytes());
    public static final UUID GOLF_GFDI_UUID = UUID.nameUUIDFromBytes("gfdi:golf".getBytes());
}
