/*
 * Remote contract for secret-key groups: paged and full lookups, lookup by id, listing the keys in
 * a group, and insert and update of a group. Insert and update return an int count from the
 * serving side.
 */
package cn.com.talrevex.tuia.core.api.remoteservice.advertiser;

import cn.com.talrevex.boot.netflix.feign.AdvancedFeignClient;
import cn.com.talrevex.tuia.core.api.dto.PageDto;
import cn.com.talrevex.tuia.core.api.dto.advertiser.AdvertiserSecretKeyDto;
import cn.com.talrevex.tuia.core.api.dto.advertiser.AdvertiserSecretKeyGroupDto;
import cn.com.talrevex.tuia.core.api.dto.advertiser.req.ReqAdvertiserSecretKeyGroupDto;

import java.util.List;

/**
 * Only signatures live here; the annotation marks the interface as a remote client.
 */
@AdvancedFeignClient
public interface RemoteAdvertiserSecretKeyGroupService {

    //查询组
    PageDto<AdvertiserSecretKeyGroupDto> queryPage(ReqAdvertiserSecretKeyGroupDto reqAdvertiserSecretKeyGroupDto);

    //查询所有组
    List<AdvertiserSecretKeyGroupDto> selectAll( );

    //根据ID查询组
    AdvertiserSecretKeyGroupDto selectById(Long id);

    //根据组ID查询所有的秘钥
    List<AdvertiserSecretKeyDto> listSecretKeyByGroupId(Long id);

    //新增组
    int insert(AdvertiserSecretKeyGroupDto AdvertiserSecretKeyGroupDto);

    //根据组ID更新组信息
    int update(AdvertiserSecretKeyGroupDto AdvertiserSecretKeyGroupDto);
}
