/*
 * Sends ConnectIQ app requests (list, list update, install, launch) over a session through
 * ProtoRequestSender and returns the replies as ListenableFutures, converting raw replies on the
 * shared executor. A single static instance is created by initialize(), and getInstance throws
 * until that has run. A static table groups fixed UUIDs by app type. getInstalledApps chains
 * fetchAppList into buildAppList, which keeps only visible watch apps, while sendItemsAndFilter
 * installs the entries that need it and drops them from its result.
 */
package com.garmin.health;

import com.garmin.health.settings.ConnectIqItem;
import com.garmin.internal.util.ExecutorHolder;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.SettableFuture;
import com.google.protobuf.ByteString;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.TimeUnit;

public class ConnectIqManager {

    /**
     * Filled once by the static block below; getSupportedUuids hands out this same mutable map,
     * not a copy.
     */
    private static Map<AppProtos.AppType, Set<UUID>> supportedUuidsByType = new HashMap<>();


    static {

        Set<UUID> widgetUuids = new HashSet<>();
        widgetUuids.add(UUID.fromString("c0ffee15-600d-0000-0000-00000000000a"));
        widgetUuids.add(UUID.fromString("c0ffee15-600d-0000-0000-000000000007"));
        widgetUuids.add(UUID.fromString("c0ffee15-600d-0000-0000-000000000009"));
        widgetUuids.add(UUID.fromString("c0ffee15-600d-0000-0000-00000000003e"));
        widgetUuids.add(UUID.fromString("c0ffee15-600d-0000-0000-000000000035"));
        widgetUuids.add(UUID.fromString("c0ffee15-600d-0000-0000-000000000008"));
        supportedUuidsByType.put(AppProtos.AppType.WIDGET, widgetUuids);

        Set<UUID> watchAppUuids = new HashSet<>();
        watchAppUuids.add(UUID.fromString("c0ffee15-600d-0000-0000-000000000003"));
        watchAppUuids.add(UUID.fromString("c0ffee15-600d-0000-0000-000000000002"));
        supportedUuidsByType.put(AppProtos.AppType.WATCH_APP, watchAppUuids);

    }

    /**
     * Stays null until initialize runs; getInstance reports that case by throwing
     * IllegalStateException.
     */
    private static ConnectIqManager INSTANCE = null;

    private static Map<AppProtos.AppType, Set<UUID>> getSupportedUuids() {

        return supportedUuidsByType;
    }

    public static ConnectIqManager getInstance() {
        if (INSTANCE == null) {
            throw new IllegalStateException("Must initialize ConnectIqManager before using.");
        }
        return INSTANCE;
    }

    /**
     * Each call replaces the instance, and references taken earlier keep pointing at the old one.
     */
    public static ConnectIqManager initialize() {
        INSTANCE = new ConnectIqManager();
        return INSTANCE;
    }

    /**
     * Asks for apps of every type with a 15-second timeout. A failed or timed-out reply fails the
     * returned future, because transformAsync passes the input failure through.
     */
    public ListenableFuture<List<AppEntry>> fetchAppList(String session, long requestId) {
        AppProtos.AppListRequest.Builder builder = AppProtos.AppListRequest.newBuilder();
        builder.setType(AppProtos.AppType.ALL);
        SettableFuture<AppProtos.AppInfoList> response = SettableFuture.create();
        ProtoRequestSender.sendRequest(session, requestId, builder, response, 15, TimeUnit.SECONDS);

        return Futures.transformAsync(
                response,
                ConnectIqManager::convertAppList,
                ExecutorHolder.getExecutor()
        );
    }

    /**
     * Builds one update entry per AppEntry, copying its type, UUID bytes and hidden flag; an empty
     * list sends an update with no entries. No timeout is passed here, unlike fetchAppList.
     */
    public ListenableFuture<AppProtos.AppListUpdateResponse> uploadAppList(
            String session, long requestId, List<AppEntry> appEntries) {

        AppProtos.AppListUpdate.Builder builder = AppProtos.AppListUpdate.newBuilder();
        for (AppEntry appEntry:
             appEntries) {
            AppProtos.AppListUpdate.Entry.Builder entry = AppProtos.AppListUpdate.Entry.newBuilder();
            entry.setType(appEntry.getType());
            entry.setUuid(ByteString.copyFrom(appEntry.getUuidBytes()));
            entry.setHidden(appEntry.isHidden());
            builder.addEntry(entry.build());
        }

        SettableFuture<AppProtos.AppListUpdateResponse> response = SettableFuture.create();
        ProtoRequestSender.sendRequest(session, requestId, builder, response);
        return response;
    }

    /**
     * Converts synchronously and wraps the result in an already-completed future; anything
     * fromProto throws fails the transformed future.
     */
    private static ListenableFuture convertAppList(AppProtos.AppInfoList appInfoList) throws Exception {
        return Futures.immediateFuture(ConnectIqItems.fromProto(appInfoList));
    }




    /**
     * Send an install message for the specified AppEntry.
     * @param session SessionId
     * @param requestId Unique request ID
     * @param app AppEntry object
     * @return Future of the install response
     */
    private ListenableFuture<AppProtos.InstallAppResponse> sendItem(String session, long requestId, AppEntry app) {
        AppProtos.InstallAppRequest.Builder installAppBuilder = AppProtos.InstallAppRequest.newBuilder();
        installAppBuilder.setUuid(ByteString.copyFrom(app.getUuidBytes()));
        installAppBuilder.setType(app.getType());
        // This builder result is not kept; only installAppBuilder is sent.
        AppProtos.ConnectIqAppsService.newBuilder().setInstallApp(installAppBuilder);
        SettableFuture<AppProtos.InstallAppResponse> response = SettableFuture.create();
        ProtoRequestSender.sendRequest(session, requestId, installAppBuilder, response);
        return response;
    }


    /**
     * The request starts on the caller's thread, but the wait for the reply happens on an executor
     * thread inside buildAppList, so this method returns at once.
     */
    public ListenableFuture<List<ConnectIqItem>> getInstalledApps(String session, long requestId) {
        final ListenableFuture<List<AppEntry>> watchApps = fetchAppList(session, requestId);
        final SettableFuture<List<ConnectIqItem>> appList = SettableFuture.create();

        ExecutorHolder.getExecutor().execute(() -> buildAppList(watchApps, appList));
        return appList;
    }

    /**
     * Walks through the list of apps and manages installation by the app "status". In cases
     * where the app status requires an install, send the install and exclude it from the
     * installed app list.
     * @param session The established session
     * @param id Request Id
     * @param watchApps List of AppEntry classes
     * @return Filtered list of installed apps
     */
    public List<AppEntry> sendItemsAndFilter(String session, long id, List<AppEntry> watchApps) {
        final List<AppEntry> appList = new ArrayList<>();

        // Installs are sent one at a time in list order and all reuse the same request id.
        for (AppEntry app : watchApps) {
            // Apps that need an install are sent and left out of the result
            if (app.getStatus() == AppEntry.STATUS_NEEDS_INSTALL) {
                ListenableFuture<AppProtos.InstallAppResponse> device =
                        sendItem(session, id, app);
                try {
                    // Blocks the calling thread until the install reply arrives. A failed install
                    // and a successful one both leave the app out of the result.
                    Futures.getUnchecked(device);
                } catch (Exception e) {
                    continue;
                }
                continue;
            }

            appList.add(app);
        }

        return appList;
    }

    private static void buildAppList(
            ListenableFuture<List<AppEntry>> watchApps,
            SettableFuture<List<ConnectIqItem>> appList) {
        try {
            // Blocks this executor thread until the list arrives; a failure there is caught below
            // and set on appList.
            List<AppEntry> apps = Futures.getChecked(watchApps, Exception.class);
            List<ConnectIqItem> installedApps = new ArrayList<>();
            for (AppEntry app : apps) {
                // Keeps an app only if all three conditions hold. For example, a visible WATCH_APP
                // with status -1 is kept, while a WIDGET, a hidden watch app or a watch app with
                // status 0 is skipped.
                if (app.getType() == AppProtos.AppType.WATCH_APP &&
                        !app.isHidden() && app.getStatus() == -1) {
                    installedApps.add(new ConnectIqItem(app.getUuid(), app.getName()));
                }
            }

            appList.set(installedApps);
        } catch (Exception e) {
            // The cause is kept, so callers can still see the original error.
            appList.setException(new RuntimeException(
                    "Some error occured processing app list.", e));
        }
    }

    /**
     * The launch uses normal startup mode. The future yields true only for LAUNCH_STATUS_SUCCESS
     * and false for any other status.
     */
    public ListenableFuture<Boolean> startApp(String session, long id, ConnectIqItem appSet) {
        AppProtos.LaunchAppRequest.Builder builder = AppProtos.LaunchAppRequest.newBuilder();
        builder.setStartupMode(AppProtos.LaunchAppRequest.StartupMode.APP_STARTUP_MODE_NORMAL);
        builder.setUuid(appSet.getUuidByteString());
        SettableFuture<AppProtos.LaunchAppResponse> response = SettableFuture.create();
        ProtoRequestSender.sendRequest(session, id, builder, response);
        return Futures.transformAsync(response, ConnectIqManager::isLaunchSuccessful, ExecutorHolder.getExecutor());
    }

    private static ListenableFuture isLaunchSuccessful(AppProtos.LaunchAppResponse response) throws Exception {
        // A null reply counts as a failed launch instead of throwing.
        return Futures.immediateFuture(response != null &&
                response.getStatus() == AppProtos.LaunchAppResponse.LaunchStatus.LAUNCH_STATUS_SUCCESS);
    }

}
