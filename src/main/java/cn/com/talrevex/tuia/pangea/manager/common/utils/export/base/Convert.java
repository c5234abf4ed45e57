/*
 * Turns a non-null field value into the text written in its column.
 */
package cn.com.talrevex.tuia.pangea.manager.common.utils.export.base;

public interface Convert {

	String convert(Object value);
}
