/*
 * Fetches tag user counts by turning a TagUserCountReq into a TagUserCountEntity, querying
 * TagUserCountDAO and converting each returned row to a TagUserCountDto.
 */
package cn.com.talrevex.tuia.core.biz.service.impl.tagUserCount;

import cn.com.talrevex.tuia.core.api.dto.req.tagUserCount.TagUserCountReq;
import cn.com.talrevex.tuia.core.api.dto.rsp.tagUserCount.TagUserCountDto;
import cn.com.talrevex.tuia.core.biz.dao.tagUserCount.TagUserCountDAO;
import cn.com.talrevex.tuia.core.biz.domain.entity.statistics.TagUserCountEntity;
import cn.com.talrevex.tuia.core.biz.service.base.BaseService;
import cn.com.talrevex.tuia.core.biz.service.tagUserCount.TagUserCountService;
import cn.com.talrevex.tuia.core.util.BeanTranslateUtil;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class TagUserCountServiceImpl extends BaseService implements TagUserCountService {

    @Autowired
    private TagUserCountDAO tagUserCountDAO;

    @Override
    public List<TagUserCountDto> selectTagUserCount(TagUserCountReq req){
        // No validation or defaulting happens here, so whatever fields the request carries reach
        // the DAO through the translated entity, and the result list keeps the DAO's order.
        return BeanTranslateUtil.translateListObject(tagUserCountDAO.selectTagUserCount(BeanTranslateUtil.translateObject(req,TagUserCountEntity.class)), TagUserCountDto.class);
    }

}
