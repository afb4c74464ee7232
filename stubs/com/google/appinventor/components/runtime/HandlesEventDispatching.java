// Stand-in for App Inventor's HandlesEventDispatching (see README): a form that runs the handlers
// of its components' events.
package com.google.appinventor.components.runtime;

public interface HandlesEventDispatching {
    /** Runs the handler bound for registeredName's eventName; true when one ran. */
    boolean dispatchEvent(Component component, String registeredName, String eventName, Object[] args);

    void dispatchGenericEvent(Component component, String eventName, boolean notAlreadyHandled, Object[] args);
}
