/*
 * Provides the MyBatis mapper for white-list apply records that pair adverts with apps. It
 * supports single and batch inserts and a selective update by primary key. The count and page
 * query both take the same advert id, app id and apply status filters, so a page and its total are
 * computed under matching conditions.
 */
package cn.com.talrevex.tuia.core.biz.dao.advert;

import cn.com.talrevex.tuia.core.biz.domain.advert.AppAdvertWhiteApplyDO;
import org.apache.ibatis.annotations.Param;

import java.util.List;

public interface AppAdvertWhiteApplyDAO {
    Integer insertSelective(AppAdvertWhiteApplyDO record);

    /**
     * Returns a single row, so the result is null when the id is absent.
     */
    AppAdvertWhiteApplyDO selectByPrimaryKey(Long id);

    Integer updateByPrimaryKeySelective(AppAdvertWhiteApplyDO record);

    Integer batchInsert(List<AppAdvertWhiteApplyDO> list);

    /**
     * 统计条数
     *
     * @param advertIdList
     * @param addAppIdList
     * @param applyStatus
     * @return
     */
    Integer countAdvertApplyApp(@Param("advertIdList") List<Long> advertIdList, @Param("addAppIdList") List<Long> addAppIdList, @Param("applyStatus") Integer applyStatus);

    /**
     * 分页查询
     *
     * @param advertIdList
     * @param addAppIdList
     * @param applyStatus
     * @param pageNo
     * @param pageSize
     * @return
     */
    List<AppAdvertWhiteApplyDO> pageQueryAdvertApplyApp(@Param("advertIdList") List<Long> advertIdList, @Param("addAppIdList") List<Long> addAppIdList, @Param("applyStatus") Integer applyStatus, @Param("pageNo") Integer pageNo, @Param("pageSize") Integer pageSize);

}
