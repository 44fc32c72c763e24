/*
 * Adapts a Random supplied by subclasses; nextBits passes one nextInt draw to
 * BitUtils.takeUpperBits with the requested count.
 */
package o;

import java.util.Random;

public abstract class RandomSource extends BaseRandomSource {
    @Override
    public int nextBits(int bits) {
        return BitUtils.takeUpperBits(random().nextInt(), bits);
    }

    @Override
    public int nextInt() {
        return random().nextInt();
    }

    public abstract Random random();
}
