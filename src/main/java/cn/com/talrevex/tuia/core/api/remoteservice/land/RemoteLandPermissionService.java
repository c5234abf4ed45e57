/*
 * Remote client contract for permissions: grant advert ids in bulk to one admin, and list
 * permitted ids by admin or by landing page.
 */
package cn.com.talrevex.tuia.core.api.remoteservice.land;

import cn.com.talrevex.boot.netflix.feign.AdvancedFeignClient;

import java.util.List;

@AdvancedFeignClient
public interface RemoteLandPermissionService {

    int batchAdd(List<Long> advertIds, long adminId);

    List<Long> listAllPermissionByAdminId(long adminId);

    List<Long> listAllPermissionByLandId(long landId);
}
