/*
 * Supplies one encoder setup as a shared singleton: configure makes 108 registerEncoder calls on
 * whatever EncoderConfig it is handed, each mapping one class to one encoder object. Each encoder
 * is read either from a static field of another class or from that class's INSTANCE field, so
 * every builder configured through CONFIG shares the same encoder objects. The class keeps no
 * state of its own. The one order the code needs is that a caller applies CONFIG to a builder
 * before encoding, because none of these types has an encoder in that builder until configure has
 * run.
 */
package o;

import com.google.firebase.encoders.config.Configurator;
import com.google.firebase.encoders.config.EncoderConfig;

/**
 * Implements the Firebase encoders Configurator callback, which the encoder library calls with the
 * EncoderConfig of the builder being set up.
 */
public final class parseEventFrame implements Configurator {
  /**
   * The one shared instance; callers hand it to a builder instead of creating their own. The class
   * has no fields, so any builder or thread can use it.
   */
  public static final Configurator CONFIG = new parseEventFrame();

  @Override
  public final void configure(EncoderConfig config) {
    // The class literal is the key the builder matches against the runtime class of a value being
    // encoded. The encoder object is read from the static field at the moment configure runs, so
    // changing that field later does not affect builders that were already configured.
    config.registerEncoder(capFilesCount.class, CrashlyticsReport$Session$Event$Application$Execution$Exception.extraCallbackWithResult);
    config.registerEncoder(getCommonFile.class, parseCustomAttribute.INSTANCE);
    config.registerEncoder($r8$lambda$JFU0vij0Pn952vNT34mb4Hr_UXo.class, CrashlyticsReport$Session$Event$Application$Execution$Thread.onNavigationEvent);
    config.registerEncoder(getAllFinalizedReportFiles.class, CrashlyticsReport$Session$Event$Application$Execution$Thread$Builder.extraCallbackWithResult);
    config.registerEncoder($r8$lambda$n3pLmsPsV_a9XZY5T7lAH7PN0HQ.class, CrashlyticsReport$Session$Event$Application$Execution$Thread$Frame.onNavigationEvent);
    config.registerEncoder(capFinalizedReports.class, CrashlyticsReport$Session$Event$Application$Execution$Signal$Builder.extraCallback);
    config.registerEncoder(CrashlyticsReportJsonTransform$$ExternalSyntheticLambda0.class, CrashlyticsReport$Session$Application$Organization.extraCallbackWithResult);
    config.registerEncoder(CrashlyticsReportJsonTransform$$ExternalSyntheticLambda3.class, CrashlyticsReport$Session$Application$Organization$Builder.extraCallback);
    config.registerEncoder(CrashlyticsReportJsonTransform$$ExternalSyntheticLambda6.class, CrashlyticsReport$Session$Event$Application$Execution.onMessageChannelReady);
    // Here, and in every other call that passes an INSTANCE field, the encoder is read from a
    // field of its own class rather than from a field of a different holder class; the
    // registration works the same either way.
    config.registerEncoder(safeArrayToList.class, parseApp.INSTANCE);
    config.registerEncoder(applicationExitInfoToJson.class, CrashlyticsReport$FilesPayload$File.extraCallbackWithResult);
    config.registerEncoder(reportFromJson.class, CrashlyticsReport$FilesPayload$File$Builder.extraCallback);
    config.registerEncoder(synthesizeNativeReportFile.class, CrashlyticsReport$Session$Event$Log$Builder.onNavigationEvent);
    config.registerEncoder(DataTransportCrashlyticsReportSender$$ExternalSyntheticLambda0.class, CrashlyticsReport$Session$Device.extraCallbackWithResult);
    config.registerEncoder(CrashlyticsReportJsonTransform$$ExternalSyntheticLambda5.class, CrashlyticsReport$Session$Event$Application$Execution$BinaryImage.ICustomTabsCallback);
    config.registerEncoder(CrashlyticsReportJsonTransform$$ExternalSyntheticLambda7.class, CrashlyticsReport$Session$Device$Builder.onMessageChannelReady);
    config.registerEncoder(oldestEventFileFirst.class, CrashlyticsReport$Session$Event$Device$Builder.onMessageChannelReady);
    // Synthetic lambda classes are registered exactly like named ones. The key is the exact Class
    // object, so another lambda class or a subclass gets nothing from this entry.
    config.registerEncoder(prepareDir.class, $r8$lambda$4s8CoJuYX6GniCnSQ9blv_x0UAE.onNavigationEvent);
    config.registerEncoder(prepareBaseDir.class, $r8$lambda$GuwJSqrRyOux7gdIs2hcasuwZyE.extraCallbackWithResult);
    config.registerEncoder(isHighPriorityEventFile.class, CrashlyticsReport$Session$Event$Log.extraCallbackWithResult);
    config.registerEncoder(calcDelay.class, withEvents.INSTANCE);
    config.registerEncoder(readTextFile.class, CrashlyticsReport$Session$Event$RolloutAssignment.extraCallbackWithResult);
    config.registerEncoder(isNormalPriorityEventFile.class, CrashlyticsReport$Session$Event$RolloutAssignment$Builder.ICustomTabsCallback);
    config.registerEncoder(synthesizeReport.class, CrashlyticsReport$Session$Event$RolloutAssignment$RolloutVariant$Builder.onNavigationEvent);
    config.registerEncoder(writeTextFile.class, CrashlyticsReport$Session$Event$RolloutsState.ICustomTabsCallback);
    config.registerEncoder(synthesizeReportFile.class, CrashlyticsReport$Session$Event$RolloutsState$Builder.extraCallbackWithResult);
    config.registerEncoder(loadFinalizedReports.class, StaticSessionData.ICustomTabsCallback);
    config.registerEncoder(getOpenSessionIds.class, CrashlyticsReport$Session$User$Builder.extraCallbackWithResult);
    config.registerEncoder(CrashlyticsReportPersistence$$ExternalSyntheticLambda3.class, StaticSessionData$DeviceData.extraCallbackWithResult);
    config.registerEncoder(getStartTimestampMillis.class, CrashlyticsReport$Session$OperatingSystem$Builder.ICustomTabsCallback);
    config.registerEncoder(generateEventFilename.class, CrashlyticsReport$Session$Event$Builder.ICustomTabsCallback);
    config.registerEncoder(CrashlyticsReportPersistence$$ExternalSyntheticLambda2.class, StaticSessionData$OsData.onMessageChannelReady);
    config.registerEncoder(persistReport.class, $r8$lambda$_MbNjt6enh3_27IyELZga1lBRnE.extraCallbackWithResult);
    config.registerEncoder(CrashlyticsReportPersistence$$ExternalSyntheticLambda0.class, StaticSessionData$AppData.extraCallbackWithResult);
    config.registerEncoder(getSessionDir.class, CrashlyticsReportJsonTransform.extraCallback);
    config.registerEncoder(cleanupDir.class, $r8$lambda$_T1LvqD4bqY3uVE5QE8T26E_vvI.extraCallbackWithResult);
    config.registerEncoder(FileStore.class, $r8$lambda$9ah6aN1Q0yIlgljarTsqQ6P3utY.onMessageChannelReady);
    config.registerEncoder(hasFinalizedReports.class, CrashlyticsReport$Session$OperatingSystem.ICustomTabsCallback);
    config.registerEncoder(HttpRequestFactory.class, CrashlyticsReport$Session$Event$Application$Execution$BinaryImage$Builder.onNavigationEvent);
    config.registerEncoder(deleteAllReports.class, CrashlyticsReport$Session$User.extraCallbackWithResult);
    config.registerEncoder(trimEvents.class, CrashlyticsReport$Session$Event$RolloutAssignment$RolloutVariant.extraCallback);
    config.registerEncoder(finalizeReports.class, CrashlyticsReport$Type.ICustomTabsCallback);
    config.registerEncoder(cleanupPreviousFileSystems.class, $r8$lambda$2Lh29PKbNCwiykgMPcawbGNyEIQ.onNavigationEvent);
    // getAllOpenSessionIds and the classes registered after it in this run, such as parseEventLog
    // and parseFile, are empty final classes in this codebase; only their Class object serves as
    // the key.
    config.registerEncoder(getAllOpenSessionIds.class, parseEventExecution.INSTANCE);
    config.registerEncoder(parseProcessDetails.class, CrashlyticsReport$ApplicationExitInfo.ICustomTabsCallback);
    config.registerEncoder(parseEventRolloutsAssignment.class, CrashlyticsReport$ApplicationExitInfo$BuildIdMappingForArch$Builder.onNavigationEvent);
    config.registerEncoder(parseEventLog.class, withAppQualitySessionId.INSTANCE);
    config.registerEncoder(parseFile.class, withSessionEndFields.INSTANCE);
    config.registerEncoder(parseEventThread.class, CrashlyticsReport$ApplicationExitInfo$BuildIdMappingForArch.onNavigationEvent);
    config.registerEncoder(parseOs.class, withOrganizationId.INSTANCE);
    config.registerEncoder(parseNdkPayload.class, CrashlyticsReport$Builder.ICustomTabsCallback);
    config.registerEncoder(parseUser.class, CrashlyticsReport$CustomAttribute.extraCallback);
    config.registerEncoder(parseReport.class, CrashlyticsReport$CustomAttribute$Builder.onMessageChannelReady);
    config.registerEncoder(parseSession.class, CrashlyticsReport$ApplicationExitInfo$Builder.onNavigationEvent);
    config.registerEncoder(parseRolloutAssignmentRolloutVariant.class, CrashlyticsReport$Architecture.ICustomTabsCallback);
    config.registerEncoder(deviceData.class, totalRam.INSTANCE);
    config.registerEncoder(appData.class, withApplicationExitInfo.INSTANCE);
    config.registerEncoder(AutoValue_StaticSessionData.class, CrashlyticsReport.onNavigationEvent);
    config.registerEncoder(HttpGetRequest.class, CrashlyticsReport$Session$Event$Application$Execution$Builder.extraCallback);
    config.registerEncoder(CrashlyticsReportJsonTransform$$ExternalSyntheticLambda1.class, CrashlyticsReport$Session$Application$Builder.ICustomTabsCallback);
    config.registerEncoder(setTemplateVersion.class, osData.INSTANCE);
    // A nested class such as this $1 is a separate Class object from its outer class, so it needs
    // its own entry. Registering the outer class would not cover it, and registering the nested
    // class does not cover the outer one.
    config.registerEncoder(AutoValue_CrashlyticsReport_Session_Event_RolloutAssignment_RolloutVariant$1.class, AutoValue_StaticSessionData_AppData.onNavigationEvent);
    config.registerEncoder(CrashlyticsReportJsonTransform$$ExternalSyntheticLambda2.class, CrashlyticsReport$Session$Event.onNavigationEvent);
    config.registerEncoder(setRolloutVariant.class, installUuid.INSTANCE);
    config.registerEncoder(AutoValue_CrashlyticsReport_Session_Event_RolloutAssignment_RolloutVariant.class, deliveryMechanism.INSTANCE);
    config.registerEncoder(setVariantId.class, versionCode.INSTANCE);
    config.registerEncoder(setRolloutId.class, arch.INSTANCE);
    config.registerEncoder(AutoValue_CrashlyticsReport_Session_Event_RolloutsState.class, developmentPlatformProvider.INSTANCE);
    config.registerEncoder(getRolloutAssignments.class, appIdentifier.INSTANCE);
    config.registerEncoder(AutoValue_CrashlyticsReport_Session_Event_RolloutsState$1.class, versionName.INSTANCE);
    // Builder nested classes are likewise distinct keys from the types they build, which is why
    // both the value class and its $Builder appear in the list with different encoders.
    config.registerEncoder(AutoValue_CrashlyticsReport_Session_Event_RolloutAssignment_RolloutVariant$Builder.class, availableProcessors.INSTANCE);
    config.registerEncoder(AutoValue_CrashlyticsReport_Session_OperatingSystem.class, AutoValue_StaticSessionData_DeviceData.extraCallback);
    config.registerEncoder(isJailbroken.class, model.INSTANCE);
    config.registerEncoder(AutoValue_CrashlyticsReport_Session_User$1.class, osCodeName.INSTANCE);
    config.registerEncoder(AutoValue_CrashlyticsReport_Session_OperatingSystem$Builder.class, AutoValue_StaticSessionData_OsData.extraCallbackWithResult);
    config.registerEncoder(AutoValue_CrashlyticsReport_Session_User.class, manufacturer.INSTANCE);
    config.registerEncoder(AutoValue_CrashlyticsReport_Session_Event_RolloutsState$Builder.class, modelClass.INSTANCE);
    config.registerEncoder(AutoValue_CrashlyticsReport_Session_OperatingSystem$1.class, diskSpace.INSTANCE);
    config.registerEncoder(setJailbroken.class, osRelease.INSTANCE);
    // Each encoder field is dereferenced here, so a field that is still null at this point would
    // store a null encoder for that type.
    config.registerEncoder(DataTransportCrashlyticsReportSender.class, $r8$lambda$hVOu_kNYq4tUb1ixgTLpG9DeCdc.onNavigationEvent);
    config.registerEncoder(getNativeSessionDir.class, CrashlyticsReport$Session$Application.ICustomTabsCallback);
    config.registerEncoder(getNativeReport.class, CrashlyticsReport$Session$Event$Application$ProcessDetails.onNavigationEvent);
    config.registerEncoder(getPriorityReports.class, CrashlyticsReport$Session$Event$Application$ProcessDetails$Builder.onMessageChannelReady);
    config.registerEncoder(getNativeReports.class, setIdentifierFromUtf8Bytes.INSTANCE);
    config.registerEncoder(mergeStrings.class, $r8$lambda$gtp7HVGCmfilv97Jnlfp7uKMByE.onNavigationEvent);
    config.registerEncoder(enqueueReport.class, parseAppExitInfo.INSTANCE);
    config.registerEncoder(getReports.class, parseEvent.INSTANCE);
    config.registerEncoder(getPriorityReport.class, CrashlyticsReport$Session$Event$Application$Builder.extraCallback);
    config.registerEncoder(isQueueAvailable.class, parseEventApp.INSTANCE);
    config.registerEncoder(calcStep.class, parseEventBinaryImage.INSTANCE);
    config.registerEncoder(ReportQueue.class, parseEventDevice.INSTANCE);
    config.registerEncoder(sanitizeName.class, parseArray.INSTANCE);
    config.registerEncoder(createParamsString.class, getUuidUtf8Bytes.INSTANCE);
    config.registerEncoder(HttpResponse.class, setUuidFromUtf8Bytes.INSTANCE);
    config.registerEncoder(parseEventSignal.class, withFirebaseInstallationId.INSTANCE);
    config.registerEncoder(CrashlyticsReportJsonTransform$$ExternalSyntheticLambda8.class, CrashlyticsReport$Session$Event$Application.onNavigationEvent);
    config.registerEncoder(code.class, CrashlyticsReport$Session$Event$Application$Execution$Exception$Builder.onMessageChannelReady);
    config.registerEncoder(CrashlyticsReportJsonTransform$$ExternalSyntheticLambda4.class, CrashlyticsReport$Session$Builder.extraCallbackWithResult);
    config.registerEncoder(getEventNameWithoutPriority.class, CrashlyticsReport$Session$Event$Application$Execution$Thread$Frame$Builder.extraCallback);
    config.registerEncoder(convertTimestampFromSecondsToMs.class, CrashlyticsReport$Session$Event$Application$Execution$Signal.extraCallback);
    config.registerEncoder(setParameterValue.class, AutoValue_CrashlyticsReport_Session_User$Builder.ICustomTabsCallback);
    config.registerEncoder(deleteAllCrashlyticsFiles.class, parseBuildIdMappingForArch.INSTANCE);
    config.registerEncoder(deleteSessionFiles.class, parseEventExecutionException.INSTANCE);
    config.registerEncoder(getCommonFiles.class, parseDevice.INSTANCE);
    config.registerEncoder(parseEventRolloutsState.class, withNdkPayload.INSTANCE);
    config.registerEncoder(reportToJson.class, CrashlyticsReport$FilesPayload.extraCallback);
    config.registerEncoder(eventToJson.class, CrashlyticsReport$Session.extraCallback);
    // configure returns nothing and reports no errors itself. Whether each pairing works only
    // becomes visible when the configured builder later encodes a value of that type.
    config.registerEncoder(eventFromJson.class, CrashlyticsReport$FilesPayload$Builder.ICustomTabsCallback);
  }

  /**
   * Private, so that CONFIG stays the only instance.
   */
  private parseEventFrame() {
  }
}
