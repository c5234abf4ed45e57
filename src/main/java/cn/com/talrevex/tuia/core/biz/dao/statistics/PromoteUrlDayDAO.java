/*
 * Declares two queries that take the same PromoteUrlDayEntity filter, one returning a list and one
 * a Long total, plus a list of advert ids that takes no parameters.
 */
package cn.com.talrevex.tuia.core.biz.dao.statistics;

import cn.com.talrevex.tuia.core.biz.domain.entity.statistics.PromoteUrlDayEntity;
import cn.com.talrevex.tuia.core.biz.domain.statistics.PromoteUrlDayDO;

import java.util.List;

public interface PromoteUrlDayDAO {

    /**
     * @Description 分页查询
     */
    List<PromoteUrlDayDO> selectPromoteUrlDay(PromoteUrlDayEntity promoteUrlDayEntity);

    /**
     * @Description 总数
     */
    Long selectPromoteUrlDayCount(PromoteUrlDayEntity promoteUrlDayEntity);

    /**
     * 最近5分钟有访问的广告，访问pv高的在前
     */
    List<Long> getAdvertIdsByFiveMIVisitPv();
}
