/*
 * Read-only lookup of smart shop data rows for one advert id on one given day.
 */
package cn.com.talrevex.tuia.core.biz.dao.smartshop;

import cn.com.talrevex.tuia.core.biz.domain.smartshop.SmartShopDataDO;

import java.util.Date;
import java.util.List;

public interface SmartShopDataDAO {

    List<SmartShopDataDO> selectByAdvertId(Long id, Date theDay);

}
