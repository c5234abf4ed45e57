/*
 * Turns the advert filter on a list request into a list of advert ids, then hands the request to
 * the next handler in the chain. A given advert id wins over a name, and a name is searched with
 * surrounding spaces trimmed.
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
        //构建广告ids 查询参数
        if(req.getAdvertId() != null) {
            req.setAdvertIds(Arrays.asList(new Long[]{req.getAdvertId()}));
        }else if(StringUtils.isNotBlank(req.getAdvertName())){
            //找到了 但是 没有，直接返回空
            List<AdvertDto> adverts = advertService.getListByNameAndAccIds(null, null, req.getAdvertName().trim());
            // Collects the ids of every advert whose name matched, in the order the service
            // returned them.
            Optional<List<Long>> advertIds = Optional.ofNullable(adverts.stream().collect(() -> new ArrayList<Long>(), (list, item) -> list.add(item.getId()), (list1, list2) -> list1.addAll(list2)));
            // No matching advert means no row can match, so false is returned and later handlers
            // are not called.
            if (CollectionUtils.isEmpty(advertIds.get())) { return Boolean.FALSE; }
            req.setAdvertIds(advertIds.get());
        }
        if (super.getListParamHandler() != null) {
            return super.getListParamHandler().listParamHandler(req);
        }
        return Boolean.TRUE;
    }


}
