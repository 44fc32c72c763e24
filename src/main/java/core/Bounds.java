package core;

public class Bounds {
    public float scale;
    public int bottom = 0;
    public int top = 0;
    public int left = 0;
    public int right = 0;

    public int getWidth() {
        return this.right - this.left;
    }

    public int getHeight() {
        return this.bottom - this.top;
    }
}
