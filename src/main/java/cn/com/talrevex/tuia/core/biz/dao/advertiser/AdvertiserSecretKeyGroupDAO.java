/*
 * Declares storage for advertiser secret key groups: creating and updating a group, reading one by
 * id or all at once, and paging through them. The paged read is split into a count and a list call
 * that take the same request DTO.
 */
package cn.com.talrevex.tuia.core.biz.dao.advertiser;

import cn.com.talrevex.tuia.core.api.dto.advertiser.req.ReqAdvertiserSecretKeyGroupDto;
import cn.com.talrevex.tuia.core.biz.domain.advertiser.AdvertiserSecretKeyGroupDO;

import java.util.List;

public interface AdvertiserSecretKeyGroupDAO {

    int insert(AdvertiserSecretKeyGroupDO advertiserSecretKeyGroupDO);

    int updateAdvertiserSecretKeyGroup(AdvertiserSecretKeyGroupDO advertiserSecretKeyGroupDO);

    List<AdvertiserSecretKeyGroupDO> selectAll();

    AdvertiserSecretKeyGroupDO selectById(Long id);

    /**
     * Call with the same DTO as listPageQuery so the total matches the page being shown.
     */
    int countPageQuery(ReqAdvertiserSecretKeyGroupDto advertiserSecretKeyGroupDto);

    List<AdvertiserSecretKeyGroupDO> listPageQuery(ReqAdvertiserSecretKeyGroupDto advertiserSecretKeyGroupDto);
}
