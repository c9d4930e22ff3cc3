/*
 * Serves a device's services over one MultiLinkCommunicator channel. supportsServices starts an
 * asynchronous registration of that communicator for the given characteristics and, separately,
 * obtains a RemoteDeviceProxy. When registration succeeds, attachHandlers builds one
 * ConnectionHandler for each service type that both the configuration and the remote support, plus
 * one shared handler for the message-typed types. shutdown tears down in order: communicator, then
 * handlers, then the proxy and the device release. The handler list is a CopyOnWriteArrayList
 * because it is filled on the future's completion thread and iterated during shutdown.
 */
package com.garmin.health;

import android.content.Context;

import com.garmin.android.deviceinterface.DeviceInterfaceManager;
import com.garmin.android.deviceinterface.GdiClientConfiguration;
import com.google.common.util.concurrent.FutureCallback;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.MoreExecutors;

import java.util.ArrayList;
import java.util.EnumSet;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.CopyOnWriteArrayList;

import org.slf4j.Logger;

public class MultiLinkSubscriber implements DeviceClient
{
    /**
     * The constructor is private, so outside code can only create a MultiLinkSubscriber through
     * this factory.
     */
    public static class MultiLinkSubscriberFactory implements DeviceClientFactory
    {

        @Override
        public DeviceClient create(Context context, GdiClientConfiguration config, GattDevice gatt)
        {
            return new MultiLinkSubscriber(context, gatt, config);
        }
    }

    private final Context appContext;
    private final GdiClientConfiguration config;
    private final GattDevice gatt;
    private final CopyOnWriteArrayList<ConnectionHandler<?>> handlers = new CopyOnWriteArrayList<>();
    private final Logger log;
    private MultiLinkCommunicator multiLinkClient;
    private RemoteDeviceProxy connection;

    /**
     * Rejects each null argument with IllegalArgumentException and keeps the application context
     * rather than the context passed in.
     */
    private MultiLinkSubscriber(Context context, GattDevice gatt, GdiClientConfiguration config)
    {
        if (context == null)
        {
            throw new IllegalArgumentException("context is null");
        }
        if (gatt == null)
        {
            throw new IllegalArgumentException("gatt is null");
        }
        if (config == null)
        {
            throw new IllegalArgumentException("config is null");
        }

        // The logger name includes this instance and the device address, so log lines can be told
        // apart per device.
        log = AppLoggerFactory.getNamedLogger(LogTagFactory.create("GDI#", "MultiLinkSubscriber", this, gatt.getAddress()));
        appContext = context.getApplicationContext();
        this.gatt = gatt;
        this.config = config;
    }

    /**
     * Runs from the registration callback. Skipped types: those with no message type, and those
     * missing from the remote's list. Types for which CommunicationChannelType.hasMessageType is true are
     * collected and served together by one handler after the loop.
     */
    private void attachHandlers(MultiLinkCommunicator channel, DiscoveryResult re)
    {
        List<ServiceType> remote = re.getServiceTypes();
        EnumSet<ServiceType> pseudoTypes = EnumSet.noneOf(ServiceType.class);
        for (CommunicationChannelType ct: config.getSupportedServiceTypes())
        {
            ServiceType type = ct.serviceType;
            if (type == null)
            {
                continue;
            }

            if (!remote.contains(type))
            {
                log.trace("Device does not support " + type);
                continue;
            }

            if (CommunicationChannelType.hasMessageType(type))
            {
                pseudoTypes.add(type);
                continue;
            }

            ConnectionHandler<?> handler;
            // GFDI has its own builder, which returns null when the device already exposes a
            // dedicated GFDI service; every other type comes from ServiceFactoryRegistry.
            if (ServiceType.GFDI == type)
            {
                handler = createGfdiHandler(channel, re);
            }
            else
            {
                handler = createHandlerFor(channel, type);
            }

            // Only handlers that were actually created are kept for shutdown; when none is created
            // the type is logged and left unserved.
            if (handler != null)
            {
                handlers.add(handler);
                handler.attachListener(type);
            }
            else
            {
                log.info("No Multi-Link handler for " + type.name());
            }
        }

        if (pseudoTypes.size() > 0)
        {
            ConnectionHandler<?> handler = createHandlerForServices(channel, pseudoTypes);
            if (handler != null)
            {
                handlers.add(handler);
                // The shared handler is attached under just one type, the first of the EnumSet in
                // the enum's declaration order.
                handler.attachListener(pseudoTypes.iterator().next());
            }
        }
    }

    /**
     * Registration is asynchronous. Handlers attach later on whatever thread completes the future,
     * because of the direct executor. The return value depends only on whether a RemoteDeviceProxy was
     * obtained; a failed registration is only logged.
     */
    @Override
    public boolean supportsServices(UUID gdiService, UUID[] gdiCharacteristics)
    {
        multiLinkClient = new MultiLinkCommunicator(gatt, config.getAppUuid());
        Futures.addCallback(
            multiLinkClient.register(gdiCharacteristics),
            new FutureCallback<DiscoveryResult>()
            {
                @Override
                public void onSuccess(DiscoveryResult result)
                {
                    attachHandlers(multiLinkClient, result);
                }

                @Override
                public void onFailure(Throwable t)
                {
                    log.error("Failed to start Multi-Link channel", t);
                }
            },
           MoreExecutors.directExecutor());
        // The proxy is fetched whatever the outcome of registration. False is returned only when
        // getOrCreate gives null, and by then registration has already started.
        connection = RemoteDeviceProxy.getOrCreate(appContext, gatt.getAddress(), 1);
        if (connection == null)
        {
            return false;
        }

        connection.setSyncActive(true);
        return true;
    }

    @Override
    public void shutdown()
    {
        // The communicator is closed before the handlers, and the field is cleared so that a
        // second shutdown skips it.
        if (multiLinkClient != null)
        {
            multiLinkClient.close();
            multiLinkClient = null;
        }

        for (ConnectionHandler<?> handler: handlers)
        {
            handler.close();
        }

        // The field is swapped to null before terminate, so a repeated shutdown neither terminates
        // the proxy twice nor releases the device twice.
        RemoteDeviceProxy connection = this.connection;
        this.connection = null;
        if (connection != null)
        {
            connection.terminate();
            DeviceInterfaceManager.getInstance().releaseDevice(gatt.getAddress());
        }
    }

    private ConnectionHandler<?> createHandlerFor(MultiLinkCommunicator channel, ServiceType type)
    {
        return ServiceFactoryRegistry.createService(appContext, type, channel);
    }

    private ConnectionHandler<?> createHandlerForServices(MultiLinkCommunicator channel, Set<ServiceType> types)
    {
        // A device with the dedicated real-time service keeps using it, so no shared handler is
        // built and the message-typed types get nothing over this channel.
        if (gatt.getServiceUuids().contains(ServiceUuids.REAL_TIME_SERVICE))
        {
            log.debug("Device has dedicated Real-Time service. Disabling Real-Time over Multi-Link");
            return null;
        }


        // Types with no UUID in the CommunicationChannelType mapping are dropped. An empty array still reaches
        // createHandler.
        List<UUID> characteristics = new ArrayList<>();
        for (ServiceType pt: types)
        {
            UUID uuid = CommunicationChannelType.uuidToType.inverse().get(pt);
            if (uuid == null)
            {
                continue;
            }

            characteristics.add(uuid);
        }
        // REAL_TIME_SERVICE acts as the pseudo-service under which the collected characteristic
        // UUIDs are offered to the created client.
        return createHandler(channel, ServiceUuids.REAL_TIME_SERVICE, characteristics.toArray(new UUID[characteristics.size()]));
    }

    private ConnectionHandler<?> createGfdiHandler(MultiLinkCommunicator mlrt, DiscoveryResult re)
    {
        // Intersects the device's service UUIDs with the configured dedicated GFDI UUIDs;
        // retainAll runs on a copy, so the set returned by getServiceUuids is not changed.
        Set<UUID> dedicatedServices = new HashSet<>(gatt.getServiceUuids());
        dedicatedServices.retainAll(config.getDedicatedGfdiServiceUuids());
        if (!dedicatedServices.isEmpty())
        {
            // Only one match is logged; when there are several, which one appears depends on
            // HashSet iteration order.
            UUID dedicated = dedicatedServices.iterator().next();
            log.info("Device has dedicated GFDI service for " + dedicated + ". Disabling GFDI over Multi-Link");
            return null;
        }

        // With no dedicated service, GFDI is carried over the channel using these two fixed
        // characteristics under EXTRA_SERVICE_ALIAS.
        UUID[] characteristics = new UUID[] {
                ServiceUuids.CHARACTERISTIC_CD28,
                ServiceUuids.CHARACTERISTIC_4C80
        };

        return createHandler(mlrt, ServiceUuids.EXTRA_SERVICE_ALIAS, characteristics);
    }

    /**
     * Wraps the communicator in a ServiceLinkHandler for one pseudo-service and asks
     * DeviceRegistry for a client built on that link. If a client is created, it is attached to
     * the link and the link itself is returned as the handler. If the registry gives null, the
     * link is dropped unattached and null goes back to the caller.
     */
    private ConnectionHandler<?> createHandler(MultiLinkCommunicator mlrt, UUID pseudoService, UUID[] characteristics)
    {
        ServiceLinkHandler link = new ServiceLinkHandler(mlrt, pseudoService, characteristics);
        DeviceClient service = DeviceRegistry.create(appContext, pseudoService, this.config, link);
        if (service != null)
        {
            link.attach(service);
            return link;
        }

        return null;
    }
}
