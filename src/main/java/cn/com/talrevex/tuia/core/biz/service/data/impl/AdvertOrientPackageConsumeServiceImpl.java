package cn.com.talrevex.tuia.core.biz.service.data.impl;

import cn.com.talrevex.tuia.core.api.dto.req.data.ReqAdvertOrientPackageConsumeDto;
import cn.com.talrevex.tuia.core.api.dto.rsp.data.RspAdvertOrientPackageConsumeDto;
import cn.com.talrevex.tuia.core.biz.dao.data.AdvertOrientPackageConsumeDao;
import cn.com.talrevex.tuia.core.biz.service.data.AdvertOrientPackageConsumeService;
import cn.com.talrevex.tuia.core.common.TuiaCoreException;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * Passes the request straight to the DAO. Nothing here filters, pages or reshapes the result, so
 * an empty list comes back as the DAO gives it.
 */
@Service
public class AdvertOrientPackageConsumeServiceImpl implements AdvertOrientPackageConsumeService {

    @Autowired
    private AdvertOrientPackageConsumeDao advertOrientPackageConsumeDayDao;

    @Override
    public List<RspAdvertOrientPackageConsumeDto> selectAdvertOrientPackageConsumeDay(ReqAdvertOrientPackageConsumeDto reqDto) throws TuiaCoreException {
        return advertOrientPackageConsumeDayDao.selectAdvertOrientPackageConsumeDay(reqDto);
    }
}
