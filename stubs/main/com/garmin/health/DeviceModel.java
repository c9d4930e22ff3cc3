// Stand-in for the watch SDK's device-model catalogue (not in the vendored tree): the models and families the tree names, one placeholder image.
package com.garmin.health;

import androidx.annotation.DrawableRes;

import com.garmin.health.sdk.R;

import java.util.EnumSet;

public enum DeviceModel {
    VIVOACTIVE_3,
    VIVOACTIVE_3_MUSIC,
    VIVOSMART_4,
    VIVOFIT_4;

    public static final EnumSet<DeviceModel> VIVOACTIVE_FAMILY = EnumSet.of(VIVOACTIVE_3, VIVOACTIVE_3_MUSIC);
    public static final EnumSet<DeviceModel> VIVOSMART_FAMILY = EnumSet.of(VIVOSMART_4);
    public static final EnumSet<DeviceModel> VIVOFIT_FAMILY = EnumSet.of(VIVOFIT_4);

    /** The picture of a model; the stand-in has one placeholder for every model and for none. */
    @DrawableRes
    public static int getDeviceImage(DeviceModel model) {
        return R.drawable.garmin_device_placeholder;
    }

    /** The model's name as people write it, e.g. "vivoactive 3" (the form DeviceModelCatalog.findModel reads). */
    public String simpleName() {
        return name().toLowerCase(java.util.Locale.ROOT).replace('_', ' ');
    }
}
