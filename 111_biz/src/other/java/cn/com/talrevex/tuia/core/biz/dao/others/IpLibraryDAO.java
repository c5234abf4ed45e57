/*
 * Declares read, wipe and bulk-load operations for IpLibraryDO rows, each of which may throw
 * TuiaCoreException.
 */
package cn.com.talrevex.tuia.core.biz.dao.others;

import cn.com.talrevex.tuia.core.biz.domain.others.IpLibraryDO;
import cn.com.talrevex.tuia.core.common.TuiaCoreException;

import java.util.List;

public interface IpLibraryDAO {

    List<IpLibraryDO> getTalreVexIpLibrary() throws TuiaCoreException;

    void deleteAll() throws TuiaCoreException;

    void batchInsert(List<IpLibraryDO> ipLibraryDOS) throws TuiaCoreException;
}
