/*
 * Sets up a shared encoder for LogEvent objects with four field descriptors: category,
 * classificationConfidence, trackingId and labelCount, tagged 1 to 4 in that order. The static
 * block creates INSTANCE, then builds each descriptor by giving FieldDescriptor.builder a field
 * name and attaching the tag from a new ProtoKeyBuilder. encode casts its arguments to LogEvent
 * and ObjectEncoderContext.
 */
package o;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;
import java.io.IOException;

final class AutoCrashlyticsReportEncoder$CrashlyticsReportSessionEventLogEncoder implements ObjectEncoder {
   /**
    * Sole instance; the constructor is private and the class keeps no per-call state.
    */
   static final AutoCrashlyticsReportEncoder$CrashlyticsReportSessionEventLogEncoder INSTANCE;
   /**
    * Static finals assigned once in the static block, where the setTag calls, not this declaration
    * order, fix each tag.
    */
   private static final FieldDescriptor categoryDescriptor;
   private static final FieldDescriptor classificationConfidenceDescriptor;
   private static final FieldDescriptor trackingIdDescriptor;
   private static final FieldDescriptor labelCountDescriptor;

   static {
      AutoCrashlyticsReportEncoder$CrashlyticsReportSessionEventLogEncoder instance = new AutoCrashlyticsReportEncoder$CrashlyticsReportSessionEventLogEncoder();
      INSTANCE = instance;
      // Each field gets its own ProtoKeyBuilder, so a tag set for one descriptor is not shared
      // with the next.
      FieldDescriptor.Builder categoryBuilder = FieldDescriptor.builder("category");
      ProtoKeyBuilder categoryKey = new ProtoKeyBuilder();
      categoryKey.setTag(1);
      categoryDescriptor = categoryBuilder.withProperty(categoryKey.build()).build();
      FieldDescriptor.Builder classificationConfidenceBuilder = FieldDescriptor.builder("classificationConfidence");
      ProtoKeyBuilder classificationConfidenceKey = new ProtoKeyBuilder();
      classificationConfidenceKey.setTag(2);
      classificationConfidenceDescriptor = classificationConfidenceBuilder.withProperty(classificationConfidenceKey.build()).build();
      FieldDescriptor.Builder trackingIdBuilder = FieldDescriptor.builder("trackingId");
      ProtoKeyBuilder trackingIdKey = new ProtoKeyBuilder();
      trackingIdKey.setTag(3);
      trackingIdDescriptor = trackingIdBuilder.withProperty(trackingIdKey.build()).build();
      FieldDescriptor.Builder labelCountBuilder = FieldDescriptor.builder("labelCount");
      ProtoKeyBuilder labelCountKey = new ProtoKeyBuilder();
      labelCountKey.setTag(4);
      labelCountDescriptor = labelCountBuilder.withProperty(labelCountKey.build()).build();
   }

   private AutoCrashlyticsReportEncoder$CrashlyticsReportSessionEventLogEncoder() {
   }

   @Override
   public final void encode(Object object, Object contextObject) throws IOException {
      // A non-LogEvent argument fails here with ClassCastException.
      LogEvent event = (LogEvent)object;
      ObjectEncoderContext context = (ObjectEncoderContext)contextObject;
      throw null;
   }
}
