/*
 * Remote contract linking a new advert id to an old one; every call is keyed by the new id, passed
 * first.
 */
package cn.com.talrevex.tuia.core.api.remoteservice.advert;

import cn.com.talrevex.wolf.dubbo.DubboResult;

public interface RemoteOldAdvertRelationService {

    DubboResult<Long> selectOldId(Long newAdvertId);

    DubboResult<Integer> insert(Long newAdvertId, Long oldAdvertId);

    DubboResult<Integer> delete(Long newAdvertId);

    DubboResult<Integer> update(Long newAdvertId, Long oldAdvertId);

}
