/*
 * Registers a fixed table of encoders with a Firebase encoder configuration, pairing each class in
 * package o with the shared INSTANCE of another class in the same package. Whoever builds the
 * encoder passes INSTANCE to the builder, which calls configure once. configure then makes one
 * registerEncoder call per line and reads nothing back from the config. The class keeps no state,
 * so the same table is applied identically every time configure runs. The pairs follow no naming
 * pattern; the class written second on each line is the encoder for the class written first.
 */
package o;

import com.google.firebase.encoders.config.Configurator;
import com.google.firebase.encoders.config.EncoderConfig;

/**
 * Implements the library's Configurator callback, whose only job is to add registrations to the
 * EncoderConfig it is handed. It has no fields besides the constant below, so sharing it between
 * several builders or threads changes nothing between calls.
 */
public final class FidListenerHandle implements Configurator {
    /**
     * Typed as the Configurator interface rather than as this class, so callers see only
     * configure. This is the value a builder's configureWith call is meant to receive.
     */
    public static final Configurator INSTANCE = new FidListenerHandle();

    /**
     * Private, so INSTANCE is the only instance that ordinary code can create.
     */
    private FidListenerHandle() {
    }

    /**
     * Called by the encoder builder with itself as the argument. Each line adds one
     * class-to-encoder pair, and nothing is returned or cached here.
     */
    @Override
    public final void configure(EncoderConfig encoderConfig) {
        // registerEncoder has one overload taking an ObjectEncoder and one taking a ValueEncoder.
        // The compiler picks between them from the declared type of each INSTANCE field. Which
        // interface the second class implements therefore decides how values of the first class
        // are written. The encoder's type parameter must be the first class or a supertype of it,
        // or the line will not compile.
        encoderConfig.registerEncoder(setResponseCode.class, insertOrUpdatePrefs.INSTANCE);
        encoderConfig.registerEncoder(TokenResult.class, currentTimeInMillis.INSTANCE);
        encoderConfig.registerEncoder(getUri.class, readExistingIidOrCreateFid.INSTANCE);
        encoderConfig.registerEncoder(AutoValue_InstallationResponse$1.class, getProjectIdentifier.INSTANCE);
        encoderConfig.registerEncoder(AutoValue_InstallationResponse$Builder.class, lambda$new$0.INSTANCE);
        encoderConfig.registerEncoder(setFid.class, triggerOnStateReached.INSTANCE);
        encoderConfig.registerEncoder(parseKey.class, setTokenCreationTimestamp.INSTANCE);
        encoderConfig.registerEncoder(readInstanceIdFromLocalStorage.class, CrossProcessLock.INSTANCE);
        encoderConfig.registerEncoder(isErrored.class, getPrefsWithGeneratedIdMultiProcessSafe.INSTANCE);
        encoderConfig.registerEncoder(isSuccessfulOrRequiresNewFidCreation.class, installations.INSTANCE);
        encoderConfig.registerEncoder(readPublicKeyFromLocalStorageAndCalculateInstanceId.class, setTokenExpirationTimestamp.INSTANCE);
        encoderConfig.registerEncoder(getIdFromPublicKey.class, AwaitListener.INSTANCE);
        encoderConfig.registerEncoder(availableFirebaseOptions.class, registerFidListener.INSTANCE);
        encoderConfig.registerEncoder(ByteStreams.class, doNetworkCallIfNecessary.INSTANCE);
        encoderConfig.registerEncoder(PersistedInstallationEntry.class, deleteFirebaseInstallationId.INSTANCE);
        // Dollar signs in names such as PersistedInstallation$RegistrationStatus are part of a
        // single identifier. They do not reach a nested class, so each name here resolves to a
        // class with that exact name.
        encoderConfig.registerEncoder(PersistedInstallation$RegistrationStatus.class, addGetIdListener.INSTANCE);
        encoderConfig.registerEncoder(getFullyQualifiedRequestUri.class, FirebaseInstallations$1.INSTANCE);
        encoderConfig.registerEncoder(InstallationResponse$Builder.class, encodeFidBase64UrlSafe.INSTANCE);
        encoderConfig.registerEncoder(isRequestAllowed.class, RandomFidGenerator.INSTANCE);
        encoderConfig.registerEncoder(setUri.class, lambda$getToken$2$com_google_firebase_installations_FirebaseInstallations.INSTANCE);
        encoderConfig.registerEncoder(saturatedCast.class, FirebaseInstanceIdInternal.INSTANCE);
        encoderConfig.registerEncoder(AutoValue_TokenResult$Builder.class, FirebaseInstallations$$ExternalSyntheticLambda0.INSTANCE);
        encoderConfig.registerEncoder(getFingerprintHashForPackage.class, FirebaseInstallations$$ExternalSyntheticLambda1.INSTANCE);
        encoderConfig.registerEncoder(openHttpURLConnection.class, FirebaseInstallationsException.INSTANCE);
        encoderConfig.registerEncoder(buildCreateFirebaseInstallationRequestBody.class, FirebaseInstallations$$ExternalSyntheticLambda3.INSTANCE);
        encoderConfig.registerEncoder(buildGenerateAuthTokenRequestBody.class, FirebaseInstallations$$ExternalSyntheticLambda2.INSTANCE);
        encoderConfig.registerEncoder(readGenerateAuthTokenResponse.class, FirebaseInstallationsRegistrar$$ExternalSyntheticLambda0.INSTANCE);
        encoderConfig.registerEncoder(readErrorResponse.class, GetAuthTokenListener.INSTANCE);
        encoderConfig.registerEncoder(writeFIDCreateRequestBodyToOutputStream.class, FirebaseInstallationsException$Status.INSTANCE);
        encoderConfig.registerEncoder(parseTokenExpirationTimestamp.class, FirebaseInstallationsRegistrar.INSTANCE);
        encoderConfig.registerEncoder(AutoValue_TokenResult$1.class, lambda$doRegistrationOrRefresh$3$com_google_firebase_installations_FirebaseInstallations.INSTANCE);
        encoderConfig.registerEncoder(readCreateResponse.class, FirebaseInstallationsKtxRegistrar.INSTANCE);
        encoderConfig.registerEncoder(writeGenerateAuthTokenRequestBodyToOutputStream.class, InstallationTokenResult.INSTANCE);
        encoderConfig.registerEncoder(generateAuthToken.class, onException.INSTANCE);
        encoderConfig.registerEncoder(writeRequestBodyToOutputStream.class, GetIdListener.INSTANCE);
        encoderConfig.registerEncoder(createFirebaseInstallation.class, onStateReached.INSTANCE);
        encoderConfig.registerEncoder(deleteFirebaseInstallation.class, InstallationTokenResult$Builder.INSTANCE);
        encoderConfig.registerEncoder(getJsonBytes.class, FirebaseInstallations$3.INSTANCE);
        encoderConfig.registerEncoder(withFisError.class, preConditionChecks.INSTANCE);
        encoderConfig.registerEncoder(logBadConfigError.class, FirebaseInstallationsApi.INSTANCE);
        encoderConfig.registerEncoder(logFisCommunicationError.class, FirebaseInstallations$2.INSTANCE);
        encoderConfig.registerEncoder(isSuccessfulResponseCode.class, getStatus.INSTANCE);
        encoderConfig.registerEncoder(resetBackoffStrategy.class, getInstallations.INSTANCE);
        // The file imports only Configurator and EncoderConfig. SystemClock, Clock, Provider,
        // Deferred and the other short names therefore resolve to classes in package o, not to
        // Android, java.time or Firebase types that share those names.
        encoderConfig.registerEncoder(SystemClock.class, isAuthTokenExpired.INSTANCE);
        encoderConfig.registerEncoder(getRegistrationStatus.class, Deferred.INSTANCE);
        encoderConfig.registerEncoder(getRefreshToken.class, FirebaseInstanceIdInternal$NewTokenListener.INSTANCE);
        encoderConfig.registerEncoder(getFisError.class, addNewTokenListener.INSTANCE);
        encoderConfig.registerEncoder(getTokenCreationEpochInSecs.class, deleteToken.INSTANCE);
        encoderConfig.registerEncoder(setFisError.class, Deferred$DeferredHandler.INSTANCE);
        encoderConfig.registerEncoder(setExpiresInSecs.class, Provider.INSTANCE);
        encoderConfig.registerEncoder(AutoValue_PersistedInstallationEntry$Builder.class, onNewToken.INSTANCE);
        encoderConfig.registerEncoder(setAuthToken.class, AutoValue_InstallationTokenResult.INSTANCE);
        encoderConfig.registerEncoder(setRefreshToken.class, AutoValue_InstallationTokenResult$Builder.INSTANCE);
        encoderConfig.registerEncoder(setTokenCreationEpochInSecs.class, AutoValue_InstallationTokenResult$1.INSTANCE);
        encoderConfig.registerEncoder(createTokenKey.class, setToken.INSTANCE);
        encoderConfig.registerEncoder(DefaultHeartBeatController$$ExternalSyntheticLambda1.class, HeartBeatResult.INSTANCE);
        encoderConfig.registerEncoder(HeartBeatInfo$HeartBeat.class, createServiceIntent.INSTANCE);
        encoderConfig.registerEncoder(HeartBeatPayload.class, SdkHeartBeatResult.INSTANCE);
        encoderConfig.registerEncoder(withClearedAuthToken.class, fetchAuthTokenFromServer.INSTANCE);
        encoderConfig.registerEncoder(readToken.class, addGetAuthTokenListener.INSTANCE);
        encoderConfig.registerEncoder(getPayload.class, HeartBeatController.INSTANCE);
        // Event, Publisher, EventHandler and the later Subscriber are likewise package o classes,
        // which is why they can be registered with encoders from the same package.
        encoderConfig.registerEncoder(Event.class, HeartBeatConsumerComponent.INSTANCE);
        encoderConfig.registerEncoder(getDataFile.class, acquire.INSTANCE);
        encoderConfig.registerEncoder(Publisher.class, removeStoredDate.INSTANCE);
        encoderConfig.registerEncoder(EventHandler.class, getFormattedDate.INSTANCE);
        encoderConfig.registerEncoder(getUserAgent.class, cleanUpStoredHeartBeats.INSTANCE);
        encoderConfig.registerEncoder(getMillis.class, getAllHeartBeats.INSTANCE);
        encoderConfig.registerEncoder(getUsedDates.class, HeartBeatInfoStorage.INSTANCE);
        encoderConfig.registerEncoder(AutoValue_HeartBeatResult.class, getStoredUserAgentString.INSTANCE);
        encoderConfig.registerEncoder(lambda$new$2.class, getLastGlobalHeartBeat.INSTANCE);
        encoderConfig.registerEncoder(AutoValue_SdkHeartBeatResult.class, updateStoredUserAgent.INSTANCE);
        encoderConfig.registerEncoder(component.class, getHeartBeatCount.INSTANCE);
        encoderConfig.registerEncoder(DefaultHeartBeatController.class, deleteAllHeartBeats.INSTANCE);
        encoderConfig.registerEncoder(HeartBeatConsumer.class, shouldSendSdkHeartBeat.INSTANCE);
        encoderConfig.registerEncoder(DefaultHeartBeatController$$ExternalSyntheticLambda0.class, FirebaseInstanceIdReceiver.INSTANCE);
        encoderConfig.registerEncoder(getSdkName.class, shouldSendGlobalHeartBeat.INSTANCE);
        encoderConfig.registerEncoder(lambda$component$3.class, storeHeartBeat.INSTANCE);
        encoderConfig.registerEncoder(getHeartBeatsHeader.class, postHeartBeatCleanUp.INSTANCE);
        encoderConfig.registerEncoder(registerHeartBeat.class, isSameDateUtc.INSTANCE);
        // Only the classes on the left are keys in this table. A value whose class is not listed
        // here gets no encoder from this configurator, so a new encodable type needs its own line.
        encoderConfig.registerEncoder(AutoProtoEncoderDoNotUseEncoder$MessagingClientEventEncoder.class, isValidApiKeyFormat.INSTANCE);
        encoderConfig.registerEncoder(DataCollectionConfigStorage.class, $r8$lambda$ukIZcZ_XlkiT9OCDxQIhblgD6_Y.INSTANCE);
        encoderConfig.registerEncoder(InternalTokenResult.class, lambda$getId$1$com_google_firebase_installations_FirebaseInstallations.INSTANCE);
        encoderConfig.registerEncoder(FirebaseNoSignedInUserException.class, updateFidListener.INSTANCE);
        encoderConfig.registerEncoder(directBootSafe.class, addStateListeners.INSTANCE);
        encoderConfig.registerEncoder(FirebaseCommonLegacyRegistrar.class, StateListener.INSTANCE);
        encoderConfig.registerEncoder(updateDataCollectionDefaultEnabled.class, InstallationsKt.INSTANCE);
        encoderConfig.registerEncoder(AutoProtoEncoderDoNotUseEncoder.class, getBytesFromUUID.INSTANCE);
        encoderConfig.registerEncoder(InternalTokenProvider.class, getCacheFid.INSTANCE);
        encoderConfig.registerEncoder(AutoProtoEncoderDoNotUseEncoder$MessagingClientEventExtensionEncoder.class, AutoValue_PersistedInstallationEntry.INSTANCE);
        encoderConfig.registerEncoder(LoggingKt.class, onFidChanged.INSTANCE);
        encoderConfig.registerEncoder(AutoProtoEncoderDoNotUseEncoder$ProtoEncoderDoNotUseEncoder.class, getAuthToken.INSTANCE);
        encoderConfig.registerEncoder(setNextRequestTime.class, isValidAppIdFormat.INSTANCE);
        encoderConfig.registerEncoder(shouldAttemptMigration.class, getMultiProcessSafePrefs.INSTANCE);
        encoderConfig.registerEncoder(withNoGeneratedFid.class, registerFidWithServer.INSTANCE);
        encoderConfig.registerEncoder(AutoValue_PersistedInstallationEntry$1.class, getTokenTask.INSTANCE);
        encoderConfig.registerEncoder(isUnregistered.class, doRegistrationOrRefresh.INSTANCE);
        encoderConfig.registerEncoder(withRegisteredFid.class, getIidStore.INSTANCE);
        encoderConfig.registerEncoder(readJSONFromFile.class, FirebaseInstallations.INSTANCE);
        encoderConfig.registerEncoder(FirebaseInstallationServiceClient.class, triggerOnException.INSTANCE);
        encoderConfig.registerEncoder(AutoValue_TokenResult.class, updateCacheFid.INSTANCE);
        encoderConfig.registerEncoder(Subscriber.class, HeartBeatInfo.INSTANCE);
        encoderConfig.registerEncoder(TokenResult$ResponseCode.class, getRandomDelayForSyncPrevention.INSTANCE);
        encoderConfig.registerEncoder(readManifestDataCollectionEnabled.class, FidListener.INSTANCE);
        encoderConfig.registerEncoder(Clock.class, currentTimeInSecs.INSTANCE);
        encoderConfig.registerEncoder(getExpiresInSecs.class, updateGlobalHeartBeat.INSTANCE);
        encoderConfig.registerEncoder(parseIidTokenFromJson.class, await.INSTANCE);
        encoderConfig.registerEncoder(IidStore.class, getTokenExpirationTimestamp.INSTANCE);
        // To extend the table, add one more pair in the same form: the class to encode, then the
        // INSTANCE of a class implementing a matching encoder interface.
        encoderConfig.registerEncoder(getDefaultSenderId.class, getTokenCreationTimestamp.INSTANCE);
    }
}
