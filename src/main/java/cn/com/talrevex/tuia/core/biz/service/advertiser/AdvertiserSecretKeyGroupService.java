/*
 * Declares paging, listing, lookup, insert and update for advertiser secret key groups, plus
 * listing the AdvertiserSecretKeyDto entries of one group by its id.
 */
package cn.com.talrevex.tuia.core.biz.service.advertiser;

import cn.com.talrevex.tuia.core.api.dto.PageDto;
import cn.com.talrevex.tuia.core.api.dto.advertiser.AdvertiserSecretKeyDto;
import cn.com.talrevex.tuia.core.api.dto.advertiser.AdvertiserSecretKeyGroupDto;
import cn.com.talrevex.tuia.core.api.dto.advertiser.req.ReqAdvertiserSecretKeyGroupDto;

import java.util.List;

public interface AdvertiserSecretKeyGroupService {
    PageDto<AdvertiserSecretKeyGroupDto> queryPage(ReqAdvertiserSecretKeyGroupDto reqAdvertiserSecretKeyGroupDto);

    List<AdvertiserSecretKeyGroupDto> selectAll();

    AdvertiserSecretKeyGroupDto selectById(Long secretGroupId);

    List<AdvertiserSecretKeyDto> listSecretKeyByGroupId(Long secretGroupId);

    /**
     * Returns a Long from insert, while update returns an int.
     */
    Long insert(AdvertiserSecretKeyGroupDto advertiserSecretKeyGroupDto);

    int update(AdvertiserSecretKeyGroupDto advertiserSecretKeyGroupDto);
}
