/*
 * Joins a collection's elements into one string.
 */
package cn.com.talrevex.tuia.pangea.manager.common.utils.export.base;

import java.util.Collection;

public interface IJoin {

	<T> String join(Collection<T> collection);
}
