/*
 * Declares one query that returns all app ids as strings and fails with TuiaException.
 */
package cn.com.talrevex.tuia.dao.app;

import cn.com.talrevex.tuia.exception.TuiaException;

import java.util.List;

public interface SpecialWeightAppDAO {

	List<String> getAllAppId() throws TuiaException;

}
