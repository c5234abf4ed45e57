/*
 * Declares remote calls that record amount-recognition results one at a time or in a batch, list
 * the entities for a set of advert ids, and delete every result. The recognition result travels as
 * a String here, while the record DTOs hold it as an Integer.
 */
package cn.com.talrevex.tuia.risk.center.api.remoteservice;

import cn.com.talrevex.boot.netflix.feign.AdvancedFeignClient;
import cn.com.talrevex.tuia.risk.center.api.dto.PayRecognitionResultEntity;

import java.util.List;

@AdvancedFeignClient
public interface RemotePayRecognitionResultService {

    /**
     * 金额识别结果
     * @param id
     * @param recognitionResult
     * @param screenshotUrl
     * @param creator
     * @return
     */
    boolean payRecognitionResult(Long id, String recognitionResult, String screenshotUrl, Long creator);

    /**
     * Takes creator as the first argument, while payRecognitionResult takes it last. Since both
     * pass it by position, mixing up the two orders would swap values silently.
     */
    boolean batchPayRecognitionResult(Long creator, String recognitionResult, Long advertId, List<String> advertPunishRuleResultIds);

    /**
     * 获取同一个广告的兄弟推广链接或者配置链接的历史巡查记录
     * @param advertIds
     * @return
     */
    List<PayRecognitionResultEntity> listByAdvertIds(List<Long> advertIds);

    /**
     * 删除全部识别结果
     */
    boolean deleteAll();
}
