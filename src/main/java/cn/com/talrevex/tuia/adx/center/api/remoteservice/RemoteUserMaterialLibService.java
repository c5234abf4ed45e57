/*
 * Remote contract for a user's material library: list by user id, add from a request, share, and
 * sync.
 */
package cn.com.talrevex.tuia.adx.center.api.remoteservice;

import cn.com.talrevex.tuia.adx.center.api.dto.UserMaterialLibDTO;
import cn.com.talrevex.tuia.adx.center.api.req.MaterialLibAddReq;

import java.util.List;

public interface RemoteUserMaterialLibService {

    List<UserMaterialLibDTO> getList(Long userId);

    /**
     * The boolean result reports the add's outcome to the caller.
     */
    boolean add(MaterialLibAddReq materialLibAddReq);

    void share();

    void sync();
}
