package o;

public class FileNameArcParser extends BaseParser
{
    float startAngle;
    
    public FileNameArcParser() {
        this.startAngle = -1.0f;
    }
    
    @Override
    public void addShape(final PathHolder pathHolder, final float angle, final float scale, final float size) {
        // Draws an arc of 180 - angle degrees from 180, then a line to (sin(angle), cos(angle))
        // scaled by size*scale; angle 90 ends at (size*scale, 0).
        pathHolder.arcTo(0.0f, size * scale, 180.0f, 180.0f - angle);
        pathHolder.lineTo((float)(Math.sin(Math.toRadians(angle)) * size * scale), (float)(Math.sin(Math.toRadians(90.0f - angle)) * size * scale));
    }
}
