package cn.com.talrevex.tuia.service;

/**
 * @Description 处理无效广告服务接口
 */
public interface AdvertInvalidHandleService {

    /**
     * 发送钉钉余额不足通知
     *
     * @param advertId
     * @param accountId
     * @param errorMsg
     */
    void sendBudgetNotEnoughDingNotice(Long advertId, Long accountId, String errorMsg);

    /**
     * 发布失效广告消息
     */
    void publishInvalidAdvertMsg(Long advertId, Integer status);
}
