/*
 * Contract for writing a whole list of records in one call.
 */
package cn.com.talrevex.tuia.pangea.manager.common.utils.export.base;

import java.util.List;

public interface Export<T> {

	void export(List<T> data);
}
