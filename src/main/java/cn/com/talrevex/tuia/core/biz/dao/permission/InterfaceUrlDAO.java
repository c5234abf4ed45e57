package cn.com.talrevex.tuia.core.biz.dao.permission;

import cn.com.talrevex.tuia.core.common.TuiaCoreException;

import java.util.List;

/**
 * 接口url
 */
public interface InterfaceUrlDAO {

    /**
     * 根据接口ids查询出url
     * @param interfaceIds 接口ids
     * @return url
     * @throws TuiaCoreException
     */
    public List<String> listUrlsByIds(List<Long> interfaceIds) throws TuiaCoreException;
}
