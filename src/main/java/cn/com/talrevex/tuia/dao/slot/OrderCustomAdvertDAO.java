/*
 * Declares the lookup of custom-advert order records attached to one ad slot by slot ID.
 */
package cn.com.talrevex.tuia.dao.slot;

import cn.com.talrevex.tuia.domain.dataobject.OrderCustomAdvertDO;

import java.util.List;

/**
 * OrderCustomAdvertDAO对象相关数据库操作
 */
public interface OrderCustomAdvertDAO {


    List<OrderCustomAdvertDO> selectBySlotId(Long slotId);
}
