package cn.com.duibaboot.ext.autoconfigure.cat.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Stand-in for the maker's monitoring marker (boot extension): the type and name a method's
 * monitoring transaction is filed under. No monitoring server runs here, so nothing reads it.
 */
@Target(ElementType.METHOD)
@Retention(RetentionPolicy.RUNTIME)
public @interface CatTransaction {

    String type();

    String name();
}
