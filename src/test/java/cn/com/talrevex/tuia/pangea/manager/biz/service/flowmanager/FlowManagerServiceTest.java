/*
 * In the full manager context, checks the paged flow query when no test flow exists: the total
 * count is zero, the list is empty rather than null, and the page size echoes the request.
 */
package cn.com.talrevex.tuia.pangea.manager.biz.service.flowmanager;

import cn.com.talrevex.tuia.pangea.center.api.dto.PageResultDto;
import cn.com.talrevex.tuia.pangea.center.api.req.flowmanager.ReqFlowBaseByPageDto;
import cn.com.talrevex.tuia.pangea.center.api.rsp.flowmanager.RspFlowBaseDto;
import cn.com.talrevex.tuia.pangea.manager.PangeaManagerApplication;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.context.SpringBootTest;

import static org.assertj.core.api.Assertions.assertThat;

@SpringBootTest(classes = PangeaManagerApplication.class, properties = "spring.config.name=pangea-manager")
class FlowManagerServiceTest {

    @Autowired
    private FlowManagerService flowManagerService;

    @Test
    void noTestFlowGivesAnEmptyPageOfTheRequestedSize() {
        ReqFlowBaseByPageDto req = new ReqFlowBaseByPageDto();
        // Only the page size is set and every filter is left unset, so the empty result relies on
        // the configured data holding no matching flow.
        req.setPageSize(20);

        PageResultDto<RspFlowBaseDto> page = flowManagerService.getFlowManagerInfoByPage(req);

        assertThat(page.getTotalCount()).isZero();
        assertThat(page.getList()).isEmpty();
        // The requested 20 comes back even though no rows did.
        assertThat(page.getPageSize()).isEqualTo(20);
    }
}
