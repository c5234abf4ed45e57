/*
 * Applies the advert filters of a list-query request as one link in the ListParamHandler chain. An
 * explicit advertId replaces the request's advert id list. Otherwise a nonblank advert name is
 * resolved to matching ids, and no match ends the chain with false. Control then goes to
 * filtReqByCondition and to the next handler, if there is one.
 */
package cn.com.talrevex.tuia.core.biz.responsibility.advert;

import cn.com.talrevex.tuia.core.api.dto.AdvertDto;
import cn.com.talrevex.tuia.core.api.dto.req.data.FindListParamBaseDto;
import cn.com.talrevex.tuia.core.common.TuiaCoreException;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Optional;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang.StringUtils;
import org.springframework.stereotype.Service;

@Service
public class AdvertListParamHandler extends ListParamHandler {

    @Override
    public boolean listParamHandler(FindListParamBaseDto req) throws TuiaCoreException {
        // Saved before the branches overwrite the request's list, then passed to
        // filtReqByCondition. For example, when hasQueryAll is not 1, an original list [1,2,3]
        // with advertId 2 intersects to [2].
        List<Long> allAdvertIds = req.getAdvertIds();
        if (req.getAdvertId() != null) {
            req.setAdvertIds(Arrays.asList(req.getAdvertId()));
        } else if (StringUtils.isNotBlank(req.getAdvertName())) {
            List<AdvertDto> adverts = advertService.getListByNameAndAccIds(null, null, req.getAdvertName());
            Optional<List<Long>> advertIds = Optional.ofNullable(adverts.stream().collect(() -> new ArrayList<>(), (list, item) -> list.add(item.getId()), (list1, list2) -> list1.addAll(list2)));
            if (CollectionUtils.isEmpty(advertIds.get())) {
                return Boolean.FALSE;
            }
            req.setAdvertIds(advertIds.get());
        }
        filtReqByCondition(req, allAdvertIds);
        if (super.getListParamHandler() != null) {
            return super.getListParamHandler().listParamHandler(req);
        }
        return Boolean.TRUE;
    }
}
