/*
 * Declares reads of package-to-slot association data, keyed by package ids, returned either as
 * bare slot ids or as full records.
 */
package cn.com.talrevex.tuia.dao.slot;

import cn.com.talrevex.tuia.domain.dataobject.AppPackageSlotDO;

import java.util.List;

public interface AppPackageSlotDao {

    List<Long> selectSlotsByPackageIds(List<Long> appPackageIds);

    /**
     * 获取扩展包和广告位关联的记录
     * 参数为空时返回空列表
     *
     * @param packageIds
     * @return
     */
    List<AppPackageSlotDO> selectByPackageIds(List<Long> packageIds);

}
