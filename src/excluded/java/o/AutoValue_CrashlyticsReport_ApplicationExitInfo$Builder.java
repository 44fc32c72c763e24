/*
 * Sets up the mapping from classes to encoders that a Firebase encoder configuration uses. A
 * single shared instance of this Configurator is handed an EncoderConfig, and its configure method
 * makes one registerEncoder call per key class, pairing each Class object with the static INSTANCE
 * of an encoder type. Nothing is kept here beyond that singleton, and the mapping lives in the
 * config that was passed in. So configure has to run on a config before anything built from it
 * tries to encode these classes.
 */
package o;

import com.google.firebase.encoders.config.Configurator;
import com.google.firebase.encoders.config.EncoderConfig;

/**
 * Implements the encoders library's Configurator interface, whose single method receives the
 * config to fill in.
 */
public final class AutoValue_CrashlyticsReport_ApplicationExitInfo$Builder implements Configurator {
    /**
     * Typed as the Configurator interface so callers only see configure; the object holds no
     * state, so one instance can be shared by any number of configs.
     */
    public static final Configurator INSTANCE = new AutoValue_CrashlyticsReport_ApplicationExitInfo$Builder();

    /**
     * Private so INSTANCE stays the only object of this class.
     */
    private AutoValue_CrashlyticsReport_ApplicationExitInfo$Builder() {
    }

    /**
     * Adds every class-to-encoder pair to encoderConfig in one straight run with no branching, so
     * calling it twice on the same config repeats the same registrations. Some encoders implement
     * the raw ObjectEncoder type, as AutoValue_CrashlyticsReport_ApplicationExitInfo does, and for
     * those the compiler cannot check that the encoder accepts the class it is paired with; a
     * wrong pairing shows up only when something is encoded.
     */
    @Override
    public final void configure(EncoderConfig<?> encoderConfig) {
        // Reading each INSTANCE field makes Java initialize that encoder's class first, which runs
        // its static setup such as descriptor building. If one of those initializers throws, the
        // error leaves configure at that line and the registrations after it never happen.
        encoderConfig.registerEncoder(AutoValue_CrashlyticsReport_Session$1.class, AutoCrashlyticsReportEncoder$CrashlyticsReportSessionApplicationOrganizationEncoder.INSTANCE);
        encoderConfig.registerEncoder(getRollouts.class, getImportance.INSTANCE);
        encoderConfig.registerEncoder(AutoValue_CrashlyticsReport_Session$Builder.class, AutoCrashlyticsReportEncoder$CrashlyticsReportSessionEncoder.INSTANCE);
        encoderConfig.registerEncoder(setEvents.class, AutoCrashlyticsReportEncoder$CrashlyticsReportSessionEventApplicationExecutionSignalEncoder.INSTANCE);
        encoderConfig.registerEncoder(setApp.class, AutoCrashlyticsReportEncoder$CrashlyticsReportSessionEventApplicationExecutionEncoder.INSTANCE);
        encoderConfig.registerEncoder(setGenerator.class, AutoCrashlyticsReportEncoder$CrashlyticsReportSessionEventApplicationExecutionThreadFrameEncoder.INSTANCE);
        // Encoders are reached only through their INSTANCE fields, so each encoder object is
        // shared across registrations and configs rather than created fresh for each one.
        encoderConfig.registerEncoder(getOrgId.class, UserMetadata$$ExternalSyntheticLambda1.INSTANCE);
        encoderConfig.registerEncoder(getFiles.class, UserMetadata$$ExternalSyntheticLambda0.INSTANCE);
        encoderConfig.registerEncoder(getDevice.class, AutoCrashlyticsReportEncoder$CrashlyticsReportFilesPayloadFileEncoder.INSTANCE);
        encoderConfig.registerEncoder(setSimulator.class, setPlatform.INSTANCE);
        // The key is the Class object itself, so the equals and hashCode declared by this builder
        // type, both of which throw, are not called by registering it.
        encoderConfig.registerEncoder(AutoValue_CrashlyticsReport_CustomAttribute$Builder.class, getUserId.INSTANCE);
        encoderConfig.registerEncoder(setArch.class, lambda$setUserId$0$com_google_firebase_crashlytics_internal_metadata_UserMetadata.INSTANCE);
        encoderConfig.registerEncoder(setDevelopmentPlatformVersion.class, AutoCrashlyticsReportEncoder$CrashlyticsReportSessionEventRolloutAssignmentRolloutVariantEncoder.INSTANCE);
        encoderConfig.registerEncoder(getSignal.class, AutoCrashlyticsReportEncoder.INSTANCE);
        encoderConfig.registerEncoder(AutoValue_CrashlyticsReport_FilesPayload_File$Builder.class, UserMetadata$SerializeableKeysMap$$ExternalSyntheticLambda0.INSTANCE);
        encoderConfig.registerEncoder(setFiles.class, lambda$scheduleSerializationTaskIfNeeded$0$com_google_firebase_crashlytics_internal_metadata_UserMetadata$SerializeableKeysMap.INSTANCE);
        encoderConfig.registerEncoder(setDevelopmentPlatform.class, AutoCrashlyticsReportEncoder$CrashlyticsReportSessionEventRolloutsStateEncoder.INSTANCE);
        encoderConfig.registerEncoder(setModel.class, setNdkPayload.INSTANCE);
        encoderConfig.registerEncoder(AutoValue_CrashlyticsReport_Session_Device$Builder.class, setFirebaseInstallationId.INSTANCE);
        encoderConfig.registerEncoder(setStartedAt.class, AutoCrashlyticsReportEncoder$CrashlyticsReportSessionEventEncoder.INSTANCE);
        encoderConfig.registerEncoder(getThreads.class, QueueFileLogStore$1.INSTANCE);
        encoderConfig.registerEncoder(AutoValue_CrashlyticsReport_Session_Application$Builder.class, AutoCrashlyticsReportEncoder$CrashlyticsReportSessionEventDeviceEncoder.INSTANCE);
        encoderConfig.registerEncoder(setVersion.class, AutoCrashlyticsReportEncoder$CrashlyticsReportSessionOperatingSystemEncoder.INSTANCE);
        encoderConfig.registerEncoder(AutoValue_CrashlyticsReport_Session_Application_Organization$1.class, getInstallationUuid.INSTANCE);
        encoderConfig.registerEncoder(AutoValue_CrashlyticsReport_Session_Application_Organization.class, AutoCrashlyticsReportEncoder$CrashlyticsReportSessionUserEncoder.INSTANCE);
        encoderConfig.registerEncoder(AutoValue_CrashlyticsReport_Session_Application_Organization$Builder.class, AutoValue_CrashlyticsReport.INSTANCE);
        encoderConfig.registerEncoder(getDiskSpace.class, getNdkPayload.INSTANCE);
        encoderConfig.registerEncoder(getManufacturer.class, getPlatform.INSTANCE);
        encoderConfig.registerEncoder(AutoValue_CrashlyticsReport_Session_Device$1.class, AutoValue_CrashlyticsReport$1.INSTANCE);
        encoderConfig.registerEncoder(isSimulator.class, toBuilder.INSTANCE);
        encoderConfig.registerEncoder(setEndedAt.class, AutoCrashlyticsReportEncoder$CrashlyticsReportSessionEventLogEncoder.INSTANCE);
        encoderConfig.registerEncoder(getModelClass.class, getSdkVersion.INSTANCE);
        encoderConfig.registerEncoder(getRam.class, setAppQualitySessionId.INSTANCE);
        encoderConfig.registerEncoder(getModel.class, AutoValue_CrashlyticsReport$Builder.INSTANCE);
        encoderConfig.registerEncoder(setDiskSpace.class, setAppExitInfo.INSTANCE);
        encoderConfig.registerEncoder(setManufacturer.class, setDisplayVersion.INSTANCE);
        encoderConfig.registerEncoder(setCores.class, setBuildVersion.INSTANCE);
        encoderConfig.registerEncoder(setClsId.class, getAppExitInfo.INSTANCE);
        encoderConfig.registerEncoder(getStartedAt.class, AutoCrashlyticsReportEncoder$CrashlyticsReportSessionEventApplicationExecutionBinaryImageEncoder.INSTANCE);
        encoderConfig.registerEncoder(getCores.class, getGmpAppId.INSTANCE);
        encoderConfig.registerEncoder(getClsId.class, getBuildVersion.INSTANCE);
        // A type, its $1 class and its $Builder class are three separate keys, as with
        // Session_Device, so each can be paired with a different encoder and changing one pairing
        // leaves the others bound as before.
        encoderConfig.registerEncoder(AutoValue_CrashlyticsReport_Session_Device.class, getDisplayVersion.INSTANCE);
        encoderConfig.registerEncoder(setRam.class, setInstallationUuid.INSTANCE);
        encoderConfig.registerEncoder(setRollouts.class, getTimestamp.INSTANCE);
        encoderConfig.registerEncoder(setReasonCode.class, getReportRolloutsState.INSTANCE);
        encoderConfig.registerEncoder(setRss.class, updateRolloutAssignmentList.INSTANCE);
        encoderConfig.registerEncoder(setProcessName.class, validate.INSTANCE);
        encoderConfig.registerEncoder(setPid.class, UserMetadata.INSTANCE);
        encoderConfig.registerEncoder(setTimestamp.class, getRolloutAssignmentList.INSTANCE);
        encoderConfig.registerEncoder(setPss.class, RolloutAssignmentList.INSTANCE);
        // This key and the other two BuildIdMappingForArch keys below are classes declared with no
        // members, so an encoder chosen for them has no fields of the instance to read.
        encoderConfig.registerEncoder(AutoValue_CrashlyticsReport_ApplicationExitInfo_BuildIdMappingForArch$Builder.class, getInternalKeys.INSTANCE);
        encoderConfig.registerEncoder(setTraceFile.class, serializeUserDataIfNeeded.INSTANCE);
        encoderConfig.registerEncoder(AutoValue_CrashlyticsReport_ApplicationExitInfo_BuildIdMappingForArch$1.class, getRolloutsState.INSTANCE);
        encoderConfig.registerEncoder(AutoValue_CrashlyticsReport_ApplicationExitInfo_BuildIdMappingForArch.class, getCustomKeys.INSTANCE);
        encoderConfig.registerEncoder(setBuildId.class, loadFromExistingSession.INSTANCE);
        encoderConfig.registerEncoder(open.class, QueueFile$ElementReader.INSTANCE);
        encoderConfig.registerEncoder(readHeader.class, toReportProto.INSTANCE);
        encoderConfig.registerEncoder(readElement.class, getLogBytes.INSTANCE);
        encoderConfig.registerEncoder(getEvents.class, AutoCrashlyticsReportEncoder$CrashlyticsReportFilesPayloadEncoder.INSTANCE);
        encoderConfig.registerEncoder(AutoValue_CrashlyticsReport_FilesPayload.class, scheduleSerializationTaskIfNeeded.INSTANCE);
        encoderConfig.registerEncoder(safeDeleteCorruptFile.class, ringRead.INSTANCE);
        encoderConfig.registerEncoder(LogFileManager$NoopLogStore.class, wrapPosition.INSTANCE);
        encoderConfig.registerEncoder(AutoValue_CrashlyticsReport_FilesPayload_File.class, serializeIfMarked.INSTANCE);
        encoderConfig.registerEncoder(userIdToJson.class, setLength.INSTANCE);
        encoderConfig.registerEncoder(jsonToUserId.class, ringWrite.INSTANCE);
        encoderConfig.registerEncoder(readUserId.class, writeInt.INSTANCE);
        encoderConfig.registerEncoder(valueOrNull.class, forEach.INSTANCE);
        encoderConfig.registerEncoder(getUserDataFileForSession.class, writeHeader.INSTANCE);
        encoderConfig.registerEncoder(getKeysFileForSession.class, close.INSTANCE);
        encoderConfig.registerEncoder(readRolloutsState.class, hasSpaceFor.INSTANCE);
        encoderConfig.registerEncoder(readKeyData.class, writeInts.INSTANCE);
        encoderConfig.registerEncoder(writeKeyData.class, QueueFile$1.INSTANCE);
        encoderConfig.registerEncoder(writeRolloutState.class, usedBytes.INSTANCE);
        encoderConfig.registerEncoder(remainingBytes.class, openLogFile.INSTANCE);
        encoderConfig.registerEncoder(expandIfNecessary.class, doWriteToLog.INSTANCE);
        encoderConfig.registerEncoder(writeUserData.class, QueueFile$Element.INSTANCE);
        encoderConfig.registerEncoder(nonNull.class, peek.INSTANCE);
        encoderConfig.registerEncoder(MetaDataStore$1.class, QueueFile$ElementInputStream.INSTANCE);
        // registerEncoder returns the config, but configure ignores that result and keeps calling
        // the same encoderConfig reference, so no call depends on chaining from the one before it.
        encoderConfig.registerEncoder(QueueFile.class, QueueFileLogStore.INSTANCE);
        encoderConfig.registerEncoder(AutoValue_CrashlyticsReport_Session_Event_Application$Builder.class, setSdkVersion.INSTANCE);
        encoderConfig.registerEncoder(getExecution.class, UserMetadata$SerializeableKeysMap.INSTANCE);
        encoderConfig.registerEncoder(AutoValue_CrashlyticsReport_Session_Event_Application.class, AutoCrashlyticsReportEncoder$CrashlyticsReportSessionEventApplicationProcessDetailsEncoder.INSTANCE);
        encoderConfig.registerEncoder(getUiOrientation.class, AutoCrashlyticsReportEncoder$CrashlyticsReportSessionEventRolloutAssignmentEncoder.INSTANCE);
        encoderConfig.registerEncoder(getCustomAttributes.class, AutoCrashlyticsReportEncoder$CrashlyticsReportApplicationExitInfoBuildIdMappingForArchEncoder.INSTANCE);
        encoderConfig.registerEncoder(AutoValue_CrashlyticsReport_Session_Event_Application$1.class, getBuildIdMappingForArch.INSTANCE);
        encoderConfig.registerEncoder(setAppProcessDetails.class, setGmpAppId.INSTANCE);
        encoderConfig.registerEncoder(setCustomAttributes.class, setSession.INSTANCE);
        encoderConfig.registerEncoder(getBackground.class, AutoCrashlyticsReportEncoder$CrashlyticsReportSessionApplicationEncoder.INSTANCE);
        encoderConfig.registerEncoder(getBinaries.class, getTraceFile.INSTANCE);
        encoderConfig.registerEncoder(setInternalKeys.class, setBuildIdMappingForArch.INSTANCE);
        encoderConfig.registerEncoder(setCurrentProcessDetails.class, getRss.INSTANCE);
        // The encoder bound here casts its first argument to
        // AutoValue_CrashlyticsReport_Session_Event, which matches this key. Binding that encoder
        // to any other class would make encoding that class fail with a ClassCastException, so the
        // key and the cast have to change together.
        encoderConfig.registerEncoder(AutoValue_CrashlyticsReport_Session_Event.class, AutoValue_CrashlyticsReport_ApplicationExitInfo.INSTANCE);
        encoderConfig.registerEncoder(getGenerator.class, AutoCrashlyticsReportEncoder$CrashlyticsReportCustomAttributeEncoder.INSTANCE);
        encoderConfig.registerEncoder(isCrashed.class, AutoCrashlyticsReportEncoder$CrashlyticsReportSessionDeviceEncoder.INSTANCE);
        // This key is also an empty class, and it is a separate key from
        // AutoValue_CrashlyticsReport_ApplicationExitInfo, which appears above only as an encoder
        // and not as a key.
        encoderConfig.registerEncoder(AutoValue_CrashlyticsReport_ApplicationExitInfo$1.class, RolloutAssignment.INSTANCE);
        encoderConfig.registerEncoder(getFilename.class, AutoCrashlyticsReportEncoder$CrashlyticsReportEncoder.INSTANCE);
        encoderConfig.registerEncoder(AutoValue_CrashlyticsReport_Session.class, AutoCrashlyticsReportEncoder$CrashlyticsReportSessionEventApplicationEncoder.INSTANCE);
        encoderConfig.registerEncoder(getContents.class, AutoCrashlyticsReportEncoder$CrashlyticsReportApplicationExitInfoEncoder.INSTANCE);
        encoderConfig.registerEncoder(setGeneratorType.class, AutoCrashlyticsReportEncoder$CrashlyticsReportSessionEventApplicationExecutionExceptionEncoder.INSTANCE);
        encoderConfig.registerEncoder(setIdentifier.class, AutoCrashlyticsReportEncoder$CrashlyticsReportSessionEventApplicationExecutionThreadEncoder.INSTANCE);
        encoderConfig.registerEncoder(jsonToRolloutsState.class, readInt.INSTANCE);
        encoderConfig.registerEncoder(AutoValue_CrashlyticsReport_Session_Event$Builder.class, getPid.INSTANCE);
        encoderConfig.registerEncoder(AutoValue_CrashlyticsReport_Session_Event$1.class, getReasonCode.INSTANCE);
        encoderConfig.registerEncoder(setLog.class, getPss.INSTANCE);
        encoderConfig.registerEncoder(setImportance.class, QueueFileLogStore$LogBytes.INSTANCE);
        // CustomAttribute$1 and CustomAttribute are both memberless classes, each bound to a
        // different encoder.
        encoderConfig.registerEncoder(AutoValue_CrashlyticsReport_CustomAttribute$1.class, updateRolloutsState.INSTANCE);
        encoderConfig.registerEncoder(AutoValue_CrashlyticsReport_CustomAttribute.class, lambda$updateRolloutsState$1$com_google_firebase_crashlytics_internal_metadata_UserMetadata.INSTANCE);
        // This is the last registration. Nothing reads the config back inside configure, so the
        // mapping only matters once the caller builds or uses an encoder from this config.
        encoderConfig.registerEncoder(setLibraryName.class, setNewSession.INSTANCE);
    }
}
