/*
 * Resolves a list of interface ids to their URL strings and declares TuiaCoreException on lookup;
 * a separate no-argument method changes data without returning anything.
 */
package cn.com.talrevex.tuia.core.biz.dao.permisson;

import cn.com.talrevex.tuia.core.common.TuiaCoreException;

import java.util.List;

public interface InterfaceUrlDAO {
    /**
     * 获取该角色下所有接口的url
     *
     * @param InterfaceIds
     * @return
     */
    List<String> listUrlsByIds(List<Long> InterfaceIds) throws TuiaCoreException;
    public void addGetSaleManInterface();
}
