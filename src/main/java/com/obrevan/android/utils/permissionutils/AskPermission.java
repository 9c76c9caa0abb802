/*
 * Marker annotation kept at runtime so reflection can read it off methods; its single element
 * names a permission.
 */
package com.obrevan.android.utils.permissionutils;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.METHOD)
public @interface AskPermission {

    String permission() default "";
}
