/*
 * Validates and answers command packets from subscribed devices, and pushes notification events to
 * those devices. processCommand first runs handleCommand, which only parses and validates the
 * bytes into an error code. It sends that code back through the callback, and only on NO_ERROR
 * calls handleRequest, which fills attribute responses, broadcasts action intents or controls
 * calls. Added and removed events go through enqueue into a blocking queue. A background QueueTask
 * drains that queue and sends each event to every subscribed device that isSourceAllowed admits.
 * The callback, the subscribed and SMS device sets and the queue are shared between the caller
 * threads and that task.
 */
package com.garmin.health;

import android.app.Notification;
import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;
import android.os.AsyncTask;
import android.os.Build;

import com.garmin.android.gncs.CallStateTracker;
import com.garmin.android.gncs.ContactResolver;
import com.garmin.android.gncs.GncsLogger;
import com.garmin.android.gncs.NotificationInfo;
import com.garmin.android.gncs.NotificationListener;
import com.garmin.android.gncs.GncsNotificationManager;
import com.garmin.android.gncs.PermissionHelper;
import com.garmin.android.gncs.persistence.NotificationAction;
import com.garmin.android.gncs.persistence.NotificationStore;
import com.garmin.android.util.CallController;
import com.garmin.android.util.Logger2;
import com.garmin.health.BufferedMessage.ActionType;
import com.garmin.health.BufferedMessage.CategoryId;
import com.garmin.health.BufferedMessage.CommandId;
import com.garmin.health.BufferedMessage.ErrorCode;
import com.garmin.health.BufferedMessage.EventId;
import com.garmin.health.BufferedMessage.NotificationAttributeId;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

/**
 * Provides concrete implementations for processing ANCS messages
 */
public class AncsMessageManager {
	
	private static final String LOG_TAG = "ANCSMessageManager";
	
	/**
	 * ANCS callback interface
	 */
	private AncsCallback _callback;
	
	/**
	 * Subscribed device set
	 */
	private final Set<Long> _subscribedDevices = 	Collections.synchronizedSet(new HashSet<Long>());
	
	/**
	 * Subscribed devices which receive SMS
	 */
	private final Set<Long> _smsDevices = Collections.synchronizedSet(new HashSet<Long>());
	
	/**
	 * Listener registered with GncsNotificationManager; setDeviceSource replaces it and stop
	 * unregisters and clears it.
	 */
	private NotificationListener _deviceSource;
	/**
	 * Created without a capacity, so its bound is Integer.MAX_VALUE and add does not block;
	 * producers are enqueue callers on any thread, and the only consumer is QueueTask.
	 */
	private LinkedBlockingQueue<NotificationSource> _sourceQueue = new LinkedBlockingQueue<NotificationSource>();
	/**
	 * Current background drainer; setDeviceSource cancels the previous task before starting a new
	 * one, and stop cancels it without clearing the field.
	 */
	private QueueTask _queueTask;
	
	/**
	 * Instances come from ManagerProvider's factory and are fetched through ServiceLocator rather
	 * than constructed directly.
	 */
	protected AncsMessageManager() {
		
	}
	
	/**
	 * Only parses and validates the action packet to produce a status code; the action itself runs
	 * later in performNotificationActionIntent. Malformed data and bad commands map to
	 * INVALID_ANCS_COMMAND, and a bad attribute maps to INVALID_ANCS_PARAMETER.
	 */
	private byte performNotificationAction(byte[] aBytes) {
		byte errorCode = ErrorCode.NO_ERROR.getValue();
		try {
			
			PerformNotificationAction notificationActionCommand = new PerformNotificationAction(aBytes);
			
			notificationActionCommand.validate();
			
		} catch (MalformedDataException e) {
			GncsLogger.logError(LOG_TAG, e.getMessage(), e);
			return ErrorCode.INVALID_ANCS_COMMAND.getValue();
		} catch (InvalidAttributeException e) {
			GncsLogger.logError(LOG_TAG, e.getMessage(), e);
			return ErrorCode.INVALID_ANCS_PARAMETER.getValue();
		}
		catch (InvalidCommandException e) {
			GncsLogger.logError(LOG_TAG, e.getMessage(), e);
			return ErrorCode.INVALID_ANCS_COMMAND.getValue();
		}
		
		return errorCode;
	}
	
	/**
	 * Remove the notification listener and stop the queue task by cancelling.
	 */
	public void stop() {
		
		if (_deviceSource != null) {
			ServiceLocator.get(GncsNotificationManager.class).removeListener(_deviceSource);
			_deviceSource = null;
		}
		
		// cancel(true) interrupts the worker, so a poll that could block for up to 60 seconds ends
		// at once and the loop sees isCancelled. Items still queued stay in the queue for the next
		// task.
		if (_queueTask != null) {
			_queueTask.cancel(true);
		}
	}
	
	public static AncsMessageManager getInstance() {
		return ServiceLocator.get(AncsMessageManager.class);
	}
	
	/**
	 * Validates an incoming ANCS command.
	 * @param aBytes Incoming command bytes.
	 * @return the error code; NO_ERROR if the command can be processed.
	 */
	public byte handleCommand(byte[] aBytes) {

		// A null or empty packet has no command byte, so it is reported as unknown rather than
		// malformed.
		if (null == aBytes || 0 >= aBytes.length) {
			return ErrorCode.UNKNOWN_ANCS_COMMAND.getValue();
		}

		CommandId id = null;
		
		// protect against index out of bounds exception
		try {
			Logger2.log("Valildating command with id " +  aBytes[0]);
			// Masking with 0xFF turns the signed byte into 0..255; a byte of -1 becomes 255, not
			// -1. A value with no matching CommandId leaves id null, which the next check rejects.
			id = CommandId.fromValue(aBytes[0] & 0xFF);
		} catch (IndexOutOfBoundsException e) {
		}
		

		if (null == id) {
			return ErrorCode.UNKNOWN_ANCS_COMMAND.getValue();
		}

		// Each known command returns its own validator's code. Any other id falls through to
		// UNKNOWN_ANCS_COMMAND.
		switch (id) {
		case GetNotificationAttributes:
			
			Logger2.log("Handling notification attributes request: " + Arrays.toString(aBytes));
			return validateGetNotificationAttributes(aBytes);
			
		case GetAppAttributes:
			
			Logger2.log("Handling app attributes request: " + Arrays.toString(aBytes));
			
			return validateGetAppAttributes(aBytes);
			
		case PerformNotificationAction:
			
			Logger2.log("Handling perform notification action request: " + Arrays.toString(aBytes));
			return performNotificationAction(aBytes);
			
		case PerformAndroidAction:
			Logger2.log("Handling perform Android action request: " + Arrays.toString(aBytes));
			return validatePerformAndroidAction(aBytes);
			
		default:
			break;

		}

		return ErrorCode.UNKNOWN_ANCS_COMMAND.getValue();
	}
	
	/**
	 * Only SMS-category sources are filtered. A flagged SMS source goes only to devices in
	 * _smsDevices, and an unflagged one only to devices outside it. For example, with device A in
	 * the set and B not, a flagged SMS reaches A only and an unflagged SMS reaches B only. With an
	 * empty set, flagged SMS sources reach no device.
	 */
	private boolean isSourceAllowed(Long device, NotificationSource source) {
		boolean isAllowed = true;
		
		if (source.getType() == CategoryId.SMS) {
			if (_smsDevices.isEmpty()) {
				isAllowed = !source.isFlagged();
			} else if (_smsDevices.contains(device)) {
				isAllowed = source.isFlagged();
			} else {
				isAllowed = !source.isFlagged();
			}
		}
		return isAllowed;
	}
	
	/**
	 * Validate the GetNotificationAttribute request.
	 * @param aBytes The incoming request data.
	 * @return an error code if a problem was encountered.
	 */
	private byte validateGetNotificationAttributes(byte[] aBytes) {
		
		byte errorCode = ErrorCode.NO_ERROR.getValue();
		
		try {
			
			GetNotificationAttributesRequest getRequest = new GetNotificationAttributesRequest(aBytes);
			getRequest.validate();
			
			// An unknown uid still returns NO_ERROR, so the request passes validation.
			// sendAttributes then answers it with a removed-notification event instead of
			// attributes.
			long uid = getRequest.getNotificationUid();
			NotificationInfo notification = ServiceLocator.get(GncsNotificationManager.class).getById(uid);
			if (null == notification) {
				return ErrorCode.NO_ERROR.getValue();
			}
			
			List<NotificationAttribute> attributes = getRequest.getAttributes();
			
			// A single attribute id outside the listed cases rejects the whole request with
			// INVALID_ANCS_PARAMETER.
			for (NotificationAttribute attribute : attributes) {
				
				// check for valid enum value.
				switch (attribute.getId()) {
				case Actions:
					break;
				case AppIdentifier:
					break;
				case Date:
					break;
				case Message:
					break;
				case MessageSize:
					break;
				case Subtitle:
					break;
				case Title:
					break;
				case PositiveActionLabel:
					break;
				case NegativeActionLabel:
					break;
				case PhoneNumber:
					break;
				default:
					return ErrorCode.INVALID_ANCS_PARAMETER.getValue();
				}
			}
			
		} catch (MalformedDataException e) {
			GncsLogger.logError(LOG_TAG, e.getMessage(), e);
			return ErrorCode.INVALID_ANCS_COMMAND.getValue();
		} catch (InvalidAttributeException e) {
			GncsLogger.logError(LOG_TAG, e.getMessage(), e);
			return ErrorCode.INVALID_ANCS_PARAMETER.getValue();
		}
		catch (InvalidCommandException e) {
			GncsLogger.logError(LOG_TAG, e.getMessage(), e);
			return ErrorCode.INVALID_ANCS_COMMAND.getValue();
		}
		
		return errorCode;
	}
	

	
	/**
	 * Process a received command.
	 * @param aContext Application context.
	 * @param aData ANCS command data.
	 * @param aDeviceAddress Originating device address.
	 */
	public void processCommand(Context aContext, byte[] aData, long aDeviceAddress) {
		// Without a callback there is nowhere to send a reply, so the packet is neither validated
		// nor handled.
		if (_callback != null) {
			byte response = ServiceLocator.get(AncsMessageManager.class).handleCommand(aData);

			// The status goes out before any handling, so the device gets the reply code before
			// any data-source message the request produces.
			_callback.sendResponse(response, aDeviceAddress);
			// An address of -1 still gets the status reply, but the request is never carried out.
			if (response == ErrorCode.NO_ERROR.getValue() && aDeviceAddress != -1) {
				
				ServiceLocator.get(AncsMessageManager.class).handleRequest(aContext, aData, aDeviceAddress);
			}
		}
	}

	/**
	 * Validate the PerformAndroidAction request.
	 * @param aBytes The incoming request data.
	 * @return an error code if a problem was encountered.
	 */
	private byte validatePerformAndroidAction(byte[] aBytes) {
		
		byte errorCode = ErrorCode.NO_ERROR.getValue();
		
		try {
			
			PerformAndroidActionRequest nativeActionRequest = new PerformAndroidActionRequest(aBytes);
			nativeActionRequest.validate();
			
		} catch (MalformedDataException e) {
			GncsLogger.logError(LOG_TAG, e.getMessage(), e);
			return ErrorCode.INVALID_ANCS_COMMAND.getValue();
		} catch (InvalidAttributeException e) {
			GncsLogger.logError(LOG_TAG, e.getMessage(), e);
			return ErrorCode.INVALID_ANCS_PARAMETER.getValue();
		}
		catch (InvalidCommandException e) {
			GncsLogger.logError(LOG_TAG, e.getMessage(), e);
			return ErrorCode.INVALID_ANCS_COMMAND.getValue();
		}
		
		return errorCode;
	}
	
	/**
	 * Notifies the listener about the available data.
	 * @param aContext Application context.
	 * @param aData The data bytes.
	 * @param aDeviceAddress The address of the receiving device.
	 */
	public void notifyCallback(Context aContext, byte[] aData, long aDeviceAddress) {
		// Data-source messages are dropped silently when no callback is set.
		if (_callback != null) {
			_callback.sendDataSource(aData, aDeviceAddress);
		}
	}
	
	/**
	 * Convert a string representation to null-terminated byte array.
	 * @param text The string to convert.
	 * @return null terminated array of bytes.
	 */
	public static byte[] toNullTerminatedBytes(String text) {
		
		byte[] returnVal = {};
		
		// getBytes uses the platform default charset. A null text throws before anything is
		// allocated.
		byte[] sourceString = text.getBytes();
		// One extra slot holds the terminator: "Hi" becomes three bytes ending in 0, and an empty
		// string becomes the single byte 0.
		returnVal = new byte[sourceString.length + 1];
		
		if (sourceString.length > 0) {
			System.arraycopy(sourceString, 0, returnVal, 0, sourceString.length);
		}
		
		returnVal[returnVal.length - 1] = 0;
					
		return returnVal;
	}
	
	/**
	 * Swaps the registered listener and restarts the queue drainer with a 100 ms pause after each
	 * poll. THREAD_POOL_EXECUTOR is used because the task loops until cancelled and would
	 * otherwise hold AsyncTask's serial executor.
	 */
	public void setDeviceSource(NotificationListener aListener) {
		
		if (_deviceSource != null) {
			ServiceLocator.get(GncsNotificationManager.class).removeListener(_deviceSource);
		}
		
		_deviceSource = aListener;
		ServiceLocator.get(GncsNotificationManager.class).addListener(_deviceSource);
		
		if (_queueTask != null) {
			_queueTask.cancel(true);
		}
		_queueTask = new QueueTask(100L);
		_queueTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
	}
	
	/**
	 * Dispatch ANCS command to the correct handler.
	 * @param aContext Application context.
	 * @param aBytes The ANCS request data.
	 * @param aDeviceAddress The device which sent the request.
	 */
	public void handleRequest (Context aContext, byte[] aBytes, long aDeviceAddress) {
		
		// Uses the same decoding as handleCommand but returns silently. It expects handleCommand
		// to have accepted the packet already, as processCommand ensures.
		if (null == aBytes || 0 >= aBytes.length) {
			return;
		}

		CommandId id = null;
		
		// protect against index out of bounds exception
		try {
			id = CommandId.fromValue(aBytes[0] & 0xFF);
		} catch (IndexOutOfBoundsException e) {
		}
		

		if (null == id) {
			return;
		}

		// The handlers' boolean results are ignored here. Failures are only logged, or answered
		// through a removed-notification event.
		switch (id) {
		case GetNotificationAttributes:
			Logger2.log("Handling notification attributes request: " + Arrays.toString(aBytes));
			sendAttributes(aContext, aBytes, aDeviceAddress);
			break;
		case GetAppAttributes:
			Logger2.log("Handling app attributes request: " + Arrays.toString(aBytes));
			sendAppAttributes(aContext, aBytes, aDeviceAddress);
			break;
		case PerformNotificationAction:
			Logger2.log("Handling perform notification action request: " + Arrays.toString(aBytes));
			performNotificationActionIntent(aContext, aBytes);
			break;
		case PerformAndroidAction:
			Logger2.log("Handling perform android notification action request: " + Arrays.toString(aBytes));
			broadcastAndroidAction(aContext, aBytes);
			break;
		default:
			break;
		}
	}
	
	/**
	 * A single callback serves every device, so each subscribe call replaces the one set by the
	 * previous subscriber.
	 */
	private void setCallback(AncsCallback aCallback) {
		_callback = aCallback;
	}
	
	/**
	 * Contact resolution is on, SMS is excluded, and a listener is built from
	 * NotificationListenerFactory.
	 */
	public void subscribe(Context aContext, long aDeviceId, AncsCallback aCallback) {
		subscribe(aContext, aDeviceId, aCallback, true);
	}
	
	/**
	 * Send response for GetNotificationAttributes command.
	 * @param aContext Application context.
	 * @param aBytes Original request data.
	 * @param aDeviceId Requesting device.
	 * @return <c>true</c> if the data can be returned.
	 */
	private boolean sendAttributes(Context aContext, byte[] aBytes, long aDeviceId) {
		try {
			// The request is not validated again here, because handleCommand already ran validate
			// on the same bytes.
			GetNotificationAttributesRequest getRequest = new GetNotificationAttributesRequest(aBytes);
			long uid = getRequest.getNotificationUid();
			NotificationInfo notification = ServiceLocator.get(GncsNotificationManager.class).getById(uid);
			// A missing or inactive notification is answered with a queued removed event, and no
			// attributes response is sent.
			if (null == notification || !notification.isActive()) {
				sendRemovedNotification(uid);
				List<NotificationAttribute> dismissAttrs = new ArrayList<NotificationAttribute>(1);
				dismissAttrs.add(new NotificationAttribute(NotificationAttributeId.Date));
				return false;
			}
			
			List<NotificationAttribute> attributes = getRequest.getAttributes();
			
			// Each requested attribute is filled in place, and the same list is then serialized
			// into the response. Ids without a case keep whatever value the request parse gave
			// them.
			for (NotificationAttribute attribute : attributes) {
				
				switch (attribute.getId()) {
				case AppIdentifier:
					attribute.setValue(notification.packageName.getBytes());
					break;
				case Date:
					
					// A zero event time yields an empty value. Otherwise the time is formatted in
					// the default time zone as a 15-character string: year, month and day, a
					// literal T, then 24-hour hours, minutes and seconds.
					if (notification.eventTime != 0) {
						Date eventTime =  new Date(notification.eventTime);
						SimpleDateFormat f = new SimpleDateFormat("yyyyMMdd'T'HHmmss", Locale.US); //$NON-NLS-1$
						attribute.setValue(f.format(eventTime).getBytes());
					} else {
						attribute.setValue("".getBytes());
					}
					break;
				case Message:
					attribute.setValue(notification.text.getBytes());
					break;
				case MessageSize:
					// The size is the character count of the text written as decimal. A
					// 120-character message gives "120", which is not necessarily the byte length
					// of the Message value.
					attribute.setValue(String.format(Locale.US, "%d", notification.text.length()).getBytes());
					break;
				case Subtitle:
					attribute.setValue(notification.subtitle.getBytes());
					break;
				case Title:
					attribute.setValue(notification.title.getBytes());
					break;
				// The positive label, negative label and phone number values come from bigText,
				// summary and key respectively.
				case PositiveActionLabel:
					attribute.setValue(notification.bigText.getBytes());
					break;
				case NegativeActionLabel:
					attribute.setValue(notification.summary.getBytes());
					break;
				case PhoneNumber:
					attribute.setValue(notification.key.getBytes());
					break;
				case Actions:
					
					List<NotificationAction> actions = new ArrayList<NotificationAction>();
					if (notification.children != null && notification.children.size() > 0) {
						
						int count = 0;
						for (NotificationAction action : notification.children) {
							// An action is included when it is unrestricted, or when the package
							// is absent from GncsConfig and bit 1 of the attribute flags is set.
							if (!action.restricted || 
									(!GncsConfig.getInstance().containsPackage(notification.packageName) && (attribute.getFlags() & 1) != 0)) {
								actions.add(action);
								count++;
							}
							// The limit is checked after the add. With a max count of 2 and three
							// qualifying actions, the first two are kept. With a max count of 0,
							// the first action is still kept if it qualifies.
							if (count >= attribute.getMaxCount()) {
								break;
							}
						}
					}
					
					// The attribute's max value length and entry flags shape the serialized
					// record. The count reports how many actions were actually included.
					PersistentRecordMessage message = new PersistentRecordMessage(attribute.maxValueLength, attribute.entryFlags, actions);
					
					attribute.setValue(message.serialize());
					attribute.setCount(actions.size());
					break;
				default:
					break;
				}
				
			}
			
			// The uid is echoed from the request. If validate throws, the method logs the error,
			// returns false and sends nothing.
			GetNotificationAttributesResponse getResponse = new GetNotificationAttributesResponse(getRequest.getNotificationUid(), attributes);
			getResponse.validate();
			byte[] send = getResponse.serialize();

			Logger2.log("Sending attributes data source message for package " + notification.packageName);
			notifyCallback(aContext, send, aDeviceId);
		} catch (MalformedDataException e) {
			GncsLogger.logError(LOG_TAG, e.getMessage(), e);
			return false;
		} catch (InvalidAttributeException e) {
			GncsLogger.logError(LOG_TAG, e.getMessage(), e);
			return false;
		}
		catch (InvalidCommandException e) {
			GncsLogger.logError(LOG_TAG, e.getMessage(), e);
			return false;
		}
		
		return true;
	}
	
	/**
	 * A new listener is built from the factory on every call, and SMS is excluded.
	 */
	public void subscribe(Context aContext, long aDeviceId, AncsCallback aCallback, boolean aResolveContact) {
		subscribe(aContext, aDeviceId, false, new NotificationListenerFactory(aContext).createListener(), aCallback, aResolveContact);
	}
	
	public void subscribe(Context aContext, long aDeviceId, boolean aIncludeSms, NotificationListener aDeviceSource, AncsCallback aCallback) {
		subscribe(aContext, aDeviceId, aIncludeSms, aDeviceSource, aCallback, true);
	}
	
	public void subscribe(Context aContext, long aDeviceId, boolean aIncludeSms, NotificationListener aDeviceSource, AncsCallback aCallback, boolean aResolveContact) {
		setCallback(aCallback);
		// Re-subscribing an existing device leaves the set unchanged.
		if (!_subscribedDevices.contains(aDeviceId)) {
			_subscribedDevices.add(aDeviceId);
		}
		
		// SMS membership is cleared and then set from aIncludeSms, so re-subscribing without SMS
		// drops an earlier SMS subscription.
		if (_smsDevices.contains(aDeviceId)) {
			_smsDevices.remove(aDeviceId);
		}
		
		if (aIncludeSms) {
			_smsDevices.add(aDeviceId);
		}
		
		Logger2.log("Subscribing device: " +	aDeviceId); //$NON-NLS-1$
		
		// The listener is replaced and the queue task restarted on every subscribe, even for a
		// device that is already subscribed.
		setDeviceSource(aDeviceSource);
		
		if (aContext != null) {
			aContext.sendBroadcast(new Intent("com.garmin.android.gncs.ACTION_LOAD_NOTIFICATIONS"), Logger2.getBroadcastPermission(aContext));
		}
		
		// When resolution is requested and the resolver is disabled, only resolveName runs. The
		// initial replay and the permission request are skipped on that path.
		if (!ServiceLocator.get(ContactResolver.class).isEnabled() && aResolveContact) {
			ServiceLocator.get(ContactResolver.class).resolveName(aContext);
		} else {
			sendInitialNotifications(aContext);
			ArrayList<String> missingPermissions = PermissionHelper.getMissingPermissions(aContext);
			
			if (!missingPermissions.isEmpty()) {
				// Missing permissions are announced by broadcast, with the list in the
				// PERMISSIONS_NEEDED extra.
				Intent serviceRequest = new Intent(PermissionHelper.getPermissionRequestAction(aContext));
				serviceRequest.putExtra("com.garmin.android.gncs.PERMISSIONS_NEEDED", missingPermissions);
				aContext.getApplicationContext().sendBroadcast(serviceRequest);
			}
		}
	}
	
	/**
	 * Perform the incoming action for the specified notification
	 * @param aContext Application context.
	 * @param aBytes Incoming command data.
	 * @return <c>true</c> if the command can be executed
	 */
	private boolean performNotificationActionIntent(Context aContext, byte[] aBytes) {
		
		// Returns true whenever parsing succeeds and the notification is active, even when the
		// category and action lead to no effect.
		boolean returnVal = false;
		
		try { 
			
			PerformNotificationAction performAction = new PerformNotificationAction(aBytes);
			long uid = performAction.getNotificationUid();
			ActionType actionId = performAction.getActionId();
			NotificationInfo notification = ServiceLocator.get(GncsNotificationManager.class).getById(uid);
			
			if (null == notification || !notification.isActive()) {
				sendRemovedNotification(uid);
				return false;
			}
			
			// Ordinary categories pass the action on by broadcast. Call categories get special
			// handling below.
			switch (notification.category) {
			
			case SMS:
			case BUSINESS_AND_FINANCE:
			case EMAIL:
			case ENTERTAINMENT:
			case HEALTH_AND_FITNESS:
			case LOCATION:
			case NEWS:
			case OTHER:
			case SCHEDULE:
			case SOCIAL:
			case VOICEMAIL:
				
				broadcastNotificationAction(aContext, actionId, notification);
				
				break;
			case INCOMING_CALL:
				
				// Under config version 1, an incoming call with visible children is handled like
				// any other notification. Otherwise, API 21+ ends or answers the call through
				// CallController, depending on whether the action is Negative or Positive.
				if (GncsConfig.getInstance().getVersion() == 1 && notification.getVisibleChildren().size() > 0) {
					broadcastNotificationAction(aContext, actionId, notification);
				} else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
					if (actionId == ActionType.Negative) {
						ServiceLocator.get(CallController.class).endCall(aContext);
					}
					else if (actionId == ActionType.Positive) {
						ServiceLocator.get(CallController.class).answerIncomingCall(aContext);
					}
				} else {
					// Before API 21, only Negative does anything. It saves the ringer mode and
					// vibrate setting in CallStateTracker, silences both, and clears the
					// incoming-call notifications. Positive has no effect here.
					if (actionId == ActionType.Negative) {
						AudioManager audioManager = (AudioManager) aContext.getSystemService(Context.AUDIO_SERVICE);
						if (audioManager != null) {
							
							CallStateTracker.setSavedRingerMode(audioManager.getRingerMode());
							audioManager.setRingerMode(AudioManager.RINGER_MODE_SILENT);
						
							CallStateTracker.setSavedVibrateSetting(audioManager.getVibrateSetting(AudioManager.VIBRATE_TYPE_RINGER));
							audioManager.setVibrateSetting(AudioManager.VIBRATE_TYPE_RINGER, AudioManager.RINGER_MODE_SILENT);
						}
						
						ServiceLocator.get(GncsNotificationManager.class).removeAllForPackage("com.garmin.gncs.phone.incoming");
					}
				}
				
				break;
			case MISSED_CALL:
				
				// A missed call is acted on only under config version 1 with visible children.
				// Otherwise it is ignored but still reported as handled.
				if (GncsConfig.getInstance().getVersion() == 1 && notification.getVisibleChildren().size() > 0) {
					broadcastNotificationAction(aContext, actionId, notification);
				}
				
				break;
				
			default:
				
				break;
			}
			
			returnVal = true;
			
		} catch (MalformedDataException e) {
			GncsLogger.logError(LOG_TAG, e.getMessage(), e);
		} catch (InvalidAttributeException e) {
			GncsLogger.logError(LOG_TAG, e.getMessage(), e);

		}
		catch (InvalidCommandException e) {
			GncsLogger.logError(LOG_TAG, e.getMessage(), e);
		}
		
		return returnVal;
	}
	
	private void sendInitialNotifications(Context aContext) {
		// Removed notifications kept in the store are reported before the active ones are
		// replayed.
		for (NotificationInfo missedNoti : ServiceLocator.get(NotificationStore.class).getRemoved()) {
			ServiceLocator.get(GncsNotificationManager.class).notifyRemoved(missedNoti);
		}
		
		// get rid of notifications older than one minute
		long time = System.currentTimeMillis() - (1000 * 60);
		ServiceLocator.get(NotificationStore.class).removeById(time);
		
		for (NotificationInfo activeNoti : ServiceLocator.get(NotificationStore.class).getAll()) {
			// if group summary notification exists and there is more than 1 notification for a package remove group summary notifications.
			if (activeNoti.ongoing && (activeNoti.rawFlags & Notification.FLAG_GROUP_SUMMARY) != 0 && ServiceLocator.get(NotificationStore.class).countByKey(activeNoti.groupKey) > 1) {
				// An ongoing group summary is dismissed when more than one stored notification
				// shares its group key, so only the individual notifications are replayed.
				ServiceLocator.get(GncsNotificationManager.class).markDismissed(activeNoti);
			}
		}
		
		for (NotificationInfo noti : ServiceLocator.get(NotificationStore.class).getActive()) {
			Logger2.log("Sending initial subscribe notification for package: " + noti.packageName); //$NON-NLS-1$
			
			int additionalFlags = 0;
			boolean bigText = noti.bigText != null && !noti.bigText.isEmpty();
			
			// 8 marks a positive action label, 0x10 a negative one
			if (bigText) {
				// Bit 1 is always set, and 8 is added on top of it when bigText is present, giving
				// 9.
				additionalFlags |= 9;
			} else {
				additionalFlags |= 1;
			}
			
			if (noti.summary != null && !noti.summary.isEmpty()) {
				// With both bigText and summary present, the flags become 9 | 0x10 = 0x19.
				additionalFlags |= 0x10;
			}
			
			// The event count is the store's count for this category at replay time, and is sent
			// with each added event.
			int numEvents = ServiceLocator.get(NotificationStore.class).countEventsByType(noti.category);
			enqueue(new NotificationSource(EventId.NotificationAdded, additionalFlags, CategoryMapper.toCategoryId(noti.category), numEvents, noti.id, noti.rawFlags));
		}
	}
	
	public void unsubscribe(Context aContext, long aDeviceId) {
		if (_subscribedDevices.contains(aDeviceId)) {
			_subscribedDevices.remove(aDeviceId);
		}
		
		if (_smsDevices.contains(aDeviceId)) {
			_smsDevices.remove(aDeviceId);
		}
		
		// The listener and queue task are stopped only once no subscribed device remains, so other
		// devices keep receiving events.
		if (_subscribedDevices.size() == 0) {
			Logger2.log("Unsubscribing device: " + aDeviceId); //$NON-NLS-1$
			stop();
		}
		
		// The reload broadcast is sent even when other devices remain subscribed. aContext must be
		// non-null here.
		aContext.sendBroadcast(new Intent("com.garmin.android.gncs.ACTION_LOAD_NOTIFICATIONS"), Logger2.getBroadcastPermission(aContext));
	}
	
	/**
	 * Check if a valid GetAppAttributes request can be performed.
	 * @param aBytes The incoming request data.
	 * @return an error code if the GetAppAtributes request is not valid.
	 */
	private byte validateGetAppAttributes(byte[] aBytes) {
		
		byte errorCode = ErrorCode.NO_ERROR.getValue();
		
		try {
			
			GetAppAttributesRequest appRequest = new GetAppAttributesRequest(aBytes);
			appRequest.validate();
			
			String appIdentifier = appRequest.getAppIdentifier();
			
			// A null or empty identifier is a parameter error rather than a command error.
			if (null == appIdentifier || appIdentifier.isEmpty()) {
				return ErrorCode.INVALID_ANCS_PARAMETER.getValue();
			}
			
			List<AppAttribute> attributes = appRequest.getAttributes();
			
			for (AppAttribute attribute : attributes) {
				
				// check for valid enum value.
				switch (attribute.getId()) {
					
				// DisplayName is the only accepted app attribute id.
				case DisplayName:
					break;
					
				default:
					return ErrorCode.INVALID_ANCS_PARAMETER.getValue();

				}
			}
			
		} catch (MalformedDataException e) {
			GncsLogger.logError(LOG_TAG, e.getMessage(), e);
			return ErrorCode.INVALID_ANCS_COMMAND.getValue();
		} catch (InvalidAttributeException e) {
			GncsLogger.logError(LOG_TAG, e.getMessage(), e);
			return ErrorCode.INVALID_ANCS_PARAMETER.getValue();
		}
		catch (InvalidCommandException e) {
			GncsLogger.logError(LOG_TAG, e.getMessage(), e);
			return ErrorCode.INVALID_ANCS_COMMAND.getValue();
		}
		
		return errorCode;
	}
	
	/**
	 * Process a request for application attributes.
	 * @param aContext Application context.
	 * @param aBytes Incoming request data.
	 * @param aDeviceId Requesting device id.
	 * @return <c>true</c> if the message can be sent.
	 */
	private boolean sendAppAttributes(Context aContext, byte[] aBytes, long aDeviceId){
		
		try {
			
			GetAppAttributesRequest appRequest = new GetAppAttributesRequest(aBytes);
			
			String appIdentifier = appRequest.getAppIdentifier();
			
			List<AppAttribute> attributes = appRequest.getAttributes();
			
			for (AppAttribute attribute : attributes) {
				
				switch (attribute.getId()) {
					
				case DisplayName:
					// The display name comes from ContactResolver for the requested identifier.
					// Any other ids are left unset before serialization.
					attribute.setValue(ServiceLocator.get(ContactResolver.class).resolveName(aContext, appIdentifier).getBytes());
					break;
					
				default:
					break;

				}
			}
			
			GetAppAttributesResponse appResponse = new GetAppAttributesResponse(appRequest.getAppIdentifier(), attributes);
			appResponse.validate();
			
			byte[] appData = appResponse.serialize();
			
			// The app attributes response goes back as a data-source message, and is dropped if no
			// callback is set.
			notifyCallback(aContext, appData, aDeviceId);
			
			
		} catch (MalformedDataException e) {
			GncsLogger.logError(LOG_TAG, e.getMessage(), e);
			return false;
		} catch (InvalidAttributeException e) {
			GncsLogger.logError(LOG_TAG, e.getMessage(), e);
			return false;
		}
		catch (InvalidCommandException e) {
			GncsLogger.logError(LOG_TAG, e.getMessage(), e);
			return false;
		}
		
		return true;
	}
	
	public int getSubscribedDeviceCount() {
		return _subscribedDevices.size();
	}
	
	/**
	 * Only Positive and Negative map to an intent action. Any other ActionType sends nothing.
	 */
	private void broadcastNotificationAction(Context aContext, ActionType aActionId, NotificationInfo aNotification) {
		
		String action = null;
		if (aActionId == ActionType.Negative) {
			action = "com.garmin.android.gncs.ACTION_HANDLE_NEGATIVE_NOTIFICATION_ACTION";
		} else if (aActionId == ActionType.Positive) {
			action = "com.garmin.android.gncs.ACTION_HANDLE_POSITIVE_NOTIFICATION_ACTION";
		}
		
		if (action != null) {
			Intent notificationActionIntent = new Intent(action);
			
			notificationActionIntent.putExtra("notificationCacheID", aNotification.id);
			notificationActionIntent.putExtra("notificationUID", aNotification.notificationId);
			notificationActionIntent.putExtra("packageName", aNotification.packageName);
			notificationActionIntent.putExtra("tag", aNotification.tag);
			// The key extra is added only on API 21 and later.
			if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
				notificationActionIntent.putExtra("key", aNotification.key);
			}
			
			aContext.sendBroadcast(notificationActionIntent, Logger2.getBroadcastPermission(aContext));
		}
	}
	
	/**
	 * Pass the native action to the generic intent.
	 * @param aContext Application context.
	 * @param aBytes Incoming command data.
	 * @return <c>true</c> if the command can be executed
	 */
	private boolean broadcastAndroidAction(Context aContext, byte[] aBytes) {
		try {
			PerformAndroidActionRequest actionRequest = new PerformAndroidActionRequest(aBytes);
			
			long uid = actionRequest.getNotificationUid();
			NotificationInfo notification = ServiceLocator.get(GncsNotificationManager.class).getById(uid);
			
			// Only a missing notification triggers the removed event here. An inactive one still
			// gets the broadcast.
			if (null == notification) {
				sendRemovedNotification(uid);
				return false;
			}
			
			Intent nativeAction = new Intent("com.garmin.android.gncs.ACTION_HANDLE_ANDROID_ACTION");
			
			nativeAction.putExtra("notificationCacheID", notification.id);
			nativeAction.putExtra("notificationUID", notification.notificationId);
			nativeAction.putExtra("packageName", notification.packageName);
			nativeAction.putExtra("tag", notification.tag);
			// The action id from the request goes out as is, and textReply is added only when the
			// request carries one.
			nativeAction.putExtra("action", actionRequest.getActionId());
			
			if (actionRequest.getTextReply() != null) {
				nativeAction.putExtra("textReply", actionRequest.getTextReply());
			}
			
			if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
				nativeAction.putExtra("key", notification.key);
			}
			
			aContext.sendBroadcast(nativeAction, Logger2.getBroadcastPermission(aContext));
		} catch (MalformedDataException e) {
			GncsLogger.logError(LOG_TAG, e.getMessage(), e);
			return false;
		} catch (InvalidAttributeException e) {
			GncsLogger.logError(LOG_TAG, e.getMessage(), e);
			return false;
		}
		catch (InvalidCommandException e) {
			GncsLogger.logError(LOG_TAG, e.getMessage(), e);
			return false;
		}
		
		return true;
	}
	
	public void sendRemovedNotification(long aUid) {
		// The event uses category Other, so isSourceAllowed passes it through and QueueTask
		// delivers it to every subscribed device.
		NotificationSource removedSrc = new NotificationSource(EventId.NotificationRemoved, 1, CategoryId.Other, 0, aUid, 0);
		Logger2.log("Sending removed notification source because the notification no longer exists"); //$NON-NLS-1$
		enqueue(removedSrc);
	}
	
	/**
	 * Task to check and queue coming notifications.
	 */
	private class QueueTask extends AsyncTask<Void, Void, Void> {
		
		/**
		 * Milliseconds slept after each poll. With 100 ms, at most about ten sources are sent per
		 * second.
		 */
		private long interval;
		
		public QueueTask(long aInterval){
			interval = aInterval;
		}

		/**
		 * {@inheritDoc}
		 */
		@Override
		protected Void doInBackground(Void... aNothing) {
		
			// An interrupt from cancel(true) is caught inside the loop, and the loop condition
			// then ends the task.
			while (!isCancelled()) {
				try {
					// Waits up to 60 seconds for a source and returns null on timeout, in which
					// case nothing is sent and the loop polls again.
					NotificationSource query = _sourceQueue.poll(60,TimeUnit.SECONDS);
					
					// This check after waking keeps a task cancelled during the wait from sending
					// the item it just took.
					if (isCancelled()) {
						break;
					}
					
					if (null != query && _callback != null) {
						// Copying the synchronized set takes a snapshot, so subscribe and
						// unsubscribe on other threads do not disturb the loop.
						for (Long device : new ArrayList<Long>(_subscribedDevices)) {
							if (isSourceAllowed(device, query)) {
								Logger2.log("QueueTask sending notification source (" + hashCode() + ")");
								// The source is serialized once for each device it is sent to.
								_callback.sendNotificationSource(query.serialize(), device);
							}
						}
					}
					
					Thread.sleep(interval);
					
				} catch (InterruptedException e) {
					// No need to do anything if the thread is interrupted.
				}
			}
			
			return null;
		}
		
	}
	
	/**
	 * Add the notification source to the queue so to be processed.
	 * @param aSource notification source
	 */
	public void enqueue(NotificationSource aSource){
		
		// Can be called from any thread. Sources wait in the queue until a QueueTask is running,
		// for example until setDeviceSource has been called.
		Logger2.log("Adding notification source message to queue for device.");
		
		_sourceQueue.add(aSource);
	}
	
	/**
	 * Get the current number of devices which have SMS subscribed.
	 * @return the number of devices which have SMS notifications enabled.
	 */
	public int getSmsDeviceCount() {
		return _smsDevices.size();
	}
	
	/**
	 * Provider which binds this factory to the {@link ServiceLocator}.
	 */
	public static class ManagerProvider extends ServiceProvider {


		@Override
		public void register() {
			// Each create call builds a new manager. Whether instances are shared is decided by
			// ServiceLocator.
			bind(AncsMessageManager.class, new ServiceFactory<AncsMessageManager>() {

				@Override
				public AncsMessageManager create() {
					return new AncsMessageManager();
				}
				
			});
		}
		
	}

}
