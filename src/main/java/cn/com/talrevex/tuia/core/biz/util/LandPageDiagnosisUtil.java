/*
 * Maps a landing page's load time to a configured score and treats a diagnosis with no detail
 * records as failed. Thresholds, grades and texts come from properties with defaults.
 * @RefreshScope lets a configuration refresh replace them without a restart.
 */
package cn.com.talrevex.tuia.core.biz.util;

import cn.com.talrevex.tuia.core.api.dto.land.LandPageDiagnosisDetailDto;
import cn.com.talrevex.tuia.core.biz.service.land.LandPageDiagnosisDetailService;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.cloud.context.config.annotation.RefreshScope;
import org.springframework.stereotype.Component;

@Component
@RefreshScope
public class LandPageDiagnosisUtil {

    @Autowired
    private LandPageDiagnosisDetailService landPageDiagnosisDetailService;


    @Value("${normalLoadTime:1.7}")
    private double normalLoadTime;
    @Value("${normalGrade:8}")
    private int normalGrade;
    @Value("${normalDesc:达到行业正常水平}")
    private String normalDesc;


    @Value("${closeLoadTime:2.9}")
    private double closeLoadTime;
    @Value("${closeGrade:6}")
    private int closeGrade;
    @Value("${closeDesc:预估落地页曝光低于标准的80%}")
    private String closeDesc;


    @Value("${farGrade:4}")
    private int farGrade;
    @Value("${farDesc:预估落地页曝光低于标准的60%}")
    private String farDesc;


    @Value("${exceptionLoadTime:5}")
    private double exceptionLoadTime;
    @Value("${exceptionGrade:0}")
    private int exceptionGrade;
    @Value("${exceptionDesc:落地页加载异常，请及时查看}")
    private String exceptionDesc;


    /**
     * 按加载耗时分档评分，无诊断明细时按异常处理
     */
    public int getGrade(double loadTime, long diagnosisId) {
        // Details are fetched before loadTime is checked, so a null or empty list returns
        // exceptionGrade even for a fast page.
        List<LandPageDiagnosisDetailDto> detailByDiagnosisId = landPageDiagnosisDetailService.findDetailByDiagnosisId(diagnosisId);
        if (detailByDiagnosisId == null || detailByDiagnosisId.size() == 0) {
            return exceptionGrade;
        }
        // With the defaults, 1.5 gives 8, 2.0 gives 6, 4.0 gives 4, and 5.0 or more gives 0. The
        // upper bounds of the first two bands are inclusive and the third is exclusive.
        if (loadTime <= normalLoadTime && loadTime > 0) {
            return normalGrade;
        } else if (loadTime <= closeLoadTime) {
            return closeGrade;
        } else if (loadTime < exceptionLoadTime) {
            return farGrade;
        } else {
            return exceptionGrade;
        }
    }


}
