/*
 * Declares the data-access contract for app records. It covers lookups by id, id list, name,
 * filter request or paged query, bulk and single inserts and updates, tag and pause-status
 * changes, and reads bounded by an id range and a row limit. Most methods declare
 * TuiaCoreException. selectListByAppIds, selectByAppId, selectAppIdsByName, batchUpdateApp and
 * updateAppToAlreadyHandledWhitList do not, so callers of those five get no checked failure
 * signal.
 */
package cn.com.talrevex.tuia.core.biz.dao.app;

import cn.com.talrevex.tuia.core.biz.domain.app.AppDO;
import cn.com.talrevex.tuia.core.biz.domain.app.AppIdDO;
import cn.com.talrevex.tuia.core.biz.entity.GetAppDataEntity;
import cn.com.talrevex.tuia.core.biz.entity.PageQueryAppDataEntity;
import cn.com.talrevex.tuia.core.common.TuiaCoreException;

import java.util.List;

public interface AppDAO {



    /**
     * The void return gives callers no affected-row count, unlike every other update method in
     * this interface, which returns int or Integer.
     */
    void updateAppByIdsAndBag(List<Long> ids,Integer bag) throws TuiaCoreException;

    List<Long> selectAppIdsByClosebag(List<Long> closecreativesList,Integer storageVersion) throws TuiaCoreException;


    /**
     * 为APP库存打标签
     *
     * @param id
     * @param tag
     * @param operator
     */
    int updateFolwBannedTag(Long id, String tag, String operator) throws TuiaCoreException;

    /**
     * 封禁Tag
     *
     * @param appId
     * @param tag
     * @param operator
     * @param pauseStatus
     *
     * @return
     *
     * @throws TuiaCoreException
     */
    int updateBannedTag(Long appId, String tag, String operator, Integer pauseStatus) throws TuiaCoreException;


    /**
     * 批量查询
     *
     * @param list
     *
     * @return
     */
    List<AppDO> selectListByAppIds(List<Long> list);

    /**
     * Single-id counterpart to selectListByAppIds; like it, it declares no checked exception.
     */
    AppDO selectByAppId(Long id);

    List<Long> selectAppIdsByName(String name);


    /**
     * 批量插入应用数据
     *
     * @param list
     *
     * @return
     *
     * @throws TuiaCoreException
     */
    Integer insertData(List<AppDO> list) throws TuiaCoreException;

    /**
     * 应用标签导出
     */
    List<AppDO> exportTagData() throws TuiaCoreException;
    /**
     * 分页查询APP
     *
     * @param dto
     *
     * @return
     *
     * @throws TuiaCoreException
     */
    List<AppDO> selectListByPage(PageQueryAppDataEntity dto) throws TuiaCoreException;

    /**
     * Takes the same PageQueryAppDataEntity as selectListByPage, so one query object yields both
     * the page rows and the total count for a paged view.
     */
    Integer selectAmountByPage(PageQueryAppDataEntity dto) throws TuiaCoreException;

    /**
     * 按id范围获取应用数据
     */
    List<AppDO> getAppData(Long minId,Long maxId,Integer limit) throws TuiaCoreException;




    Integer insertManagerData(AppDO appDO) throws TuiaCoreException;

    Integer updateManagerData(AppDO appDO) throws TuiaCoreException;

    AppIdDO getIdsByManager() throws TuiaCoreException;

    Integer selectTuiaAppCount() throws TuiaCoreException;

    List<Long> selectAllAppIds() throws TuiaCoreException;

    Integer updateSendLuckybag(Long appId, Integer appSendLuckyBag) throws TuiaCoreException;

    /**
     * 根据筛选条件 获取appIds
     * 条件：是否在线 app类型 是否禁用
     * @param req
     * @return
     * @throws TuiaCoreException
     */
    public List<Long> selectIdsByAppDataReq(GetAppDataEntity req) throws TuiaCoreException;

    /**
     * 查询所有应用信息
     * @return
     * @throws TuiaCoreException
     */
    List<AppDO> selectAllAppInfo() throws TuiaCoreException;

    Integer batchUpdateApp(List<AppDO> list);

    Integer updateIsHandledSlotByAppId(AppDO appDO) throws TuiaCoreException;

    Integer updateAppToAlreadyHandledWhitList(AppDO appDO);
}
