/*
 * Reads daily orient package consumption by passing the request unchanged to
 * AdvertOrientPackageConsumeDao. The DAO itself yields RspAdvertOrientPackageConsumeDto, so no
 * conversion happens here and the list is returned as given.
 */
package cn.com.talrevex.tuia.core.biz.service.impl.statistics;

import cn.com.talrevex.tuia.core.api.dto.req.data.ReqAdvertOrientPackageConsumeDto;
import cn.com.talrevex.tuia.core.api.dto.rsp.data.RspAdvertOrientPackageConsumeDto;
import cn.com.talrevex.tuia.core.biz.dao.data.AdvertOrientPackageConsumeDao;
import cn.com.talrevex.tuia.core.biz.service.statistics.AdvertOrientPackageConsumeService;
import cn.com.talrevex.tuia.core.common.TuiaCoreException;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class AdvertOrientPackageConsumeServiceImpl implements AdvertOrientPackageConsumeService {

    @Autowired
    private AdvertOrientPackageConsumeDao advertOrientPackageConsumeDayDao;
    @Override
    public List<RspAdvertOrientPackageConsumeDto> selectAdvertOrientPackageConsumeDay(ReqAdvertOrientPackageConsumeDto req)
            throws TuiaCoreException {
        return advertOrientPackageConsumeDayDao.selectAdvertOrientPackageConsumeDay(req);
    }
}
