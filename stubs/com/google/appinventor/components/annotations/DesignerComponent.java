// Stand-in for the App Inventor component annotation of this name (see README): it only marks code.
package com.google.appinventor.components.annotations;

import com.google.appinventor.components.common.ComponentCategory;

public @interface DesignerComponent {
    int version();

    ComponentCategory category();

    boolean nonVisible() default false;

    String iconName() default "";

    String description() default "";
}
