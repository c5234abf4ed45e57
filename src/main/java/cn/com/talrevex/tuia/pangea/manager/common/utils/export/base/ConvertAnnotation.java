/*
 * Names the Convert class a field's value goes through. HeaderInfo creates it reflectively, so it
 * needs an accessible no-arg constructor.
 */
package cn.com.talrevex.tuia.pangea.manager.common.utils.export.base;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * 转换使用
 */
@Documented
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.FIELD)
public @interface ConvertAnnotation {

	Class<? extends Convert> value();
}
