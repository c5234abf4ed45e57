/*
 * Declares the data-access operations for app package records: inserts and updates return a count,
 * lookups go by id, id list, name list or a query DTO, and a separate pair of calls inserts and
 * deletes temporary packages.
 */
package cn.com.talrevex.tuia.core.biz.dao.app;

import cn.com.talrevex.tuia.core.api.dto.req.app.ReqAppPackageQueryDto;
import cn.com.talrevex.tuia.core.biz.domain.app.AppPackageDO;
import cn.com.talrevex.tuia.core.common.TuiaCoreException;

import java.util.List;
import java.util.Map;

public interface AppPackageDao {
    /**
     * Only insert, update, list and countByName declare TuiaCoreException; the other methods
     * declare no checked exception.
     */
    int insert(AppPackageDO record) throws TuiaCoreException;

    int update(AppPackageDO record) throws TuiaCoreException;

    List<AppPackageDO> list(ReqAppPackageQueryDto reqAppPackageQueryDto)throws TuiaCoreException;

    List<AppPackageDO> selectByCondition(ReqAppPackageQueryDto reqAppPackageQueryDto) ;

    List<AppPackageDO> selectAppPkgByCondition(ReqAppPackageQueryDto reqAppPackageQueryDto) ;

    int countByName(String packageName) throws TuiaCoreException;

    AppPackageDO selectById(Long id);

	List<AppPackageDO> selectByIds(List<Long> ids);

	void updateIsSlotAll(Long act);

	List<AppPackageDO> selectAllUpdate();

	void updateStatus(Map<String, Object> params);

	List<AppPackageDO> selectByNames(List<String> pkgNames);

	int deleteTempAppPackage(Long id);

	void insertTempPkg(AppPackageDO appPackage);
}
