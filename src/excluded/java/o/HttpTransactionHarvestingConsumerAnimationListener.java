/*
 * Animation listener that acts only when the animation ends. Unless position is -1, it replaces
 * the consumer's icon drawable with the one DrawableUtils resolves from that position. It then
 * always tints the icon with a colour from the current theme's palette. The other callbacks do
 * nothing.
 */
package o;

import android.animation.Animator;
import android.content.res.ColorStateList;

public final  class HttpTransactionHarvestingConsumerAnimationListener implements Animator.AnimatorListener
{

    final int position;
    final HttpTransactionHarvestingConsumer consumer;


    HttpTransactionHarvestingConsumerAnimationListener(int position, HttpTransactionHarvestingConsumer consumer)
    {
        this.position = position;
        this.consumer = consumer;
    }

    @Override
    public void onAnimationCancel(Animator animator)
    {
    }

    @Override
    public void onAnimationEnd(Animator animator)
    {
        // A position of -1 keeps the current drawable, and the tint below is still applied to it.
        if (position != -1) {
            HttpTransactionHarvestingConsumer.getBinding(consumer).layout.icon.setImageDrawable(DrawableUtils.getDrawable(HttpTransactionHarvestingConsumer.getContext(consumer), position));
        }
        SettingsProvider themeProvider = (SettingsProvider)ProviderRegistry.INSTANCE.get(ProviderKey.SETTING);
        HttpTransactionHarvestingConsumer.getBinding(consumer).layout.icon.setImageTintList(ColorStateList.valueOf(themeProvider.getTheme().getColorScheme().getPalette().getColor(0x7f06040a)));
    }

    @Override
    public void onAnimationRepeat(Animator animator)
    {
    }

    @Override
    public void onAnimationStart(Animator animator)
    {
    }

}
