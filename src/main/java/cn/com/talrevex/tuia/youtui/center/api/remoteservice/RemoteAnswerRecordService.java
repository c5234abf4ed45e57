package cn.com.talrevex.tuia.youtui.center.api.remoteservice;

import cn.com.talrevex.boot.netflix.feign.AdvancedFeignClient;
import cn.com.talrevex.tuia.youtui.center.api.dto.youtui.YoutuiAnswerRecordDto;

/**
 * Remote interface for answer records, keyed by user id. insert and update return affected row
 * counts, so 0 means nothing was written. findByUserId returns one record, not a list.
 */
@AdvancedFeignClient
public interface RemoteAnswerRecordService {

    /**
     * 保存答题记录
     * @param answerRecordDto
     * @return 插入条数
     */
    int insert(YoutuiAnswerRecordDto answerRecordDto);

    /**
     * 更新答题记录
     * @param answerRecordDto
     * @return 更新条数
     */
    int update(YoutuiAnswerRecordDto answerRecordDto);

    /**
     * 通过用户id获取用户答题记录
     * @param userId
     * @return 用户答题记录
     */
    YoutuiAnswerRecordDto findByUserId(Long userId);
}
