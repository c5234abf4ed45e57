/*
 * Declares data access for app records: lookups by app id, by a list of ids or by name, a paged
 * listing with a separate count, single and bulk inserts and updates, and tag and flag updates
 * keyed by app id. Most methods declare TuiaCoreException as their failure signal.
 * selectListByAppIds, selectByAppId, selectAppIdsByName, batchUpdateApp,
 * updateAppToAlreadyHandledWhitList, selectAppByAdvertIdAppIdsAppTagAppName and
 * selectUnInitAppIdList do not declare it. selectListByPage and selectAmountByPage take the same
 * PageQueryAppDataEntity, so one query object can drive both the rows and the total.
 */
package cn.com.talrevex.tuia.core.biz.dao.app;

import cn.com.talrevex.tuia.core.api.dto.AppDto;
import cn.com.talrevex.tuia.core.biz.domain.app.AppDO;
import cn.com.talrevex.tuia.core.biz.domain.app.AppIdDO;
import cn.com.talrevex.tuia.core.biz.entity.GetAppDataEntity;
import cn.com.talrevex.tuia.core.biz.entity.PageQueryAppDataEntity;
import cn.com.talrevex.tuia.core.common.TuiaCoreException;

import java.util.List;

public interface AppDAO {

    void updateAppByIdsAndBag(List<Long> appIds, Integer bag) throws TuiaCoreException;

    List<Long> selectAppIdsByClosebag(List<Long> appIds, Integer noCloseBag) throws TuiaCoreException;

    int updateFolwBannedTag(Long appId, String oldtag, String tag) throws TuiaCoreException;

    int updateBannedTag(Long appId, String oldtag, String tag, Integer allMedia) throws TuiaCoreException;

    List<AppDO> selectListByAppIds(List<Long> appIds);

    AppDO selectByAppId(Long appId);

    List<Long> selectAppIdsByName(String name);

    Integer insertData(List<AppDO> list) throws TuiaCoreException;

    List<AppDO> exportTagData() throws TuiaCoreException;

    List<AppDO> selectListByPage(PageQueryAppDataEntity array) throws TuiaCoreException;

    Integer selectAmountByPage(PageQueryAppDataEntity pageQueryAppDataEntity) throws TuiaCoreException;

    List<AppDO> getAppData(Long id, Long appId, Integer sendLuckybag) throws TuiaCoreException;

    Integer insertManagerData(AppDO appDO) throws TuiaCoreException;

    Integer updateManagerData(AppDO appDO) throws TuiaCoreException;

    AppIdDO getIdsByManager() throws TuiaCoreException;

    Integer selectTuiaAppCount() throws TuiaCoreException;

    List<Long> selectAllAppIds() throws TuiaCoreException;

    Integer updateSendLuckybag(Long id, Integer sendLuckybag) throws TuiaCoreException;

    List<Long> selectIdsByAppDataReq(GetAppDataEntity getAppDataEntity) throws TuiaCoreException;

    List<AppDO> selectAllAppInfo() throws TuiaCoreException;

    Integer batchUpdateApp(List<AppDO> appDOList);

    /**
    * @Description: 更新app手动投放状态
    */
    Integer updateIsHandledSlotByAppId(AppDO record) throws TuiaCoreException;

    /**
     * @Description: 仅更新app手动投放状态
     */
    Integer updateAppToAlreadyHandledWhitList(AppDO appDO);

    /**
     * App ids arrive here as strings, while every other method in this interface takes Long ids,
     * so callers must convert before calling.
     */
    List<AppDto> selectAppByAdvertIdAppIdsAppTagAppName(List<Long> advertIds, List<String> appIds, String advertTag, String appTag, String appName);
	
    /**
     * 查询出没有初始化的媒体id
     * @return
     */
    List<Long> selectUnInitAppIdList();
}
