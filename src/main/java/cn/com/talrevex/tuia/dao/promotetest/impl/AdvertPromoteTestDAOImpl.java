/*
 * Reads promotion links of adverts, materials and orientation packages. Every method runs the
 * statement named after itself on the session inherited from TuiaBaseDao and returns its result
 * unchanged. The three list-taking methods return a new empty list for null or empty input without
 * querying, so callers can iterate the result. The one method taking two ids packs them into a
 * map; single ids are passed bare.
 */
package cn.com.talrevex.tuia.dao.promotetest.impl;

import cn.com.talrevex.tuia.dao.base.TuiaBaseDao;
import cn.com.talrevex.tuia.dao.promotetest.AdvertPromoteTestDAO;
import cn.com.talrevex.tuia.domain.dataobject.AdvertPromoteTestDO;

import com.google.common.collect.Lists;
import com.google.common.collect.Maps;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.apache.commons.collections.CollectionUtils;
import org.springframework.stereotype.Repository;

/**
 * @Description 推广链接数据访问对象实现
 */
@Repository
public class AdvertPromoteTestDAOImpl extends TuiaBaseDao implements AdvertPromoteTestDAO {

    /**
     * 根据素材ID获取推广链接
     */
    @Override
    public List<AdvertPromoteTestDO> findPromoteUrlsByMaterialId(Long materialId) {
        return this.getSqlSession().selectList(getStamentNameSpace("findPromoteUrlsByMaterialId"), materialId);
    }

    /**
     * 根据广告ID获取全部推广链接
     */
	@Override
	public List<AdvertPromoteTestDO> findPromoteUrlsByAdvertId(Long advertId){
        return this.getSqlSession().selectList(getStamentNameSpace("findPromoteUrlsByAdvertId"), advertId);
    }

    /**
     *  Api接口获取测试安装链接
     * @param advertId
     * @return
     */
    @Override
    public String selectNewAppTestUrl(Long advertId){
        // selectOne is used, so the statement must yield at most one URL for an advert.
        return this.getSqlSession().selectOne(getStamentNameSpace("selectNewAppTestUrl"), advertId);
    }

    /**
     * 多方向查找链接
     * @param advertId
     * @return
     */
    @Override
    public List<AdvertPromoteTestDO> selectOrientationMorePromoteUrl(Long advertId){
        return this.getSqlSession().selectList(getStamentNameSpace("selectOrientationMorePromoteUrl"), advertId);
    }

    @Override
    public List<AdvertPromoteTestDO> selectOrientationMorePromoteUrlByAdvertList(List<Long> advertIdList){
        // CollectionUtils.isEmpty is true for both null and empty lists, so neither reaches the
        // statement; the caller gets a fresh mutable list and no query runs.
        if (CollectionUtils.isEmpty(advertIdList)) {
            return Lists.newArrayList();
        }
        return this.getSqlSession().selectList(getStamentNameSpace("selectOrientationMorePromoteUrlByAdvertList"), advertIdList);
    }


    /**
     * 根据定向ID查询链接
     * @param orientationId
     * @return
     */
    @Override
    public String selectByOrientationId(Long orientationId){
        return this.getSqlSession().selectOne(getStamentNameSpace("selectByOrientationId"), orientationId);
    }


    /**
     * 根据多个广告ID获取 链接的产品名称  promoteUrl
     * @param advertIdList
     * @return
     */
    @Override
    public List<AdvertPromoteTestDO> selectPromoteUrlList(List<Long> advertIdList){
        // Same guard as the advert-list lookup above: null or empty ids give a new ArrayList with
        // no query.
        if (CollectionUtils.isEmpty(advertIdList)) {
            return new ArrayList<>();
        }
        return this.getSqlSession().selectList(getStamentNameSpace("selectPromoteUrlList"), advertIdList);
    }


    /**
     * 获取广告定向包广告链接
     * @param advertId advert-id
     * @param orientId 定向包id
     * @return advertPromoteTestDO
     */
    @Override
    public AdvertPromoteTestDO selectVaildOrientPkgUrlByAdvertId(Long advertId, Long orientId) {

        // The keys advertId and orientId are the names the mapped statement must reference;
        // renaming one here breaks the binding.
        Map<String, Object> param = Maps.newHashMap();
        param.put("advertId", advertId);
        param.put("orientId", orientId);
        return this.getSqlSession().selectOne(getStamentNameSpace("selectVaildOrientPkgUrlByAdvertId"), param);
    }

    /**
     * 根据 promoteUrl parimary key 查找 链接
     * @param ids
     * @return
     */
    @Override
    public List<String> selectPromoteUrlPrimaryKey(List<Long> ids){
        // Guarded like the other list lookups: for example ids = [] returns [] at once, while [7,
        // 9] is handed to the statement as the whole list.
        if (CollectionUtils.isEmpty(ids)) {
            return new ArrayList<>();
        }
        return this.getSqlSession().selectList(getStamentNameSpace("selectPromoteUrlPrimaryKey"), ids);
    }

    @Override
    public List<String> selectPromoteUrlsByMaterialId(Long materialId) {
        // Unlike the id-list lookups, a null materialId is passed straight to the statement with
        // no guard.
        return this.getSqlSession().selectList(getStamentNameSpace("selectPromoteUrlsByMaterialId"), materialId);
    }

    @Override
    public List<Long> selectLandPageRepoIdsByAdvertId(Long advertId) {
        // Returns link ids, while the next method returns their URLs for the same advert through a
        // separate statement.
        return this.getSqlSession().selectList(getStamentNameSpace("selectLandPageRepoIdsByAdvertId"), advertId);
    }

    @Override
    public List<String> selectLandPageRepoUrlsByAdvertId(Long advertId) {
        return this.getSqlSession().selectList(getStamentNameSpace("selectLandPageRepoUrlsByAdvertId"), advertId);
    }

}
