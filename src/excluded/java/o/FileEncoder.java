/*
 * Encodes a TimingStats value into an ObjectEncoderContext as six named timing fields: max, min,
 * average, first quartile, median and third quartile, all in milliseconds. The static block builds
 * one FieldDescriptor per field, each with a name and a numeric tag from 1 to 6, and encode writes
 * the six values against those descriptors. Only the shared INSTANCE exists, because the
 * constructor is private.
 */
package o;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import java.io.IOException;

final class FileEncoder implements ObjectEncoder {
	static final FileEncoder INSTANCE = new FileEncoder();
	private static final FieldDescriptor MAX_MS;
	private static final FieldDescriptor MIN_MS;
	private static final FieldDescriptor AVG_MS;
	private static final FieldDescriptor FIRST_QUARTILE_MS;
	private static final FieldDescriptor MEDIAN_MS;
	private static final FieldDescriptor THIRD_QUARTILE_MS;

	static {
		// Each descriptor pairs a field name with a TagBuilder property. Tags run 1 to 6 in the
		// same order that encode writes the fields, so a new field needs a new, unused tag.
		FieldDescriptor.Builder maxMsBuilder = FieldDescriptor.builder("maxMs");
		TagBuilder maxMsTag = new TagBuilder();
		maxMsTag.setTag(1);
		MAX_MS = maxMsBuilder.withProperty(maxMsTag.build()).build();
		FieldDescriptor.Builder minMsBuilder = FieldDescriptor.builder("minMs");
		TagBuilder minMsTag = new TagBuilder();
		minMsTag.setTag(2);
		MIN_MS = minMsBuilder.withProperty(minMsTag.build()).build();
		FieldDescriptor.Builder avgMsBuilder = FieldDescriptor.builder("avgMs");
		TagBuilder avgMsTag = new TagBuilder();
		avgMsTag.setTag(3);
		AVG_MS = avgMsBuilder.withProperty(avgMsTag.build()).build();
		// The concatenated literals join at compile time into the single name "firstQuartileMs".
		// The third-quartile name below is built the same way.
		FieldDescriptor.Builder firstQuartileMsBuilder = FieldDescriptor.builder("first" +
				"Quartile" +
				"Ms");
		TagBuilder firstQuartileMsTag = new TagBuilder();
		firstQuartileMsTag.setTag(4);
		FIRST_QUARTILE_MS = firstQuartileMsBuilder.withProperty(firstQuartileMsTag.build()).build();
		FieldDescriptor.Builder medianMsBuilder = FieldDescriptor.builder("medianMs");
		TagBuilder medianMsTag = new TagBuilder();
		medianMsTag.setTag(5);
		MEDIAN_MS = medianMsBuilder.withProperty(medianMsTag.build()).build();
		FieldDescriptor.Builder thirdQuartileMsBuilder = FieldDescriptor.builder("thi" +
				"rdQ" +
				"uar" +
				"tileM" +
				"s");
		TagBuilder thirdQuartileMsTag = new TagBuilder();
		thirdQuartileMsTag.setTag(6);
		THIRD_QUARTILE_MS = thirdQuartileMsBuilder.withProperty(thirdQuartileMsTag.build()).build();
	}

	private FileEncoder ( ) {
	}

	@Override
	public final void encode (Object value, Object encoderContext)  throws IOException {
		// Both casts are unchecked. A value that is not a TimingStats, or a context that is not an
		// ObjectEncoderContext, throws ClassCastException before any field is written.
		TimingStats stats = (TimingStats)value;
		ObjectEncoderContext context = (ObjectEncoderContext)encoderContext;
		context.add(MAX_MS, stats.getMaxMs());
		context.add(MIN_MS, stats.getMinMs());
		context.add(AVG_MS, stats.getAvgMs());
		context.add(FIRST_QUARTILE_MS, stats.getFirstQuartileMs());
		context.add(MEDIAN_MS, stats.getMedianMs());
		context.add(THIRD_QUARTILE_MS, stats.getThirdQuartileMs());
	}
}
