package cn.com.talrevex.tuia.core.biz.service.advert;

import cn.com.talrevex.tuia.core.api.dto.media.request.MobileAppDto;
import cn.com.talrevex.tuia.core.biz.domain.advert.AdvertTargetAppDO;
import cn.com.talrevex.tuia.core.common.TuiaCoreException;

import java.util.List;
import java.util.Map;

/**
 * Service for the apps an advert targets, looked up by advert id, app id or orientation package
 * id. Most methods declare the checked TuiaCoreException, so callers must catch or pass it on.
 * updateBindApp takes the app binding as a String, together with a map of active days keyed by
 * Long id. insert and simpleUpdateBindApp return a number rather than the saved row.
 */
public interface AdvertTargetAppService {

    /**
     * 根据定向包Id列表获取定向应用包投放应用列表.
     *
     * @param orientId
     * @return
     */
    public List<AdvertTargetAppDO> selectAdvertTargetAppByOrientPkgId(Long advertId, List<Long> orientId) throws TuiaCoreException;

    /**
     * 新增投放应用包.
     *
     * @param advertTargetApp
     * @return
     */
    public int insert(AdvertTargetAppDO advertTargetApp);


    /**
     * 绑定应用.
     *
     * @param advertId
     * @param userId
     * @return boolean
     * @throws TuiaCoreException
     */
    public boolean updateBindApp(Long advertId, Long userId, String bindApp, Map<Long, Integer> userActiveDayMap) throws TuiaCoreException;

    /**
     * 查询应用.
     *
     * @param advertId
     * @param appId
     * @return AdvertTargetAppDO
     * @throws TuiaCoreException
     */
    public AdvertTargetAppDO selectAppByAdvertId(Long advertId, Long appId) throws TuiaCoreException;


    /**
     * 简单绑定应用.
     *
     * @param advertTargetAppDO
     * @return Integer
     * @throws TuiaCoreException
     */
    public Integer simpleUpdateBindApp(AdvertTargetAppDO advertTargetAppDO) throws TuiaCoreException;


    /**
     * 获取有投放包的应用.
     *
     * @param advertIds
     * @return
     * @throws TuiaCoreException
     */
    public List<AdvertTargetAppDO> listAdvertTargetAppByAdvertId(List<Long> advertIds) throws TuiaCoreException;


    /**
     * 查询广告有效投放的定向.
     *
     * @param appId
     * @param advertId
     * @param packageId
     * @return
     * @throws TuiaCoreException
     */
    public List<Long> selectAllTargetApps(Long appId, Long advertId, Long packageId) throws TuiaCoreException;

    /**
     * 获取应用最近一次的活跃设备
     *
     * @param mobileAppDto
     * @return
     */
    public AdvertTargetAppDO mobileSelectAdvertTargetAppByOrientPkgId(MobileAppDto mobileAppDto);

    /**
     * 根据投放id获取绑定的应用id
     * @param advertId
     * @return
     */
    List<Long> selectAdvertTargetAppIds(Long advertId);

    /**
     * 根据投放id获取定向包id
     * @param advertId
     * @return
     */
    List<Long> selectOrientationTargetPackageIds(Long advertId);

    /**
     * Takes only orientation package ids. Unlike selectAdvertTargetAppByOrientPkgId it has no
     * advert id filter and declares no checked exception.
     */
    List<AdvertTargetAppDO> listAdvertTargetAppByOrientId(List<Long> orientPkgIds);
}
