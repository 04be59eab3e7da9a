package com.evlaza.common.annotations;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Annotation to notice the developer, any classes which
 * EXACTLY called in the same package
 * <b>MUST NOT</b> change the access modifier of it.
 */
@Retention(RetentionPolicy.SOURCE)
@Target({ElementType.TYPE})
public @interface PackagePrivate {
}
