/*
 * Holds an optional dismiss-button style that Gson reads from the JSON key "DismissButtonStyle",
 * and supplies a new default ButtonViewStyle whenever the style is null.
 */
package o;

import com.google.gson.annotations.SerializedName;

import com.brilerel.app.models.themes.viewstyles.ButtonViewStyle;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class DismissButtonConfig {
  @SerializedName("DismissButtonStyle")
  private ButtonViewStyle dismissButtonStyle;
  
  public DismissButtonConfig(ButtonViewStyle buttonStyle){
    this.dismissButtonStyle = buttonStyle;
  }
  
  public DismissButtonConfig() {
    this(null, 1, null);
  }
  
  public DismissButtonConfig(ButtonViewStyle buttonViewStyle, int i, DefaultConstructorMarker defaultConstructorMarker) {
    // Bit 1 of i replaces the style with null; the no-arg constructor passes 1, so the style
    // starts as null.
    this((i & 1) != 0 ? null : buttonViewStyle);
  }
  
  public final ButtonViewStyle getDismissButtonStyleOrDefault() {
    ButtonViewStyle buttonViewStyle = this.dismissButtonStyle;
    return buttonViewStyle == null ? new ButtonViewStyle(null, null, null, null, 15, null) : buttonViewStyle;
  }
  
}
