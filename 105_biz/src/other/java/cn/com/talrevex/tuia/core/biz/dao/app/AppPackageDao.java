/*
 * Declares persistence operations for app package records. They cover insert and update of an
 * AppPackageDO, paged and condition queries through ReqAppPackageQueryDto, lookups by id or id
 * list, a name count, and status changes passed as a key-value map. Only insert, update, list and
 * countByName declare TuiaCoreException.
 */
package cn.com.talrevex.tuia.core.biz.dao.app;

import cn.com.talrevex.tuia.core.api.dto.req.app.ReqAppPackageQueryDto;
import cn.com.talrevex.tuia.core.biz.domain.app.AppPackageDO;
import cn.com.talrevex.tuia.core.common.TuiaCoreException;

import java.util.List;
import java.util.Map;

public interface AppPackageDao {

    //插入应用包信息

    int insert(AppPackageDO appPackageDO) throws TuiaCoreException;

    //修改应用包信息

    int update(AppPackageDO appPackageDO) throws TuiaCoreException;

    //分页查询应用包信息

    List<AppPackageDO> list(ReqAppPackageQueryDto queryDto) throws TuiaCoreException;

    List<AppPackageDO> selectByCondition(ReqAppPackageQueryDto queryDto);

    int countByName(String packageName) throws TuiaCoreException;

    AppPackageDO selectById(Long id);

    List<AppPackageDO> selectByIds(List<Long> ids);

    void updateIsSlotAll(Long id);

    List<AppPackageDO> selectAllUpdate();

    void updateStatus(Map<String,Object> map);
}
