package cn.com.talrevex.tuia.ecb.center.happyclear.remote;

import cn.com.talrevex.boot.exception.BizException;
import cn.com.talrevex.boot.netflix.feign.AdvancedFeignClient;
import cn.com.talrevex.tuia.ecb.center.happyclear.dto.CollectCardInfoDTO;
import cn.com.talrevex.tuia.ecb.center.happyclear.req.CardTransferParam;
import cn.com.talrevex.tuia.ecb.center.happyclear.req.CollectCardDecrReqeust;

import java.util.List;

/**
 * Feign client for a consumer's collected cards. Of these calls only batchDecrConsumerCard
 * declares BizException, so callers of the others get no checked business error.
 */
@AdvancedFeignClient
public interface RemoteCollectCardInfoService {

    /**
     * 根据活动consumerId cardId
     * 如果 没有则创建 否则 进行自增加
     * @param collect
     * @return
     */
    Integer incrConsumerCard(CollectCardInfoDTO collect);

    /**
     * 增加卡的接口扩展（用户爱奇艺来区分增加卡的时候）
     * @param collect
     * @param isRewardCard
     * @return
     */
    Integer incrConsumerCardForIqiyi(CollectCardInfoDTO collect,boolean isRewardCard);

    /**
     * 根据consumerId和 activiteId 查询cardId
     * @param consumerId
     * @param activityId
     * @return
     */
    Integer findConsumerCardInfo(Long consumerId,Long activityId);

    /**
     * 批量查询用户卡片的信息
     * @param consumerId
     * @param cardIds
     * @param activityId
     * @return
     */
    List<CollectCardInfoDTO> batchSearchConsumerCard(Long consumerId, List<Long> cardIds, Integer activityId);

    /**
     * 批量扣减卡片
     * @param reqeust
     * @return
     */
    Integer batchDecrConsumerCard(CollectCardDecrReqeust reqeust) throws BizException;


    /**
     * 卡转赠
     * @param cardTransferParam
     * @return
     */
    Boolean transferCard(CardTransferParam cardTransferParam);
}
