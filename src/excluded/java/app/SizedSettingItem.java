/*
 * Extends SettingItem with a view type fixed at construction, plus width and height modes that
 * start at -1 and can be replaced at any time through the setters.
 */
package app;

import android.content.Context;

/** Setting item that keeps a width mode and a height mode, both -1 until they are set. */
public final class SizedSettingItem extends SettingItem {
  private final SettingItemViewType settingItemViewType;
  private int widthMode;
  private int heightMode;

  public SizedSettingItem(
      Context context,
      String settingItemId,
      SettingItemViewType settingItemViewType) {
    super(context, settingItemId);
    this.settingItemViewType = settingItemViewType;
    this.widthMode = -1;
    this.heightMode = -1;
  }

  /**
   * No range check is made; any int, -1 included, is stored as given.
   */
  public final void setWidthMode(int widthMode) {
    this.widthMode = widthMode;
  }

  public final int getWidthMode() {
    return widthMode;
  }

  public final void setHeightMode(int heightMode) {
    this.heightMode = heightMode;
  }

  public final int getHeightMode() {
    return heightMode;
  }

  @Override
  public SettingItemViewType getSettingItemViewType() {
    return settingItemViewType;
  }
}
