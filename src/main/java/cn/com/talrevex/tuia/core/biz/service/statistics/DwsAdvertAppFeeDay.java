/*
 * Declares a list and a count over daily advert app fee rows, both driven by one
 * DwsAdvertAppFeeDaySearchCondition.
 */
package cn.com.talrevex.tuia.core.biz.service.statistics;

import cn.com.talrevex.tuia.core.biz.domain.statistics.DwsAdvertAppFeeDayDO;
import cn.com.talrevex.tuia.core.biz.vo.statistics.DwsAdvertAppFeeDaySearchCondition;

import java.util.List;

public interface DwsAdvertAppFeeDay {
    List<DwsAdvertAppFeeDayDO> listByCondition(DwsAdvertAppFeeDaySearchCondition condition);

    Integer count(DwsAdvertAppFeeDaySearchCondition condition);
}
