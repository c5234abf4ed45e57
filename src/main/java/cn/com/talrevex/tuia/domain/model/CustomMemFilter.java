/*
 * Single-method filter over any object, usable as a lambda; its Boolean result may be null.
 */
package cn.com.talrevex.tuia.domain.model;

public interface CustomMemFilter {
	Boolean filter(Object obj);
}
