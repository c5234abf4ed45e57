/*
 * Turns company filters on a list-query request into advert ids, as one link of the
 * ListParamHandler chain. A companyId wins; otherwise a nonblank company name or email is looked
 * up through accountService. Company ids become advert ids through getAdvertIds,
 * filtReqByCondition merges them into the request, and then the next handler runs. A false return
 * means a filter matched nothing.
 */
package cn.com.talrevex.tuia.core.biz.responsibility.advert;

import cn.com.talrevex.tuia.core.api.dto.AccountDto;
import cn.com.talrevex.tuia.core.api.dto.req.data.FindListParamBaseDto;
import cn.com.talrevex.tuia.core.common.TuiaCoreException;

import com.google.common.collect.Lists;

import java.util.ArrayList;
import java.util.List;
import java.util.Optional;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang.StringUtils;
import org.springframework.stereotype.Service;

@Service
public class CompanyListParamHandler extends ListParamHandler {

    @Override
    public boolean listParamHandler(FindListParamBaseDto req) throws TuiaCoreException {
        Long companyId = req.getCompanyId();
        Optional<List<Long>> companyIds = Optional.ofNullable(Lists.newArrayList());
        boolean flag = StringUtils.isNotBlank(req.getCompanyEmail()) || StringUtils.isNotBlank(req.getCompanyName());
        // The isPresent check always passes, because the Optional wraps a new empty list, so a set
        // companyId alone decides this branch.
        if (companyId != null && companyIds.isPresent()) {
            companyIds.get().add(companyId);
        } else if (flag) {
            companyIds = Optional.ofNullable(getCompanyIds(req));
            if (companyIds.isPresent() && CollectionUtils.isEmpty(companyIds.get())) {
                return Boolean.FALSE;
            }
        }
        return isNext(req, companyIds);
    }

    private boolean isNext(FindListParamBaseDto req, Optional<List<Long>> companyIds) throws TuiaCoreException {
        // An empty list here means no company filter was given, so the request moves on untouched.
        if (companyIds.isPresent() && CollectionUtils.isEmpty(companyIds.get())) {
            if (super.getListParamHandler() != null) {
                return super.getListParamHandler().listParamHandler(req);
            }
            return Boolean.TRUE;
        }
        Optional<List<Long>> advertIds = Optional.ofNullable(super.getAdvertIds(companyIds.get()));
        // Example: companyId 7 with no adverts returns false. With adverts 11 and 12, the list
        // [11, 12] goes to filtReqByCondition.
        if (advertIds.isPresent() && CollectionUtils.isEmpty(advertIds.get())) {
            return Boolean.FALSE;
        }
        filtReqByCondition(req, advertIds.get());
        if (super.getListParamHandler() != null) {
            return super.getListParamHandler().listParamHandler(req);
        }
        return Boolean.TRUE;
    }

    private List<Long> getCompanyIds(FindListParamBaseDto req) throws TuiaCoreException {
        List<AccountDto> companyDto = accountService.selectIdsByAccountIdNameEmail(null, null, 0, req.getCompanyName(), req.getCompanyEmail());
        return companyDto.stream().collect(() -> new ArrayList<>(), (list, item) -> list.add(item.getId()), (list1, list2) -> list1.addAll(list2));
    }
}
