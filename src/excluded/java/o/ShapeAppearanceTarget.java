/*
 * Lets an implementer receive a LegacyConfigsHandler as its shape appearance model.
 */
package o;

public interface ShapeAppearanceTarget {
    void setShapeAppearanceModel(LegacyConfigsHandler shapeAppearanceModel);
}
