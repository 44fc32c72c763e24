/*
 * Serializes a LogEventData into a fixed set of named, numbered fields through the Firebase
 * encoders ObjectEncoderContext. When the class loads, the static initializer pairs each of the 66
 * field names with a numeric protobuf tag, using a FieldDescriptor builder and a
 * ProtobufTagBuilder, and stores the result in a static final field. encode casts its two
 * arguments and then makes one add call per descriptor, in declaration order. It reads values from
 * the event for three of those calls and passes null for the rest. The descriptors are built once
 * and shared by the single INSTANCE, so encode keeps no state of its own between calls.
 */
package o;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import java.io.IOException;

/**
 * Encodes a {@link LogEventData} as its protobuf-tagged fields. Only the system info,
 * the event name and the input image construction event carry values; the rest are written as null.
 */
final class ExecutionExceptionEncoder implements ObjectEncoder {
    /**
     * Sole instance, since the constructor is private. encode reads only the static descriptors
     * and its own arguments, so one shared object serves every caller. Static initializers run in
     * textual order, so this object is created before the static block below assigns any
     * descriptor. That causes no problem only because the constructor is empty; a constructor that
     * read a descriptor would see null.
     */
    static final ExecutionExceptionEncoder INSTANCE = new ExecutionExceptionEncoder();
    /**
     * Each descriptor field below is assigned exactly once in the static block and read only in
     * encode. Renaming or removing one means editing the matching builder block and the matching
     * add call together, or the class will not compile.
     */
    private static final FieldDescriptor systemInfo;
    private static final FieldDescriptor eventName;
    /**
     * Declared third but given tag 37 in the static block. Declaration order, and therefore the
     * order of the add calls in encode, does not follow the tag numbers.
     */
    private static final FieldDescriptor isThickClient;
    private static final FieldDescriptor clientType;
    private static final FieldDescriptor modelDownloadLogEvent;
    private static final FieldDescriptor customModelLoadLogEvent;
    private static final FieldDescriptor customModelInferenceLogEvent;
    private static final FieldDescriptor customModelCreateLogEvent;
    private static final FieldDescriptor onDeviceFaceDetectionLogEvent;
    private static final FieldDescriptor onDeviceFaceLoadLogEvent;
    private static final FieldDescriptor onDeviceTextDetectionLogEvent;
    private static final FieldDescriptor onDeviceBarcodeDetectionLogEvent;
    private static final FieldDescriptor onDeviceBarcodeLoadLogEvent;
    private static final FieldDescriptor onDeviceImageLabelCreateLogEvent;
    private static final FieldDescriptor onDeviceImageLabelLoadLogEvent;
    private static final FieldDescriptor onDeviceImageLabelDetectionLogEvent;
    private static final FieldDescriptor onDeviceObjectCreateLogEvent;
    private static final FieldDescriptor onDeviceObjectLoadLogEvent;
    private static final FieldDescriptor onDeviceObjectInferenceLogEvent;
    private static final FieldDescriptor onDevicePoseDetectionLogEvent;
    private static final FieldDescriptor onDeviceSegmentationLogEvent;
    private static final FieldDescriptor onDeviceSmartReplyLogEvent;
    private static final FieldDescriptor onDeviceLanguageIdentificationLogEvent;
    private static final FieldDescriptor onDeviceTranslationLogEvent;
    private static final FieldDescriptor cloudFaceDetectionLogEvent;
    private static final FieldDescriptor cloudCropHintDetectionLogEvent;
    private static final FieldDescriptor cloudDocumentTextDetectionLogEvent;
    private static final FieldDescriptor cloudImagePropertiesDetectionLogEvent;
    private static final FieldDescriptor cloudImageLabelDetectionLogEvent;
    private static final FieldDescriptor cloudLandmarkDetectionLogEvent;
    private static final FieldDescriptor cloudLogoDetectionLogEvent;
    private static final FieldDescriptor cloudSafeSearchDetectionLogEvent;
    private static final FieldDescriptor cloudTextDetectionLogEvent;
    private static final FieldDescriptor cloudWebSearchDetectionLogEvent;
    private static final FieldDescriptor automlImageLabelingCreateLogEvent;
    private static final FieldDescriptor automlImageLabelingLoadLogEvent;
    private static final FieldDescriptor automlImageLabelingInferenceLogEvent;
    private static final FieldDescriptor isModelDownloadedLogEvent;
    private static final FieldDescriptor deleteModelLogEvent;
    private static final FieldDescriptor aggregatedAutomlImageLabelingInferenceLogEvent;
    private static final FieldDescriptor aggregatedCustomModelInferenceLogEvent;
    private static final FieldDescriptor aggregatedOnDeviceFaceDetectionLogEvent;
    private static final FieldDescriptor aggregatedOnDeviceBarcodeDetectionLogEvent;
    private static final FieldDescriptor aggregatedOnDeviceImageLabelDetectionLogEvent;
    private static final FieldDescriptor aggregatedOnDeviceObjectInferenceLogEvent;
    private static final FieldDescriptor aggregatedOnDeviceTextDetectionLogEvent;
    private static final FieldDescriptor aggregatedOnDevicePoseDetectionLogEvent;
    private static final FieldDescriptor aggregatedOnDeviceSegmentationLogEvent;
    /**
     * Declared near the middle of the list, yet it carries 69, the highest tag of all 66
     * descriptors.
     */
    private static final FieldDescriptor pipelineAccelerationInferenceEvents;
    private static final FieldDescriptor remoteConfigLogEvent;
    /**
     * One of only three descriptors whose value encode takes from the event rather than passing
     * null; its tag is 50.
     */
    private static final FieldDescriptor inputImageConstructionLogEvent;
    private static final FieldDescriptor leakedHandleEvent;
    private static final FieldDescriptor cameraSourceLogEvent;
    private static final FieldDescriptor imageLabelOptionalModuleLogEvent;
    private static final FieldDescriptor languageIdentificationOptionalModuleLogEvent;
    private static final FieldDescriptor faceDetectionOptionalModuleLogEvent;
    private static final FieldDescriptor nlClassifierOptionalModuleLogEvent;
    private static final FieldDescriptor nlClassifierClientLibraryLogEvent;
    private static final FieldDescriptor accelerationAllowlistLogEvent;
    private static final FieldDescriptor toxicityDetectionCreateEvent;
    private static final FieldDescriptor toxicityDetectionLoadEvent;
    private static final FieldDescriptor toxicityDetectionInferenceEvent;
    private static final FieldDescriptor barcodeDetectionOptionalModuleLogEvent;
    private static final FieldDescriptor customImageLabelOptionalModuleLogEvent;
    private static final FieldDescriptor codeScannerScanApiEvent;
    /**
     * Last declared descriptor, tag 68; its add call is also the last one in encode.
     */
    private static final FieldDescriptor codeScannerOptionalModuleEvent;

    static {
        // Every descriptor is built with the same three steps: start a FieldDescriptor builder
        // with the field name, set a number on a new ProtobufTagBuilder, then attach the built tag
        // with withProperty and build. Across all 66 blocks the tags run from 1 to 69 and no
        // number is used twice. A new block must pick an unused number, or two names would share
        // one wire field.
        FieldDescriptor.Builder systemInfoBuilder = FieldDescriptor.builder("systemInfo");
        ProtobufTagBuilder systemInfoTag = new ProtobufTagBuilder();
        // A protobuf reader identifies a field by the number passed to setTag, not by the name
        // string. Changing 1 here would change this field's identity on the wire even though the
        // name and the add call in encode stay the same.
        systemInfoTag.setTag(1);
        // withProperty attaches the built tag to the descriptor, and the final build freezes name
        // and property together into the value stored in the static field.
        systemInfo = systemInfoBuilder.withProperty(systemInfoTag.build()).build();
        FieldDescriptor.Builder eventNameBuilder = FieldDescriptor.builder("eventName");
        ProtobufTagBuilder eventNameTag = new ProtobufTagBuilder();
        // Tag 2 follows tag 1 in both numbering and declaration. After this, declaration order and
        // tag order part ways.
        eventNameTag.setTag(2);
        eventName = eventNameBuilder.withProperty(eventNameTag.build()).build();
        FieldDescriptor.Builder isThickClientBuilder = FieldDescriptor.builder("isThickClient");
        ProtobufTagBuilder isThickClientTag = new ProtobufTagBuilder();
        // The third declared field jumps to 37. Anyone reading tags off the order of the add calls
        // in encode would get them wrong, so each block's setTag value must be checked on its own.
        isThickClientTag.setTag(37);
        isThickClient = isThickClientBuilder.withProperty(isThickClientTag.build()).build();
        FieldDescriptor.Builder clientTypeBuilder = FieldDescriptor.builder("clientType");
        ProtobufTagBuilder clientTypeTag = new ProtobufTagBuilder();
        // Tag 61 is far above its neighbours. It is declared fourth, but only the descriptors from
        // the toxicity group onward carry higher numbers.
        clientTypeTag.setTag(61);
        clientType = clientTypeBuilder.withProperty(clientTypeTag.build()).build();
        FieldDescriptor.Builder modelDownloadLogEventBuilder = FieldDescriptor.builder("modelDownloadLogEvent");
        ProtobufTagBuilder modelDownloadLogEventTag = new ProtobufTagBuilder();
        // Numbering drops back to 3 here, so the first three descriptors use 1, 2 and 37, and this
        // one takes 3.
        modelDownloadLogEventTag.setTag(3);
        modelDownloadLogEvent = modelDownloadLogEventBuilder.withProperty(modelDownloadLogEventTag.build()).build();
        FieldDescriptor.Builder customModelLoadLogEventBuilder = FieldDescriptor.builder("customModelLoadLogEvent");
        ProtobufTagBuilder customModelLoadLogEventTag = new ProtobufTagBuilder();
        // The custom model trio is not numbered in sequence: load is 20, inference is 4 and create
        // is 29.
        customModelLoadLogEventTag.setTag(20);
        customModelLoadLogEvent = customModelLoadLogEventBuilder.withProperty(customModelLoadLogEventTag.build()).build();
        FieldDescriptor.Builder customModelInferenceLogEventBuilder = FieldDescriptor.builder("customModelInferenceLogEvent");
        ProtobufTagBuilder customModelInferenceLogEventTag = new ProtobufTagBuilder();
        // Inference takes 4, the next low number after 3, even though it is declared after the
        // load descriptor tagged 20.
        customModelInferenceLogEventTag.setTag(4);
        customModelInferenceLogEvent = customModelInferenceLogEventBuilder.withProperty(customModelInferenceLogEventTag.build()).build();
        FieldDescriptor.Builder customModelCreateLogEventBuilder = FieldDescriptor.builder("customModelCreateLogEvent");
        ProtobufTagBuilder customModelCreateLogEventTag = new ProtobufTagBuilder();
        // Create takes 29. It sits just below the aggregated block, which starts at 30.
        customModelCreateLogEventTag.setTag(29);
        customModelCreateLogEvent = customModelCreateLogEventBuilder.withProperty(customModelCreateLogEventTag.build()).build();
        FieldDescriptor.Builder onDeviceFaceDetectionLogEventBuilder = FieldDescriptor.builder("onDeviceFaceDetectionLogEvent");
        ProtobufTagBuilder onDeviceFaceDetectionLogEventTag = new ProtobufTagBuilder();
        // Face detection takes 5, while face load further down takes 59, so the two face
        // descriptors are 54 apart.
        onDeviceFaceDetectionLogEventTag.setTag(5);
        onDeviceFaceDetectionLogEvent = onDeviceFaceDetectionLogEventBuilder.withProperty(onDeviceFaceDetectionLogEventTag.build()).build();
        FieldDescriptor.Builder onDeviceFaceLoadLogEventBuilder = FieldDescriptor.builder("onDeviceFaceLoadLogEvent");
        ProtobufTagBuilder onDeviceFaceLoadLogEventTag = new ProtobufTagBuilder();
        // Tag 59 sits between 58 (barcode load) and 60 (face detection optional module), not next
        // to face detection.
        onDeviceFaceLoadLogEventTag.setTag(59);
        onDeviceFaceLoadLogEvent = onDeviceFaceLoadLogEventBuilder.withProperty(onDeviceFaceLoadLogEventTag.build()).build();
        FieldDescriptor.Builder onDeviceTextDetectionLogEventBuilder = FieldDescriptor.builder("onDeviceTextDetectionLogEvent");
        ProtobufTagBuilder onDeviceTextDetectionLogEventTag = new ProtobufTagBuilder();
        // Text detection continues the low run with 6.
        onDeviceTextDetectionLogEventTag.setTag(6);
        onDeviceTextDetectionLogEvent = onDeviceTextDetectionLogEventBuilder.withProperty(onDeviceTextDetectionLogEventTag.build()).build();
        FieldDescriptor.Builder onDeviceBarcodeDetectionLogEventBuilder = FieldDescriptor.builder("onDeviceBarcodeDetectionLogEvent");
        ProtobufTagBuilder onDeviceBarcodeDetectionLogEventTag = new ProtobufTagBuilder();
        // Barcode detection takes 7; its load counterpart below takes 58.
        onDeviceBarcodeDetectionLogEventTag.setTag(7);
        onDeviceBarcodeDetectionLogEvent = onDeviceBarcodeDetectionLogEventBuilder.withProperty(onDeviceBarcodeDetectionLogEventTag.build()).build();
        FieldDescriptor.Builder onDeviceBarcodeLoadLogEventBuilder = FieldDescriptor.builder("onDeviceBarcodeLoadLogEvent");
        ProtobufTagBuilder onDeviceBarcodeLoadLogEventTag = new ProtobufTagBuilder();
        // Tag 58 places barcode load just before face load at 59, although the two are declared in
        // the opposite order.
        onDeviceBarcodeLoadLogEventTag.setTag(58);
        onDeviceBarcodeLoadLogEvent = onDeviceBarcodeLoadLogEventBuilder.withProperty(onDeviceBarcodeLoadLogEventTag.build()).build();
        FieldDescriptor.Builder onDeviceImageLabelCreateLogEventBuilder = FieldDescriptor.builder("onDeviceImageLabelCreateLogEvent");
        ProtobufTagBuilder onDeviceImageLabelCreateLogEventTag = new ProtobufTagBuilder();
        // The image label create and load pair take 48 and 49, directly below the input image
        // construction tag 50.
        onDeviceImageLabelCreateLogEventTag.setTag(48);
        onDeviceImageLabelCreateLogEvent = onDeviceImageLabelCreateLogEventBuilder.withProperty(onDeviceImageLabelCreateLogEventTag.build()).build();
        FieldDescriptor.Builder onDeviceImageLabelLoadLogEventBuilder = FieldDescriptor.builder("onDeviceImageLabelLoadLogEvent");
        ProtobufTagBuilder onDeviceImageLabelLoadLogEventTag = new ProtobufTagBuilder();
        onDeviceImageLabelLoadLogEventTag.setTag(49);
        onDeviceImageLabelLoadLogEvent = onDeviceImageLabelLoadLogEventBuilder.withProperty(onDeviceImageLabelLoadLogEventTag.build()).build();
        FieldDescriptor.Builder onDeviceImageLabelDetectionLogEventBuilder = FieldDescriptor.builder("onDeviceImageLabelDetectionLogEvent");
        ProtobufTagBuilder onDeviceImageLabelDetectionLogEventTag = new ProtobufTagBuilder();
        // Image label detection takes 18, well away from the 48 and 49 used by its create and load
        // siblings.
        onDeviceImageLabelDetectionLogEventTag.setTag(18);
        onDeviceImageLabelDetectionLogEvent = onDeviceImageLabelDetectionLogEventBuilder.withProperty(onDeviceImageLabelDetectionLogEventTag.build()).build();
        FieldDescriptor.Builder onDeviceObjectCreateLogEventBuilder = FieldDescriptor.builder("onDeviceObjectCreateLogEvent");
        ProtobufTagBuilder onDeviceObjectCreateLogEventTag = new ProtobufTagBuilder();
        // Object create, load and inference take 26, 27 and 28 in declaration order. It is one of
        // the few groups whose declaration order matches its numbering.
        onDeviceObjectCreateLogEventTag.setTag(26);
        onDeviceObjectCreateLogEvent = onDeviceObjectCreateLogEventBuilder.withProperty(onDeviceObjectCreateLogEventTag.build()).build();
        FieldDescriptor.Builder onDeviceObjectLoadLogEventBuilder = FieldDescriptor.builder("onDeviceObjectLoadLogEvent");
        ProtobufTagBuilder onDeviceObjectLoadLogEventTag = new ProtobufTagBuilder();
        onDeviceObjectLoadLogEventTag.setTag(27);
        onDeviceObjectLoadLogEvent = onDeviceObjectLoadLogEventBuilder.withProperty(onDeviceObjectLoadLogEventTag.build()).build();
        FieldDescriptor.Builder onDeviceObjectInferenceLogEventBuilder = FieldDescriptor.builder("onDeviceObjectInferenceLogEvent");
        ProtobufTagBuilder onDeviceObjectInferenceLogEventTag = new ProtobufTagBuilder();
        onDeviceObjectInferenceLogEventTag.setTag(28);
        onDeviceObjectInferenceLogEvent = onDeviceObjectInferenceLogEventBuilder.withProperty(onDeviceObjectInferenceLogEventTag.build()).build();
        FieldDescriptor.Builder onDevicePoseDetectionLogEventBuilder = FieldDescriptor.builder("onDevicePoseDetectionLogEvent");
        ProtobufTagBuilder onDevicePoseDetectionLogEventTag = new ProtobufTagBuilder();
        // Pose detection and segmentation take 44 and 45; their aggregated forms further down take
        // 46 and 47.
        onDevicePoseDetectionLogEventTag.setTag(44);
        onDevicePoseDetectionLogEvent = onDevicePoseDetectionLogEventBuilder.withProperty(onDevicePoseDetectionLogEventTag.build()).build();
        FieldDescriptor.Builder onDeviceSegmentationLogEventBuilder = FieldDescriptor.builder("onDeviceSegmentationLogEvent");
        ProtobufTagBuilder onDeviceSegmentationLogEventTag = new ProtobufTagBuilder();
        onDeviceSegmentationLogEventTag.setTag(45);
        onDeviceSegmentationLogEvent = onDeviceSegmentationLogEventBuilder.withProperty(onDeviceSegmentationLogEventTag.build()).build();
        FieldDescriptor.Builder onDeviceSmartReplyLogEventBuilder = FieldDescriptor.builder("onDeviceSmartReplyLogEvent");
        ProtobufTagBuilder onDeviceSmartReplyLogEventTag = new ProtobufTagBuilder();
        // Smart reply takes 19, which fills the gap between image label detection at 18 and custom
        // model load at 20.
        onDeviceSmartReplyLogEventTag.setTag(19);
        onDeviceSmartReplyLogEvent = onDeviceSmartReplyLogEventBuilder.withProperty(onDeviceSmartReplyLogEventTag.build()).build();
        FieldDescriptor.Builder onDeviceLanguageIdentificationLogEventBuilder = FieldDescriptor.builder("onDeviceLanguageIdentificationLogEvent");
        ProtobufTagBuilder onDeviceLanguageIdentificationLogEventTag = new ProtobufTagBuilder();
        // Language identification and translation take 21 and 22, just after custom model load at
        // 20.
        onDeviceLanguageIdentificationLogEventTag.setTag(21);
        onDeviceLanguageIdentificationLogEvent = onDeviceLanguageIdentificationLogEventBuilder.withProperty(onDeviceLanguageIdentificationLogEventTag.build()).build();
        FieldDescriptor.Builder onDeviceTranslationLogEventBuilder = FieldDescriptor.builder("onDeviceTranslationLogEvent");
        ProtobufTagBuilder onDeviceTranslationLogEventTag = new ProtobufTagBuilder();
        onDeviceTranslationLogEventTag.setTag(22);
        onDeviceTranslationLogEvent = onDeviceTranslationLogEventBuilder.withProperty(onDeviceTranslationLogEventTag.build()).build();
        FieldDescriptor.Builder cloudFaceDetectionLogEventBuilder = FieldDescriptor.builder("cloudFaceDetectionLogEvent");
        ProtobufTagBuilder cloudFaceDetectionLogEventTag = new ProtobufTagBuilder();
        // The ten cloud descriptors take 8 through 17, one number each, in the same order as they
        // are declared.
        cloudFaceDetectionLogEventTag.setTag(8);
        cloudFaceDetectionLogEvent = cloudFaceDetectionLogEventBuilder.withProperty(cloudFaceDetectionLogEventTag.build()).build();
        FieldDescriptor.Builder cloudCropHintDetectionLogEventBuilder = FieldDescriptor.builder("cloudCropHintDetectionLogEvent");
        ProtobufTagBuilder cloudCropHintDetectionLogEventTag = new ProtobufTagBuilder();
        cloudCropHintDetectionLogEventTag.setTag(9);
        cloudCropHintDetectionLogEvent = cloudCropHintDetectionLogEventBuilder.withProperty(cloudCropHintDetectionLogEventTag.build()).build();
        FieldDescriptor.Builder cloudDocumentTextDetectionLogEventBuilder = FieldDescriptor.builder("cloudDocumentTextDetectionLogEvent");
        ProtobufTagBuilder cloudDocumentTextDetectionLogEventTag = new ProtobufTagBuilder();
        cloudDocumentTextDetectionLogEventTag.setTag(10);
        cloudDocumentTextDetectionLogEvent = cloudDocumentTextDetectionLogEventBuilder.withProperty(cloudDocumentTextDetectionLogEventTag.build()).build();
        FieldDescriptor.Builder cloudImagePropertiesDetectionLogEventBuilder = FieldDescriptor.builder("cloudImagePropertiesDetectionLogEvent");
        ProtobufTagBuilder cloudImagePropertiesDetectionLogEventTag = new ProtobufTagBuilder();
        cloudImagePropertiesDetectionLogEventTag.setTag(11);
        cloudImagePropertiesDetectionLogEvent = cloudImagePropertiesDetectionLogEventBuilder.withProperty(cloudImagePropertiesDetectionLogEventTag.build()).build();
        FieldDescriptor.Builder cloudImageLabelDetectionLogEventBuilder = FieldDescriptor.builder("cloudImageLabelDetectionLogEvent");
        ProtobufTagBuilder cloudImageLabelDetectionLogEventTag = new ProtobufTagBuilder();
        cloudImageLabelDetectionLogEventTag.setTag(12);
        cloudImageLabelDetectionLogEvent = cloudImageLabelDetectionLogEventBuilder.withProperty(cloudImageLabelDetectionLogEventTag.build()).build();
        FieldDescriptor.Builder cloudLandmarkDetectionLogEventBuilder = FieldDescriptor.builder("cloudLandmarkDetectionLogEvent");
        ProtobufTagBuilder cloudLandmarkDetectionLogEventTag = new ProtobufTagBuilder();
        cloudLandmarkDetectionLogEventTag.setTag(13);
        cloudLandmarkDetectionLogEvent = cloudLandmarkDetectionLogEventBuilder.withProperty(cloudLandmarkDetectionLogEventTag.build()).build();
        FieldDescriptor.Builder cloudLogoDetectionLogEventBuilder = FieldDescriptor.builder("cloudLogoDetectionLogEvent");
        ProtobufTagBuilder cloudLogoDetectionLogEventTag = new ProtobufTagBuilder();
        cloudLogoDetectionLogEventTag.setTag(14);
        cloudLogoDetectionLogEvent = cloudLogoDetectionLogEventBuilder.withProperty(cloudLogoDetectionLogEventTag.build()).build();
        FieldDescriptor.Builder cloudSafeSearchDetectionLogEventBuilder = FieldDescriptor.builder("cloudSafeSearchDetectionLogEvent");
        ProtobufTagBuilder cloudSafeSearchDetectionLogEventTag = new ProtobufTagBuilder();
        cloudSafeSearchDetectionLogEventTag.setTag(15);
        cloudSafeSearchDetectionLogEvent = cloudSafeSearchDetectionLogEventBuilder.withProperty(cloudSafeSearchDetectionLogEventTag.build()).build();
        FieldDescriptor.Builder cloudTextDetectionLogEventBuilder = FieldDescriptor.builder("cloudTextDetectionLogEvent");
        ProtobufTagBuilder cloudTextDetectionLogEventTag = new ProtobufTagBuilder();
        cloudTextDetectionLogEventTag.setTag(16);
        cloudTextDetectionLogEvent = cloudTextDetectionLogEventBuilder.withProperty(cloudTextDetectionLogEventTag.build()).build();
        FieldDescriptor.Builder cloudWebSearchDetectionLogEventBuilder = FieldDescriptor.builder("cloudWebSearchDetectionLogEvent");
        ProtobufTagBuilder cloudWebSearchDetectionLogEventTag = new ProtobufTagBuilder();
        // Web search closes the cloud run at 17. Tag 18 is image label detection, declared
        // earlier.
        cloudWebSearchDetectionLogEventTag.setTag(17);
        cloudWebSearchDetectionLogEvent = cloudWebSearchDetectionLogEventBuilder.withProperty(cloudWebSearchDetectionLogEventTag.build()).build();
        FieldDescriptor.Builder automlImageLabelingCreateLogEventBuilder = FieldDescriptor.builder("automlImageLabelingCreateLogEvent");
        ProtobufTagBuilder automlImageLabelingCreateLogEventTag = new ProtobufTagBuilder();
        // The automl create, load and inference descriptors take 23, 24 and 25 in order, bridging
        // translation at 22 and object create at 26.
        automlImageLabelingCreateLogEventTag.setTag(23);
        automlImageLabelingCreateLogEvent = automlImageLabelingCreateLogEventBuilder.withProperty(automlImageLabelingCreateLogEventTag.build()).build();
        FieldDescriptor.Builder automlImageLabelingLoadLogEventBuilder = FieldDescriptor.builder("automlImageLabelingLoadLogEvent");
        ProtobufTagBuilder automlImageLabelingLoadLogEventTag = new ProtobufTagBuilder();
        automlImageLabelingLoadLogEventTag.setTag(24);
        automlImageLabelingLoadLogEvent = automlImageLabelingLoadLogEventBuilder.withProperty(automlImageLabelingLoadLogEventTag.build()).build();
        FieldDescriptor.Builder automlImageLabelingInferenceLogEventBuilder = FieldDescriptor.builder("automlImageLabelingInferenceLogEvent");
        ProtobufTagBuilder automlImageLabelingInferenceLogEventTag = new ProtobufTagBuilder();
        automlImageLabelingInferenceLogEventTag.setTag(25);
        automlImageLabelingInferenceLogEvent = automlImageLabelingInferenceLogEventBuilder.withProperty(automlImageLabelingInferenceLogEventTag.build()).build();
        FieldDescriptor.Builder isModelDownloadedLogEventBuilder = FieldDescriptor.builder("isModelDownloadedLogEvent");
        ProtobufTagBuilder isModelDownloadedLogEventTag = new ProtobufTagBuilder();
        // Model download check and delete take 39 and 40.
        isModelDownloadedLogEventTag.setTag(39);
        isModelDownloadedLogEvent = isModelDownloadedLogEventBuilder.withProperty(isModelDownloadedLogEventTag.build()).build();
        FieldDescriptor.Builder deleteModelLogEventBuilder = FieldDescriptor.builder("deleteModelLogEvent");
        ProtobufTagBuilder deleteModelLogEventTag = new ProtobufTagBuilder();
        deleteModelLogEventTag.setTag(40);
        deleteModelLogEvent = deleteModelLogEventBuilder.withProperty(deleteModelLogEventTag.build()).build();
        FieldDescriptor.Builder aggregatedAutomlImageLabelingInferenceLogEventBuilder = FieldDescriptor.builder("aggregatedAutomlImageLabelingInferenceLogEvent");
        ProtobufTagBuilder aggregatedAutomlImageLabelingInferenceLogEventTag = new ProtobufTagBuilder();
        // The seven aggregated descriptors from here through text detection take 30 through 36 in
        // declaration order.
        aggregatedAutomlImageLabelingInferenceLogEventTag.setTag(30);
        aggregatedAutomlImageLabelingInferenceLogEvent = aggregatedAutomlImageLabelingInferenceLogEventBuilder.withProperty(aggregatedAutomlImageLabelingInferenceLogEventTag.build()).build();
        FieldDescriptor.Builder aggregatedCustomModelInferenceLogEventBuilder = FieldDescriptor.builder("aggregatedCustomModelInferenceLogEvent");
        ProtobufTagBuilder aggregatedCustomModelInferenceLogEventTag = new ProtobufTagBuilder();
        aggregatedCustomModelInferenceLogEventTag.setTag(31);
        aggregatedCustomModelInferenceLogEvent = aggregatedCustomModelInferenceLogEventBuilder.withProperty(aggregatedCustomModelInferenceLogEventTag.build()).build();
        FieldDescriptor.Builder aggregatedOnDeviceFaceDetectionLogEventBuilder = FieldDescriptor.builder("aggregatedOnDeviceFaceDetectionLogEvent");
        ProtobufTagBuilder aggregatedOnDeviceFaceDetectionLogEventTag = new ProtobufTagBuilder();
        aggregatedOnDeviceFaceDetectionLogEventTag.setTag(32);
        aggregatedOnDeviceFaceDetectionLogEvent = aggregatedOnDeviceFaceDetectionLogEventBuilder.withProperty(aggregatedOnDeviceFaceDetectionLogEventTag.build()).build();
        FieldDescriptor.Builder aggregatedOnDeviceBarcodeDetectionLogEventBuilder = FieldDescriptor.builder("aggregatedOnDeviceBarcodeDetectionLogEvent");
        ProtobufTagBuilder aggregatedOnDeviceBarcodeDetectionLogEventTag = new ProtobufTagBuilder();
        aggregatedOnDeviceBarcodeDetectionLogEventTag.setTag(33);
        aggregatedOnDeviceBarcodeDetectionLogEvent = aggregatedOnDeviceBarcodeDetectionLogEventBuilder.withProperty(aggregatedOnDeviceBarcodeDetectionLogEventTag.build()).build();
        FieldDescriptor.Builder aggregatedOnDeviceImageLabelDetectionLogEventBuilder = FieldDescriptor.builder("aggregatedOnDeviceImageLabelDetectionLogEvent");
        ProtobufTagBuilder aggregatedOnDeviceImageLabelDetectionLogEventTag = new ProtobufTagBuilder();
        aggregatedOnDeviceImageLabelDetectionLogEventTag.setTag(34);
        aggregatedOnDeviceImageLabelDetectionLogEvent = aggregatedOnDeviceImageLabelDetectionLogEventBuilder.withProperty(aggregatedOnDeviceImageLabelDetectionLogEventTag.build()).build();
        FieldDescriptor.Builder aggregatedOnDeviceObjectInferenceLogEventBuilder = FieldDescriptor.builder("aggregatedOnDeviceObjectInferenceLogEvent");
        ProtobufTagBuilder aggregatedOnDeviceObjectInferenceLogEventTag = new ProtobufTagBuilder();
        aggregatedOnDeviceObjectInferenceLogEventTag.setTag(35);
        aggregatedOnDeviceObjectInferenceLogEvent = aggregatedOnDeviceObjectInferenceLogEventBuilder.withProperty(aggregatedOnDeviceObjectInferenceLogEventTag.build()).build();
        FieldDescriptor.Builder aggregatedOnDeviceTextDetectionLogEventBuilder = FieldDescriptor.builder("aggregatedOnDeviceTextDetectionLogEvent");
        ProtobufTagBuilder aggregatedOnDeviceTextDetectionLogEventTag = new ProtobufTagBuilder();
        aggregatedOnDeviceTextDetectionLogEventTag.setTag(36);
        aggregatedOnDeviceTextDetectionLogEvent = aggregatedOnDeviceTextDetectionLogEventBuilder.withProperty(aggregatedOnDeviceTextDetectionLogEventTag.build()).build();
        FieldDescriptor.Builder aggregatedOnDevicePoseDetectionLogEventBuilder = FieldDescriptor.builder("aggregatedOnDevicePoseDetectionLogEvent");
        ProtobufTagBuilder aggregatedOnDevicePoseDetectionLogEventTag = new ProtobufTagBuilder();
        // Aggregated pose and segmentation skip to 46 and 47, after the non-aggregated pose and
        // segmentation at 44 and 45.
        aggregatedOnDevicePoseDetectionLogEventTag.setTag(46);
        aggregatedOnDevicePoseDetectionLogEvent = aggregatedOnDevicePoseDetectionLogEventBuilder.withProperty(aggregatedOnDevicePoseDetectionLogEventTag.build()).build();
        FieldDescriptor.Builder aggregatedOnDeviceSegmentationLogEventBuilder = FieldDescriptor.builder("aggregatedOnDeviceSegmentationLogEvent");
        ProtobufTagBuilder aggregatedOnDeviceSegmentationLogEventTag = new ProtobufTagBuilder();
        aggregatedOnDeviceSegmentationLogEventTag.setTag(47);
        aggregatedOnDeviceSegmentationLogEvent = aggregatedOnDeviceSegmentationLogEventBuilder.withProperty(aggregatedOnDeviceSegmentationLogEventTag.build()).build();
        FieldDescriptor.Builder pipelineAccelerationInferenceEventsBuilder = FieldDescriptor.builder("pipelineAccelerationInferenceEvents");
        ProtobufTagBuilder pipelineAccelerationInferenceEventsTag = new ProtobufTagBuilder();
        // Tag 69 is the largest number used. A new descriptor added after it in numbering would
        // need 70 or above, or one of the lower numbers no block uses.
        pipelineAccelerationInferenceEventsTag.setTag(69);
        pipelineAccelerationInferenceEvents = pipelineAccelerationInferenceEventsBuilder.withProperty(pipelineAccelerationInferenceEventsTag.build()).build();
        FieldDescriptor.Builder remoteConfigLogEventBuilder = FieldDescriptor.builder("remoteConfigLogEvent");
        ProtobufTagBuilder remoteConfigLogEventTag = new ProtobufTagBuilder();
        // Remote config takes 42, placed between delete model at 40 and pose detection at 44.
        remoteConfigLogEventTag.setTag(42);
        remoteConfigLogEvent = remoteConfigLogEventBuilder.withProperty(remoteConfigLogEventTag.build()).build();
        FieldDescriptor.Builder inputImageConstructionLogEventBuilder = FieldDescriptor.builder("inputImageConstructionLogEvent");
        ProtobufTagBuilder inputImageConstructionLogEventTag = new ProtobufTagBuilder();
        // Input image construction takes 50. encode fills this field from the event.
        inputImageConstructionLogEventTag.setTag(50);
        inputImageConstructionLogEvent = inputImageConstructionLogEventBuilder.withProperty(inputImageConstructionLogEventTag.build()).build();
        FieldDescriptor.Builder leakedHandleEventBuilder = FieldDescriptor.builder("leakedHandleEvent");
        ProtobufTagBuilder leakedHandleEventTag = new ProtobufTagBuilder();
        // Leaked handle, camera source, image label optional module and language identification
        // optional module take 51 through 54 in order.
        leakedHandleEventTag.setTag(51);
        leakedHandleEvent = leakedHandleEventBuilder.withProperty(leakedHandleEventTag.build()).build();
        FieldDescriptor.Builder cameraSourceLogEventBuilder = FieldDescriptor.builder("cameraSourceLogEvent");
        ProtobufTagBuilder cameraSourceLogEventTag = new ProtobufTagBuilder();
        cameraSourceLogEventTag.setTag(52);
        cameraSourceLogEvent = cameraSourceLogEventBuilder.withProperty(cameraSourceLogEventTag.build()).build();
        FieldDescriptor.Builder imageLabelOptionalModuleLogEventBuilder = FieldDescriptor.builder("imageLabelOptionalModuleLogEvent");
        ProtobufTagBuilder imageLabelOptionalModuleLogEventTag = new ProtobufTagBuilder();
        imageLabelOptionalModuleLogEventTag.setTag(53);
        imageLabelOptionalModuleLogEvent = imageLabelOptionalModuleLogEventBuilder.withProperty(imageLabelOptionalModuleLogEventTag.build()).build();
        FieldDescriptor.Builder languageIdentificationOptionalModuleLogEventBuilder = FieldDescriptor.builder("languageIdentificationOptionalModuleLogEvent");
        ProtobufTagBuilder languageIdentificationOptionalModuleLogEventTag = new ProtobufTagBuilder();
        languageIdentificationOptionalModuleLogEventTag.setTag(54);
        languageIdentificationOptionalModuleLogEvent = languageIdentificationOptionalModuleLogEventBuilder.withProperty(languageIdentificationOptionalModuleLogEventTag.build()).build();
        FieldDescriptor.Builder faceDetectionOptionalModuleLogEventBuilder = FieldDescriptor.builder("faceDetectionOptionalModuleLogEvent");
        ProtobufTagBuilder faceDetectionOptionalModuleLogEventTag = new ProtobufTagBuilder();
        // Face detection optional module takes 60, while the next two declared descriptors drop
        // back to 55 and 56. Declaration order and numbering diverge again here.
        faceDetectionOptionalModuleLogEventTag.setTag(60);
        faceDetectionOptionalModuleLogEvent = faceDetectionOptionalModuleLogEventBuilder.withProperty(faceDetectionOptionalModuleLogEventTag.build()).build();
        FieldDescriptor.Builder nlClassifierOptionalModuleLogEventBuilder = FieldDescriptor.builder("nlClassifierOptionalModuleLogEvent");
        ProtobufTagBuilder nlClassifierOptionalModuleLogEventTag = new ProtobufTagBuilder();
        // The natural language classifier optional module and client library take 55 and 56, and
        // the acceleration allowlist below takes 57.
        nlClassifierOptionalModuleLogEventTag.setTag(55);
        nlClassifierOptionalModuleLogEvent = nlClassifierOptionalModuleLogEventBuilder.withProperty(nlClassifierOptionalModuleLogEventTag.build()).build();
        FieldDescriptor.Builder nlClassifierClientLibraryLogEventBuilder = FieldDescriptor.builder("nlClassifierClientLibraryLogEvent");
        ProtobufTagBuilder nlClassifierClientLibraryLogEventTag = new ProtobufTagBuilder();
        nlClassifierClientLibraryLogEventTag.setTag(56);
        nlClassifierClientLibraryLogEvent = nlClassifierClientLibraryLogEventBuilder.withProperty(nlClassifierClientLibraryLogEventTag.build()).build();
        FieldDescriptor.Builder accelerationAllowlistLogEventBuilder = FieldDescriptor.builder("accelerationAllowlistLogEvent");
        ProtobufTagBuilder accelerationAllowlistLogEventTag = new ProtobufTagBuilder();
        accelerationAllowlistLogEventTag.setTag(57);
        accelerationAllowlistLogEvent = accelerationAllowlistLogEventBuilder.withProperty(accelerationAllowlistLogEventTag.build()).build();
        FieldDescriptor.Builder toxicityDetectionCreateEventBuilder = FieldDescriptor.builder("toxicityDetectionCreateEvent");
        ProtobufTagBuilder toxicityDetectionCreateEventTag = new ProtobufTagBuilder();
        // The three toxicity descriptors take 62, 63 and 64 in order, just above client type at
        // 61.
        toxicityDetectionCreateEventTag.setTag(62);
        toxicityDetectionCreateEvent = toxicityDetectionCreateEventBuilder.withProperty(toxicityDetectionCreateEventTag.build()).build();
        FieldDescriptor.Builder toxicityDetectionLoadEventBuilder = FieldDescriptor.builder("toxicityDetectionLoadEvent");
        ProtobufTagBuilder toxicityDetectionLoadEventTag = new ProtobufTagBuilder();
        toxicityDetectionLoadEventTag.setTag(63);
        toxicityDetectionLoadEvent = toxicityDetectionLoadEventBuilder.withProperty(toxicityDetectionLoadEventTag.build()).build();
        FieldDescriptor.Builder toxicityDetectionInferenceEventBuilder = FieldDescriptor.builder("toxicityDetectionInferenceEvent");
        ProtobufTagBuilder toxicityDetectionInferenceEventTag = new ProtobufTagBuilder();
        toxicityDetectionInferenceEventTag.setTag(64);
        toxicityDetectionInferenceEvent = toxicityDetectionInferenceEventBuilder.withProperty(toxicityDetectionInferenceEventTag.build()).build();
        FieldDescriptor.Builder barcodeDetectionOptionalModuleLogEventBuilder = FieldDescriptor.builder("barcodeDetectionOptionalModuleLogEvent");
        ProtobufTagBuilder barcodeDetectionOptionalModuleLogEventTag = new ProtobufTagBuilder();
        // The last four descriptors take 65 through 68 in declaration order. The block then ends,
        // and every static field has been assigned before any other class can use INSTANCE.
        barcodeDetectionOptionalModuleLogEventTag.setTag(65);
        barcodeDetectionOptionalModuleLogEvent = barcodeDetectionOptionalModuleLogEventBuilder.withProperty(barcodeDetectionOptionalModuleLogEventTag.build()).build();
        FieldDescriptor.Builder customImageLabelOptionalModuleLogEventBuilder = FieldDescriptor.builder("customImageLabelOptionalModuleLogEvent");
        ProtobufTagBuilder customImageLabelOptionalModuleLogEventTag = new ProtobufTagBuilder();
        customImageLabelOptionalModuleLogEventTag.setTag(66);
        customImageLabelOptionalModuleLogEvent = customImageLabelOptionalModuleLogEventBuilder.withProperty(customImageLabelOptionalModuleLogEventTag.build()).build();
        FieldDescriptor.Builder codeScannerScanApiEventBuilder = FieldDescriptor.builder("codeScannerScanApiEvent");
        ProtobufTagBuilder codeScannerScanApiEventTag = new ProtobufTagBuilder();
        codeScannerScanApiEventTag.setTag(67);
        codeScannerScanApiEvent = codeScannerScanApiEventBuilder.withProperty(codeScannerScanApiEventTag.build()).build();
        FieldDescriptor.Builder codeScannerOptionalModuleEventBuilder = FieldDescriptor.builder("codeScannerOptionalModuleEvent");
        ProtobufTagBuilder codeScannerOptionalModuleEventTag = new ProtobufTagBuilder();
        codeScannerOptionalModuleEventTag.setTag(68);
        codeScannerOptionalModuleEvent = codeScannerOptionalModuleEventBuilder.withProperty(codeScannerOptionalModuleEventTag.build()).build();
    }

    /**
     * Private so that INSTANCE stays the only object of this class. It has no body, which lets
     * INSTANCE be created before the static block assigns the descriptors.
     */
    private ExecutionExceptionEncoder() {
    }

    /**
     * Uses the raw ObjectEncoder signature, so both parameters arrive as Object and are cast to
     * their concrete types before use.
     */
    @Override
    public final void encode(Object value, Object context) throws IOException {
        // A value that is not a LogEventData throws ClassCastException here, before anything
        // reaches the context.
        LogEventData event = (LogEventData) value;
        // A context of any other type also throws before the first add call, so a bad argument
        // leaves the context untouched.
        ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) context;
        // The system info comes straight from the event's getter and goes under tag 1. Whatever
        // that getter returns, including null, is passed on unchanged.
        objectEncoderContext.add(systemInfo, event.getSystemInfo());
        // The event name goes under tag 2, also passed through from the getter without a check.
        objectEncoderContext.add(eventName, event.getEventName());
        // From here on, every add call except the one for tag 50 passes a literal null whatever
        // the event holds. Adding data to LogEventData changes none of these fields until the
        // matching call reads from the event.
        objectEncoderContext.add(isThickClient, null);
        objectEncoderContext.add(clientType, null);
        // The model download and custom model calls write tags 3, 20, 4 and 29 in that sequence.
        // The calls follow declaration order, not tag order.
        objectEncoderContext.add(modelDownloadLogEvent, null);
        objectEncoderContext.add(customModelLoadLogEvent, null);
        objectEncoderContext.add(customModelInferenceLogEvent, null);
        objectEncoderContext.add(customModelCreateLogEvent, null);
        // The face, text and barcode calls run in the order 5, 59, 6, 7, 58.
        objectEncoderContext.add(onDeviceFaceDetectionLogEvent, null);
        objectEncoderContext.add(onDeviceFaceLoadLogEvent, null);
        objectEncoderContext.add(onDeviceTextDetectionLogEvent, null);
        objectEncoderContext.add(onDeviceBarcodeDetectionLogEvent, null);
        objectEncoderContext.add(onDeviceBarcodeLoadLogEvent, null);
        // The image label calls run 48, 49, 18, followed by the object trio 26, 27, 28.
        objectEncoderContext.add(onDeviceImageLabelCreateLogEvent, null);
        objectEncoderContext.add(onDeviceImageLabelLoadLogEvent, null);
        objectEncoderContext.add(onDeviceImageLabelDetectionLogEvent, null);
        objectEncoderContext.add(onDeviceObjectCreateLogEvent, null);
        objectEncoderContext.add(onDeviceObjectLoadLogEvent, null);
        objectEncoderContext.add(onDeviceObjectInferenceLogEvent, null);
        // Pose, segmentation, smart reply, language identification and translation run 44, 45, 19,
        // 21, 22.
        objectEncoderContext.add(onDevicePoseDetectionLogEvent, null);
        objectEncoderContext.add(onDeviceSegmentationLogEvent, null);
        objectEncoderContext.add(onDeviceSmartReplyLogEvent, null);
        objectEncoderContext.add(onDeviceLanguageIdentificationLogEvent, null);
        objectEncoderContext.add(onDeviceTranslationLogEvent, null);
        // These ten cloud calls write tags 8 through 17 in rising order, the longest stretch where
        // call order and tag order agree.
        objectEncoderContext.add(cloudFaceDetectionLogEvent, null);
        objectEncoderContext.add(cloudCropHintDetectionLogEvent, null);
        objectEncoderContext.add(cloudDocumentTextDetectionLogEvent, null);
        objectEncoderContext.add(cloudImagePropertiesDetectionLogEvent, null);
        objectEncoderContext.add(cloudImageLabelDetectionLogEvent, null);
        objectEncoderContext.add(cloudLandmarkDetectionLogEvent, null);
        objectEncoderContext.add(cloudLogoDetectionLogEvent, null);
        objectEncoderContext.add(cloudSafeSearchDetectionLogEvent, null);
        objectEncoderContext.add(cloudTextDetectionLogEvent, null);
        objectEncoderContext.add(cloudWebSearchDetectionLogEvent, null);
        // The automl trio writes 23, 24, 25. The model download check and delete calls below write
        // 39 and 40.
        objectEncoderContext.add(automlImageLabelingCreateLogEvent, null);
        objectEncoderContext.add(automlImageLabelingLoadLogEvent, null);
        objectEncoderContext.add(automlImageLabelingInferenceLogEvent, null);
        objectEncoderContext.add(isModelDownloadedLogEvent, null);
        objectEncoderContext.add(deleteModelLogEvent, null);
        // The aggregated calls write 30 through 36 in rising order, then jump to 46 and 47 for
        // pose and segmentation.
        objectEncoderContext.add(aggregatedAutomlImageLabelingInferenceLogEvent, null);
        objectEncoderContext.add(aggregatedCustomModelInferenceLogEvent, null);
        objectEncoderContext.add(aggregatedOnDeviceFaceDetectionLogEvent, null);
        objectEncoderContext.add(aggregatedOnDeviceBarcodeDetectionLogEvent, null);
        objectEncoderContext.add(aggregatedOnDeviceImageLabelDetectionLogEvent, null);
        objectEncoderContext.add(aggregatedOnDeviceObjectInferenceLogEvent, null);
        objectEncoderContext.add(aggregatedOnDeviceTextDetectionLogEvent, null);
        objectEncoderContext.add(aggregatedOnDevicePoseDetectionLogEvent, null);
        objectEncoderContext.add(aggregatedOnDeviceSegmentationLogEvent, null);
        // Tag 69 is written here, in the middle of the sequence, because the calls follow
        // declaration order.
        objectEncoderContext.add(pipelineAccelerationInferenceEvents, null);
        // Remote config, tag 42, is written just before the input image construction call.
        objectEncoderContext.add(remoteConfigLogEvent, null);
        // The third and last value read from the event, written under tag 50. It is passed through
        // without a null check, like the two getter values at the top.
        objectEncoderContext.add(inputImageConstructionLogEvent, event.getInputImageConstructionLogEvent());
        // The calls from here on write 51 through 54, then 60, then 55 through 57. Face detection
        // optional module falls out of numeric order again in the call sequence.
        objectEncoderContext.add(leakedHandleEvent, null);
        objectEncoderContext.add(cameraSourceLogEvent, null);
        objectEncoderContext.add(imageLabelOptionalModuleLogEvent, null);
        objectEncoderContext.add(languageIdentificationOptionalModuleLogEvent, null);
        objectEncoderContext.add(faceDetectionOptionalModuleLogEvent, null);
        objectEncoderContext.add(nlClassifierOptionalModuleLogEvent, null);
        objectEncoderContext.add(nlClassifierClientLibraryLogEvent, null);
        objectEncoderContext.add(accelerationAllowlistLogEvent, null);
        // The final seven calls write 62 through 68 in rising order.
        objectEncoderContext.add(toxicityDetectionCreateEvent, null);
        objectEncoderContext.add(toxicityDetectionLoadEvent, null);
        objectEncoderContext.add(toxicityDetectionInferenceEvent, null);
        objectEncoderContext.add(barcodeDetectionOptionalModuleLogEvent, null);
        objectEncoderContext.add(customImageLabelOptionalModuleLogEvent, null);
        objectEncoderContext.add(codeScannerScanApiEvent, null);
        // Last call. Any add may throw IOException, which encode does not catch. A failure partway
        // through leaves the earlier add calls already made on the context, and the later ones are
        // never run.
        objectEncoderContext.add(codeScannerOptionalModuleEvent, null);
    }
}
