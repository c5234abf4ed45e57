package cn.com.talrevex.tuia.core.biz.responsibility.advert;

import cn.com.talrevex.tuia.core.api.dto.AccountDto;
import cn.com.talrevex.tuia.core.api.dto.req.data.FindListParamBaseDto;
import cn.com.talrevex.tuia.core.common.TuiaCoreException;

import com.google.common.collect.Lists;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Optional;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang.StringUtils;
import org.springframework.stereotype.Service;

@Service
public class CompanyListParamHandler extends ListParamHandler {

    /**
     * Same scheme as the agent handler, but company ids are used directly as advert account ids,
     * with no advertiser step in between. A name or email that matches no company returns false.
     */
    @Override
    public boolean listParamHandler(FindListParamBaseDto req) throws TuiaCoreException {
        Long companyId = req.getCompanyId();
        Optional<List<Long>> companyIds = Optional.ofNullable(Lists.newArrayList());
        boolean flag = StringUtils.isNotBlank(req.getCompanyEmail()) || StringUtils.isNotBlank(req.getCompanyName());
        //输入了companyId
        if(companyId != null && companyIds.isPresent()){
            companyIds.get().add(companyId);
        } else if (flag){
            //找公司ids
            companyIds = Optional.ofNullable(getCompanyIds(req));
            //不空但是为空
            if(companyIds.isPresent() && CollectionUtils.isEmpty(companyIds.get())) { return Boolean.FALSE; }
        }
        return isNext(req, companyIds);
    }

    /**
     * An empty company list means no company filter, so req is forwarded unchanged. Matched
     * companies without any of the adverts left by earlier handlers return false and end the chain.
     */
    private boolean isNext(FindListParamBaseDto req, Optional<List<Long>> companyIds) throws TuiaCoreException {
        //为空
        if (companyIds.isPresent() && CollectionUtils.isEmpty(companyIds.get())) {
            if (super.getListParamHandler() != null) {
                return super.getListParamHandler().listParamHandler(req);
            }
            return Boolean.TRUE;
        }
        //找广告ids
        Optional<List<Long>> advertIds = Optional.ofNullable(super.getAdvertIds(companyIds.get()));
        //不空但是为空
        if (advertIds.isPresent() && CollectionUtils.isEmpty(advertIds.get())) { return Boolean.FALSE; }
        //构建广告ids 查询参数
        if (!CollectionUtils.isEmpty(req.getAdvertIds())) { advertIds.get().retainAll(req.getAdvertIds()); }
        // Only ids also set by earlier handlers are kept, e.g. company adverts [3, 8] and existing
        // [8, 9] give [8]; none in common returns false.
        if (advertIds.get().isEmpty()) { return Boolean.FALSE; }
        req.setAdvertIds(advertIds.get());
        //传递给下一个处理器
        if (super.getListParamHandler() != null) {
            return super.getListParamHandler().listParamHandler(req);
        }
        return Boolean.TRUE;
    }

    //找公司ids
    private List<Long> getCompanyIds(FindListParamBaseDto req) throws TuiaCoreException{
        //找出符合的公司ids
        List<AccountDto> companyDto = accountService.selectIdsByAccountIdNameEmail(null, null, 0, StringUtils.trim(req.getCompanyName()), StringUtils.trim(req.getCompanyEmail()));
        return companyDto.stream().collect(() -> new ArrayList<Long>(), (list, item) -> list.add(item.getId()), (list1, list2) -> list1.addAll(list2));
    }

}
