/*
 * Persistence interface for smart shop records: insert-or-update one record, list those for an
 * advert id, or fetch one by id and page id.
 */
package cn.com.talrevex.tuia.core.biz.dao.smartshop;

import cn.com.talrevex.tuia.core.biz.domain.smartshop.SmartShopDO;

import java.util.List;

public interface SmartShopDAO {

    void insertOrUpdate(SmartShopDO smartShopDO);

    List<SmartShopDO> selectByAdvertId(Long id);

    SmartShopDO selectByUk(Long id, Long pageId);
}
