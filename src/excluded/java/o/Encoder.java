/*
 * A DataEncoder over a MapFieldBuilder that creates a new FieldDescriptor for each requested
 * index.
 */
package o;

final class Encoder extends DataEncoder {

    Encoder(MapFieldBuilder builder) {
        this.builder = builder;
        super(builder, null);
    }

    final MapFieldBuilder builder;

    @Override
    final Object onNavigationEvent(int index) {
        return new FieldDescriptor(builder, index);
    }
}
