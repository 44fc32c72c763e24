/*
 * Sets up a shared encoder for Assignment objects with four field descriptors: name, type, version
 * and featureLevel, tagged 1 to 4 in that order. The static block creates INSTANCE, then builds
 * each descriptor from a field name plus a tag property made by a fresh ProtoKeyBuilder. encode
 * casts its arguments to Assignment and ObjectEncoderContext.
 */
package o;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;
import java.io.IOException;

final class AutoCrashlyticsReportEncoder$CrashlyticsReportSessionEventRolloutAssignmentEncoder implements ObjectEncoder {
   /**
    * Sole instance, made in the static block; the private constructor blocks any other, and no
    * instance fields exist.
    */
   static final AutoCrashlyticsReportEncoder$CrashlyticsReportSessionEventRolloutAssignmentEncoder INSTANCE;
   /**
    * Each descriptor is a static final set once when the class initializes; its tag comes from the
    * matching setTag call.
    */
   private static final FieldDescriptor nameDescriptor;
   private static final FieldDescriptor typeDescriptor;
   private static final FieldDescriptor versionDescriptor;
   private static final FieldDescriptor featureLevelDescriptor;

   static {
      AutoCrashlyticsReportEncoder$CrashlyticsReportSessionEventRolloutAssignmentEncoder instance = new AutoCrashlyticsReportEncoder$CrashlyticsReportSessionEventRolloutAssignmentEncoder();
      INSTANCE = instance;
      FieldDescriptor.Builder nameBuilder = FieldDescriptor.builder("name");
      ProtoKeyBuilder nameKey = new ProtoKeyBuilder();
      nameKey.setTag(1);
      nameDescriptor = nameBuilder.withProperty(nameKey.build()).build();
      FieldDescriptor.Builder typeBuilder = FieldDescriptor.builder("type");
      ProtoKeyBuilder typeKey = new ProtoKeyBuilder();
      typeKey.setTag(2);
      typeDescriptor = typeBuilder.withProperty(typeKey.build()).build();
      FieldDescriptor.Builder versionBuilder = FieldDescriptor.builder("version");
      ProtoKeyBuilder versionKey = new ProtoKeyBuilder();
      versionKey.setTag(3);
      versionDescriptor = versionBuilder.withProperty(versionKey.build()).build();
      FieldDescriptor.Builder featureLevelBuilder = FieldDescriptor.builder("featureLevel");
      ProtoKeyBuilder featureLevelKey = new ProtoKeyBuilder();
      featureLevelKey.setTag(4);
      featureLevelDescriptor = featureLevelBuilder.withProperty(featureLevelKey.build()).build();
   }

   private AutoCrashlyticsReportEncoder$CrashlyticsReportSessionEventRolloutAssignmentEncoder() {
   }

   @Override
   public final void encode(Object object, Object contextObject) throws IOException {
      // Any argument that is not an Assignment fails here with ClassCastException.
      Assignment assignment = (Assignment)object;
      ObjectEncoderContext context = (ObjectEncoderContext)contextObject;
      throw null;
   }
}
