package cn.com.talrevex.tuia.core.biz.service.app;

import cn.com.talrevex.tuia.core.biz.domain.app.AppDO;
import cn.com.talrevex.tuia.core.biz.domain.app.AppIdDO;
import cn.com.talrevex.tuia.core.biz.entity.GetAppDataEntity;
import cn.com.talrevex.tuia.core.biz.entity.PageQueryAppDataEntity;
import cn.com.talrevex.tuia.core.common.TuiaCoreException;

import java.util.List;

/**
 * 应用表 服务类
 */
public interface AppService {

    /**
     * Applies a single sendLuckyBag value to every app id in the list in one call.
     */
    void updateAppByIdsAndBag(List<Long> noLuckyBagSendAppIds, Integer sendLuckyBag) throws TuiaCoreException;

    /**
     * Returns app ids chosen from the given list by the given closebag value.
     */
    List<Long>  selectAppIdsByClosebag(List<Long> noBuyClickAppIds, Integer closebag) throws TuiaCoreException;

    /**
     * Unlike updateBannedTag, this takes no scope type argument. It returns a plain int count.
     */
    int updateFlowBannedTag(Long appId, String bannedTag, String optUser)  throws TuiaCoreException;

    /**
     * @param appId
     * @param bannedTag
     * @param optUser
     * @param type: 需要更新的scope类型 0:流量;1:落保
     * @return
     */
    int updateBannedTag(Long appId, String bannedTag, String optUser, Integer type) throws TuiaCoreException;


    /**
     * Batch form of selectByAppId. It returns one list of AppDO rows for all the given ids.
     */
    List<AppDO> selectListByAppIds(List<Long> appIds) throws TuiaCoreException;

    /**
     * 根据appId查找app
     * @param appId
     * @return
     * @throws TuiaCoreException
     */
    AppDO selectByAppId(Long appId) throws TuiaCoreException;

    /**
     * 根据appName查找APPId集合
     * @param appName
     * @return
     * @throws TuiaCoreException
     */
    List<Long> selectAppIdsByName(String appName) throws TuiaCoreException;

    /**
     * 批量插入返回全数据
     * @param tmpToBeInsertApps
     * @return 成功插入条数
     * @throws TuiaCoreException
     */
    Integer insertData(List<AppDO> tmpToBeInsertApps) throws TuiaCoreException;

    /**
     * 用于导出所有拥有标签的应用
     * @return
     * @throws TuiaCoreException
     */
    List<AppDO> exportTagData() throws TuiaCoreException;

    /**
     * 用于分页当前应用
     * @param pageQueryAppDataEntity
     * @return
     * @throws TuiaCoreException
     */
    List<AppDO> selectListByPage(PageQueryAppDataEntity pageQueryAppDataEntity) throws TuiaCoreException;

    /**
     * 用于查询总数
     * @param pageQueryAppDataEntity
     * @return
     * @throws TuiaCoreException
     */
    Integer selectAmountByPage(PageQueryAppDataEntity pageQueryAppDataEntity) throws TuiaCoreException;

    /**
     * limit is a Long here, while the other counts in this interface are Integer.
     */
    List<AppDO> getAppData(Long appId,Long limit,Integer appType) throws TuiaCoreException;

    /**
     * adserver 新增应用
     * @param appDO
     * @return
     * @throws TuiaCoreException
     */
    Integer insertManagerData(AppDO appDO) throws TuiaCoreException;

    /**
     * 用于adserver修改应用数据
     * @return
     * @throws TuiaCoreException
     */
    Integer updateManagerData(AppDO appDO) throws TuiaCoreException;

    /**
     * 查询所有应用以及特定应用的id
     * @return
     * @throws TuiaCoreException
     */
    AppIdDO  getIdsByManager() throws TuiaCoreException;

    /**
     * 用于统计应用总数
     * @return
     * @throws TuiaCoreException
     */
    Integer selectTuiaAppCount() throws TuiaCoreException;
    /**
     * 查询所有应用id
     * @return
     * @throws TuiaCoreException
     */
    List<Long> selectAllAppIds() throws TuiaCoreException;

    /**
     * Single-app form of updateAppByIdsAndBag, keyed by id.
     */
    Integer updateSendLuckybag(Long id,Integer sendLuckybag) throws TuiaCoreException;

    /**
     * 检索某个类型的某些应用
     * @param appDataDetailReq
     * @return
     */
    List<Long> selectIdsByAppDataReq(GetAppDataEntity appDataDetailReq) throws TuiaCoreException;

    /**
     * Returns full AppDO rows, whereas selectAllAppIds returns only their ids.
     */
    List<AppDO> selectAllAppInfo() throws TuiaCoreException;
    /**
     * 批量更新应用
     * @param appDOS
     */
    Integer batchUpdateApp(List<AppDO> appDOS);


}
