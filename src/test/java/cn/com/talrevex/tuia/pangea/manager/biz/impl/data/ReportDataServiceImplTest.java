/*
 * In the full manager context, checks that listing export dates for a multi-day request leaves the
 * request's start time on its last day, showing that the request object is changed in place as the
 * days are walked.
 */
package cn.com.talrevex.tuia.pangea.manager.biz.impl.data;

import cn.com.talrevex.tuia.pangea.manager.PangeaManagerApplication;
import cn.com.talrevex.tuia.pangea.manager.biz.model.req.ReqDayReportByPage;
import cn.com.talrevex.tuia.pangea.manager.biz.service.data.ReportDataService;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.context.SpringBootTest;

import static org.assertj.core.api.Assertions.assertThat;

@SpringBootTest(classes = PangeaManagerApplication.class, properties = "spring.config.name=pangea-manager")
class ReportDataServiceImplTest {

    @Autowired
    private ReportDataService reportDataService;

    /** A range of several days is exported one day at a time, the request ending on the last day's bounds. */
    @Test
    void aSeveralDayExportIsQueriedUpToItsLastDay() {
        ReqDayReportByPage req = new ReqDayReportByPage();
        req.setStartTime("2024-05-01");
        req.setEndTime("2024-05-03 23:59:59");

        // The return value is ignored; only the changed request is checked.
        reportDataService.selectExportDateList(req);

        // The start moves to the date of the end time, with no time part.
        assertThat(req.getStartTime()).isEqualTo("2024-05-03");
    }
}
