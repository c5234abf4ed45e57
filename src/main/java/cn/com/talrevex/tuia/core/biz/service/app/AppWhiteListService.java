package cn.com.talrevex.tuia.core.biz.service.app;

import cn.com.talrevex.tuia.core.biz.domain.app.AppWhiteDataDO;
import cn.com.talrevex.tuia.core.biz.domain.app.IdAndAmountDO;
import cn.com.talrevex.tuia.core.common.TuiaCoreException;

import java.util.List;

/**
 * Whitelist of adverts bound to apps. Most queries and deletes also take from, the jump source, so
 * rows for the same app and advert under different from values are handled apart. Entries carry an
 * orderLevel, read through the max and min lookups and changed through updateOrder and
 * updateBindOrder. Every method declares TuiaCoreException, so callers must handle it.
 */
public interface AppWhiteListService {

    /**
     * 根据广告ID删除广告下面的应用白名单
     * @param advertId
     * @throws TuiaCoreException
     */
    void deleteByAdvertId(Long advertId) throws TuiaCoreException;

    /**
     * 根据广告ID查询应用白名单列表
     * @param advertId
     * @return
     * @throws TuiaCoreException
     */
    List<Long> selectAppIdsByAdvert(Long advertId) throws TuiaCoreException;

    /**
     * 埋点使用 根据appids判断是否有白单
     * @param appIds
     * @return
     * @throws TuiaCoreException
     */
    List<Long> selectAppIdsByAppIds(List<Long> appIds) throws TuiaCoreException;

    /**
     * 根据appId查询白单列表
     *
     * @param appId 应用ID
     * @param advertId 广告ID
     * @param from  跳转来源
     * @return
     * @throws TuiaCoreException
     */
    List<AppWhiteDataDO> selectWhiteListByAppId(Long appId, Long advertId, String from) throws TuiaCoreException;

    /**
     * 删除白单广告
     *
     * @param appId 应用id
     * @param advertIds 广告id
     * @param from 跳转来源
     * @throws TuiaCoreException
     */
    void deleteAdvertIds(Long appId, Long advertIds, String from) throws TuiaCoreException;


    /**
     * 批量查询应用下白单广告数量
     *
     * @param appIds 应用ID数组
     * @param advertId 广告id
     * @param from 跳转来源
     * @return 返回idAndAmount的数组
     * @throws TuiaCoreException
     */
    List<IdAndAmountDO> selectAmountByAppIds(List<Long> appIds, Long advertId, String from)  throws TuiaCoreException;

    /**
     * 根据应用id和广告id校验是否已经添加
     *
     * @param appId 应用id
     * @param advertId 广告id
     * @param channel 频道
     * @param from 跳转来源
     * @return
     * @throws TuiaCoreException
     */
    AppWhiteDataDO selectByAppIdAndAdvertId(Long appId, Long advertId, Long channel, String from) throws TuiaCoreException;

    /**
     * 根据whiteid删除
     *
     * @param whiteId
     * @return
     * @throws TuiaCoreException
     */
    Integer delete(Long whiteId) throws TuiaCoreException;


    /**
     * 根据appId查询广告应用白名单
     *
     * @param appIds
     * @param advertId
     * @return
     */
    List<AppWhiteDataDO> listByAppIds(List<Long> appIds, Long advertId) throws TuiaCoreException;

    /**
     * 绑定广告
     *
     * @param appId 应用id
     * @param advertId 广告id
     * @param orientation 白名单跳转定向
     * @param operatorId 操作人id
     * @param operatorName 操作人
     * @return
     * @throws TuiaCoreException
     */
    Integer bindAdvert(Long appId, Long advertId, Integer orientation, Long operatorId, String operatorName) throws  TuiaCoreException;

    /**
     * 根据应用ID获取当前最大的 orderLevel 码
     * @param appId
     * @return
     * @throws TuiaCoreException
     */
    Integer selectMaxOrderLevel(Long appId, Long searchId, String from) throws TuiaCoreException;

    /**
     * Counterpart of selectMaxOrderLevel, with the same appId, searchId and from arguments.
     * Together the two give the current lowest and highest orderLevel.
     */
    Integer selectMinOrderLevel(Long appId, Long searchId, String from) throws TuiaCoreException;

    /**
     * 更新白名单orderLevel
     *
     * @param whiteId
     * @param targetOrderLevel
     * @return
     * @throws TuiaCoreException
     */
    Integer updateOrder(Long whiteId, Integer targetOrderLevel) throws  TuiaCoreException;

    /**
     * Unlike updateOrder, this also takes appId and from alongside the whitelist id and the target
     * orderLevel.
     */
    Integer updateBindOrder(Long whiteId, Integer targetOrderLevel, Long appId, String from) throws TuiaCoreException;

    /**
     * 根据广告ids删除
     *
     * @param advertIds
     * @return
     * @throws TuiaCoreException
     */
    Integer deleteByAdvertIds(List<Long> advertIds) throws TuiaCoreException;

    /**
     * 获取所有白名单列表
     *
     * @param appId 应用id
     * @param advertIds 广告id
     * @param pageStyle 广告类型
     * @param from 跳转来源
     * @return
     * @throws TuiaCoreException
     */
    List<AppWhiteDataDO> listByAppIdAndAdvertIds(Long appId, List<Long> advertIds, Long pageStyle, String from) throws TuiaCoreException;

    /**
     * 媒体某一类型的白名单，不限策略
     */
    List<AppWhiteDataDO> selectWhiteListByAppIdAndType(Long appId, String type);

    /**
     * 媒体的全部白名单，不限策略与类型
     */
    List<AppWhiteDataDO> selectWhiteListByOnlyAppId(Long appId) throws TuiaCoreException;
}
