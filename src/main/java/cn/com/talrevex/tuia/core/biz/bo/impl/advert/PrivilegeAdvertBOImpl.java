/*
 * Manages the privilege-advert list and presents its entries with advertiser details. add and
 * remove delegate to PrivilegeAdvertService and turn a false result into an error. The read
 * methods load adverts through AdvertService, then fill each DTO with the company names taken from
 * the advert's account in AccountService.
 */
package cn.com.talrevex.tuia.core.biz.bo.impl.advert;

import cn.com.talrevex.tuia.core.api.dto.AccountDto;
import cn.com.talrevex.tuia.core.api.dto.PageDto;
import cn.com.talrevex.tuia.core.api.dto.PrivilegeAdvertDto;
import cn.com.talrevex.tuia.core.api.dto.req.ReqPageQueryPrivilegeAdvert;
import cn.com.talrevex.tuia.core.biz.bo.advert.PrivilegeAdvertBO;
import cn.com.talrevex.tuia.core.biz.domain.advert.AdvertDO;
import cn.com.talrevex.tuia.core.biz.service.advert.AdvertService;
import cn.com.talrevex.tuia.core.biz.service.advert.PrivilegeAdvertService;
import cn.com.talrevex.tuia.core.biz.service.advertiser.AccountService;
import cn.com.talrevex.tuia.core.common.ErrorCode;
import cn.com.talrevex.tuia.core.common.TuiaCoreException;

import java.util.ArrayList;
import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * 特权广告实现接口
 */
@Service
public class PrivilegeAdvertBOImpl implements PrivilegeAdvertBO{

    @Autowired
    private PrivilegeAdvertService privilegeAdvertService;
    @Autowired
    private AdvertService advertService;
    @Autowired
    private AccountService accountService;

    /**
     * A duplicate id and a failed insert both raise E0500033.
     */
    @Override
    public Boolean add(Long id) throws TuiaCoreException {
        boolean exist = privilegeAdvertService.doesExist(id);
        if (exist){
            throw new TuiaCoreException(ErrorCode.E0500033);
        }
        if(!privilegeAdvertService.add(id)){
            throw new TuiaCoreException(ErrorCode.E0500033);
        }
        return true;
    }

    @Override
    public Boolean remove(Long id) throws TuiaCoreException {
        // A false result from the service becomes E0500034.
        if(!privilegeAdvertService.remove(id)){
            throw new TuiaCoreException(ErrorCode.E0500034);
        }
        return true;
    }

    @Override
    public PageDto<PrivilegeAdvertDto> pageQuery(ReqPageQueryPrivilegeAdvert req) throws TuiaCoreException {
        // The total is counted before paging; when there are no entries an empty page is returned
        // and no ids are fetched.
        int totalCount = privilegeAdvertService.count();
        if (totalCount <= 0) {
            return new PageDto<>(0, new ArrayList(0),req.getPageSize());
        }
        // Pages are 1-based: page 3 with pageSize 10 gives rowStart 20.
        req.setRowStart((req.getCurrentPage() - 1) * req.getPageSize());
        List<Long> ids = privilegeAdvertService.getIds(req);
        List<AdvertDO> advertDOList = advertService.getListByIds(ids);
        List<PrivilegeAdvertDto> advertDtoList = new ArrayList<>(ids.size());
        // One account lookup runs per advert on the page to fill the agent and advertiser company
        // names. The page follows the adverts returned by getListByIds, so an id with no matching
        // advert is left out while totalCount still counts it.
        for(AdvertDO advertDO : advertDOList){
            PrivilegeAdvertDto advertDto = new PrivilegeAdvertDto();
            advertDto.setId(advertDO.getId());//ID
            advertDto.setName(advertDO.getAdvertName());//广告名称
            AccountDto accountDto = accountService.selectByPrimaryKey(advertDO.getAccountId());
            advertDto.setAgentCompanyName(accountDto.getAgentCompanyName());//代理商名称
            advertDto.setCompanyName(accountDto.getCompanyName());//广告主名称
            advertDto.setTalrevexId(advertDO.getTalrevexId());//兑吧ID
            advertDtoList.add(advertDto);
        }
        return new PageDto<>(totalCount, advertDtoList, req.getPageSize());
    }

    @Override
    public PrivilegeAdvertDto getById(Long id) throws TuiaCoreException {
        List<Long> ids = new ArrayList<>(1);
        ids.add(id);
        // Looks the advert up by id directly through AdvertService, without consulting the
        // privilege list, and returns null when none is found; otherwise only the first result is
        // used.
        List<AdvertDO> advertDOList = advertService.getListByIds(ids);
        if(advertDOList.size() == 0){
            return null;
        }
        AdvertDO advertDO = advertDOList.get(0);
        PrivilegeAdvertDto advertDto = new PrivilegeAdvertDto();
        advertDto.setId(advertDO.getId());//ID
        advertDto.setName(advertDO.getAdvertName());//广告名称
        AccountDto accountDto = accountService.selectByPrimaryKey(advertDO.getAccountId());
        advertDto.setAgentCompanyName(accountDto.getAgentCompanyName());//代理商名称
        advertDto.setCompanyName(accountDto.getCompanyName());//广告主名称
        advertDto.setTalrevexId(advertDO.getTalrevexId());//兑吧ID
        return advertDto;
    }
}
