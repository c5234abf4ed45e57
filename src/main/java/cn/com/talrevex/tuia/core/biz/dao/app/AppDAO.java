package cn.com.talrevex.tuia.core.biz.dao.app;

import cn.com.talrevex.tuia.core.api.dto.AppDto;
import cn.com.talrevex.tuia.core.biz.domain.app.AppDO;
import cn.com.talrevex.tuia.core.biz.domain.app.AppIdDO;
import cn.com.talrevex.tuia.core.biz.entity.GetAppDataEntity;
import cn.com.talrevex.tuia.core.biz.entity.PageQueryAppDataEntity;
import cn.com.talrevex.tuia.core.common.TuiaCoreException;

import java.util.List;

/**
 * APP 后台数据处理
 *
 */
public interface AppDAO {
    /**
     * 关闭/打开应用亮屏（根据是否是红包应用）
     * @param appIds
     * @param bag
     * @throws TuiaCoreException
     */
    void updateAppByIdsAndBag(List<Long> appIds, Integer bag) throws TuiaCoreException;

    /**
     * 发送亮屏
     * @param appIds
     * @param closeBag
     * @return
     * @throws TuiaCoreException
     */
    List<Long> selectAppIdsByClosebag(List<Long> appIds, Integer closeBag) throws TuiaCoreException;

    /**
     * Unlike updateBannedTag, this takes no flowOrAppBagTag argument. adminId and tagId are
     * Strings, while appId is a Long.
     */
    int updateFolwBannedTag(Long appId, String adminId, String tagId)throws TuiaCoreException;

    /**
     * This takes the same arguments as updateFolwBannedTag, plus flowOrAppBagTag as a boxed
     * Integer.
     */
    int updateBannedTag(Long appId, String adminId,
                        String tagId, Integer flowOrAppBagTag)throws TuiaCoreException;

    /**
     * Unlike selectByAppId, this declares no TuiaCoreException, so callers have no checked
     * exception to handle.
     */
    List<AppDO> selectListByAppIds(List<Long> appIds);

    /**
     * 通过appId获取app
     *
     * @param appId
     * @return
     */
    public AppDO selectByAppId(Long appId);

    /**
     * 通过appName获取app
     *
     * @param appName
     * @return
     */
    public List<Long> selectAppIdsByName(String appName);

    /**
     * 批量插入应用数据
     *
     * @param datas
     * @return
     */
    public Integer insertData(List<AppDO> datas) throws TuiaCoreException;

    /**
     * 导出行业相关标签数据
     *
     * @return
     */
    public List<AppDO> exportTagData() throws TuiaCoreException;

    /**
     * 分页查询APP列表
     *
     * @param entity
     * @return
     */
    List<AppDO> selectListByPage(PageQueryAppDataEntity entity) throws TuiaCoreException;

    /**
     * 分页查询appid条数
     *
     * @param entity
     * @return
     */
    Integer selectAmountByPage(PageQueryAppDataEntity entity) throws TuiaCoreException;

    /**
     * 根据条件获取App的基础信息
     *
     * @param bag
     * @param appRtaLabel
     * @param appScenes
     * @return
     */
    List<AppDO> getAppData(Long bag,
                           Long appRtaLabel,
                           Integer appScenes)  throws TuiaCoreException;

    /**
     * 添加应用
     *
     * @param entity
     * @return
     */
    Integer insertManagerData(AppDO entity)  throws TuiaCoreException;

    /**
     * 更新应用
     *
     * @param entity
     * @return
     */
    Integer updateManagerData(AppDO entity) throws TuiaCoreException;

    /**
     * 系统中已有应用的id集合
     *
     * @return
     */
    AppIdDO getIdsByManager() throws TuiaCoreException;

    /**
     * 获取推啊上架的应用的数量
     *
     * @return
     */
    Integer selectTuiaAppCount() throws TuiaCoreException;

    /**
     * 查询所有应用ID
     *
     * @return 所有应用id(app_id)List
     */
    List<Long> selectAllAppIds() throws TuiaCoreException;

    /**
     * This updates one app per call. updateAppByIdsAndBag is the form that changes many app ids at
     * once.
     */
    Integer updateSendLuckybag(Long appId, Integer sendLuckybag) throws TuiaCoreException;

    /**
     * This returns ids only. Pass them to selectListByAppIds when full AppDO rows are needed.
     */
    List<Long> selectIdsByAppDataReq(GetAppDataEntity entity) throws TuiaCoreException;

    /**
     * There is no filter or paging argument, so the whole app set is loaded in one call.
     */
    List<AppDO> selectAllAppInfo() throws TuiaCoreException;

    /**
     * This is the batch counterpart of updateManagerData. Unlike it, this declares no
     * TuiaCoreException.
     */
    Integer batchUpdateApp(List<AppDO> list);

	/**
	 * 获取未初始化的APP_ID_LIST
	 * @return
	 */
	List<Long> selectUnInitAppIdList();

    /**
     * 更新初始化完成的APP为已处理APP
     * @param appDO
     * @return
     */
	Integer updateAppToAlreadyHandledWhitList(AppDO appDO);

    /**
     * 按appId更新是否处理坑位
     * @param appDO
     * @return
     * @throws TuiaCoreException
     */
	Integer updateIsHandledSlotByAppId(AppDO appDO) throws TuiaCoreException;

	/**
	 * The apps among appIds (all apps when empty) whose tags include one of appTag and whose name contains appName,
	 * ordered by the sort column (one of the app's columns) in the order asc or desc.
	 */
	List<AppDto> selectAppByAdvertIdAppIdsAppTagAppName(List<Long> appIds, List<String> appTag, String appName, String sort, String order);
}
