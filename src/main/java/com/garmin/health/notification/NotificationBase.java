/*
 * Declares an empty subclass of ConfigurableDataMapper that adds no members.
 */
package com.garmin.health.notification;

import com.garmin.health.ConfigurableDataMapper;

public class NotificationBase extends ConfigurableDataMapper {
}
