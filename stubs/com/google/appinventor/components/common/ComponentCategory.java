// Stand-in for App Inventor's ComponentCategory (see README): the designer palette a component is in.
package com.google.appinventor.components.common;

public enum ComponentCategory {
    EXTENSION
}
