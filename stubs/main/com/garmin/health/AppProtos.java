package com.garmin.health;

// Stand-in for the watch SDK protobuf outer class AppProtos, which the tree lacks (watch transport, see README): members as its callers use them.
public final class AppProtos {
    public static class AppDelete {
    }
    public static class AppInfoList {
    }
    public static class AppInstall {
    }
    public static class AppLaunchRequest {
    }
    public static class AppLaunchResponse {
    }
    public static class AppListRequest {
    }
    public static class AppListUpdate {
    }
    public static class AppListUpdateResponse {
    }
    public static class AppQuery {
    }
    public static class AppSetting {
    }
    public static class AppStart {
    }
    public static class AppStatus {
    }
    public static class AppType {
    }
    public static class AppUpdate {
    }
    public static class ConnectIqAppsService {
    }
    public static class InstallAppRequest {
    }
    public static class InstallAppResponse {
    }
    public static class LaunchAppRequest {
    }
    public static class LaunchAppResponse {
    }
}
