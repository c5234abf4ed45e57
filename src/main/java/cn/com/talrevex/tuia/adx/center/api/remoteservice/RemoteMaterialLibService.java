/*
 * Declares the remote contract for material libraries. It lists the libraries a user may choose,
 * adds, shares, syncs, updates and deletes them, and lists every library. Each write takes its own
 * request type and reports a boolean; only delete declares BizException.
 */
package cn.com.talrevex.tuia.adx.center.api.remoteservice;

import cn.com.talrevex.boot.exception.BizException;
import cn.com.talrevex.boot.netflix.feign.AdvancedFeignClient;
import cn.com.talrevex.tuia.adx.center.api.dto.MaterialLibDTO;
import cn.com.talrevex.tuia.adx.center.api.dto.UserMaterialLibDTO;
import cn.com.talrevex.tuia.adx.center.api.req.MaterialLibAddReq;
import cn.com.talrevex.tuia.adx.center.api.req.MaterialLibDeleteReq;
import cn.com.talrevex.tuia.adx.center.api.req.MaterialLibShareReq;
import cn.com.talrevex.tuia.adx.center.api.req.MaterialLibSyncReq;
import cn.com.talrevex.tuia.adx.center.api.req.MaterialLibUpdateReq;

import java.util.List;

@AdvancedFeignClient
public interface RemoteMaterialLibService {
    /***
     * 查看该用户可选的素材库列表
     * type 素材库类型
     * */
    List<UserMaterialLibDTO> getList(Long userId, Integer type);


    boolean add(MaterialLibAddReq req);

    boolean share(MaterialLibShareReq req);

    boolean sync(MaterialLibSyncReq req);

    boolean update(MaterialLibUpdateReq req);

    boolean delete(MaterialLibDeleteReq req) throws BizException;

    /**
     * Takes no user or type filter, unlike getList.
     */
    List<MaterialLibDTO> allLib();
}
