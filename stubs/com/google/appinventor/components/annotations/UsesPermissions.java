// Stand-in for the App Inventor component annotation of this name (see README): it only marks code.
package com.google.appinventor.components.annotations;

public @interface UsesPermissions {
    String permissionNames();
}
