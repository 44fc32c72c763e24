package o;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import java.io.IOException;

/**
 * Encodes a LatencyMetric as six millisecond fields, each given a fixed proto tag from 1 to 6.
 */
final class LatencyMetricEncoder implements ObjectEncoder {
    static final LatencyMetricEncoder INSTANCE = new LatencyMetricEncoder();
    /**
     * The descriptors are built once in the static block, and the single INSTANCE shares them.
     */
    private static final FieldDescriptor MAX_MS_DESCRIPTOR;
    private static final FieldDescriptor MIN_MS_DESCRIPTOR;
    private static final FieldDescriptor AVG_MS_DESCRIPTOR;
    private static final FieldDescriptor FIRST_QUARTILE_MS_DESCRIPTOR;
    private static final FieldDescriptor MEDIAN_MS_DESCRIPTOR;
    private static final FieldDescriptor THIRD_QUARTILE_MS_DESCRIPTOR;

    static {
        // maxMs is tag 1. Tag numbers are part of the encoded form, so changing one breaks readers
        // of data written earlier.
        FieldDescriptor.Builder maxBuilder = FieldDescriptor.builder("maxMs");
        ProtoFieldContext maxProperty = new ProtoFieldContext();
        maxProperty.setTag(1);
        MAX_MS_DESCRIPTOR = maxBuilder.withProperty(maxProperty.build()).build();
        // minMs is tag 2.
        FieldDescriptor.Builder minBuilder = FieldDescriptor.builder("minMs");
        ProtoFieldContext minProperty = new ProtoFieldContext();
        minProperty.setTag(2);
        MIN_MS_DESCRIPTOR = minBuilder.withProperty(minProperty.build()).build();
        // avgMs is tag 3.
        FieldDescriptor.Builder avgBuilder = FieldDescriptor.builder("avgMs");
        ProtoFieldContext avgProperty = new ProtoFieldContext();
        avgProperty.setTag(3);
        AVG_MS_DESCRIPTOR = avgBuilder.withProperty(avgProperty.build()).build();
        // The quartile fields and the median take tags 4 to 6 in order, so any new field must use
        // a tag above 6.
        FieldDescriptor.Builder firstQuartileBuilder = FieldDescriptor.builder("firstQuartileMs");
        ProtoFieldContext firstQuartileProperty = new ProtoFieldContext();
        firstQuartileProperty.setTag(4);
        FIRST_QUARTILE_MS_DESCRIPTOR = firstQuartileBuilder.withProperty(firstQuartileProperty.build()).build();
        FieldDescriptor.Builder medianBuilder = FieldDescriptor.builder("medianMs");
        ProtoFieldContext medianProperty = new ProtoFieldContext();
        medianProperty.setTag(5);
        MEDIAN_MS_DESCRIPTOR = medianBuilder.withProperty(medianProperty.build()).build();
        FieldDescriptor.Builder thirdQuartileBuilder = FieldDescriptor.builder("thirdQuartileMs");
        ProtoFieldContext thirdQuartileProperty = new ProtoFieldContext();
        thirdQuartileProperty.setTag(6);
        THIRD_QUARTILE_MS_DESCRIPTOR = thirdQuartileBuilder.withProperty(thirdQuartileProperty.build()).build();
    }

    /**
     * The constructor is private so that INSTANCE stays the only instance.
     */
    private LatencyMetricEncoder() {
    }

    @Override
    public final void encode(Object value, Object context) throws IOException {
        // The value must be a LatencyMetric and the context an ObjectEncoderContext, otherwise the
        // casts throw ClassCastException.
        LatencyMetric o = (LatencyMetric) value;
        ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) context;
        objectEncoderContext.add(MAX_MS_DESCRIPTOR, o.getMaxMs());
        objectEncoderContext.add(MIN_MS_DESCRIPTOR, o.getMinMs());
        objectEncoderContext.add(AVG_MS_DESCRIPTOR, o.getAvgMs());
        objectEncoderContext.add(FIRST_QUARTILE_MS_DESCRIPTOR, o.getFirstQuartileMs());
        objectEncoderContext.add(MEDIAN_MS_DESCRIPTOR, o.getMedianMs());
        objectEncoderContext.add(THIRD_QUARTILE_MS_DESCRIPTOR, o.getThirdQuartileMs());
    }
}
