package cn.com.talrevex.tuia.adx.center.api.remoteservice.card;

import cn.com.talrevex.boot.exception.BizException;
import cn.com.talrevex.boot.netflix.feign.AdvancedFeignClient;
import cn.com.talrevex.tuia.adx.center.api.dto.card.ActivityCardDto;
import cn.com.talrevex.tuia.adx.center.api.dto.card.CardCollectDto;
import cn.com.talrevex.tuia.adx.center.api.dto.card.CardCollectOrderDto;
import cn.com.talrevex.tuia.adx.center.api.dto.card.CardCollectUserDto;

import java.util.List;

/**
 * Only the activity-card setup calls and consumeStock declare BizException. Order creation and the
 * per-user queries do not.
 */
@AdvancedFeignClient
public interface RemoteCardCollectService {

    /**
     * Adding and updating both take the whole ActivityCardDto for the activity.
     */
    Boolean addActivityCards(ActivityCardDto cardDto) throws BizException;

    Boolean updateActivityCards(ActivityCardDto cardDto) throws BizException;

    ActivityCardDto getActivityCards(Long activityId) throws BizException;

    /**
     * 扣减用户抽中库存
     * @param activityId
     * @param userId
     * @param card
     * @return
     */
    Boolean consumeStock(Long activityId, Long userId, CardCollectDto card) throws BizException;

    /**
     * 创建用户订单
     * @param activityId
     * @param userId
     * @param cardNum
     * @return
     */
    String createCardOrder(Long activityId, Long userId, Integer cardNum);

    /**
     * 获取用户卡片库存
     * @param activityId
     * @param userId
     * @return
     */
    List<CardCollectDto> getUserCardsInfo(Long activityId, Long userId);

    /**
     * 获取用户订单信息
     * @param activityId
     * @param userId
     * @return
     */
    List<CardCollectOrderDto> getUserCardOrders(Long activityId, Long userId);

    /**
     * 获取用户集卡信息
     * @param activityId
     * @param userId
     * @return
     */
    List<CardCollectUserDto> getUserCardCollect(Long activityId, Long userId);

    /**
     * 删除自定义卡片中无效卡片
     */
    void deleteAutoClearCards();
}
