/*
 * Declares the lookup of one UserTfFilterDto by orientation package id.
 */
package cn.com.talrevex.tuia.dao.advert;

import cn.com.talrevex.tuia.domain.dataobject.UserTfFilterDto;

/**
 * @Description 根据用户通过条件包id，查询用户通过条件列表
 **/
public interface TfUserFilterDao {

    UserTfFilterDto findByOrinetPkgId(Long orientationId);

}
