/*
 * Builds four Firebase field descriptors once, when the class loads, for a model download options
 * message. It tags modelInfo, initialDownloadConditions, updateDownloadConditions and
 * isModelUpdateEnabled with proto field numbers 1 to 4. One shared encoder is exposed through
 * INSTANCE.
 */
package o;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import java.io.IOException;

final class ModelOptionsEncoder implements ObjectEncoder {
  static final ModelOptionsEncoder INSTANCE = new ModelOptionsEncoder();

  private static final FieldDescriptor modelInfoDescriptor;

  private static final FieldDescriptor initialDownloadConditionsDescriptor;

  private static final FieldDescriptor updateDownloadConditionsDescriptor;

  private static final FieldDescriptor isModelUpdateEnabledDescriptor;

  static {
    // Each descriptor follows the same steps: name the field, attach a proto property carrying its
    // tag, then build. Tags are the field numbers on the wire, so they must stay unique and
    // unchanged for data already written.
    FieldDescriptor.Builder modelInfoBuilder = FieldDescriptor.builder("modelInfo");
    ProtoPropertyBuilder modelInfoProperty = new ProtoPropertyBuilder();
    modelInfoProperty.tag(1);
    modelInfoDescriptor = modelInfoBuilder.withProperty(modelInfoProperty.build()).build();

    FieldDescriptor.Builder initialDownloadConditionsBuilder = FieldDescriptor.builder("initialDownloadConditions");
    ProtoPropertyBuilder initialDownloadConditionsProperty = new ProtoPropertyBuilder();
    initialDownloadConditionsProperty.tag(2);
    initialDownloadConditionsDescriptor = initialDownloadConditionsBuilder
        .withProperty(initialDownloadConditionsProperty.build()).build();

    FieldDescriptor.Builder updateDownloadConditionsBuilder = FieldDescriptor.builder("updateDownloadConditions");
    ProtoPropertyBuilder updateDownloadConditionsProperty = new ProtoPropertyBuilder();
    updateDownloadConditionsProperty.tag(3);
    updateDownloadConditionsDescriptor = updateDownloadConditionsBuilder
        .withProperty(updateDownloadConditionsProperty.build()).build();

    FieldDescriptor.Builder isModelUpdateEnabledBuilder = FieldDescriptor.builder("isModelUpdateEnabled");
    ProtoPropertyBuilder isModelUpdateEnabledProperty = new ProtoPropertyBuilder();
    isModelUpdateEnabledProperty.tag(4);
    isModelUpdateEnabledDescriptor = isModelUpdateEnabledBuilder
        .withProperty(isModelUpdateEnabledProperty.build()).build();
  }

  /**
   * Private so that INSTANCE stays the only encoder object.
   */
  private ModelOptionsEncoder() {}

  @Override
    public void encode(Object obj, Object obj2) throws IOException {
        // The first argument must be a ModelDownloadOptions and the second an
        // ObjectEncoderContext, or these casts throw ClassCastException.
        ModelDownloadOptions options = (ModelDownloadOptions) obj;
        ObjectEncoderContext context = (ObjectEncoderContext) obj2;
        throw null;
    }

  }
