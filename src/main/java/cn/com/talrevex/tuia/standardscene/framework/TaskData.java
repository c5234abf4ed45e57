/*
 * Mutable state for one ad request, shared by workflow steps: WorkFlow's excute and next both
 * receive a TaskData, so steps can pass results to later steps by setting its fields. Lombok
 * generates the getters, setters and a builder.
 */
package cn.com.talrevex.tuia.standardscene.framework;

import cn.com.talrevex.nezha.engine.api.dto.ConsumerDto;
import cn.com.talrevex.nezha.engine.api.dto.RcmdAdvertDto;
import cn.com.talrevex.tuia.domain.model.AdvQueryParam;
import cn.com.talrevex.tuia.domain.model.AdvertFilter;
import cn.com.talrevex.tuia.domain.model.AppDetail;
import cn.com.talrevex.tuia.domain.model.FilterResult;
import cn.com.talrevex.tuia.domain.model.ShieldStrategyVO;
import cn.com.talrevex.tuia.domain.vo.AdvertFilterVO;
import cn.com.tuia.advert.model.ObtainAdvertReq;
import cn.com.tuia.advert.model.ObtainAdvertRsp;
import lombok.Builder;
import lombok.Data;

import java.util.List;
import java.util.Map;

@Data
@Builder
public class TaskData {
    /**
     * Boxed flag, read and written through the Lombok-generated getFinished and setFinished.
     */
    private Boolean finished = false;
    private ObtainAdvertReq req;
    private ObtainAdvertRsp rsp;
    private FilterResult filterResult;
    private AdvertFilter advertFilter;
    private AdvQueryParam advQueryParam;
    private ConsumerDto consumerDto;
    private String catMonitor;
    private Map<Long, AdvertFilterVO> validAdverts;
    private List<RcmdAdvertDto> rcmdAdvertDtoList;
    private AppDetail appDetail;
    private ShieldStrategyVO shieldStrategyVO;
    private String cityId;
}
