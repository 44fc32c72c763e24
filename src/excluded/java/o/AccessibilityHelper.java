/*
 * Bridges the platform accessibility node provider API to NodeInfoCompat wrappers. The constructor
 * picks a nested provider class by the running SDK level. Each framework callback on that provider
 * calls the matching helper method, then unwraps NodeInfoCompat results with getInfo or wraps
 * incoming framework nodes with NodeInfoCompat.wrap. The helper's own methods return null, false
 * or nothing, and those results pass straight through to the framework.
 */
package o;

import android.os.Build;
import android.os.Bundle;
import android.view.accessibility.AccessibilityNodeInfo;
import android.view.accessibility.AccessibilityNodeProvider;

import java.util.ArrayList;
import java.util.List;

public class AccessibilityHelper
{
    /**
     * Held and returned as Object, so callers of getProvider must cast it. The no-argument
     * constructor leaves it null below SDK 16.
     */
    private final Object provider;
    
    public AccessibilityHelper() {
        // The checks run from the newest level down, so the richest subclass wins. For example,
        // SDK 21 fails the 26 test and gets AccessibilityApi19, which adds findFocus but not
        // extra-data support.
        if (Build.VERSION.SDK_INT >= 26) {
            this.provider = new AccessibilityApi26(this);
        }
        else if (Build.VERSION.SDK_INT >= 19) {
            this.provider = new AccessibilityApi19(this);
        }
        else if (Build.VERSION.SDK_INT >= 16) {
            this.provider = new AccessibilityApi16(this);
        }
        else {
            this.provider = null;
        }
    }
    
    /**
     * Stores whatever object is passed, including null, with no SDK check.
     */
    public AccessibilityHelper(final Object provider) {
        this.provider = provider;
    }
    
    public void addExtraDataToNodeInfo(final int n, final NodeInfoCompat nodeInfoCompat, final String s, final Bundle bundle) {
    }
    
    public NodeInfoCompat createNodeInfo(final int n) {
        return null;
    }
    
    public List<NodeInfoCompat> findAccessibilityNodes(final String s, final int n) {
        return null;
    }
    
    public NodeInfoCompat findFocus(final int n) {
        return null;
    }
    
    public Object getProvider() {
        return this.provider;
    }
    
    public boolean performAction(final int n, final int n2, final Bundle bundle) {
        return false;
    }
    
    /**
     * Base provider that answers node creation, text search and actions by delegating to the
     * owning helper.
     */
    static class AccessibilityApi16 extends AccessibilityNodeProvider
    {
        final AccessibilityHelper helper;
        
        AccessibilityApi16(final AccessibilityHelper helper) {
            this.helper = helper;
        }
        
        @Override
        public AccessibilityNodeInfo createAccessibilityNodeInfo(final int n) {
            final NodeInfoCompat node = this.helper.createNodeInfo(n);
            // A null NodeInfoCompat from the helper becomes a null framework node instead of a
            // call on null.
            if (node == null) {
                return null;
            }
            return node.getInfo();
        }
        
        @Override
        public List<AccessibilityNodeInfo> findAccessibilityNodeInfosByText(final String s, final int n) {
            final List<NodeInfoCompat> accessibilityNodes = this.helper.findAccessibilityNodes(s, n);
            if (accessibilityNodes == null) {
                return null;
            }
            final List<AccessibilityNodeInfo> list = new ArrayList<>();
            // Copies the list in order and unwraps each element, so every element must be
            // non-null. An empty list gives an empty list, and null stays null.
            for (int size = accessibilityNodes.size(), i = 0; i < size; ++i) {
                list.add(accessibilityNodes.get(i).getInfo());
            }
            return list;
        }
        
        @Override
        public boolean performAction(final int n, final int n2, final Bundle bundle) {
            return this.helper.performAction(n, n2, bundle);
        }
    }
    
    static class AccessibilityApi19 extends AccessibilityApi16
    {
        AccessibilityApi19(final AccessibilityHelper accessibilityHelper) {
            super(accessibilityHelper);
        }
        
        @Override
        public AccessibilityNodeInfo findFocus(final int n) {
            final NodeInfoCompat focus = this.helper.findFocus(n);
            if (focus == null) {
                return null;
            }
            return focus.getInfo();
        }
    }
    
    static class AccessibilityApi26 extends AccessibilityApi19
    {
        AccessibilityApi26(final AccessibilityHelper accessibilityHelper) {
            super(accessibilityHelper);
        }
        
        @Override
        public void addExtraDataToAccessibilityNodeInfo(final int n, final AccessibilityNodeInfo accessibilityNodeInfo, final String s, final Bundle bundle) {
            // Wraps the framework node with NodeInfoCompat.wrap and passes it, with the key and
            // arguments, to the helper. Nothing is returned to the framework.
            this.helper.addExtraDataToNodeInfo(n, NodeInfoCompat.wrap(accessibilityNodeInfo), s, bundle);
        }
    }
}
