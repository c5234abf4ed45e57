package cn.com.talrevex.tuia.core.biz.dao.app;

import cn.com.talrevex.tuia.core.biz.domain.app.AppDO;
import cn.com.talrevex.tuia.core.biz.domain.app.AppIdDO;
import cn.com.talrevex.tuia.core.biz.entity.GetAppDataEntity;
import cn.com.talrevex.tuia.core.biz.entity.PageQueryAppDataEntity;
import cn.com.talrevex.tuia.core.common.TuiaCoreException;

import java.util.List;

/**
 * 应用dao<br>
 */
public interface AppDAO {


	/**
	 * @param appIds
	 * <br>
	 */
	void updateAppByIdsAndBag(List<Long> appIds, Integer bag) throws  TuiaCoreException;
	/**
	 * 检查这些应用是否支持红包
	 * @param appIds
	 * @return
	 */
	List<Long> selectAppIdsByClosebag(List<Long> appIds, Integer supportLuckybag) throws  TuiaCoreException;
	
	/**
	 * Callers supply oldBannedTag as well as the new tag. Unlike updateBannedTag, no old count is
	 * passed.
	 */
	int updateFolwBannedTag(Long appId, String bannedTag, String oldBannedTag) throws  TuiaCoreException;

    /**
     * Needs the old tag and the old banned count as well as the new tag, so callers must hold all
     * three before calling.
     */
    int updateBannedTag(Long appId,String bannedTag,String oldBannedTag,Integer oldBannedNums) throws  TuiaCoreException;

    /**
     * Unlike most methods here, declares no checked exception.
     */
    List<AppDO> selectListByAppIds(List<Long> idList);
    
    /**
     * Single-app form of selectListByAppIds; it also declares no checked exception.
     */
    AppDO selectByAppId(Long appId);
    
    /**
     * Returns ids only, not app rows, and declares no checked exception.
     */
    List<Long> selectAppIdsByName(String appName);

	/**
	 * @param list
	 * @return
	 * <br>
	 */
	Integer insertData(List<AppDO> list) throws  TuiaCoreException;
	/**
	 * @return
	 * <br>
	 */
	List<AppDO> exportTagData() throws  TuiaCoreException;

	/**
	 * @param ppde
	 * @return
	 * <br>
	 */
	List<AppDO> selectListByPage(PageQueryAppDataEntity ppde) throws  TuiaCoreException;
	/**
	 * @param ppde
	 * @return
	 * <br>
	 */
	Integer selectAmountByPage(PageQueryAppDataEntity ppde) throws  TuiaCoreException;
	/**
	 * @return
	 * <br>
	 */
	List<AppDO> getAppData(Long id, Long appId, Integer flow) throws  TuiaCoreException;
	/**
	 * @param appDO
	 * @return
	 * <br>
	 */
	Integer insertManagerData(AppDO appDO) throws  TuiaCoreException;
	/**
	 * @param appDO
	 * @return
	 * <br>
	 */
	Integer updateManagerData(AppDO appDO) throws  TuiaCoreException;
	/**
	 * @return
	 * <br>
	 */
	AppIdDO getIdsByManager() throws  TuiaCoreException;
	/**
	 * @return
	 * <br>
	 */
	Integer selectTuiaAppCount() throws  TuiaCoreException;

    /**
     * 获取所有的推啊
     * @return ID
     * @throws TuiaCoreException
     */
	List<Long> selectAllAppIds() throws  TuiaCoreException;
	/**
	 * @param appId
	 * @return
	 * <br>
	 */
	Integer updateSendLuckybag(Long appId, Integer sendLuckybag) throws  TuiaCoreException;
	/**
	 * 获取过滤应用的应用ids
	 * @param getAppDataEntity
	 * @return
	 */
	List<Long> selectIdsByAppDataReq(GetAppDataEntity getAppDataEntity) throws  TuiaCoreException;

    /**
     * 查询全部app数据
     * @return
     */
    public List<AppDO> selectAllAppInfo() throws TuiaCoreException;

    /**
     * 批量更新app数据
     * @param list
     * @return
     */
	Integer batchUpdateApp(List<AppDO> list);

    /**
     * 按appId更新是否处理坑位
     * @param appDO
     * @return
     * @throws TuiaCoreException
     */
	Integer updateIsHandledSlotByAppId(AppDO appDO) throws TuiaCoreException;

    /**
     * 更新初始化完成的APP为已处理APP
     * @param appDO
     * @return
     */
	Integer updateAppToAlreadyHandledWhitList(AppDO appDO);

	/**
	 * 获取未初始化的APP_ID_LIST
	 * @return
	 */
	List<Long> selectUnInitAppIdList();
}
