/*
 * Describes TimingStats to the Firebase encoders framework through one shared ObjectEncoder and
 * six FieldDescriptors built at class initialisation. The fields maxMs, minMs, avgMs,
 * firstQuartileMs, medianMs and thirdQuartileMs take tags 1 to 6 in that order. Each tag is set on
 * its own AtProtobuf builder and attached to the descriptor through withProperty.
 */
package o;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;
import com.google.firebase.encoders.proto.AtProtobuf;
import java.io.IOException;

final class TimingStatsEncoder implements ObjectEncoder<TimingStats> {

  /**
   * Instantiated before the static block assigns the descriptors; the constructor reads none of
   * them, so that order causes no problem.
   */
  static final TimingStatsEncoder INSTANCE = new TimingStatsEncoder();

  private static final FieldDescriptor maxMsDescriptor;

  private static final FieldDescriptor minMsDescriptor;

  private static final FieldDescriptor avgMsDescriptor;

  private static final FieldDescriptor firstQuartileMsDescriptor;

  private static final FieldDescriptor medianMsDescriptor;

  private static final FieldDescriptor thirdQuartileMsDescriptor;

  static {
    // Each field gets a new AtProtobuf whose tag is set before build() produces the property for
    // withProperty.
    AtProtobuf maxMsTag = new AtProtobuf();
    maxMsTag.tag(1);
    maxMsDescriptor =
        FieldDescriptor.builder("maxMs")
            .withProperty(maxMsTag.build())
            .build();

    AtProtobuf minMsTag = new AtProtobuf();
    minMsTag.tag(2);
    minMsDescriptor =
        FieldDescriptor.builder("minMs")
            .withProperty(minMsTag.build())
            .build();

    AtProtobuf avgMsTag = new AtProtobuf();
    avgMsTag.tag(3);
    avgMsDescriptor =
        FieldDescriptor.builder("avgMs")
            .withProperty(avgMsTag.build())
            .build();

    AtProtobuf firstQuartileMsTag = new AtProtobuf();
    firstQuartileMsTag.tag(4);
    firstQuartileMsDescriptor =
        FieldDescriptor.builder("firstQuartileMs")
            .withProperty(firstQuartileMsTag.build())
            .build();

    AtProtobuf medianMsTag = new AtProtobuf();
    medianMsTag.tag(5);
    medianMsDescriptor =
        FieldDescriptor.builder("medianMs")
            .withProperty(medianMsTag.build())
            .build();

    // Tag 6 on thirdQuartileMs is the highest in use, so the next free field number is 7.
    AtProtobuf thirdQuartileMsTag = new AtProtobuf();
    thirdQuartileMsTag.tag(6);
    thirdQuartileMsDescriptor =
        FieldDescriptor.builder("thirdQuartileMs")
            .withProperty(thirdQuartileMsTag.build())
            .build();
  }

  /**
   * Private, so INSTANCE is the only instance.
   */
  private TimingStatsEncoder() {}

  @Override
  public void encode(TimingStats timingStats, ObjectEncoderContext objectEncoderContext)
      throws IOException {
    // Always fails with a NullPointerException.
    throw null;
  }
}
