/*
 * Declares storage operations for AdvertAppWhiteApplyDO records, with the same method set as
 * AppAdvertWhiteApplyDAO: insert, batch insert, id lookup and update, and a filtered count.
 */
package cn.com.talrevex.tuia.core.biz.dao.advert;

import cn.com.talrevex.tuia.core.biz.domain.advert.AdvertAppWhiteApplyDO;

import java.util.List;

public interface AdvertAppWhiteApplyDAO {

    Integer insertSelective(AdvertAppWhiteApplyDO advertAppWhiteApply);

    Integer batchInsert(List<AdvertAppWhiteApplyDO> advertAppWhiteApplyDO1List);

    AdvertAppWhiteApplyDO selectByPrimaryKey(Long id);

    Integer updateByPrimaryKeySelective(AdvertAppWhiteApplyDO advertAppWhiteApplyDO);

    Integer countAdvertApplyApp(List<Long> appIds, Integer applyStatus);

    /**
     * Uses the same appIds and applyStatus filter as countAdvertApplyApp; offset and pageSize pick
     * the window of matching rows.
     */
    List<AdvertAppWhiteApplyDO> pageQueryAdvertApplyApp(List<Long> appIds, Integer applyStatus,
                                                        Integer offset, Integer pageSize);
}
