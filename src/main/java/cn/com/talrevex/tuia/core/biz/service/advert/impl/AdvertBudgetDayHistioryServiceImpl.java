/*
 * Serves an advert's daily budget history by passing each call straight to
 * AdvertBudgetDayHistioryDAO. Each method copies its argument with BeanUtils into the DAO's type,
 * calls the DAO method of the same name once, and copies any rows it returns into
 * RspAdvertBudgetDayHourHistioryDto. The injected DAO is the only state, so the methods do not
 * depend on each other or on the order they are called in.
 */
package cn.com.talrevex.tuia.core.biz.service.advert.impl;

import cn.com.talrevex.tuia.core.api.dto.req.advert.ReqAdvertBudgetDayHourHistioryDto;
import cn.com.talrevex.tuia.core.api.dto.rsp.advert.RspAdvertBudgetDayHourHistioryDto;
import cn.com.talrevex.tuia.core.biz.dao.advert.AdvertBudgetDayHistioryDAO;
import cn.com.talrevex.tuia.core.biz.domain.advert.AdvertBudgetDayHistioryDO;
import cn.com.talrevex.tuia.core.biz.domain.entity.advert.AdvertBudgetDayHistioryEntity;
import cn.com.talrevex.tuia.core.biz.service.advert.AdvertBudgetDayHistioryService;
import cn.com.talrevex.tuia.core.biz.service.base.BaseCacheService;
import cn.com.talrevex.tuia.core.common.TuiaCoreException;
import cn.com.talrevex.wolf.utils.BeanUtils;

import java.util.List;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

@Service
public class AdvertBudgetDayHistioryServiceImpl extends BaseCacheService implements AdvertBudgetDayHistioryService {

    /**
     * Every method delegates to this DAO. The field name contains Hour, but its type is the
     * day-history DAO.
     */
    @Resource
    private AdvertBudgetDayHistioryDAO advertBudgetDayHourHistioryDAO;

    @Override
    public List<RspAdvertBudgetDayHourHistioryDto> selectAdvertBudgetEveryDay(ReqAdvertBudgetDayHourHistioryDto reqAdvertBudgetDayHourHistioryDto) throws TuiaCoreException {
        // Both queries copy the request into an AdvertBudgetDayHistioryEntity, while the write
        // methods below copy into AdvertBudgetDayHistioryDO. The DO rows that come back are copied
        // into response DTOs.
        List<AdvertBudgetDayHistioryDO> list = advertBudgetDayHourHistioryDAO.selectAdvertBudgetEveryDay(BeanUtils.copy(reqAdvertBudgetDayHourHistioryDto,AdvertBudgetDayHistioryEntity.class));
        return BeanUtils.copyList(list,RspAdvertBudgetDayHourHistioryDto.class);
    }

    @Override
    public List<RspAdvertBudgetDayHourHistioryDto> selectBudgetDayHistiory(ReqAdvertBudgetDayHourHistioryDto reqAdvertBudgetDayHourHistioryDto) throws TuiaCoreException{
        List<AdvertBudgetDayHistioryDO> list = advertBudgetDayHourHistioryDAO.selectBudgetDayHistiory(BeanUtils.copy(reqAdvertBudgetDayHourHistioryDto,AdvertBudgetDayHistioryEntity.class));
        return BeanUtils.copyList(list,RspAdvertBudgetDayHourHistioryDto.class);
    }

    @Override
    public int insertBudgetDayHistioryBatch(List<RspAdvertBudgetDayHourHistioryDto> reqAdvertBudgetDayHourHistioryDtos) throws TuiaCoreException{
        // The batch insert takes response DTOs rather than request DTOs, so rows read by the
        // select methods can be passed back unchanged. It returns the DAO's int result as is.
        return advertBudgetDayHourHistioryDAO.insertBudgetDayHistioryBatch(BeanUtils.copyList(reqAdvertBudgetDayHourHistioryDtos,AdvertBudgetDayHistioryDO.class));
    }

    @Override
    public int updateBudgetDayHistiory(RspAdvertBudgetDayHourHistioryDto histioryDto) throws TuiaCoreException{
        return advertBudgetDayHourHistioryDAO.updateBudgetDayHistiory(BeanUtils.copy(histioryDto, AdvertBudgetDayHistioryDO.class));
    }

    @Override
    public int updateBudgetDayHistioryBatch(List<RspAdvertBudgetDayHourHistioryDto> histioryDtos) throws TuiaCoreException{
        // The batch update follows the same pattern as the single update above, copying each DTO
        // into a DO and returning the DAO's int result.
        return advertBudgetDayHourHistioryDAO.updateBudgetDayHistioryBatch(BeanUtils.copyList(histioryDtos, AdvertBudgetDayHistioryDO.class));

    }

    @Override
    public RspAdvertBudgetDayHourHistioryDto selectHistoryByIdDate(ReqAdvertBudgetDayHourHistioryDto histioryDto) throws TuiaCoreException{
        // One row is looked up by the id and date fields of the copied request, and the result is
        // copied into a single response DTO.
        return BeanUtils.copy(advertBudgetDayHourHistioryDAO.selectHistoryByIdDate(BeanUtils.copy(histioryDto,AdvertBudgetDayHistioryEntity.class)),RspAdvertBudgetDayHourHistioryDto.class);
    }

    @Override
    public int insertBudgetDayHistory(RspAdvertBudgetDayHourHistioryDto histioryDto) throws TuiaCoreException{
        return advertBudgetDayHourHistioryDAO.insertBudgetDayHistory(BeanUtils.copy(histioryDto,AdvertBudgetDayHistioryDO.class));
    }
}
