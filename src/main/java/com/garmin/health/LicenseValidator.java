/*
 * Decodes a Base64 license into a protobuf MonitoringConfig and checks its expiry. It rebuilds a
 * '+'-joined string from the package name and the license fields, then verifies a SHA256withRSA
 * signature over that string against the public key of an embedded certificate. Only after every
 * check passes are the license's data, real-time and logging type lists stored. The query methods
 * answer from those lists, so they reflect the last license that validated successfully. One
 * shared instance is reached through getInstance.
 */
package com.garmin.health;

import android.util.Base64;
import android.util.Log;

import com.garmin.device.realtime.RealTimeDataType;
import com.garmin.health.MonitoringProto.DataType;
import com.garmin.health.MonitoringProto.LoggingType;
import com.garmin.health.MonitoringProto.MonitoringConfig;
import com.garmin.health.MonitoringProto.RealTimeType;
import com.google.common.collect.ImmutableMap;
import com.google.protobuf.InvalidProtocolBufferException;

import java.nio.charset.StandardCharsets;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.security.Signature;
import java.security.SignatureException;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import javax.security.cert.CertificateException;
import javax.security.cert.X509Certificate;

public class LicenseValidator {
    /**
     * Created lazily on the first getInstance call; the synchronized method keeps concurrent first
     * calls from building two instances.
     */
    private static LicenseValidator instance;

    /**
     * These three lists stay null until validateLicense succeeds, and are then replaced together
     * as one set.
     */
    private List<DataType> dataTypes;
    private List<RealTimeType> realTimeTypes;
    private List<LoggingType> loggingTypes;

    /**
     * License validation result: Valid license
     */
    public static final int RESULT_SUCCESS = 0;

    /**
     * License validation result: Invalid license format
     */
    public static final int RESULT_INVALID_FORMAT = 1;

    /**
     * License validation result: Invalid signature
     */
    public static final int RESULT_INVALID_SIGNATURE = 2;

    /**
     * License validation result: Expired license
     */
    public static final int RESULT_EXPIRED = 5;

    /**
     * These negative codes are returned only when a certificate, algorithm, signature or key
     * exception is caught, which keeps them apart from the public non-negative results.
     */
    private final static int RESULT_CERTIFICATE_ERROR = -1;
    private final static int RESULT_ALGORITHM_ERROR = -2;
    private final static int RESULT_UNKNOWN_ERROR = -3;
    private final static int RESULT_SIGNATURE_ERROR = -4;
    private final static int RESULT_KEY_ERROR = -5;

    /**
     * Base64 text of an X.509 certificate, decoded and parsed again on every validateLicense call;
     * only its public key is used, to verify the license signature.
     */
    private final static String CERTIFICATE =
        "MIID6jCCAtKgAwIBAgIEdnMTaTANBgkqhkiG9w0BAQsFADCBhjELMAkGA1UEBhMC\n" +
        "VVMxDzANBgNVBAcMBk9sYXRoZTEPMA0GA1UECAwGS2Fuc2FzMQ8wDQYDVQQKDAZH\n" +
        "QVJNSU4xCzAJBgNVBAsMAklUMTcwNQYDVQQDDC5DT05TVU1FUkIyQldFTExORVNT\n" +
        "X01PQklMRUNMSUVOVFNES19QUk9EVUNUSU9OMB4XDTE2MTAxODEzMjczMFoXDTQx\n" +
        "MTAxODEzMjczMFowgYYxCzAJBgNVBAYTAlVTMQ8wDQYDVQQHDAZPbGF0aGUxDzAN\n" +
        "BgNVBAgMBkthbnNhczEPMA0GA1UECgwGR0FSTUlOMQswCQYDVQQLDAJJVDE3MDUG\n" +
        "A1UEAwwuQ09OU1VNRVJCMkJXRUxMTkVTU19NT0JJTEVDTElFTlRTREtfUFJPRFVD\n" +
        "VElPTjCCASIwDQYJKoZIhvcNAQEBBQADggEPADCCAQoCggEBAK6e5nR+xSBa2GuX\n" +
        "+8MKKfaMBB+MhqAi5j96px4fogZVsDQagGN0M3a48aIdlwR6lvP7UJLDvRrH6Kl4\n" +
        "Tj49QR42BTJJqjolriMKeVpfTLFxAz0DYEWxthsjxAXXNTxs0mNSHKw0MeiwdMc0\n" +
        "xWP1G559n/O8Hy9ovh9j9uYafN7O4k2/LTjvnyLz3RmAqALdPjveNyw9XSfpHQAu\n" +
        "TLsV91hDvhsgFEDOunvzflB3jIx2AccXk3gDi2UjDvs1Bzf+QwJe/SH7WXiKjNme\n" +
        "IxbNKaYRALhvS98UCZEkGv8Bu0XX6fk+zeq3mgs6CCvG1OvCJyXAYnOk6Ll8VR0Y\n" +
        "xuGoG3ECAwEAAaNeMFwwHQYDVR0OBBYEFKrJG9av1ITwWuCBw5gsqDF1sxouMA8G\n" +
        "A1UdEwEB/wQFMAMBAf8wCwYDVR0PBAQDAgGCMB0GA1UdJQQWMBQGCCsGAQUFBwMD\n" +
        "BggrBgEFBQcDCDANBgkqhkiG9w0BAQsFAAOCAQEAF3PeDUJz9mve5pCvUmg4nWJy\n" +
        "zYg0hf8T+vTqdxiRxVvQ4pYHbYLBrM9gsBPSrfyR21OYk3qQNwKHpwBk7c9qFq++\n" +
        "/DuZDTDKQ+HKY/3FV/Niwsn81g1vXMWWgaytdba2P6Pr4XQCwq9gcKmUCENdTSWp\n" +
        "H1lgs/QILOlOTQbibB+Rc5QQufAMFVwHSx5Jwnjy9GmMtur/ci6BSMw/IXVKjA8R\n" +
        "xmaJuc2Ls6c9Cu1w2Ao72o763Kbnxcp9w++aqyEWodnDuE/xaoe56W4D8/QGtw4K\n" +
        "4WQI6kfvIf8jOHJwqUFawnJ5yne3bhSuOg3ojmmlHIaTrnkIOETBQcGKLgOUsA==";

    /**
     * Translates the SDK's real-time types into the license's RealTimeType values; a type missing
     * from this map gives null from get.
     */
    private static Map<RealTimeDataType, RealTimeType> realTimeTypeMap;

    private static final String TAG = LicenseValidator.class.getSimpleName();

    static {
        // ImmutableMap's builder throws on a duplicate key at build time, so a repeated entry here
        // would fail class initialisation.
        realTimeTypeMap = ImmutableMap.<RealTimeDataType, RealTimeType>builder()
            .put(RealTimeDataType.STEPS, RealTimeType.REAL_TIME_STEPS)
            .put(RealTimeDataType.HEART_RATE_VARIABILITY, RealTimeType.REAL_TIME_HEART_RATE_VARIABILITY)
            .put(RealTimeDataType.CALORIES, RealTimeType.REAL_TIME_CALORIES)
            .put(RealTimeDataType.ASCENT, RealTimeType.REAL_TIME_FLOORS_CLIMBED)
            .put(RealTimeDataType.INTENSITY_MINUTES, RealTimeType.REAL_TIME_INTENSITY_MINUTES)
            .put(RealTimeDataType.HEART_RATE, RealTimeType.REAL_TIME_HEART_RATE)
            .put(RealTimeDataType.STRESS, RealTimeType.REAL_TIME_STRESS)
            .put(RealTimeDataType.ACCELEROMETER, RealTimeType.REAL_TIME_ACCELEROMETER)
            .put(RealTimeDataType.SPO2, RealTimeType.REAL_TIME_PULSE_OX)
            .put(RealTimeDataType.RESPIRATION, RealTimeType.REAL_TIME_RESPIRATION)
            .put(RealTimeDataType.BODY_BATTERY, RealTimeType.REAL_TIME_BODY_BATTERY)
            .build();
    }

    /**
     * Private so that instances come only from getInstance.
     */
    private LicenseValidator() {
    }

    public synchronized static LicenseValidator getInstance() {
        if (instance == null) {
            instance = new LicenseValidator();
        }
        return instance;
    }

    /**
     * Returns true if we have a LoggingType license
     * @return true if we have a LoggingType license
     */
    public boolean hasLoggingTypes() {
        // The null check lets this return false before any license has validated.
        return loggingTypes != null &&
            !loggingTypes.isEmpty();
    }

    /**
     * Returns true if we have a RealTimeType license
     * @return true if we have a RealTimeType license
     */
    public boolean hasRealTimeTypes() {
        return !realTimeTypes.isEmpty();
    }

    /**
     * Returns true if we have a DataType license
     * @return true if we have a DataType license
     */
    public boolean hasDataTypes() {
        return !dataTypes.isEmpty();
    }

    /**
     * Returns true if we are licensed to access dataType
     * @param dataType a DataType
     * @return true if we are licensed to access dataType
     */
    public boolean isDataTypeSupported(DataType dataType) {
        return dataTypes.contains(dataType);
    }

    /**
     * Returns true if we are licensed to access realTimeDataType
     * @param realTimeDataType a RealTimeDataType
     * @return true if we are licensed to access realTimeDataType
     */
    public boolean isRealTimeTypeSupported(RealTimeDataType realTimeDataType) {
        // For example, ASCENT maps to REAL_TIME_FLOORS_CLIMBED, so the license must list floors
        // climbed for ascent to count as licensed.
        RealTimeType realTimeType = realTimeTypeMap.get(realTimeDataType);
        return realTimeTypes.contains(realTimeType);
    }

    /**
     * Returns true if we are licensed to access loggingType
     * @param loggingType a LoggingType
     * @return true if we are licensed to access loggingType
     */
    public boolean isLoggingTypeSupported(LoggingType loggingType) {
        return loggingTypes != null && loggingTypes.contains(loggingType);
    }

    public boolean isLicensed(RealTimeDataType realTimeDataType) { return isRealTimeTypeSupported(realTimeDataType); }

    public boolean hasLoggingLicense() { return hasLoggingTypes(); }

    /**
     * Converts by constant name, so a name with no matching protobuf LoggingType makes valueOf
     * throw IllegalArgumentException.
     */
    public boolean isLicensed(LoggingFiles.LoggingType loggingType) { return isLoggingTypeSupported(LoggingType.valueOf(loggingType.name())); }

    public boolean isEnabled(LicenseFeatures.LoggingType loggingType) { return isLoggingTypeSupported(LoggingType.valueOf(loggingType.name())); }

    /**
     * Returns one of the RESULT_ codes; the checks run in order: format, certificate, expiry, then
     * signature.
     */
    public int validateLicense(String license, String packageName) {
        Log.d(TAG, "validateLicense()");

        MonitoringConfig config;
        try {
            // Android's Base64 throws IllegalArgumentException on malformed input, so bad Base64
            // and bad protobuf both yield RESULT_INVALID_FORMAT.
            config = MonitoringConfig.parseFrom(Base64.decode(license, Base64.DEFAULT));
        } catch (InvalidProtocolBufferException | IllegalArgumentException e) {
            return RESULT_INVALID_FORMAT;
        }

        X509Certificate certificate;
        try {
            byte[] encodedCertificate = Base64.decode(CERTIFICATE, Base64.DEFAULT);
            certificate = X509Certificate.getInstance(encodedCertificate);
        } catch (CertificateException e) {
            return RESULT_CERTIFICATE_ERROR;
        }

        // The period is compared with epoch milliseconds, and 0 means no expiry; because this runs
        // before the signature check, an expired license reports RESULT_EXPIRED whatever its
        // signature.
        if (config.getPeriod() != 0 && System.currentTimeMillis() > config.getPeriod()) {
            return RESULT_EXPIRED;
        }

        // Rebuild the signed content from the license fields
        StringBuilder message = new StringBuilder(packageName);

        // Segment order must match what was signed: package, data types, period, real-time types,
        // logging types. For example, package "com.example.app" with period 0 and only
        // REAL_TIME_HEART_RATE gives "com.example.app+realtimeheartrate".
        List<DataType> dataTypes = config.getDataTypesList();
        for (DataType dataType: dataTypes) {
            message.append('+');
            message.append(normalizeName(dataType.name()));
        }

        // The period is appended as a decimal number only when it is non-zero, which matches the
        // no-expiry rule above.
        if (config.getPeriod() != 0) {
            message.append('+');
            message.append(config.getPeriod());
        }

        List<RealTimeType> realTimeTypes = config.getRealTimeTypesList();
        for (RealTimeType realTimeType: realTimeTypes) {
            message.append('+');
            message.append(normalizeName(realTimeType.name()));
        }

        List<LoggingType> loggingTypes = config.getLoggingTypesList();
        for (LoggingType loggingType: loggingTypes) {
            message.append('+');
            message.append(normalizeName(loggingType.name()));
        }

        boolean isValid;
        try {
            Signature signature = Signature.getInstance("SHA256withRSA");
            signature.initVerify(certificate.getPublicKey());
            signature.update(message.toString().getBytes(StandardCharsets.UTF_8));
            // The license's payload field holds the signature bytes that are checked against the
            // rebuilt string.
            isValid = signature.verify(config.getPayload().toByteArray());
        } catch (NoSuchAlgorithmException e) {
            return RESULT_ALGORITHM_ERROR;
        } catch (SignatureException e) {
            return RESULT_SIGNATURE_ERROR;
        } catch (InvalidKeyException e) {
            return RESULT_KEY_ERROR;
        }

        // On this or any earlier failure, the stored lists are left as they were, so a previously
        // validated license stays in effect.
        if (!isValid) {
            return RESULT_INVALID_SIGNATURE;
        }

        // These fields are assigned only after the signature verifies.
        this.dataTypes = dataTypes;
        this.realTimeTypes = realTimeTypes;
        this.loggingTypes = loggingTypes;
        return RESULT_SUCCESS;
    }

    /**
     * For example, "REAL_TIME_BODY_BATTERY" becomes "realtimebodybattery"; Locale.ENGLISH keeps
     * lowercasing from depending on the device locale, for instance Turkish dotted and dotless i.
     */
    private String normalizeName(String name) {
        return name.replaceAll("_", "")
            .toLowerCase(Locale.ENGLISH);
    }
}
