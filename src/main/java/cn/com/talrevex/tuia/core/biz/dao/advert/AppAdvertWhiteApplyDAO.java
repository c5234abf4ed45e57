/*
 * Declares storage calls for app-advert white-list apply rows: inserts, update by primary key, a
 * filtered count and page query, and a WhiteApplyInfo lookup.
 */
package cn.com.talrevex.tuia.core.biz.dao.advert;

import cn.com.talrevex.tuia.core.biz.domain.advert.AppAdvertWhiteApplyDO;
import cn.com.talrevex.tuia.core.biz.domain.entity.advert.WhiteApplyInfo;

import java.util.List;

public interface AppAdvertWhiteApplyDAO {
    Integer insertSelective(AppAdvertWhiteApplyDO entity);

    AppAdvertWhiteApplyDO selectByPrimaryKey(Long id);

    Integer updateByPrimaryKeySelective(AppAdvertWhiteApplyDO entity);

    Integer batchInsert(List<AppAdvertWhiteApplyDO> insertList);

    /**
     * Takes the same idList, appIds and status filters as pageQueryAdvertApplyApp, so a caller can
     * pair its total with those pages.
     */
    Integer countAdvertApplyApp(List<Long> idList, List<Long> appIds, Integer status);

    List<AppAdvertWhiteApplyDO> pageQueryAdvertApplyApp(List<Long> idList, List<Long> appIds, Integer status, Integer start, Integer pageSize);

    List<WhiteApplyInfo> selectRefuseApply(Long id, List<Long> appIds);

}
