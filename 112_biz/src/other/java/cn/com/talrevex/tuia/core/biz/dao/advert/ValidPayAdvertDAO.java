package cn.com.talrevex.tuia.core.biz.dao.advert;

import cn.com.talrevex.tuia.core.biz.domain.advert.ValidPayAdvertOrderDO;

import java.util.List;

/**
 * 有效 付费广告ID DAO
 */
public interface ValidPayAdvertDAO {

    /**
     * 删除近期 有效付费广告临时表
     */
    int deleteAllValidPayAdvert ();

    /**
     * 插入近期 有效付费广告到数据库
     */
    public int batchInsetValidPayAdvert (List<ValidPayAdvertOrderDO> validPayAdvertOrders);
}
