/*
 * Base of a chain of request handlers: each subclass narrows the filters on a FindListParamBaseDto
 * and then calls the handler stored in listParamHandler, which is set from outside through the
 * setter.
 */
package cn.com.talrevex.tuia.core.biz.responsibility.advert;

import cn.com.talrevex.tuia.core.api.dto.AdvertDto;
import cn.com.talrevex.tuia.core.api.dto.req.data.FindListParamBaseDto;
import cn.com.talrevex.tuia.core.biz.service.advert.AdvertService;
import cn.com.talrevex.tuia.core.biz.service.advertiser.AccountService;
import cn.com.talrevex.tuia.core.common.TuiaCoreException;

import java.util.ArrayList;
import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

@Component
public abstract class ListParamHandler {

    @Autowired
    protected AdvertService advertService;
    @Autowired
    protected AccountService accountService;

    /**
     * Next handler in the chain; when null, the current handler is the last one and returns true
     * itself.
     */
    protected ListParamHandler listParamHandler;

    public ListParamHandler getListParamHandler() {
        return listParamHandler;
    }

    public void setListParamHandler(ListParamHandler listParamHandler) {
        this.listParamHandler = listParamHandler;
    }

    /**
     * 设置查询条件
     */
    public abstract boolean listParamHandler(FindListParamBaseDto req) throws TuiaCoreException;


    /**
     * Returns a new mutable list of the ids of adverts owned by the given accounts, so callers may
     * call retainAll on it.
     */
    protected List<Long> getAdvertIds(List<Long> accountIds) throws TuiaCoreException {
        List<AdvertDto> listAdvert = advertService.getListByNameAndAccIds(null, accountIds, null);
        return listAdvert.stream().collect(() -> new ArrayList<Long>(), (list, item) -> list.add(item.getId()), (list1, list2) -> list1.addAll(list2));
    }


}
