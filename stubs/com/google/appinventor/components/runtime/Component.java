// Stand-in for App Inventor's Component (see README): a component fires its events through the
// form that handles them.
package com.google.appinventor.components.runtime;

public interface Component {
    HandlesEventDispatching getDispatchDelegate();
}
