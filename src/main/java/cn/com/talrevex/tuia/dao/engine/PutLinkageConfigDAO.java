/*
 * Declares the lookup of linkage configuration records by a new trade value.
 */
package cn.com.talrevex.tuia.dao.engine;

import cn.com.talrevex.tuia.domain.dataobject.PutLinkageConfigDO;

import java.util.List;

public interface PutLinkageConfigDAO {
    List<PutLinkageConfigDO> getConfigByNewTrade(String newTrade);
}
