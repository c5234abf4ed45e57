/*
 * Declares storage operations for AppAdvertWhiteApplyDO records: insert, batch insert, and lookup
 * and update by Long id, plus filtered counting and paging.
 */
package cn.com.talrevex.tuia.core.biz.dao.advert;

import cn.com.talrevex.tuia.core.biz.domain.advert.AppAdvertWhiteApplyDO;

import java.util.List;

public interface AppAdvertWhiteApplyDAO {

    Integer insertSelective(AppAdvertWhiteApplyDO appAdvertWhiteApply);

    AppAdvertWhiteApplyDO selectByPrimaryKey(Long id);

    Integer updateByPrimaryKeySelective(AppAdvertWhiteApplyDO appAdvertWhiteApply);

    Integer batchInsert(List<AppAdvertWhiteApplyDO> appAdvertWhiteApplyDOS);

    /**
     * Takes the same appIds and applyStatus filter as pageQueryAdvertApplyApp, so the two pair up
     * for paging.
     */
    Integer countAdvertApplyApp(List<Long> appIds, Integer applyStatus);

    List<AppAdvertWhiteApplyDO> pageQueryAdvertApplyApp(List<Long> appIds, Integer applyStatus, Integer offset, Integer pageSize);


}
