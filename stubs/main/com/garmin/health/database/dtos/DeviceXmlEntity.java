package com.garmin.health.database.dtos;

// Stand-in for the watch SDK type DeviceXmlEntity, which the tree lacks (watch transport, see README): members as its callers use them.
public class DeviceXmlEntity {

    // Row of `device_xml`: a device's XML description by unit id.
    private final long unitId;
    private final byte[] xmlBytes;

    public DeviceXmlEntity(long unitId, byte[] xmlBytes) {
        this.unitId = unitId;
        this.xmlBytes = xmlBytes;
    }

    /** The XML kept for a device of the old database. */
    public DeviceXmlEntity(com.garmin.health.database.DeviceRecord record) {
        this(record.getUnitId(), record.getGarminDeviceXml());
    }

    public long getUnitId() {
        return unitId;
    }

    public byte[] getXmlBytes() {
        return xmlBytes;
    }

    public byte[] getGarminDeviceXml() {
        return xmlBytes;
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof DeviceXmlEntity)) {
            return false;
        }
        DeviceXmlEntity other = (DeviceXmlEntity) o;
        return unitId == other.unitId && java.util.Arrays.equals(xmlBytes, other.xmlBytes);
    }

    @Override
    public int hashCode() {
        return 31 * Long.hashCode(unitId) + java.util.Arrays.hashCode(xmlBytes);
    }

    /** Access to the `device_xml` table. */
    public interface DeviceXmlDao {
        com.google.common.util.concurrent.ListenableFuture<Void> insert(DeviceXmlEntity entity);

        com.google.common.util.concurrent.ListenableFuture<Void> update(DeviceXmlEntity entity);

        com.google.common.util.concurrent.ListenableFuture<Void> deleteByUnitId(long unitId);

        com.google.common.util.concurrent.ListenableFuture<DeviceXmlEntity> getByUnitId(long unitId);
    }
}
