/*
 * Declares a single lookup that returns a DataPermissionDO matched by a query object.
 */
package cn.com.talrevex.tuia.dao.permisson;

import cn.com.talrevex.tuia.domain.dataobject.DataPermissionDO;

public interface DataPermissonDAO {

    DataPermissionDO selectTradeIdByAdvertId(DataPermissionDO query);
}
