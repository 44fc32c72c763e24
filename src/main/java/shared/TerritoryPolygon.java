package shared;

import java.util.List;

/**
 * A territory drawn on the map: its outlines and how they are drawn (-1 keeps the map's default
 * stroke).
 */
public final class TerritoryPolygon {
    private final List<o.PolygonWithHoles> bounds;
    private final float zIndex;
    private int strokeWidth = -1;
    private int strokeColor = -1;
    private int fillColor;

    public TerritoryPolygon(List<o.PolygonWithHoles> bounds, float zIndex) {
        this.bounds = bounds;
        this.zIndex = zIndex;
    }

    public List<o.PolygonWithHoles> getBounds() {
        return bounds;
    }

    public float getZIndex() {
        return zIndex;
    }

    public int getStrokeWidth() {
        return strokeWidth;
    }

    public int getStrokeColor() {
        return strokeColor;
    }

    public void setStrokeColor(int strokeColor) {
        this.strokeColor = strokeColor;
    }

    public void setFillColor(int fillColor) {
        this.fillColor = fillColor;
    }
}
