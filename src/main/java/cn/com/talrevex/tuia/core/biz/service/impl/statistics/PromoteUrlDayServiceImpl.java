/*
 * Serves daily promote-URL statistics. Each method copies the request DTO into a
 * PromoteUrlDayEntity and passes it to PromoteUrlDayDAO as the query. The list and the count are
 * therefore built from the same filter fields.
 */
package cn.com.talrevex.tuia.core.biz.service.impl.statistics;

import cn.com.talrevex.tuia.core.api.dto.req.data.ReqPromoteUrlDayDto;
import cn.com.talrevex.tuia.core.api.dto.rsp.data.PromoteUrlDayDto;
import cn.com.talrevex.tuia.core.biz.dao.statistics.PromoteUrlDayDAO;
import cn.com.talrevex.tuia.core.biz.domain.entity.statistics.PromoteUrlDayEntity;
import cn.com.talrevex.tuia.core.biz.service.statistics.PromoteUrlDayService;
import cn.com.talrevex.wolf.utils.BeanUtils;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class PromoteUrlDayServiceImpl implements PromoteUrlDayService {

    @Autowired
    private PromoteUrlDayDAO promoteUrlDayDAO;

    @Override
    public List<PromoteUrlDayDto> selectPromoteUrlDay(ReqPromoteUrlDayDto req) {
        // The DAO returns entities, and copyList maps each one to a PromoteUrlDayDto in the order
        // the DAO gave them.
        return BeanUtils.copyList(promoteUrlDayDAO.selectPromoteUrlDay(BeanUtils.copy(req, PromoteUrlDayEntity.class)), PromoteUrlDayDto.class);
    }

    @Override
    public Long selectPromoteUrlDayCount(ReqPromoteUrlDayDto req) {
        // The count comes straight from the DAO, with no conversion.
        return promoteUrlDayDAO.selectPromoteUrlDayCount(BeanUtils.copy(req, PromoteUrlDayEntity.class));
    }
}
