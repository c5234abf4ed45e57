/*
 * Declares one parameterless query that returns app ids as Long values.
 */
package cn.com.talrevex.tuia.core.biz.dao.app;

import java.util.List;

public interface NewAppDAO {

    /**
     * 查询应用的ID
     * @return
     */
    List<Long> getAllNewAppId();

}
