package com.garmin.health;

import android.text.TextUtils;

import java.util.Arrays;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * This class implements authentication passkey handling and LTK maintenance
 * to establish a secure communication channel
 */
public class AuthStateManager implements GpsListener, GpsSendListener, GpsStateListener {
  private static final int NONCE_LENGTH = 8;
  private static final int SESSION_ID_LENGTH = 4;
  private static final int DEFAULT_PASSKEY_TIMEOUT = 30;
  private static final byte[] DEFAULT_PASSKEY = new byte[16];

  public static final String TAG = "com.garmin.health.q2";
  private final Logger logger;
  private final MessageChannel channel;
  private final KeyProvider keyStore;
  private final AuthListener listener;
  private final String localAddress;

  private byte[] passkey = null;
  private byte[] peerRandom = null;
  private byte[] localRandom = null;
  private byte[] peerConfirm = null;
  private byte[] sessionKey = null;
  private byte[] derivedKey = null;
  private byte[] encryptionKey = null;
  private byte[] sequenceBytes = null;
  private byte[] nonceBytes = null;
  private BeginGenerationMessage.PasskeyMode passkeyMode = null;

  private final byte[] sessionLock = new byte[0];
  private final byte[] passkeyLock = new byte[0];

  /**
   * Creates a auth state manager.
   * @param channel        MessageChannel that connects with the connected device.
   * @param keyStore       KeyStore that stores/obtains persisted Ltk data.
   * @param listener       Receives all authentication events.
   * @param localAddress   Address of the current device. This will be used to generate
   *                       the Confirm value.
   */
  public AuthStateManager(MessageChannel channel, final KeyProvider keyStore,
                          final AuthListener listener, String localAddress) {
    this.channel = channel;
    this.keyStore = keyStore;
    this.listener = listener;
    this.localAddress = localAddress;
    logger = LoggerFactory.getLogger(LogTagFactory.create("AuthStateManager", this, channel.getName()));
  }

  /**
   * Sends the confirm value computed from the passkey and a newly generated random value.
   * @param passkey byte array containing the passkey required to confirm passkey.
   */
  private void sendPasskeyConfirm(byte[] passkey) {

    if (passkey == null) return;

    byte[] random = GfdiAuthCrypto.generateRandomBytes();
    setPeerRandom(random);
    byte[] confirm = GfdiAuthCrypto.computeAuthResponse(passkey, random, this.localAddress);

    this.channel.sendWithCallback(new StkConfirmNumberMessage(confirm), this);
  }

  /**
   * Invokes onAuthenticated() callback.
   */
  private void notifyAuthenticated() { this.listener.onAuthenticated(); }

  /**
   * Invokes onPasskeyMode() callback if passkey mode has been set.
   */
  private void notifyPasskeyMode() {
    BeginGenerationMessage.PasskeyMode mode = this.passkeyMode;
    if (mode != null) {
      this.listener.onPasskeyMode(mode.name());
    }
  }

  /**
   * Stores the confirm value given by remote device.
   * @param confirm byte array of confirm value issued by remote device
   */
  private void setPeerConfirm(byte[] confirm) { this.peerConfirm = confirm; }

  /**
   * Stores the random value given by remote device.
   * @param random byte array of random value
   */
  private void setLocalRandom(byte[] random) { this.localRandom = random; }

  /**
   * Sets passkey for the current authentication.
   * @param passkey byte array of the passkey
   */
  private void setPasskey(byte[] passkey) { this.passkey = passkey; }

  /**
   * Obtains the nonce for data transfer, loading it from the key store if needed.
   * @return byte array containing the nonce for data transfer
   */
  private byte[] getNonceBytes() {
    if (this.nonceBytes == null) {
      this.nonceBytes = this.keyStore.getNonce();
    }
    return this.nonceBytes;
  }

  /**
   * Obtains the long term key, loading it from the key store if needed.
   * @return byte array containing the long term key
   */
  private byte[] getEncryptionKey() {
    if (this.encryptionKey == null) {
      this.encryptionKey = this.keyStore.getLongTermKey();
    }
    return this.encryptionKey;
  }

  /**
   * Obtains the sequence number, loading it from the key store if needed.
   * @return byte array containing the sequence number
   */
  private byte[] getSequenceBytes() {
    if (this.sequenceBytes == null) {
      this.sequenceBytes = this.keyStore.getSequence();
    }
    return this.sequenceBytes;
  }

  /**
   * Obtains the key store data
   * @return byte array of the key store data
   * @see KeyProvider
   */
  private byte[] getKeyStoreData() { return this.keyStore.getStoredSessionKey(); }

  /**
   * Obtains the session key
   * @return byte array containing the session key
   */
  private byte[] getSessionKey() { return this.sessionKey; }

  /**
   * Obtains the confirm value given by remote device.
   * @return byte array containing the confirm value given by remote device
   */
  private byte[] getPeerConfirm() { return this.peerConfirm; }

  /**
   * Obtains the random value given by remote device.
   * @return byte array containing the random value given by remote device
   */
  private byte[] getLocalRandom() { return this.localRandom; }

  /**
   * Obtains the Passkey for current authentication.
   * @return byte array containing the passkey
   */
  private byte[] getPasskey() { return this.passkey; }

  /**
   * Registers message handlers in order to receive and send messages to appropriate listeners.
   */
  @Override
  public void registerMessageHandlers() {
    this.channel.registerListener(AuthNegotiationMessage.MESSAGE_ID, this); // auth negotiation
    this.channel.registerListener(BeginGenerationMessage.MESSAGE_ID, this); // begin generation
    this.channel.registerListener(LtkKeyDistributionMessage.MESSAGE_ID, this); // LTK key distribution
    this.channel.registerListener(5108, this); // session key diversifier
    this.channel.registerListener(5109, this); // session key verification
    this.channel.registerListener(SecureSessionMessage.MESSAGE_ID, this); // secure session
    this.channel.registerListener(5112, this); // out of band passkey
  }

  /**
   * Base string from which the log tag is derived
   */
  @Override
  public String getLogTag() { return TAG; }

  /**
   * Sends a request to start pairing with the connecting app.
   */
  public void sendPairingStart() {
    BaseMessage m = new PairingStartMessage();
    this.channel.sendWithCallback(m, this);
  }

  /**
   * Sends Authentication Negotiation Request
   */
  public void sendNoLongTermKeyRequest() {
    AuthNegotiationMessage authNegotiationMessage = new AuthNegotiationMessage();
    authNegotiationMessage.setLtkAvailability(AuthNegotiationMessage.LtkAvailability.NO_LONG_TERM_KEY);

    long algorithmMask = GfdiAuthCrypto.computeAlgorithmMask();
    authNegotiationMessage.setSupportedEncryptionAlgorithms((int) algorithmMask);
    this.channel.sendWithCallback(authNegotiationMessage, this);
  }

  /**
   * Stores the derived session key into the keystore.
   * @param data newly derived key data
   */
  private void storeKeys(byte[] data) {
    this.keyStore.storeSessionKey(data);
  }

  /**
   * Depending on the auth state, auth state manager will invoke corresponding callback methods.
   * @param response message response
   */
  @Override
  public void handleResponse(BaseMessage response) {
    if (response.getMessageId() == 5104) {
      StkConfirmNumberResponse responseMessage = new StkConfirmNumberResponse(response);
      byte responseType = responseMessage.getResponse();
      if (responseType == StkConfirmNumberResponse.ConfirmNumberResponseType.SUCCESSFUL.getValue()) {
        this.setPeerConfirm(responseMessage.getConfirmNumber());
        // Send rands along
        StkRandNumberMessage stkRandNumberMessage = new StkRandNumberMessage(this.getPeerRandom());
        this.channel.sendWithCallback(stkRandNumberMessage, this);
      } else {
        String errorMsg = "Remote device returned unregistered response type: " + responseType;
        try {
          StkConfirmNumberResponse.ConfirmNumberResponseType responseTypeEnum =
                  StkConfirmNumberResponse.ConfirmNumberResponseType.fromValue(
                          responseMessage.getResponse());
          if (responseTypeEnum != null) {
            errorMsg = responseTypeEnum.name();
          }
        } catch (Exception e) {
          // ignore
        }
        this.reportPairingError(errorMsg);
      }
    } else if (response.getMessageId() == StkRandNumberMessage.MESSAGE_ID) {
      StkRandNumberResponse rsp = new StkRandNumberResponse(response);
      byte responseType = rsp.getResponse();
      if (responseType == StkRandNumberResponse.ResponseType.SUCCESSFUL.getByteValue()) {
        this.setLocalRandom(rsp.getRandNumber());
        byte[] slaveConfirm = this.getPeerConfirm();
        byte[] currConfirm = GfdiAuthCrypto.computeAuthResponse(this.getPasskey(),
                this.getLocalRandom(), this.localAddress);
        if (Arrays.equals(slaveConfirm, currConfirm)) {
          this.setSessionKey(GfdiAuthCrypto.deriveKey(this.getPasskey(),
                  this.getPeerRandom(), this.getLocalRandom()));
          StatusMessage statusResp = new StatusMessage(StatusMessage.Status.SUCCESS);
          this.channel.sendWithCallback(statusResp, this);
        } else {
          String errorMsg = "Slave Confirm NOT IDENTICAL: supplied sConfirm="
                  + HexFormatter.bytesToHexString(slaveConfirm)
                  + "; computed sConfirm="
                  + HexFormatter.bytesToHexString(currConfirm);
          logger.warn("Slave Confirm NOT IDENTICAL");
          reportPairingError(errorMsg);
          StatusMessage statusResp = new StatusMessage(StatusMessage.Status.CONFIRM_VALUE_FAILED);
          this.channel.sendWithCallback(statusResp, this);
        }
      } else {
        String errorMsg = "Remote device returned unregistered response type: " + responseType;
        try {
          StkRandNumberResponse.ResponseType responseTypeEnum =
                  StkRandNumberResponse.ResponseType.fromValue(rsp.getResponse());
          if (responseTypeEnum != null) {
            errorMsg = responseTypeEnum.name();
          }
        } catch (Exception e) {
          // ignore
        }
        this.reportPairingError(errorMsg);
      }
    } else if(response.getMessageId() == 5110) {
      final PasskeyRedisplayResponse resp = new PasskeyRedisplayResponse(response);
      final byte responseType = resp.getResponseCode();
      if (responseType == PasskeyRedisplayResponse.ResponseType.SUCCESSFUL.getValue()) {
        this.notifyAuthenticated();
      } else {
        String errorMsg = "Remote device returned unregistered response type: " + responseType;
        try {
          final PasskeyRedisplayResponse.ResponseType responseTypeEnum =
                  PasskeyRedisplayResponse.ResponseType.fromValue(resp.getResponseCode());
          if (responseTypeEnum != null) {
            errorMsg = responseTypeEnum.name();
          }
        } catch (Exception e) {
          // ignore
        }

        this.reportSlaveError(errorMsg);
      }
    }
  }

  @Override
  public void handleMessage(BaseMessage2 message) {
    if (message.getId() == AuthNegotiationMessage.MESSAGE_ID) { // on negotiation request
      AuthNegotiationMessage authNegReq = new AuthNegotiationMessage(message);
      AuthNegotiationResponse authNegResp = new AuthNegotiationResponse();
      boolean hasLtk = true;

      if (!this.keyStore.isAvailable()) {
        authNegResp.setResponseStatus(1);
        this.sendMessage(authNegResp);
      } else {
        long supportedAlgs = GfdiAuthCrypto.computeAlgorithmMask();
        if ((supportedAlgs & authNegReq.getSupportedEncryptionAlgorithms()) == 0) {
          authNegResp.setResponseType(AuthNegotiationResponse.ResponseType.NO_COMMON_ALGORITHM);
        } else {
          authNegResp.setResponseType(AuthNegotiationResponse.ResponseType.SUCCESSFUL);
        }
        authNegResp.setSupportedAlgorithms(GfdiAuthCrypto.computeAlgorithmMask());
        // See if the key store holds a long term key.
        byte[] ltk = this.keyStore.getLongTermKey();
        if (ltk == null) {
          logger.warn("Ltk NOT found. Assume pair new process!");
          hasLtk = false;
          authNegResp.setLongTermKeyStatus(AuthNegotiationResponse.LongTermKeyStatus.NO_LONG_TERM_KEY_AVAILABLE);
        } else {
          authNegResp.setLongTermKeyStatus(AuthNegotiationResponse.LongTermKeyStatus.LONG_TERM_KEY_AVAILABLE);
        }

        this.sendMessage(authNegResp);
        if (hasLtk) {
          LtkReconnectMessage reconnectReqMsg = new LtkReconnectMessage(
                  this.keyStore.getSequence(), this.keyStore.getNonce());
          this.channel.sendWithCallback(reconnectReqMsg, this);
        }
      }
    } else if (message.getId() == BeginGenerationMessage.MESSAGE_ID) { // on Passkey generation request for pairing

      BeginGenerationMessage reqMsg = new BeginGenerationMessage(message);
      BeginGenerationMessage.PasskeyMode passkeyModeToBeUsed =
              BeginGenerationMessage.PasskeyMode.fromValue(reqMsg.getPasskeyMode());
      logger.debug("passkeyMode="
              + (passkeyModeToBeUsed != null ? passkeyModeToBeUsed.name() : "null"));

      switch (passkeyModeToBeUsed) {
        case VISIBLE:
          logger.debug("Visible mode requested! Waiting for user to enter passkey...");
          int passkeyTimeout = reqMsg.getPasskeyTimeout();
          requestPasskey(passkeyTimeout > 0 ? passkeyTimeout : DEFAULT_PASSKEY_TIMEOUT);
          break;
        case JUST_WORKS:
          logger.debug("Just Works mode requested! "
                  + "Continue auth processing with default passkey...");

          notifyPasskeyMode();
          setPasskey(DEFAULT_PASSKEY);

          // first send response
          StkGenerationResponse generationResponse = new StkGenerationResponse(StkGenerationResponse.ResponseType.SUCCESSFUL, passkeyModeToBeUsed);
          this.sendMessage(generationResponse);

          // then send the confirm value
          sendPasskeyConfirm(DEFAULT_PASSKEY);
          return;
        case OUT_OF_BAND:
          synchronized (this.passkeyLock) {
            this.passkeyMode = passkeyModeToBeUsed;
          }
          final byte[] oob = this.keyStore.getPendingOobPasskey();
          if (oob != null) {
            logger.debug("Out-of-band mode requested! OOB passkey available, proceeding...");
            onOutOfBandPasskey(oob);
          } else {
            logger.warn("Out-of-band passkey mode requested! Waiting for the OOB passkey...");
          }
          break;
        case SIMULATED:
          enterPasskey("19229");
          break;
        default:
          String strMode = passkeyModeToBeUsed != null ? passkeyModeToBeUsed.name() : "null";
          String msg = "Mr Developer, the supplied passkey mode [" + strMode + "] is NOT " +
                  "supported!!! Defaulting to VISIBLE passkey mode. Now waiting for " +
                  "user to enter passkey...";
          logger.warn(msg);
          requestPasskey(DEFAULT_PASSKEY_TIMEOUT);
          break;
      }

      StkGenerationResponse generationResponse = new StkGenerationResponse(StkGenerationResponse.ResponseType.SUCCESSFUL, passkeyModeToBeUsed);
      this.sendMessage(generationResponse);

    } else if (message.getId() == LtkKeyDistributionMessage.MESSAGE_ID) {
      LtkKeyDistributionMessage ltkKeyDistMsg = new LtkKeyDistributionMessage(message);
      byte[] currentSessionKey = this.getSessionKey();
      if (currentSessionKey == null) {
        logger.warn("LTK distribution received before a session key was established");
        return;
      }
      byte[] encryptedKey = CryptoHelper.encrypt(
              ltkKeyDistMsg.getEncryptedData(), currentSessionKey, false);
      if (encryptedKey == null || encryptedKey.length < 18 + NONCE_LENGTH) {
        logger.warn("LTK distribution data has an invalid length");
        return;
      }
      byte[] keys = new byte[16];
      System.arraycopy(encryptedKey, 0, keys, 0, 16);

      byte[] sequence = new byte[2];
      System.arraycopy(encryptedKey, 16,
              sequence, 0, 2);

      byte[] nonce = new byte[NONCE_LENGTH];
      System.arraycopy(encryptedKey, 18,
              nonce, 0, NONCE_LENGTH);

      this.encryptionKey = keys;
      this.sequenceBytes = sequence;
      this.nonceBytes = nonce;
      this.keyStore.storeLongTermKey(keys, sequence, nonce);

      LtkKeyDistributionResponse response =
              new LtkKeyDistributionResponse(LtkKeyDistributionResponse.ResponseType.SUCCESSFUL);
      this.sendMessage(response);
    } else if (message.getId() == 5108) {
      byte[] sessionKeyRand = GfdiAuthCrypto.generateRandomBytes();
      byte[] localSessionId = new byte[8];
      System.arraycopy(sessionKeyRand, 8, localSessionId, 0, 8);

      SessionKeyDiversifierMessage sessionKeyDiverMsg =
              new SessionKeyDiversifierMessage(message);
      byte[] valueD = sessionKeyDiverMsg.getSessionKeyDiversifier();

      this.derivedKey = GfdiAuthCrypto.computeSessionKey(
              this.getEncryptionKey(), localSessionId, valueD);
      storeKeys(this.derivedKey);

      SessionKeyDiversifierResponse response =
              new SessionKeyDiversifierResponse(
                      SessionKeyDiversifierResponse.ResponseType.SUCCESSFUL,
                      localSessionId);
      this.sendMessage(response);
    } else if (message.getId() == 5109) {
      SessionKeyVerificationMessage sessionKeyVerMsg =
              new SessionKeyVerificationMessage(message);
      byte[] slaveEncKey = GfdiAuthCrypto.encryptBlock(
              sessionKeyVerMsg.getEncryptedData(),
              getKeyStoreData());
      byte[] localEncKey = this.getKeyStoreData();

      if (Arrays.equals(slaveEncKey, localEncKey)) {
        notifyKeys(
                this.getEncryptionKey(), this.getSequenceBytes(), this.getNonceBytes());
        SessionKeyVerificationResponse response =
                new SessionKeyVerificationResponse(SessionKeyVerificationResponse.ResponseType.SUCCESSFUL);
        this.sendMessage(response);
      } else {
        logger.warn("Session key NOT IDENTICAL");
        SessionKeyVerificationResponse response =
                new SessionKeyVerificationResponse(
                        SessionKeyVerificationResponse.ResponseType.MISMATCHED_SESSION_KEY);
        this.sendMessage(response);
      }
    } else if (message.getId() == SecureSessionMessage.MESSAGE_ID) {
      // On the secure session message from the remote device, the channel's
      // encrypted communication is enabled
      SecureSessionMessage secureSession = new SecureSessionMessage(message);
      logger.debug("Received securesession message: "+secureSession.toString());
      if (this.derivedKey == null) {
        logger.warn("Secure session received before a session key was derived");
        return;
      }
      byte[] secureSessionData =
              CryptoHelper.encrypt(secureSession.getData(), this.derivedKey, false);
      if (secureSessionData == null || secureSessionData.length < 12) {
        logger.warn("Secure session data has an invalid length");
        return;
      }
      int msgIvOff = 4;
      byte[] msgIv = new byte[4];
      int sessionIdOff = 8;
      System.arraycopy(secureSessionData, sessionIdOff,
              msgIv, 0, 4);
      byte[] sessionId = new byte[4];
      System.arraycopy(secureSessionData, msgIvOff,
              sessionId, 0, sessionId.length);

      EncryptedMessage encryptedMessage =
              new EncryptedMessage(secureSessionData[0], this.derivedKey);
      long seed = encryptedMessage.getSeed();
      byte[] seedArray = {
              (byte) (seed),
              (byte) (seed >> 8),
              (byte) (seed >> 16),
              (byte) (seed >> 24)
      };

      synchronized (this.sessionLock) {
        this.sendMessage(encryptedMessage);
        this.channel.enableEncryption(this.derivedKey, msgIv, seedArray);
      }
    } else if (message.getId() == 5112){
      // Obtain OOB passkey and store it
      OobPasskeyMessage oobPasskeyMessage= new OobPasskeyMessage(message);
      logger.debug("Received OutOfBandPasskeyMessage: "+oobPasskeyMessage.toString());

      byte[] passkey = oobPasskeyMessage.getPasskey();
      this.keyStore.storeOobPasskey(passkey);

      BaseMessage passkeyResponse = new OobPasskeyResponse();
      passkeyResponse.setResponseStatus(0);

      channel.sendResponse(passkeyResponse);
    }
  }

  @Override
  public void onPasskeyRequest(int digits) {
  }

  @Override
  public void onSent(BaseMessage sentMessage) {
  }

  @Override
  public void onClosed() {
  }

  /**
   * Obtains the peer random value, as generated on the local device.
   * @return byte array of peer random value
   */
  private byte[] getPeerRandom() { return this.peerRandom; }

  /**
   * Invokes onKeyExchanged() callback function.
   * @param ltk       byte array of the Ltk
   * @param sequence  byte array of the peer sequence number
   * @param nonce     byte array of the session nonce
   */
  private void notifyKeys(byte[] ltk, byte[] sequence, byte[] nonce) {
    this.listener.onKeyExchanged(ltk, sequence, nonce);
  }

  /**
   * Stores the peer random value, as generated on the local device.
   *
   * @param random byte array of peer random value
   */
  private void setPeerRandom(byte[] random) { this.peerRandom = random; }

  /**
   * Sends a message to the paired GFDI device.
   * @param m message to send
   */
  private void sendMessage(BaseMessage m) {
    this.logger.info("Sending " + m.toString());
    this.channel.sendResponse(m);
  }

  /**
   * Reports pairing error
   * @param errorMessage pairing error message
   */
  private void reportPairingError(String errorMessage) {
    this.listener.onPairingError(errorMessage);
  }

  /**
   * Reports pairing error on slave
   * @param errorMessage pairing error message on slave
   */
  private void reportSlaveError(String errorMessage) {
    this.listener.onSlaveError(errorMessage);
  }

  /**
   * Uses the entered passkey and sends its confirm value.
   * @param key   the entered passkey
   */
  public void enterPasskey(String key) {
    if (!TextUtils.isEmpty(key)) {
      notifyPasskeyMode();
      byte[] passkey = GfdiAuthCrypto.encodePin(key);
      this.setPasskey(passkey);
      this.sendPasskeyConfirm(passkey);
    }
  }

  /**
   * Requests passkey
   * @param timeout timeout value for passkey request
   */
  private void requestPasskey(int timeout) { this.listener.onPasskeyRequested(timeout); }

  /**
   * Sets the session key
   *
   * @param sKey byte array of the new session key
   */
  private void setSessionKey(byte[] sKey) {
    this.sessionKey = sKey;
  }

  public void onOutOfBandPasskey(byte[] oob) {
    logger.debug("AuthStateManager: onOutOfBandPasskeyReceived");
    synchronized (this.passkeyLock) {
      if (passkeyMode == null) {
        // The passkey mode has not been received yet, so the passkey is saved
        // and picked up when the out-of-band mode is requested.
        this.keyStore.setPendingOobPasskey(oob);
        logger.warn("Passkey mode indicator has not been received from"
                + " remote device. OOB passkey has been stored for now.");
        return;
      }

      if (passkeyMode == BeginGenerationMessage.PasskeyMode.OUT_OF_BAND) {
        notifyPasskeyMode();

        // In case PasskeyMode is OUT_OF_BAND, verify the passkey value
        // and fail to pair if it is null or the length is not 16 bytes.
        if (oob == null) {
          // Out-of-Band Passkey is invalid. Report error and stop pairing process.
          logger.error("Invalid OOB passkey: null");
          reportPairingError("Invalid OOB passkey: null");
        } else {
          if (oob.length == 16) {
            // OOB passkey is supplied in valid format. Continue with pairing process.
            logger.debug("OOB passkey mode & passkey are set, authentication continues...");
            setPasskey(oob);
            sendPasskeyConfirm(oob);
          } else {
            // Out-of-Band Passkey is invalid. Report error and stop pairing process.
            String errorText = "Invalid OOB passkey length. "
                    + "16 bytes required.";
            logger.error(errorText);
            reportPairingError(errorText);
          }
        }
      } else {
        logger.debug("Passkey mode indicator is not OOB. OOB passkey ignored.");
      }
    }
  }

  // the name MessageHandlerContainer registers the handler under, which RemoteDeviceProxy looks it up by
  @Override
  public String getName() { return TAG; }
}
