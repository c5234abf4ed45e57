package cn.com.talrevex.tuia.dao.promotetest;

import cn.com.talrevex.tuia.domain.dataobject.AdvertPromoteTestDO;

import java.util.List;

/**
 * @Description 推广链接数据访问对象
 */
public interface AdvertPromoteTestDAO {

    /**
     * 根据素材Id获取推广链接
     * @param materialId
     * @return
     */
    List<AdvertPromoteTestDO> findPromoteUrlsByMaterialId(Long materialId);

    /**
     * 获取广告下所有推广链接
     * @param advertId
     * @return
     */
    List<AdvertPromoteTestDO> findPromoteUrlsByAdvertId(Long advertId);

    /**
     * Api接口获取测试安装链接
     * @param advertId
     * @return
     */
    String selectNewAppTestUrl(Long advertId);

    /**
     * 多方向查找链接
     * @param advertId
     * @return
     */
    List<AdvertPromoteTestDO> selectOrientationMorePromoteUrl(Long advertId);

    /**
     * 根据多个广告ID多方向查找链接，列表为空时返回空列表
     * @param advertIdList
     * @return
     */
    List<AdvertPromoteTestDO> selectOrientationMorePromoteUrlByAdvertList(List<Long> advertIdList);

    /**
     * 根据定向ID查询链接
     * @param orientationId
     * @return
     */
    String selectByOrientationId(Long orientationId);

    /**
     * 根据advertIdList 获取 链接的产品名称
     * @param advertIdList
     * @return
     */
    List<AdvertPromoteTestDO> selectPromoteUrlList(List<Long> advertIdList);

    /**
     * 获取广告定向包广告链接
     * @param advertId advert-id
     * @param orientId 定向包id
     * @return advertPromoteTestDO
     */
    AdvertPromoteTestDO selectVaildOrientPkgUrlByAdvertId(Long advertId, Long orientId);

    /**
     * 根据 id list 查找 推广链接
     * @param ids
     * @return
     */
    List<String> selectPromoteUrlPrimaryKey(List<Long> ids);

    /**
     * 根据素材id 查找 推广链接
     * @param materialId
     * @return
     */
    List<String> selectPromoteUrlsByMaterialId(Long materialId);

    /**
     * 根据广告ID查询对应链接Id
     * @param advertId
     * @return
     */
    List<Long> selectLandPageRepoIdsByAdvertId(Long advertId);

    /**
     * 根据广告ID查询对应链接地址
     * @param advertId
     * @return
     */
    List<String> selectLandPageRepoUrlsByAdvertId(Long advertId);
}
