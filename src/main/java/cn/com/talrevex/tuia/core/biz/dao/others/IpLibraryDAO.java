/*
 * Declares access to the internal IP library table: read all, delete all, batch insert and count.
 * Calling deleteAll then batchInsert replaces the table's contents. Every method declares
 * TuiaCoreException.
 */
package cn.com.talrevex.tuia.core.biz.dao.others;

import cn.com.talrevex.tuia.core.biz.domain.others.IpLibraryDO;
import cn.com.talrevex.tuia.core.common.TuiaCoreException;

import java.util.List;

public interface IpLibraryDAO {

    /**
     * 获取内部ip库
     * @return
     * @throws cn.com.talrevex.tuia.core.common.TuiaCoreException
     */
    public List<IpLibraryDO> getTalreVexIpLibrary() throws TuiaCoreException;

    /**
     * 删除当前表ipLibrary所有的数据
     * @throws TuiaCoreException
     */
    public void deleteAll() throws TuiaCoreException;

    /**
     *批量插入数据
     * @param data
     * @throws TuiaCoreException
     */
    public void batchInsert(List<IpLibraryDO> data) throws TuiaCoreException;

    /**
     * 查询新分配的内部ip入库量
     * @return
     */
    public Long selectCountIpLibrary() throws TuiaCoreException;




}
