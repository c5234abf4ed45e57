/*
 * Declares remote calls around review of an advert's promoted items: submitting for review, paged
 * search, passing or rejecting by promote id with an operation log, clearing data, and batch
 * lookup by advert ids.
 */
package cn.com.talrevex.tuia.core.api.remoteservice.advertiser;

import cn.com.talrevex.boot.netflix.feign.AdvancedFeignClient;
import cn.com.talrevex.tuia.core.api.dto.PageDto;
import cn.com.talrevex.tuia.core.api.dto.advert.AdvertiserCheckAdvertDTO;
import cn.com.talrevex.tuia.core.api.dto.advert.AdvertiserCheckAdvertQueryDTO;
import cn.com.talrevex.tuia.core.api.dto.req.OperationLog;

import java.util.List;

@AdvancedFeignClient
public interface RemoteAdvertiserAuditPromoteService {

    Integer submitMainPromoteForReview(Long advertId, String userName);

    /**
     * Differs from the call above by naming one promote id as well as the advert id.
     */
    Integer submitPromoteForReview(Long advertId, Long promoteId, String userName);

    PageDto<AdvertiserCheckAdvertDTO> searchReviewPromotes(AdvertiserCheckAdvertQueryDTO queryDTO);

    void clearData(Long advertiserId, Long advertId);

    Integer auditPass(Long promoteId, OperationLog operationLog);

    Integer auditRejection(Long promoteId, OperationLog operationLog);

    List<AdvertiserCheckAdvertDTO> selectListByAdverIdtList(List<Long> advertIdList);
}
