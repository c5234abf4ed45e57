/*
 * Declares one parameterless query that returns a list of DmpAdvertDO.
 */
package cn.com.talrevex.tuia.dao.dmp;

import cn.com.talrevex.tuia.domain.dataobject.DmpAdvertDO;

import java.util.List;

public interface DmpAdvertDAO {
    List<DmpAdvertDO> queryAllValidateDmpAdvert();
}
