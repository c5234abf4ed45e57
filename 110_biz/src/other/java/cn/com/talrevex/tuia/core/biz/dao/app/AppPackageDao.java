/*
 * Declares the persistence contract for app package records: writing and updating packages,
 * reading them by id, id list, name list or query DTO, counting by name, and changing status or
 * slot flags. Temporary packages have their own insert and delete methods. Some methods declare
 * the checked TuiaCoreException and others do not, so callers must check each signature.
 */
package cn.com.talrevex.tuia.core.biz.dao.app;

import cn.com.talrevex.tuia.core.api.dto.req.app.ReqAppPackageQueryDto;
import cn.com.talrevex.tuia.core.biz.domain.app.AppPackageDO;
import cn.com.talrevex.tuia.core.common.TuiaCoreException;

import java.util.List;
import java.util.Map;

public interface AppPackageDao {
    public int insert(AppPackageDO appPackage) throws TuiaCoreException;

    public int update(AppPackageDO appPackage) throws TuiaCoreException;

    List<AppPackageDO> list(ReqAppPackageQueryDto reqAppPackageQueryDto) throws TuiaCoreException;

    List<AppPackageDO> selectByCondition(ReqAppPackageQueryDto reqAppPackageQueryDto);
    int countByName(String name) throws TuiaCoreException;

    public AppPackageDO selectById(Long id);

    List<AppPackageDO> selectByIds(List<Long> ids);

    void updateIsSlotAll(Long id);

    List<AppPackageDO> selectAllUpdate();

    /**
     * The update values arrive as an untyped map, so the keys a caller puts in must match whatever
     * the implementing statement reads.
     */
    void updateStatus(Map<String, Object> map);

    List<AppPackageDO> selectByNames(List<String> names);

    int deleteTempAppPackage(Long aLong);

    void insertTempPkg(AppPackageDO appPackageDO);
}
