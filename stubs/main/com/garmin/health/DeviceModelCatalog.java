package com.garmin.health;

// Stand-in for the watch SDK type DeviceModelCatalog, which the tree lacks (watch transport, see README): members as its callers use them.
public class DeviceModelCatalog {
    /** What the catalogue knows of one model. */
    public static final class Descriptor {
        private final int[] productNumbers;

        Descriptor(int[] productNumbers) {
            this.productNumbers = productNumbers;
        }

        /** Product numbers of the model; the maker's list is not in the tree, so none. */
        public int[] productNumbers() {
            return productNumbers.clone();
        }
    }

    private static DeviceModelCatalog instance;

    public static synchronized DeviceModelCatalog getInstance() {
        if (instance == null) {
            instance = new DeviceModelCatalog();
        }
        return instance;
    }

    public static void initialize(android.content.Context context) {
        getInstance();
    }

    public static void load(android.content.Context context) {
        getInstance();
    }

    public java.util.Collection<DeviceModel> models() {
        return java.util.EnumSet.allOf(DeviceModel.class);
    }

    public Descriptor getDescriptor(DeviceModel model) {
        return new Descriptor(new int[0]);
    }

    /** The model whose name the device name spells, e.g. "vivoactive 3" is VIVOACTIVE_3; else null. */
    public DeviceModel findModel(Object productNumber, String deviceName) {
        if (deviceName == null) {
            return null;
        }
        String key = deviceName.trim().toUpperCase(java.util.Locale.ROOT).replace(' ', '_').replace('-', '_');
        for (DeviceModel model : DeviceModel.values()) {
            if (model.name().equals(key)) {
                return model;
            }
        }
        return null;
    }

    public DeviceModel getDeviceModel(String productNumber, String deviceName) {
        return findModel(productNumber, deviceName);
    }
}
