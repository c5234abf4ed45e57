/*
 * Serves landing page audit listing, history search and audit actions to remote callers through
 * LandPageAuditService. Requests are copied with BeanUtils into a LandPageAuditSearchCondition,
 * and the returned LandPageAuditDO lists are copied into LandPageAuditDto lists. The two search
 * methods have no exception handling, so their errors propagate to the caller, while auditLandPage
 * catches errors and reports false.
 */
package cn.com.talrevex.tuia.core.biz.remoteservice.advert;

import cn.com.talrevex.tuia.core.api.dto.advert.LandPageAuditDto;
import cn.com.talrevex.tuia.core.api.dto.req.advert.LandPageAuditSearchRequest;
import cn.com.talrevex.tuia.core.api.dto.rsp.advert.LandPageAuditListSearchResponse;
import cn.com.talrevex.tuia.core.api.dto.rsp.advert.LandPageAuditSearchResponse;
import cn.com.talrevex.tuia.core.api.remoteservice.advert.RemoteLandPageAuditService;
import cn.com.talrevex.tuia.core.biz.domain.advert.LandPageAuditDO;
import cn.com.talrevex.tuia.core.biz.service.advert.LandPageAuditService;
import cn.com.talrevex.tuia.core.biz.vo.advert.LandPageAuditSearchCondition;
import cn.com.talrevex.wolf.utils.BeanUtils;

import java.util.List;

import javax.annotation.Resource;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.web.bind.annotation.RestController;

/**
 * 落地页审核service接口的实现类
 */
@RestController
public class RemoteLandPageAuditServiceImpl implements RemoteLandPageAuditService {

    private final Logger logger = LoggerFactory.getLogger(RemoteLandPageAuditServiceImpl.class);

    @Resource
    private LandPageAuditService landPageAuditService;

    /**
     * 查询落地页审核列表
     * @param request
     * @return
     */
    @Override
    public LandPageAuditListSearchResponse landPageAuditListSearch(LandPageAuditSearchRequest request){
        LandPageAuditListSearchResponse response = new LandPageAuditListSearchResponse();
        // One condition object drives both the list query and the count below, so the list and
        // totalCount are built from the same filter.
        LandPageAuditSearchCondition searchCondition = BeanUtils.copy(request,LandPageAuditSearchCondition.class);
        List<LandPageAuditDO>  landPageAuditList = landPageAuditService.listByCondition(searchCondition);
        List<LandPageAuditDto>  list = BeanUtils.copyList(landPageAuditList,LandPageAuditDto.class);
        // The total comes from a separate count query on the same condition and is set on the
        // response together with the copied list.
        Integer totalCount = landPageAuditService.countByCondition(searchCondition);
        response.setTotalCount(totalCount);
        response.setList(list);
        return  response;
    }


    /**
     * 查询落地页历史审核列表
     * @param request
     * @return
     */
    @Override
    public List<LandPageAuditDto> landPageAuditSearch(LandPageAuditSearchRequest request){
        LandPageAuditSearchResponse response = new LandPageAuditSearchResponse();
        LandPageAuditSearchCondition searchCondition = BeanUtils.copy(request,LandPageAuditSearchCondition.class);
        // History uses getAuditList rather than listByCondition and returns the copied list
        // directly, with no total count.
        List<LandPageAuditDO>  landPageAuditList = landPageAuditService.getAuditList(searchCondition);
        List<LandPageAuditDto>  list = BeanUtils.copyList(landPageAuditList,LandPageAuditDto.class);
        return  list;
    }
    

    /**
     * 落地页审核操作
     * @param id
     * @param status
     * @return
     */
    @Override
    public Boolean auditLandPage(Long id, Integer status) {
        try {
            // A failure is logged at error level, with the exception appended to the message, and
            // turned into false. Callers therefore can't tell a thrown error from the service
            // itself returning false.
            return landPageAuditService.auditLandPage(id,status);
        }catch(Exception e){
            logger.error("auditLandPage 审核失败"+e);
            return false;
        }

    }

}
