/*
 * Adapts the app's own boolean-callback listener interfaces to the platform AccessibilityManager
 * listener types, and passes a few manager queries straight through. Each add or remove call
 * builds a fresh wrapper around the caller's listener. Wrappers compare and hash by that listener,
 * so removal works without keeping the wrapper made at add time. A null listener gets false before
 * the manager is touched. The manager itself is dereferenced directly, so it must be non-null.
 */
package app.core;

import androidx.annotation.RequiresApi;

import androidx.annotation.NonNull;

import android.accessibilityservice.AccessibilityServiceInfo;
import android.view.accessibility.AccessibilityManager;

import java.util.List;

public final class AccessibilityUtils {

   public AccessibilityUtils() {
   }

   /**
    * Returns false for a null listener; otherwise returns the manager's own result for registering
    * a wrapper that relays each touch-exploration change to the listener.
    */
   public static boolean addTouchExplorationStateListener(AccessibilityManager manager, AccessibilityUtils.OnTouchExplorationStateChangedListener listener) {
      // Screened here because a wrapper holding null would throw on its first callback, equals or
      // hashCode.
      if (listener == null) {
         return false;
      } else {
         AccessibilityManager.TouchExplorationStateChangeListener wrapper = new AccessibilityUtils.TouchExplorationListenerWrapper(listener);
         return manager.addTouchExplorationStateChangeListener(wrapper);
      }
   }

   @Deprecated
   public static boolean addAccessibilityStateListener(AccessibilityManager manager, AccessibilityUtils.OnAccessibilityStateChangedListener listener) {
      if (listener == null) {
         return false;
      } else {
         AccessibilityManager.AccessibilityStateChangeListener wrapper = new AccessibilityUtils.AccessibilityStateListenerWrapper(listener);
         // The boolean returned is whatever the manager reports for the registration, passed on
         // unchanged.
         return manager.addAccessibilityStateChangeListener(wrapper);
      }
   }

   /**
    * Works because this new wrapper equals the one built by addTouchExplorationStateListener for
    * an equal listener, so the manager can match and drop that registration.
    */
   public static boolean removeTouchExplorationStateListener(AccessibilityManager manager, AccessibilityUtils.OnTouchExplorationStateChangedListener listener) {
      if (listener == null) {
         return false;
      } else {
         AccessibilityManager.TouchExplorationStateChangeListener wrapper = new AccessibilityUtils.TouchExplorationListenerWrapper(listener);
         return manager.removeTouchExplorationStateChangeListener(wrapper);
      }
   }

   @Deprecated
   public static boolean removeAccessibilityStateListener(AccessibilityManager manager, AccessibilityUtils.OnAccessibilityStateChangedListener listener) {
      if (listener == null) {
         return false;
      } else {
         AccessibilityManager.AccessibilityStateChangeListener wrapper = new AccessibilityUtils.AccessibilityStateListenerWrapper(listener);
         return manager.removeAccessibilityStateChangeListener(wrapper);
      }
   }

   @Deprecated
   public static boolean isTouchExplorationEnabled(AccessibilityManager manager) {
      return manager.isTouchExplorationEnabled();
   }

   @Deprecated
   public static List<AccessibilityServiceInfo> getInstalledAccessibilityServiceList(AccessibilityManager manager) {
      return manager.getInstalledAccessibilityServiceList();
   }

   /**
    * feedbackTypeFlags goes to the manager unchanged, so it filters the enabled services exactly
    * as the manager defines.
    */
   @Deprecated
   public static List<AccessibilityServiceInfo> getEnabledAccessibilityServiceList(AccessibilityManager manager, int feedbackTypeFlags) {
      return manager.getEnabledAccessibilityServiceList(feedbackTypeFlags);
   }

   public interface OnTouchExplorationStateChangedListener {
      void onTouchExplorationStateChanged(boolean enabled);
   }

   /**
    * Declares no members, so concrete subclasses must still implement onAccessibilityStateChanged
    * themselves.
    */
   @Deprecated
   public abstract static class AccessibilityStateListenerBase implements AccessibilityUtils.OnAccessibilityStateChangedListener {

   }

   @Deprecated
   public interface OnAccessibilityStateChangedListener {
   	@Deprecated
      void onAccessibilityStateChanged(boolean enabled);
   }

   // Equality delegates to the wrapped listener so a new wrapper can remove an earlier one.
   public static class AccessibilityStateListenerWrapper implements AccessibilityManager.AccessibilityStateChangeListener {
      /**
       * Equality and hash both come from this field, so it must stay non-null and unchanged while
       * registered for removal to find the wrapper.
       */
      public OnAccessibilityStateChangedListener listener;

      @Override
      public void onAccessibilityStateChanged(boolean enabled) {
         listener.onAccessibilityStateChanged(enabled);
      }

      @Override
      public boolean equals(Object other) {
         if (this == other) {
            return true;
         } else {
            // instanceof is false for null, so equals(null) returns false rather than throwing.
            if (other instanceof AccessibilityUtils.AccessibilityStateListenerWrapper) {
               AccessibilityUtils.AccessibilityStateListenerWrapper that = (AccessibilityUtils.AccessibilityStateListenerWrapper)other;
               // Two wrappers match exactly when their listeners are equal, which is identity
               // unless the listener overrides equals.
               return this.listener.equals(that.listener);
            } else {
               return false;
            }
         }
      }

      @Override
      public int hashCode() {
         // Kept consistent with equals so hash-based collections treat wrappers of the same
         // listener as one entry.
         return this.listener.hashCode();
      }

      public AccessibilityStateListenerWrapper(@NonNull OnAccessibilityStateChangedListener listener) {
         this.listener = listener;
      }
   }

   // Equality delegates to the wrapped listener so a new wrapper can remove an earlier one.
   @RequiresApi(19)
   public static final class TouchExplorationListenerWrapper implements AccessibilityManager.TouchExplorationStateChangeListener {
      /**
       * Final, so a wrapper's equality and hash cannot change after construction.
       */
      public final OnTouchExplorationStateChangedListener listener;

      @Override
      public void onTouchExplorationStateChanged(boolean enabled) {
         this.listener.onTouchExplorationStateChanged(enabled);
      }

      @Override
      public boolean equals(Object other) {
         if (this == other) {
            return true;
         } else {
            if (other instanceof TouchExplorationListenerWrapper) {
               AccessibilityUtils.TouchExplorationListenerWrapper that = (AccessibilityUtils.TouchExplorationListenerWrapper)other;
               // Same listener-based comparison as the accessibility wrapper, so a wrapper built
               // only for removal matches the registered one.
               return this.listener.equals(that.listener);
            } else {
               return false;
            }
         }
      }

      @Override
      public int hashCode() {
         return this.listener.hashCode();
      }

      public TouchExplorationListenerWrapper(@NonNull OnTouchExplorationStateChangedListener listener) {
         this.listener = listener;
      }
   }
}
