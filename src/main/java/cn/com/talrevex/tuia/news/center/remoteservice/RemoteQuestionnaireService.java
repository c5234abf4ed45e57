/*
 * Remote questionnaire calls: info reads a QuestionnaireDto by primitive app id, and register
 * sends one back.
 */
package cn.com.talrevex.tuia.news.center.remoteservice;

import cn.com.talrevex.boot.netflix.feign.AdvancedFeignClient;
import cn.com.talrevex.tuia.news.center.dto.QuestionnaireDto;

/**
 * 问卷调查相关
 */
@AdvancedFeignClient
public interface RemoteQuestionnaireService {

    QuestionnaireDto info(long appId);

    void register(QuestionnaireDto questionnaire);
}
