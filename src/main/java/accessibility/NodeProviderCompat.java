/*
 * Adapts the platform AccessibilityNodeProvider to an owner object whose hooks subclasses
 * override. ProviderBridge receives the framework's callbacks for creating virtual nodes and
 * performing actions and forwards them to its owner, turning returned compat nodes into platform
 * nodes with unwrap. ProviderImpl adds focus lookup the same way. The no-argument constructor
 * builds a ProviderImpl bound to itself, while the other constructor stores whatever object it is
 * given. The base hooks report no nodes and refuse every action.
 */
package accessibility;

import android.os.Bundle;
import android.view.accessibility.AccessibilityNodeInfo;
import android.view.accessibility.AccessibilityNodeProvider;

import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;

import java.util.List;
import java.util.Objects;

public class NodeProviderCompat {
    /**
     * The framework-facing provider, typed as Object; the no-argument constructor fills it with a
     * ProviderImpl.
     */
    public final Object provider;

    public NodeProviderCompat() {
        // Passing this before construction finishes is harmless here, because the ProviderBridge
        // constructor only stores the reference and calls no hook.
        this.provider = new ProviderImpl(this);
    }

    public NodeProviderCompat(Object provider) {
        this.provider = provider;
    }

    /**
     * Default hook: there is no virtual node for any id, so createAccessibilityNodeInfo returns
     * null.
     */
    public AccessibilityNodeInfoCompat createVirtualNode(int virtualViewId) {
        return null;
    }

    /**
     * Default hook: every action is declined.
     */
    public boolean performAction2(int virtualViewId, int action, Bundle arguments) {
        return false;
    }

    /**
     * Default hook: no node holds the requested kind of focus.
     */
    public AccessibilityNodeInfoCompat findFocusNode(int focus) {
        return null;
    }

    public static class ProviderImpl extends ProviderBridge {
        public ProviderImpl(NodeProviderCompat owner) {
            super(owner);
        }

        @Override // android.view.accessibility.AccessibilityNodeProvider
        public AccessibilityNodeInfo findFocus(int focus) {
            AccessibilityNodeInfoCompat node = this.owner.findFocusNode(focus);
            // Guards the unwrap call, since a missing node must reach the framework as null.
            if (node == null) {
                return null;
            }
            return node.unwrap();
        }
    }

    public static class ProviderBridge extends AccessibilityNodeProvider {
        public final NodeProviderCompat owner;

        public ProviderBridge(NodeProviderCompat owner) {
            this.owner = owner;
        }

        @Override // android.view.accessibility.AccessibilityNodeProvider
        public AccessibilityNodeInfo createAccessibilityNodeInfo(int virtualView) {
            // The framework's view id is passed through unchanged to the owner's hook.
            AccessibilityNodeInfoCompat node = this.owner.createVirtualNode(virtualView);
            if (node == null) {
                return null;
            }
            return node.unwrap();
        }

        @Override // android.view.accessibility.AccessibilityNodeProvider
        public boolean performAction(int virtualView, int action, Bundle arguments) {
            // The owner's answer goes straight back to the framework.
            return this.owner.performAction2(virtualView, action, arguments);
        }

        @Override // android.view.accessibility.AccessibilityNodeProvider
        public List<AccessibilityNodeInfo> findAccessibilityNodeInfosByText(String text, int virtualViewId) {
            // Throws NullPointerException when owner is null. Otherwise it returns null for any
            // text.
            Objects.requireNonNull(this.owner);
            return null;
        }
    }
}
