/*
 * Declares storage for recommended app packages keyed by app package id. Records are inserted, and
 * are read singly, by one package, by many packages, or all at once. Updates work either by
 * package id with a status or by a whole DO through its id.
 */
package cn.com.talrevex.tuia.core.biz.dao.app;

import cn.com.talrevex.tuia.core.biz.domain.app.RecommendAppPackageDO;

import java.util.List;

/**
 * 推荐应用包接口
 */
public interface RecommendAppPackageDAO {

    /**
     * 根据参数插入推荐应用包
     */
    int insertRecommendAppPackage(RecommendAppPackageDO recommendAppPackageDO);


    /**
     * 根据appPkgId获取推荐应用包
     */
    RecommendAppPackageDO selectByAppPkgId(Long appPkdId);

    /**
     * 根据appPkgId修改推荐应用包数据
     */
    int updateRecommendAppPackage(Long appPackage, Integer status);

    /**
     * 根据appPkgId获取推荐应用包列表
     */
    List<RecommendAppPackageDO> selectAllByAppPkgId(Integer appPackage);

    /**
     * 根据广告包id 找到所有推荐包id 且推荐包是有效状态
     *
     * @param appPkgId
     * @return
     */
    List<RecommendAppPackageDO> selectAllByAppPkgIds(List<Long> appPkgId);


    /**
     * Returns the whole valid set, whereas selectAllRecomAppPackage below takes no validity filter
     * in its name.
     */
    List<RecommendAppPackageDO> selectAllValidate();

    List<RecommendAppPackageDO> selectAllRecomAppPackage();

    /**
     * Updates from a full DO located by its id, while updateRecommendAppPackage above changes only
     * a status keyed by package id.
     */
    int updateRecommendAppPackageById(RecommendAppPackageDO recommendAppPackageDO);
}
