/*
 * Converts between individual protobuf service messages and a single ProtoOuterClass.DataMessage
 * envelope. The envelope carries one inner message inside a per-service container: core, device
 * status, installed apps, HSA data or data transfer. Sending code passes toSmartMessage a builder
 * of the inner message and gets back a built envelope. Receiving code passes an envelope to
 * toServiceMessage to pull the inner message back out, and can then ask getMessageType to sort it
 * into one of a few request kinds. The object holds no state, so the methods can be called in any
 * order, and unrecognised types give null from the two converters and UNKNOWN from getMessageType.
 */
package com.garmin.health

import com.google.protobuf.MessageLite

/**
 * Singleton with no fields; each call builds fresh protobuf objects and keeps nothing between
 * calls.
 */
object MessageConverter {

  /**
   * Takes a builder, not a built message, and matches on the builder's exact runtime class.
   * Passing a built message, or a builder of any type not listed, returns null instead of
   * throwing. On a match the result is a built DataMessage whose single set service container
   * holds the given content.
   */
  fun toSmartMessage(lowestMessage: MessageLite.Builder): ProtoOuterClass.DataMessage? {

    // Each branch condition creates a throwaway builder only to read its class. Kotlin evaluates
    // the conditions top to bottom and stops at the first equal one, so a type near the bottom
    // allocates one builder for every earlier branch before it matches. Class equality is exact,
    // so a subclass of a listed builder falls through to null.
    return when (lowestMessage.javaClass) {
      // Example: toSmartMessage(CoreProto.Info.newBuilder()) matches here and yields a DataMessage
      // where hasCoreService() and coreService.hasInfo() are both true.
      CoreProto.Info.newBuilder().javaClass -> {
        // apply runs the setter on the new builder and returns that same builder, which lets
        // build() be chained in one expression. The nested apply does the same for the service
        // container before it is handed to setCoreService.
        ProtoOuterClass.DataMessage.newBuilder().apply {
          setCoreService(CoreProto.CoreService.newBuilder().apply {
            // The cast cannot fail because the class was just matched exactly. In standard
            // generated protobuf code, the Builder overload of a setter builds the given builder
            // at this point. Later changes the caller makes to lowestMessage therefore do not
            // reach the returned DataMessage.
            setInfo(lowestMessage as CoreProto.Info.Builder)
          })
        }.build()
      }
      CoreProto.Settings.newBuilder().javaClass -> {
        ProtoOuterClass.DataMessage.newBuilder().apply {
          setCoreService(CoreProto.CoreService.newBuilder().apply {
            setSettings(lowestMessage as CoreProto.Settings.Builder)
          })
        }.build()
      }
      // Battery, Status and Sensor all go into the same DeviceStatusService container and differ
      // only in which of its fields is set.
      DeviceStatusProto.Battery.newBuilder().javaClass -> {
        ProtoOuterClass.DataMessage.newBuilder().apply {
          setDeviceStatusService(DeviceStatusProto.DeviceStatusService.newBuilder().apply {
            setBattery(lowestMessage as DeviceStatusProto.Battery.Builder)
          })
        }.build()
      }
      DeviceStatusProto.Status.newBuilder().javaClass -> {
        ProtoOuterClass.DataMessage.newBuilder().apply {
          setDeviceStatusService(DeviceStatusProto.DeviceStatusService.newBuilder().apply {
            setStatus(lowestMessage as DeviceStatusProto.Status.Builder)
          })
        }.build()
      }
      DeviceStatusProto.Sensor.newBuilder().javaClass -> {
        ProtoOuterClass.DataMessage.newBuilder().apply {
          setDeviceStatusService(DeviceStatusProto.DeviceStatusService.newBuilder().apply {
            setSensor(lowestMessage as DeviceStatusProto.Sensor.Builder)
          })
        }.build()
      }
      // From here through AppStatus, every app message is wrapped in the container passed to
      // setConnectIqInstalledAppsService. A new app message type needs both its own branch here
      // and a matching hasX check in toServiceMessage to round-trip.
      AppProtos.AppQuery.newBuilder().javaClass -> {
        ProtoOuterClass.DataMessage.newBuilder().apply {
          setConnectIqInstalledAppsService(
              AppProtos.ConnectIqAppsService.newBuilder().apply {
                setAppQuery(lowestMessage as AppProtos.AppQuery.Builder)
              })
        }.build()
      }
      // Kotlin's when syntax allows the trailing comma after this condition, so this is still a
      // single-condition branch.
      AppProtos.AppSetting.newBuilder().javaClass,
      -> {
        ProtoOuterClass.DataMessage.newBuilder().apply {
          setConnectIqInstalledAppsService(
              AppProtos.ConnectIqAppsService.newBuilder().apply {
                setAppSetting(lowestMessage as AppProtos.AppSetting.Builder)
              })
        }.build()
      }
      AppProtos.AppInstall.newBuilder().javaClass -> {
        ProtoOuterClass.DataMessage.newBuilder().apply {
          setConnectIqInstalledAppsService(
              AppProtos.ConnectIqAppsService.newBuilder().apply {
                setAppInstall(lowestMessage as AppProtos.AppInstall.Builder)
              })
        }.build()
      }
      AppProtos.AppInfoList.newBuilder().javaClass -> {
        ProtoOuterClass.DataMessage.newBuilder().apply {
          setConnectIqInstalledAppsService(
              AppProtos.ConnectIqAppsService.newBuilder().apply {
                setAppInfoList(lowestMessage as AppProtos.AppInfoList.Builder)
              })
        }.build()
      }
      AppProtos.AppDelete.newBuilder().javaClass -> {
        ProtoOuterClass.DataMessage.newBuilder().apply {
          setConnectIqInstalledAppsService(
              AppProtos.ConnectIqAppsService.newBuilder().apply {
                setAppDelete(lowestMessage as AppProtos.AppDelete.Builder)
              })
        }.build()
      }
      AppProtos.AppStart.newBuilder().javaClass -> {
        ProtoOuterClass.DataMessage.newBuilder().apply {
          setConnectIqInstalledAppsService(
              AppProtos.ConnectIqAppsService.newBuilder().apply {
                setAppStart(lowestMessage as AppProtos.AppStart.Builder)
              })
        }.build()
      }
      AppProtos.AppUpdate.newBuilder().javaClass -> {
        ProtoOuterClass.DataMessage.newBuilder().apply {
          setConnectIqInstalledAppsService(
              AppProtos.ConnectIqAppsService.newBuilder().apply {
                setAppUpdate(lowestMessage as AppProtos.AppUpdate.Builder)
              })
        }.build()
      }
      AppProtos.AppStatus.newBuilder().javaClass -> {
        ProtoOuterClass.DataMessage.newBuilder().apply {
          setConnectIqInstalledAppsService(
              AppProtos.ConnectIqAppsService.newBuilder().apply {
                setAppStatus(lowestMessage as AppProtos.AppStatus.Builder)
              })
        }.build()
      }
      // The ten file messages, from FileListing through FileDone, all go into the HsaDataService
      // container via setHsaDataService.
      FileTransferProtos.FileListing.newBuilder().javaClass -> {
        ProtoOuterClass.DataMessage.newBuilder().apply {
          setHsaDataService(
              FileTransferProtos.HsaDataService.newBuilder().apply {
                setFileListing(lowestMessage as FileTransferProtos.FileListing.Builder)
              })
        }.build()
      }
      FileTransferProtos.FileBatchRequest.newBuilder().javaClass -> {
        ProtoOuterClass.DataMessage.newBuilder().apply {
          setHsaDataService(
              FileTransferProtos.HsaDataService.newBuilder().apply {
                setFileBatchRequest(lowestMessage as FileTransferProtos.FileBatchRequest.Builder)
              })
        }.build()
      }
      FileTransferProtos.FileCreate.newBuilder().javaClass -> {
        ProtoOuterClass.DataMessage.newBuilder().apply {
          setHsaDataService(
              FileTransferProtos.HsaDataService.newBuilder().apply {
                setFileCreate(lowestMessage as FileTransferProtos.FileCreate.Builder)
              })
        }.build()
      }
      FileTransferProtos.FileDelete.newBuilder().javaClass -> {
        ProtoOuterClass.DataMessage.newBuilder().apply {
          setHsaDataService(
              FileTransferProtos.HsaDataService.newBuilder().apply {
                setFileDelete(lowestMessage as FileTransferProtos.FileDelete.Builder)
              })
        }.build()
      }
      FileTransferProtos.FileReady.newBuilder().javaClass -> {
        ProtoOuterClass.DataMessage.newBuilder().apply {
          setHsaDataService(
              FileTransferProtos.HsaDataService.newBuilder().apply {
                setFileReady(lowestMessage as FileTransferProtos.FileReady.Builder)
              })
        }.build()
      }
      FileTransferProtos.FileStatus.newBuilder().javaClass -> {
        ProtoOuterClass.DataMessage.newBuilder().apply {
          setHsaDataService(
              FileTransferProtos.HsaDataService.newBuilder().apply {
                setFileStatus(lowestMessage as FileTransferProtos.FileStatus.Builder)
              })
        }.build()
      }
      FileTransferProtos.FileSend.newBuilder().javaClass -> {
        ProtoOuterClass.DataMessage.newBuilder().apply {
          setHsaDataService(
              FileTransferProtos.HsaDataService.newBuilder().apply {
                setFileSend(lowestMessage as FileTransferProtos.FileSend.Builder)
              })
        }.build()
      }
      FileTransferProtos.FileReceive.newBuilder().javaClass -> {
        ProtoOuterClass.DataMessage.newBuilder().apply {
          setHsaDataService(
              FileTransferProtos.HsaDataService.newBuilder().apply {
                setFileReceive(lowestMessage as FileTransferProtos.FileReceive.Builder)
              })
        }.build()
      }
      FileTransferProtos.FileAck.newBuilder().javaClass -> {
        ProtoOuterClass.DataMessage.newBuilder().apply {
          setHsaDataService(
              FileTransferProtos.HsaDataService.newBuilder().apply {
                setFileAck(lowestMessage as FileTransferProtos.FileAck.Builder)
              })
        }.build()
      }
      FileTransferProtos.FileDone.newBuilder().javaClass -> {
        ProtoOuterClass.DataMessage.newBuilder().apply {
          setHsaDataService(
              FileTransferProtos.HsaDataService.newBuilder().apply {
                setFileDone(lowestMessage as FileTransferProtos.FileDone.Builder)
              })
        }.build()
      }
      // Data-transfer messages use their own DataTransferService container, separate from the
      // HsaDataService file messages above. An UploadRequest and a FileSend therefore land under
      // different service fields of the envelope.
      DataTransferProto.DownloadRequest.newBuilder().javaClass -> {
        ProtoOuterClass.DataMessage.newBuilder().apply {
          setDataTransferService(
              DataTransferProto.DataTransferService.newBuilder().apply {
                setDownloadRequest(lowestMessage as DataTransferProto.DownloadRequest.Builder)
              })
        }.build()
      }
      DataTransferProto.DataChunk.newBuilder().javaClass -> {
        ProtoOuterClass.DataMessage.newBuilder().apply {
          setDataTransferService(
              DataTransferProto.DataTransferService.newBuilder().apply {
                setDataChunk(lowestMessage as DataTransferProto.DataChunk.Builder)
              })
        }.build()
      }
      DataTransferProto.CancelRequest.newBuilder().javaClass -> {
        ProtoOuterClass.DataMessage.newBuilder().apply {
          setDataTransferService(
              DataTransferProto.DataTransferService.newBuilder().apply {
                setCancelRequest(lowestMessage as DataTransferProto.CancelRequest.Builder)
              })
        }.build()
      }
      DataTransferProto.UploadRequest.newBuilder().javaClass -> {
        ProtoOuterClass.DataMessage.newBuilder().apply {
          setDataTransferService(
              DataTransferProto.DataTransferService.newBuilder().apply {
                setUploadRequest(lowestMessage as DataTransferProto.UploadRequest.Builder)
              })
        }.build()
      }
      DataTransferProto.Ack.newBuilder().javaClass -> {
        ProtoOuterClass.DataMessage.newBuilder().apply {
          setDataTransferService(
              DataTransferProto.DataTransferService.newBuilder().apply {
                setAck(lowestMessage as DataTransferProto.Ack.Builder)
              })
        }.build()
      }
      DataTransferProto.Progress.newBuilder().javaClass -> {
        ProtoOuterClass.DataMessage.newBuilder().apply {
          setDataTransferService(
              DataTransferProto.DataTransferService.newBuilder().apply {
                setProgress(lowestMessage as DataTransferProto.Progress.Builder)
              })
        }.build()
      }
      DataTransferProto.Complete.newBuilder().javaClass -> {
        ProtoOuterClass.DataMessage.newBuilder().apply {
          setDataTransferService(
              DataTransferProto.DataTransferService.newBuilder().apply {
                setComplete(lowestMessage as DataTransferProto.Complete.Builder)
              })
        }.build()
      }
      CoreProto.Info.newBuilder().javaClass -> {
        ProtoOuterClass.DataMessage.newBuilder().apply {
          setCoreService(CoreProto.CoreService.newBuilder().apply {
            setInfo(lowestMessage as CoreProto.Info.Builder)
          })
        }.build()
      }
      CoreProto.Settings.newBuilder().javaClass -> {
        ProtoOuterClass.DataMessage.newBuilder().apply {
          setCoreService(CoreProto.CoreService.newBuilder().apply {
            setSettings(lowestMessage as CoreProto.Settings.Builder)
          })
        }.build()
      }
      else -> {
        // Reached for any builder type not matched above. Nothing is logged or thrown, so callers
        // must handle the null.
        null
      }
    }
  }

  /**
   * Reverses toSmartMessage but returns the built inner message, not a builder, so the result can
   * go straight to getMessageType. A null envelope returns null. So does an envelope with no
   * listed service set, or a service container with none of its listed fields set.
   */
  fun toServiceMessage(smart: ProtoOuterClass.DataMessage?): MessageLite? {
    // Because apply is inline, each return inside it exits toServiceMessage itself. When smart is
    // null the block is skipped and control falls through to the final return null.
    smart?.apply {
      // Services are checked in the order written, and the first one reported present wins. If an
      // envelope had two containers set, only the earlier one in this list would be read.
      when {
        hasCoreService() -> {
          when {
            // Example: for the envelope built from CoreProto.Info.newBuilder() above,
            // hasCoreService() and coreService.hasInfo() are both true, so this returns that Info
            // message.
            coreService.hasInfo() -> return coreService.info
            coreService.hasSettings() -> return coreService.settings
            else -> return null
          }
        }
        hasDeviceStatusService() -> {
          when {
            deviceStatusService.hasBattery() -> return deviceStatusService.battery
            deviceStatusService.hasStatus() -> return deviceStatusService.status
            deviceStatusService.hasSensor() -> return deviceStatusService.sensor
            else -> return null
          }
        }
        // Field checks inside a container follow the same first-match rule. The order of the
        // checks here matches the branch order in toSmartMessage.
        hasConnectIqInstalledAppsService() -> {
          when {
            connectIqInstalledAppsService.hasAppQuery() -> return connectIqInstalledAppsService.appQuery
            connectIqInstalledAppsService.hasAppSetting() -> return connectIqInstalledAppsService.appSetting
            connectIqInstalledAppsService.hasAppInstall() -> return connectIqInstalledAppsService.appInstall
            connectIqInstalledAppsService.hasAppInfoList() -> return connectIqInstalledAppsService.appInfoList
            connectIqInstalledAppsService.hasAppDelete() -> return connectIqInstalledAppsService.appDelete
            connectIqInstalledAppsService.hasAppStart() -> return connectIqInstalledAppsService.appStart
            connectIqInstalledAppsService.hasAppUpdate() -> return connectIqInstalledAppsService.appUpdate
            connectIqInstalledAppsService.hasAppStatus() -> return connectIqInstalledAppsService.appStatus
            else -> return null
          }
        }
        // If HsaDataService is present but none of these ten fields is set, this returns null
        // instead of going on to check later services.
        hasHsaDataService() -> {
          when {
            hsaDataService.hasFileListing() -> return hsaDataService.fileListing
            hsaDataService.hasFileBatchRequest() -> return hsaDataService.fileBatchRequest
            hsaDataService.hasFileCreate() -> return hsaDataService.fileCreate
            hsaDataService.hasFileDelete() -> return hsaDataService.fileDelete
            hsaDataService.hasFileReady() -> return hsaDataService.fileReady
            hsaDataService.hasFileStatus() -> return hsaDataService.fileStatus
            hsaDataService.hasFileSend() -> return hsaDataService.fileSend
            hsaDataService.hasFileReceive() -> return hsaDataService.fileReceive
            hsaDataService.hasFileAck() -> return hsaDataService.fileAck
            hsaDataService.hasFileDone() -> return hsaDataService.fileDone
            else -> return null
          }
        }
        // Example: an envelope built from DataTransferProto.UploadRequest.newBuilder() reaches
        // this block and returns the built UploadRequest at the fourth check. Passing that to
        // getMessageType gives UPLOAD_REQUEST.
        hasDataTransferService() -> {
          when {
            dataTransferService.hasDownloadRequest() -> return dataTransferService.downloadRequest
            dataTransferService.hasDataChunk() -> return dataTransferService.dataChunk
            dataTransferService.hasCancelRequest() -> return dataTransferService.cancelRequest
            dataTransferService.hasUploadRequest() -> return dataTransferService.uploadRequest
            dataTransferService.hasAck() -> return dataTransferService.ack
            dataTransferService.hasProgress() -> return dataTransferService.progress
            dataTransferService.hasComplete() -> return dataTransferService.complete
            else -> return null
          }
        }
        hasCoreService() -> {
          when {
            coreService.hasSettings() -> return coreService.settings
            coreService.hasInfo() -> return coreService.info
            else -> return null
          }
        }
        else -> return null
      }
    }
    // Reached only when smart is null, since every branch of the when inside apply returns.
    return null
  }

  /**
   * Returns the type of the provided proto message.
   */
  fun getMessageType(lite: MessageLite?): MessageType {
    // Compares the exact class of a built message with each type's default instance. A builder, a
    // null or any other message type therefore gives UNKNOWN; for a null lite, lite?.javaClass is
    // null and equals none of the branch classes. Of the message types the converters handle, only
    // these four get a specific value. For example, an envelope holding a DataChunk, unwrapped by
    // toServiceMessage and passed here, gives UNKNOWN.
    return when (lite?.javaClass) {
      // FileListing is the only HsaDataService message given its own value. FileSend, FileAck and
      // the other file messages all fall to UNKNOWN.
      FileTransferProtos.FileListing.getDefaultInstance().javaClass -> MessageType.FILE_TRANSFER_NOTIFICATION
      DataTransferProto.UploadRequest.getDefaultInstance().javaClass -> MessageType.UPLOAD_REQUEST
      DataTransferProto.DownloadRequest.getDefaultInstance().javaClass -> MessageType.DOWNLOAD_REQUEST
      DataTransferProto.CancelRequest.getDefaultInstance().javaClass -> MessageType.CANCEL_REQUEST
      else -> MessageType.UNKNOWN
    }
  }

  /**
   * Coarse classification returned by getMessageType. Each entry except UNKNOWN corresponds to
   * exactly one of the four message classes checked there.
   */
  enum class MessageType {
    FILE_TRANSFER_NOTIFICATION,
    UPLOAD_REQUEST,
    DOWNLOAD_REQUEST,
    CANCEL_REQUEST,
    /**  Any message not supported above. */
    UNKNOWN,
  }
}
