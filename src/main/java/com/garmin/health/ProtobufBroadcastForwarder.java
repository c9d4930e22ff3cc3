/*
 * Deprecated bridge that turns protobuf traffic into app broadcasts. handleRequest runs
 * shouldForwardMessage and, on a match, broadcasts the request id and serialized message under the
 * request-received action. Responses and failures are always broadcast under their own actions.
 * The filter forwards some block types for every listener and others only when listenerTypes
 * contains a particular config flag.
 */
package com.garmin.health;

import android.os.Bundle;

import java.util.Set;

@Deprecated
public class ProtobufBroadcastForwarder implements ProtobufStateManager {
    private final Broadcaster broadcaster;
    /**
     * Read only by shouldForwardMessage to enable the flag-gated blocks.
     */
    private final Set<ConfigFlag> listenerTypes;

    public ProtobufBroadcastForwarder(Broadcaster broadcaster, Set<ConfigFlag> listenerTypes) {
        this.broadcaster = broadcaster;
        this.listenerTypes = listenerTypes;
    }

    /**
     * Returns true if message is of the type listener registered, false otherwise.
     */
    @Override
    public boolean handleRequest(int requestId, final ProtoOuterClass.DataMessage dataMessage) {

        // When the filter rejects the message, nothing is broadcast and false is returned.
        if (ProtobufBroadcastForwarder.shouldForwardMessage(dataMessage, listenerTypes)) {
            Bundle bundle = new Bundle(2);
            bundle.putInt("com.garmin.health.sdk.EXTRA_PROTOBUF_REQUEST_ID", requestId);
            // The message travels as its serialized bytes, so receivers parse it themselves.
            bundle.putByteArray("com.garmin.health.sdk.EXTRA_NAME_PROTOBUF_MESSAGE_BYTES", dataMessage.toByteArray());

            broadcaster.sendBroadcast("com.garmin.health.sdk.ACTION_PROTOBUF_REQUEST_MESSAGE_RECEIVED", bundle);
            return true;
        }
        return false;
    }

    @Override
    public void notifyResponse(int requestId, ProtoOuterClass.DataMessage dataMessage) { broadcastResponse(requestId, dataMessage); }

    @Override
    public void notifyError(int requestId) { broadcastFailure(requestId); }

    /**
     * Forwards protobuf response message.
     */
    @Override
    public void broadcastResponse(int requestId, final ProtoOuterClass.DataMessage dataMessage) {
        Bundle bundle = new Bundle(2);
        bundle.putInt("com.garmin.health.sdk.EXTRA_PROTOBUF_REQUEST_ID", requestId);
        // Uses the same extra keys as a forwarded request, so receivers match the reply by request
        // id.
        bundle.putByteArray("com.garmin.health.sdk.EXTRA_NAME_PROTOBUF_MESSAGE_BYTES", dataMessage.toByteArray());

        broadcaster.sendBroadcast("com.garmin.health.sdk.ACTION_PROTOBUF_RESPONSE_MESSAGE_RECEIVED", bundle);
    }

    /**
     * Broadcasts failed request id.
     */
    @Override
    public void broadcastFailure(int requestId) {
        // A failure broadcast carries only the request id.
        Bundle bundle = new Bundle(1);
        bundle.putInt("com.garmin.health.sdk.EXTRA_PROTOBUF_REQUEST_ID", requestId);

        broadcaster.sendBroadcast("com.garmin.health.sdk.ACTION_PROTOBUF_REQUEST_FAILED", bundle);
    }

    /**
     * Returns whether the message should be forwarded to the registered listeners.
     */
    public static boolean shouldForwardMessage(ProtoOuterClass.DataMessage response, Set<ConfigFlag> listenerTypes) {
        // The checks run in order and the first match returns true. A layout block holding any of
        // these nine sub-messages is forwarded whatever the flags are.
        if (response.hasLayoutBlock() &&
            (response.getLayoutBlock().hasLayoutRequest() ||
             response.getLayoutBlock().hasLayoutResponse() ||
             response.getLayoutBlock().hasLayoutNotification() ||
             response.getLayoutBlock().hasLayoutCommand() ||
             response.getLayoutBlock().hasLayoutEvent() ||
             response.getLayoutBlock().hasLayoutQuery() ||
             response.getLayoutBlock().hasLayoutUpdate() ||
             response.getLayoutBlock().hasLayoutResult() ||
             response.getLayoutBlock().hasLayoutAck())) {
            return true;
        }
        // Bio, device-request, stress, cache, route, count, alarm, activity, lock, route-info,
        // heart, body, zone, channel and level messages need no flag.
        if (response.hasBioBlock()) {
            BioBlockProto.BioBlock bioBlock = response.getBioBlock();
            if (bioBlock.hasBioRequest() ||
                bioBlock.hasBioResponse() ||
                bioBlock.hasBioNotification() ||
                bioBlock.hasBioCommand() ||
                bioBlock.hasBioEvent() ||
                bioBlock.hasBioQuery()) {
                return true;
            }
        }

        // For a device block, only a request is forwarded.
        if (response.hasDeviceBlock() && response.getDeviceBlock().hasDeviceRequest()) {
                return true;
        }

        // Status messages need CONNECTIQ_SETTINGS. For example, a message holding only a status
        // request is not forwarded when listenerTypes is empty.
        if (listenerTypes.contains(ConfigFlag.CONNECTIQ_SETTINGS) && response.hasStatusBlock() &&
                (response.getStatusBlock().hasStatusRequest() ||
                response.getStatusBlock().hasStatusResponse())) {
            return true;
        }

        // Profile messages need CONNECTIQ_HTTP.
        if (listenerTypes.contains(ConfigFlag.CONNECTIQ_HTTP) &&
                response.hasProfileBlock() &&
                (response.getProfileBlock().hasProfileRequest() ||
                response.getProfileBlock().hasProfileResponse() ||
                response.getProfileBlock().hasProfileNotification() ||
                response.getProfileBlock().hasProfileCommand() ||
                response.getProfileBlock().hasProfileEvent())) {
            return true;
        }

        // Only settings requests count, and only with CONNECTIQ_APP_MANAGEMENT.
        if (listenerTypes.contains(ConfigFlag.CONNECTIQ_APP_MANAGEMENT) &&
                response.hasSettingsBlock() &&
                (response.getSettingsBlock().hasSettingsRequest())) {
            return true;
        }

        if (response.hasStressBlock() &&
            (response.getStressBlock().hasStressRequest() ||
             response.getStressBlock().hasStressResponse() ||
             response.getStressBlock().hasStressNotification())) {
            return true;
        }

        if (response.hasCacheBlock() &&
            (response.getCacheBlock().hasCacheRequest() ||
             response.getCacheBlock().hasCacheResponse() ||
             response.getCacheBlock().hasCacheNotification())) {
            return true;
        }

        if (response.hasRouteBlock() &&
            (response.getRouteBlock().hasRouteRequest() ||
             response.getRouteBlock().hasRouteResponse())) {
            return true;
        }

        // Weight requests need EVENT_SHARING.
        if (listenerTypes.contains(ConfigFlag.EVENT_SHARING) &&
                response.hasWeightBlock() &&
                (response.getWeightBlock().hasWeightRequest())) {
            return true;
        }

        // Mode requests and responses need FIND_MY_PHONE.
        if (listenerTypes.contains(ConfigFlag.FIND_MY_PHONE) &&
                response.hasModeBlock() &&
                (response.getModeBlock().hasModeRequest() ||
                response.getModeBlock().hasModeResponse())) {
            return true;
        }

        if (response.hasCountBlock() &&
            (response.getCountBlock().hasCountRequest() ||
             response.getCountBlock().hasCountResponse())) {
            return true;
        }

        if (response.hasAlarmBlock() &&
            (response.getAlarmBlock().hasAlarmRequest() ||
             response.getAlarmBlock().hasAlarmResponse() ||
             response.getAlarmBlock().hasAlarmNotification() ||
             response.getAlarmBlock().hasAlarmCommand() ||
             response.getAlarmBlock().hasAlarmEvent())) {
            return true;
        }

        // Session messages need INCIDENT_DETECTION.
        if (listenerTypes.contains(ConfigFlag.INCIDENT_DETECTION) &&
                response.hasSessionBlock() &&
                (response.getSessionBlock().hasSessionRequest() ||
                response.getSessionBlock().hasSessionResponse() ||
                response.getSessionBlock().hasSessionNotification() ||
                response.getSessionBlock().hasSessionCommand() ||
                response.getSessionBlock().hasSessionEvent())) {
            return true;
        }

        if (response.hasActivityBlock() &&
            (response.getActivityBlock().hasActivityRequest() ||
             response.getActivityBlock().hasActivityResponse() ||
             response.getActivityBlock().hasActivityNotification() ||
             response.getActivityBlock().hasActivityCommand() ||
             response.getActivityBlock().hasActivityEvent())) {
            return true;
        }

        if (response.hasLockBlock()) {
            LockBlockProto.LockBlock lockBlock = response.getLockBlock();
            if (lockBlock.hasLockRequest() ||
                lockBlock.hasLockResponse() ||
                lockBlock.hasLockNotification() ||
                lockBlock.hasLockCommand() ||
                lockBlock.hasLockEvent() ||
                lockBlock.hasLockQuery() ||
                lockBlock.hasLockUpdate() ||
                lockBlock.hasLockResult()) {
                return true;
            }
        }

        if (response.hasRouteInfo() &&
            (response.getRouteInfo().hasRouteInfoRequest() ||
             response.getRouteInfo().hasRouteInfoResponse())) {
            return true;
        }

        if (response.hasHeartBlock()) {
            HeartBlockProto.HeartBlock heartBlock = response.getHeartBlock();
            if (heartBlock.hasHeartRequest() ||
                heartBlock.hasHeartResponse() ||
                heartBlock.hasHeartNotification() ||
                heartBlock.hasHeartCommand() ||
                heartBlock.hasHeartEvent()) {
                return true;
            }
        }

        if (response.hasBodyBlock()) {
            BodyBlockProto.BodyBlock bodyBlock = response.getBodyBlock();
            if (bodyBlock.hasBodyRequest() ||
                bodyBlock.hasBodyResponse()) {
                return true;
            }
        }

        // Timer messages need SWING_SENSOR.
        if (listenerTypes.contains(ConfigFlag.SWING_SENSOR) && response.hasTimerBlock()
                && (response.getTimerBlock().hasTimerRequest()
                || response.getTimerBlock().hasTimerResponse()
                || response.getTimerBlock().hasTimerNotification()
                || response.getTimerBlock().hasTimerCommand()
                || response.getTimerBlock().hasTimerEvent()
                || response.getTimerBlock().hasTimerQuery())) {
            return true;
        }

        if ((response.hasZoneBlock()
                && (response.getZoneBlock().hasZoneRequest()
                || response.getZoneBlock().hasZoneResponse()
                || response.getZoneBlock().hasZoneNotification()
                || response.getZoneBlock().hasZoneCommand()
                || response.getZoneBlock().hasZoneEvent()))
                || (response.getZoneBlock().hasZoneQuery())
                || (response.getZoneBlock().hasZoneUpdate())
                || (response.getZoneBlock().hasZoneResult())) {
            return true;
        }

        if (response.hasChannelBlock()
                && (response.getChannelBlock().hasChannelRequest()
                || response.getChannelBlock().hasChannelResponse())) {
            return true;
        }

        if (response.hasActivityBlock()
            && (response.getActivityBlock().hasActivityRequest()
            || response.getActivityBlock().hasActivityResponse()
            || response.getActivityBlock().hasActivityNotification()
            || response.getActivityBlock().hasActivityCommand()
            || response.getActivityBlock().hasActivityEvent())) {
            return true;
        }

        // The last check covers level messages and, when OAUTH_CREDENTIALS is set, any message
        // with a hydration block, whatever it holds. Every other case returns false.
        return ((response.hasLevelBlock()
                && (response.getLevelBlock().hasLevelRequest()
                    || response.getLevelBlock().hasLevelResponse()))
                || (response.getLevelBlock().hasLevelNotification())
                || (response.getLevelBlock().hasLevelCommand()))

                || (listenerTypes.contains(ConfigFlag.OAUTH_CREDENTIALS) && response.hasHydrationBlock());
    }



}
