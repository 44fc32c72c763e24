/*
 * Holds a color that is a gradient shader, a color state list, or a single int color, and can
 * build one from an XML color resource. onNavigationEvent(int[]) updates the current color for a
 * view state and reports whether it changed, but only for a stateful list with no shader.
 * Inflation reads the first start tag: "selector" becomes a color list, "gradient" becomes a
 * shader, and any other tag throws. The public entry point logs any failure and returns null.
 */
package o;

import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.util.Log;
import android.util.Xml;

import java.io.IOException;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

public final class InvalidProtocolBufferException {
  private final ColorStateList extraCallback;
  
  private final Shader extraCallbackWithResult;
  
  /**
   * Current color: the list's default color or the given int at creation, then the color of the
   * last state applied; 0 for a shader.
   */
  private int ICustomTabsCallback;
  
  private InvalidProtocolBufferException(Shader shader, ColorStateList colorStateList, int color) {
    this.extraCallbackWithResult = shader;
    this.extraCallback = colorStateList;
    this.ICustomTabsCallback = color;
  }
  
  static InvalidProtocolBufferException onMessageChannelReady(Shader shader) {
    return new InvalidProtocolBufferException(shader, null, 0);
  }
  
  static InvalidProtocolBufferException extraCallbackWithResult(ColorStateList colorStateList) {
    // Starts from the list's default color, so colorStateList must not be null.
    return new InvalidProtocolBufferException(null, colorStateList, colorStateList.getDefaultColor());
  }
  
  static InvalidProtocolBufferException onNavigationEvent(int color) {
    return new InvalidProtocolBufferException(null, null, color);
  }
  
  public Shader onNavigationEvent() {
    return this.extraCallbackWithResult;
  }
  
  public int extraCallbackWithResult() {
    return this.ICustomTabsCallback;
  }
  
  public void extraCallbackWithResult(int color) {
    this.ICustomTabsCallback = color;
  }
  
  public boolean ICustomTabsCallback() {
    return (this.extraCallbackWithResult != null);
  }
  
  public boolean extraCallback() {
    return (this.extraCallbackWithResult == null && (this.extraCallback != null && this.extraCallback.isStateful()));
  }
  
  /**
   * Example: default red, pressed blue; the state {pressed} stores blue and returns true, and the
   * same state again returns false. Always false for a shader or a list that is not stateful.
   */
  public boolean onNavigationEvent(int[] stateSet) {
    if (extraCallback()) {
      ColorStateList colorStateList = this.extraCallback;
      int color = colorStateList.getColorForState(stateSet, colorStateList.getDefaultColor());
      if (color != this.ICustomTabsCallback) {
        this.ICustomTabsCallback = color;
        return true;
      } 
    } 
    return false;
  }
  
  public boolean onMessageChannelReady() {
    // A shader, or any nonzero color, counts as something to draw; color 0 alone does not.
    return (ICustomTabsCallback() || this.ICustomTabsCallback != 0);
  }
  
  public static InvalidProtocolBufferException ICustomTabsCallback(Resources resources, int resId, Resources.Theme theme) {
    try {
      return extraCallbackWithResult(resources, resId, theme);
    } catch (Exception exception) {
      Log.e("ComplexColorCompat", "Failed to inflate ComplexColor.", exception);
      return null;
    } 
  }
  
  private static InvalidProtocolBufferException extraCallbackWithResult(Resources resources, int resId, Resources.Theme theme) throws IOException, XmlPullParserException {
    XmlPullParser xmlPullParser = resources.getXml(resId);
    AttributeSet attributeSet = Xml.asAttributeSet(xmlPullParser);
    int type;
    // Skips to the first start tag or the end of the document
    do {
      type = xmlPullParser.next();
    } while (type != 2 && type != 1);
    if (type == 2) {
      String name = xmlPullParser.getName();
      switch (name) {
        default:
          throw new XmlPullParserException(xmlPullParser.getPositionDescription() + ": unsupported complex color tag " + name);
        case "selector":
          return extraCallbackWithResult(isScalar.extraCallback(resources, xmlPullParser, attributeSet, theme));
        case "gradient":
          break;
      } 
      return onMessageChannelReady(getType.extraCallbackWithResult(resources, xmlPullParser, attributeSet, theme));
    } 
    throw new XmlPullParserException("No start tag found");
  }
}
