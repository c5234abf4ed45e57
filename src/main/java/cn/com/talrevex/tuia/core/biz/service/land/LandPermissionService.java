package cn.com.talrevex.tuia.core.biz.service.land;

import java.util.List;

/**
 * 落地页数据权限
 *
 */
public interface LandPermissionService {
    /**
     * Success code 1. As an interface field it is implicitly public static final and shared by
     * every implementation.
     */
    int SUCCESS = 1;

    int batchAdd(List<Long> ssoIds, long landId);

    /**
     * 根据SsoId查询LandIds，可以区分 广告主和落地页管理员
     * @param type
     * @param ssoId
     * @return
     */
    List<Long> listAllPermissionByAdminId(long ssoId, Integer type);

    /**
     * 根据LandId查询广告主和管理员Id集合
     * @param type
     * @param landId
     * @return
     */
    List<Long> listAllPermissionByLandId(long landId, Integer type);

    int batchSave(List<Long> ssoIds, long landId, Integer type);
}
