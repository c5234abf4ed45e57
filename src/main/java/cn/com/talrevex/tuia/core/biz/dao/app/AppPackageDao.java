package cn.com.talrevex.tuia.core.biz.dao.app;

import java.util.Map;

import cn.com.talrevex.tuia.core.api.dto.req.app.ReqAppPackageQueryDto;
import cn.com.talrevex.tuia.core.biz.domain.app.AppPackageDO;
import cn.com.talrevex.tuia.core.common.TuiaCoreException;

import java.util.List;

/**
 * app 包名管理
 *
 */
public interface AppPackageDao {

	/**
	 * 包名插入
	 * @param record
	 * @return
	 * @throws TuiaCoreException
	 */
    int insert(AppPackageDO record) throws TuiaCoreException;

    /**
     * 更新
     * @param newRecord
     * @return
     * @throws TuiaCoreException
     */
    int update(AppPackageDO newRecord) throws TuiaCoreException;

    /**
     * 列表查询
     * @param requestDto
     * @return
     * @throws TuiaCoreException
     */
    List<AppPackageDO> list(ReqAppPackageQueryDto requestDto) throws TuiaCoreException;

    /**
     * 列表查询查重
     * @param requestDto
     * @return
     */
    List<AppPackageDO> selectByCondition(final ReqAppPackageQueryDto requestDto);

    /**
     * 通过包名查询
     * @param name
     * @return
     * @throws TuiaCoreException
     */
    int countByName(String name) throws TuiaCoreException;

    /**
     * 查询
     * @param id
     * @return
     * @throws TuiaCoreException
     */
    AppPackageDO selectById(Long id);

    /**
     * 查询
     * @param ids
     * @return
     */
	List<AppPackageDO> selectByIds(List<Long> ids);

    List<AppPackageDO> selectAppPkgByCondition(ReqAppPackageQueryDto reqAppPackageQueryDto) ;

    int deleteTempAppPackage(Long aLong);

    void insertTempPkg(AppPackageDO appPackageDO);

    List<AppPackageDO> selectAllUpdate();

    List<AppPackageDO> selectByNames(List<String> names);

    void updateIsSlotAll(Long id);

    /**
     * The map's keys are set by the mapped statement, not by this signature, so callers must match
     * them by name.
     */
    void updateStatus(Map<String, Object> map);
}
