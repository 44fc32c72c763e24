/*
 * Records a shape outline as line and arc operations plus a parallel list of shadow operations,
 * tracking the current point and the current edge direction in degrees. reset sets the start point
 * and the start and end directions; the constructor calls it, and it clears the lists for reuse.
 * Each lineTo or addArc appends a path operation and its shadow, first adding a shadow-only corner
 * arc when the direction turns. applyToPath replays the path operations into a Path, and
 * createShadowOperation closes the last turn and returns a snapshot that draws every shadow.
 */
package o;

import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Path;
import android.graphics.RectF;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class ShapePathBuilder {
    @Deprecated
    public float currentAngle;
    @Deprecated
    public float currentX;
    @Deprecated
    public float currentY;
    @Deprecated
    public float endAngle;
    private boolean containsIncompatibleShadowOp;
    private final List<PathOperation> operations;
    private final List<ShadowOperation> shadowOperations;
    @Deprecated
    public float startX;
    @Deprecated
    public float startY;
    
    public ShapePathBuilder() {
        this.operations = new ArrayList<PathOperation>();
        this.shadowOperations = new ArrayList<ShadowOperation>();
        this.reset(0.0f, 0.0f);
    }
    
    public void reset(final float n, final float n2) {
        // Starts with direction 270 degrees and zero sweep, so the end direction is also 270.
        this.reset(n, n2, 270.0f, 0.0f);
    }
    
    public void reset(final float startX, final float startY, final float n, final float n2) {
        this.setStartX(startX);
        this.setStartY(startY);
        this.setCurrentX(startX);
        this.setCurrentY(startY);
        this.setCurrentAngle(n);
        // For non-negative sums the end direction wraps into 0..360; a start of 270 with sweep 180
        // gives 90.
        this.setEndAngle((n + n2) % 360.0f);
        this.operations.clear();
        this.shadowOperations.clear();
        this.containsIncompatibleShadowOp = false;
    }
    
    public void lineTo(final float n, final float y) {
        final LineOperation line = new LineOperation();
        line.y = y;
        line.x = n;
        this.operations.add((PathOperation)line);
        // The shadow is pivoted at the current point before that point moves, so it spans the
        // line's start to (n, y); the line angle plus 270 becomes both the turn target and the new
        // direction. A line from (0, 0) to (30, 40) has angle about 53.13, giving 323.13.
        final LineShadowOperation lineShadowOperation = new LineShadowOperation(line, this.getCurrentX(), this.getCurrentY());
        this.addShadowOperation((ShadowOperation)lineShadowOperation, lineShadowOperation.getAngle() + 270.0f, lineShadowOperation.getAngle() + 270.0f);
        this.setCurrentX(n);
        this.setCurrentY(y);
    }
    
    public void addArc(final float n, final float n2, final float n3, final float n4, final float n5, final float n6) {
        // The first four values bound the oval the arc lies on; n5 and n6 are its start angle and
        // sweep in degrees.
        final ArcOperation arcOperation = new ArcOperation(n, n2, n3, n4);
        arcOperation.setStartAngle(n5);
        arcOperation.setSweepAngle(n6);
        this.operations.add((PathOperation)arcOperation);
        final ArcShadowOperation arcShadowOperation = new ArcShadowOperation(arcOperation);
        final float n7 = n5 + n6;
        // A negative sweep runs the other way, so both shadow directions turn by 180; start 90
        // with sweep -90 gives shadow directions 270 and 180.
        final boolean b = n6 < 0.0f;
        float n8 = n5;
        if (b) {
            n8 = (n5 + 180.0f) % 360.0f;
        }
        float n9 = n7;
        if (b) {
            n9 = (n7 + 180.0f) % 360.0f;
        }
        this.addShadowOperation((ShadowOperation)arcShadowOperation, n8, n9);
        // The new current point lies on the oval at the end angle: center plus half-width times
        // cos and half-height times sin. An oval from (0, 0) to (100, 100) with start 0 and sweep
        // 90 ends at (50, 100).
        this.setCurrentX((n + n3) * 0.5f + ((n3 - n) / 2.0f) * (float)Math.cos(Math.toRadians(n7)));
        this.setCurrentY((n2 + n4) * 0.5f + ((n4 - n2) / 2.0f) * (float)Math.sin(Math.toRadians(n7)));
    }
    
    public void applyToPath(final Matrix matrix, final Path path) {
        // Operations replay in the order added; each maps the path into its own coordinates,
        // appends itself and maps the path back.
        for (int size = this.operations.size(), i = 0; i < size; ++i) {
            this.operations.get(i).apply(matrix, path);
        }
    }
    
    ShadowOperation createShadowOperation(final Matrix matrix) {
        // Closing the turn to the end direction here changes the builder's own shadow list and
        // current direction.
        this.addConnectingArc(this.getEndAngle());
        final Matrix matrix2 = new Matrix(matrix);
        // The matrix and list are copied so later builder calls do not change what the returned
        // operation draws; its draw ignores the matrix it is given and uses this copy.
        final List<ShadowOperation> list = new ArrayList<ShadowOperation>(this.shadowOperations);
        return new ShadowOperation() {
            @Override
            public void draw(final Matrix matrix, final ShadowRenderer shadowRenderer, final int n, final Canvas canvas) {
                final Iterator<ShadowOperation> iterator = list.iterator();
                while (iterator.hasNext()) {
                    iterator.next().draw(matrix2, shadowRenderer, n, canvas);
                }
            }
        };
    }
    
    private void addShadowOperation(final ShadowOperation shadowOperation, final float n, final float currentAngle) {
        // The corner comes first so the turn is recorded before the edge that needs it.
        this.addConnectingArc(n);
        this.shadowOperations.add(shadowOperation);
        this.setCurrentAngle(currentAngle);
    }
    
    boolean containsIncompatibleShadowOp() {
        return this.containsIncompatibleShadowOp;
    }
    
    private void addConnectingArc(final float n) {
        if (this.getCurrentAngle() == n) {
            return;
        }
        // The turn is the difference wrapped by adding 360: from 270 to 0 it is 90, so a corner is
        // added; from 270 to 180 it is 270, over 180, so nothing is added and the direction is
        // left unchanged.
        final float n2 = (n - this.getCurrentAngle() + 360.0f) % 360.0f;
        if (n2 > 180.0f) {
            return;
        }
        // A zero-size oval at the current point draws only a corner shadow and adds nothing to the
        // path.
        final ArcOperation arcOperation = new ArcOperation(this.getCurrentX(), this.getCurrentY(), this.getCurrentX(), this.getCurrentY());
        arcOperation.setStartAngle(this.getCurrentAngle());
        arcOperation.setSweepAngle(n2);
        this.shadowOperations.add(new ArcShadowOperation(arcOperation));
        this.setCurrentAngle(n);
    }
    
    float getStartX() {
        return this.startX;
    }
    
    float getStartY() {
        return this.startY;
    }
    
    float getCurrentX() {
        return this.currentX;
    }
    
    float getCurrentY() {
        return this.currentY;
    }
    
    private float getCurrentAngle() {
        return this.currentAngle;
    }
    
    private float getEndAngle() {
        return this.endAngle;
    }
    
    private void setStartX(final float startX) {
        this.startX = startX;
    }
    
    private void setStartY(final float startY) {
        this.startY = startY;
    }
    
    private void setCurrentX(final float currentX) {
        this.currentX = currentX;
    }
    
    private void setCurrentY(final float currentY) {
        this.currentY = currentY;
    }
    
    private void setCurrentAngle(final float currentAngle) {
        this.currentAngle = currentAngle;
    }
    
    private void setEndAngle(final float endAngle) {
        this.endAngle = endAngle;
    }
    
    public abstract static class PathOperation
    {
        /**
         * Scratch matrix that lets apply hold the inverse of the incoming matrix without
         * allocating.
         */
        protected final Matrix operationMatrix;
        
        public PathOperation() {
            this.operationMatrix = new Matrix();
        }
        
        public abstract void apply(final Matrix p0, final Path p1);
    }
    
    public static class ArcOperation extends PathOperation
    {
        /**
         * One static RectF reused by every apply call instead of allocating a rectangle each time.
         */
        private static final RectF tempRect;
        @Deprecated
        public float bottom;
        @Deprecated
        public float left;
        @Deprecated
        public float right;
        @Deprecated
        public float sweepAngle;
        @Deprecated
        public float startAngle;
        @Deprecated
        public float top;
        
        public ArcOperation(final float left, final float top, final float right, final float bottom) {
            this.setLeft(left);
            this.setTop(top);
            this.setRight(right);
            this.setBottom(bottom);
        }
        
        @Override
        public void apply(final Matrix matrix, final Path path) {
            final Matrix operationMatrix = this.operationMatrix;
            // The path moves into the incoming matrix's inverse space, the arc is added there,
            // then the path moves back, so the arc ends up transformed by matrix.
            matrix.invert(operationMatrix);
            path.transform(operationMatrix);
            ArcOperation.tempRect.set(this.getLeft(), this.getTop(), this.getRight(), this.getBottom());
            // false joins the arc to the path's last point with a line instead of starting a new
            // contour.
            path.arcTo(ArcOperation.tempRect, this.getStartAngle(), this.getSweepAngle(), false);
            path.transform(matrix);
        }
        
        private float getLeft() {
            return this.left;
        }
        
        private float getTop() {
            return this.top;
        }
        
        private float getRight() {
            return this.right;
        }
        
        private float getBottom() {
            return this.bottom;
        }
        
        private float getStartAngle() {
            return this.startAngle;
        }
        
        private float getSweepAngle() {
            return this.sweepAngle;
        }
        
        private void setLeft(final float left) {
            this.left = left;
        }
        
        private void setTop(final float top) {
            this.top = top;
        }
        
        private void setRight(final float right) {
            this.right = right;
        }
        
        private void setBottom(final float bottom) {
            this.bottom = bottom;
        }
        
        private void setStartAngle(final float startAngle) {
            this.startAngle = startAngle;
        }
        
        private void setSweepAngle(final float sweepAngle) {
            this.sweepAngle = sweepAngle;
        }
        
        static {
            tempRect = new RectF();
        }
    }
    
    public static class LineOperation extends PathOperation
    {
        private float x;
        private float y;
        
        @Override
        public void apply(final Matrix matrix, final Path path) {
            final Matrix operationMatrix = this.operationMatrix;
            // Same inverse-then-forward step as the arc, so (x, y) is read before the matrix
            // applies.
            matrix.invert(operationMatrix);
            path.transform(operationMatrix);
            path.lineTo(this.x, this.y);
            path.transform(matrix);
        }
    }
    
    abstract static class ShadowOperation
    {
        static final Matrix IDENTITY_MATRIX;
        
        public final void draw(final ShadowRenderer shadowRenderer, final int n, final Canvas canvas) {
            this.draw(ShadowOperation.IDENTITY_MATRIX, shadowRenderer, n, canvas);
        }
        
        public abstract void draw(final Matrix p0, final ShadowRenderer p1, final int p2, final Canvas p3);
        
        static {
            IDENTITY_MATRIX = new Matrix();
        }
    }
    
    static class ArcShadowOperation extends ShadowOperation
    {
        private final ArcOperation arc;
        
        public ArcShadowOperation(final ArcOperation arc) {
            this.arc = arc;
        }
        
        @Override
        public void draw(final Matrix matrix, final ShadowRenderer shadowRenderer, final int n, final Canvas canvas) {
            // Draws a corner shadow over the arc's oval and angles, passing n through unchanged.
            shadowRenderer.drawCornerShadow(canvas, matrix, new RectF(this.arc.getLeft(), this.arc.getTop(), this.arc.getRight(), this.arc.getBottom()), n, this.arc.getStartAngle(), this.arc.getSweepAngle());
        }
    }
    
    static class LineShadowOperation extends ShadowOperation
    {
        private final LineOperation operation;
        private final float pivotX;
        private final float pivotY;
        
        public LineShadowOperation(final LineOperation operation, final float pivotX, final float pivotY) {
            this.operation = operation;
            this.pivotX = pivotX;
            this.pivotY = pivotY;
        }
        
        @Override
        public void draw(final Matrix matrix, final ShadowRenderer shadowRenderer, final int n, final Canvas canvas) {
            final LineOperation operation = this.operation;
            final float y = operation.y;
            final float pivotY = this.pivotY;
            final float x = operation.x;
            final float pivotX = this.pivotX;
            // The edge lies along the x axis from 0 to the line length with zero height; the
            // matrix then moves it to the pivot and turns it by the line angle. A line from (0, 0)
            // to (30, 40) is 50 long and turned about 53.13 degrees.
            final RectF rectF = new RectF(0.0f, 0.0f, (float)Math.hypot(y - pivotY, x - pivotX), 0.0f);
            final Matrix matrix2 = new Matrix(matrix);
            matrix2.preTranslate(this.pivotX, this.pivotY);
            matrix2.preRotate(this.getAngle());
            shadowRenderer.drawEdgeShadow(canvas, matrix2, rectF, n);
        }
        
        float getAngle() {
            final LineOperation operation = this.operation;
            // atan of the slope gives degrees between -90 and 90, so a line and its reverse share
            // an angle; a vertical line has infinite slope and gives plus or minus 90.
            return (float)Math.toDegrees(Math.atan((operation.y - this.pivotY) / (operation.x - this.pivotX)));
        }
    }
}
