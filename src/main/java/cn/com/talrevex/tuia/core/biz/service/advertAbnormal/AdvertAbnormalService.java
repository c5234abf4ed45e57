/*
 * Declares the steps of an advert abnormality check, where each step's list feeds the next.
 * filterVaild picks candidates for a target type and content type. filterBeforeCondition and
 * filterRule each take a list and return a narrower one. handleAbnormal acts on whatever remains.
 */
package cn.com.talrevex.tuia.core.biz.service.advertAbnormal;

import cn.com.talrevex.tuia.core.biz.enums.AbnormalMonitoringTargetTypeEnum;
import cn.com.talrevex.tuia.core.biz.job.model.abnormal.AdvertAbnormalMonitoringVO;
import cn.com.tuia.advert.enums.AbnormalMonitoringContentTypeEnum;
import java.util.List;

/**
 * An abnormality check of adverts: find the candidates, filter them, apply the rule and handle what is left.
 */
public interface AdvertAbnormalService {

    List<AdvertAbnormalMonitoringVO> filterVaild(AbnormalMonitoringTargetTypeEnum targetType, AbnormalMonitoringContentTypeEnum contentType);

    List<AdvertAbnormalMonitoringVO> filterBeforeCondition(List<AdvertAbnormalMonitoringVO> listAbnormalMonitoring);

    List<AdvertAbnormalMonitoringVO> filterRule(List<AdvertAbnormalMonitoringVO> listAbnormalMonitoring);

    void handleAbnormal(List<AdvertAbnormalMonitoringVO> ruleAdvertAbnormal);

}
