package cn.com.talrevex.tuia.ssp.center.api.remote;

import cn.com.talrevex.boot.netflix.feign.AdvancedFeignClient;
import cn.com.talrevex.tuia.ssp.center.api.dto.AnswerQuestionDTO;
import cn.com.talrevex.tuia.ssp.center.api.dto.PageResultDto;
import cn.com.talrevex.tuia.ssp.center.api.dto.QuestionCategoryDto;
import cn.com.talrevex.tuia.ssp.center.api.dto.QuestionDTO;
import cn.com.talrevex.tuia.ssp.center.api.dto.QuestionDetailInfoDTO;
import cn.com.talrevex.tuia.ssp.center.api.dto.QuestionSearchDto;
import cn.com.talrevex.tuia.ssp.center.api.dto.QuestionToMediaDto;
import cn.com.talrevex.tuia.ssp.center.api.dto.QuestionsDto;
import cn.com.talrevex.tuia.ssp.center.api.dto.TopTenQuestionDto;

import java.util.List;

/**
 * @Description 问答帮助中心服务
 */
@AdvancedFeignClient
public interface RemoteQuestionService {

    /**
     * 删除接口
     * @param qId 问题qId
     */
    Integer deleteQuestion(Long qId);

    /**
     * 更新问题处理状态
     * @param qId
     * @param disposeStatus
     * @return
     */
    Integer updateQuestionDisposeStatus(Long qId, Integer disposeStatus);

    /**
     * Keyed by the same qId as deleteQuestion and updateQuestionDisposeStatus. The status is a
     * bare Integer, so callers must handle null and any code they do not expect.
     */
    Integer selectQuestionStatus(Long qId);

    /**
     * 根据mediaId获取问答列表
     * @param mediaId
     * @return
     */
    List<QuestionToMediaDto> getQuestionListToMedia(Long mediaId);

    /**
     * 问题分类列表获取
     * @return
     */
    List<QuestionCategoryDto> getQuestionCategoryList();

    /**
     * 问答列表获取
     * @param req
     * @return
     */
    PageResultDto<QuestionsDto> getQuestionList(QuestionSearchDto req);

    /**
     * 问答详情获取
     * @param req
     * @return
     */
    QuestionDetailInfoDTO getQuestionDetails(Long req);

    /**
     * 排名前十问题
     * @return
     */
    List<TopTenQuestionDto> getTopTenQuestion();

    /**
     * 用户提交问题
     * @param req
     * @return
     */
    Integer askQuestion(QuestionDTO req);

    /**
     * 问题被回答
     * @param req
     * @return
     */
    Integer answerQuestion(AnswerQuestionDTO req);

    /**
     * 根据问题分类Id获取分类名称
     * @param req
     * @return
     */
    String selectCategoryNameById(Long req);
}
