/*
 * Declares a query that returns a list of new-app ids.
 */
package cn.com.talrevex.tuia.dao.engine;

import java.util.List;

public interface NewAppDAO {

	List<Long> getAllNewAppId();
	
}
