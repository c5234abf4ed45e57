/*
 * Marks a field as an export column, and its value is the header text. Runtime retention lets
 * AbstractWriter find it by reflection.
 */
package cn.com.talrevex.tuia.pangea.manager.common.utils.export.base;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * 描述:表头name
 *
 */
@Documented
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.FIELD)
public @interface Title {

	String value();
}
