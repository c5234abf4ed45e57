/*
 * Inserts and looks up seller records by translating between HoergosSellerDto and HoergosSellerDO
 * around HoergosSellerDao. It has no error wrapping, so any failure reaches the caller as an
 * exception.
 */
package cn.com.talrevex.tuia.core.biz.remoteservice.others;

import cn.com.talrevex.tuia.core.api.dto.HoergosSellerDto;
import cn.com.talrevex.tuia.core.api.remoteservice.RemoteHoergosSellerService;
import cn.com.talrevex.tuia.core.biz.dao.others.HoergosSellerDao;
import cn.com.talrevex.tuia.core.biz.domain.finance.HoergosSellerDO;
import cn.com.talrevex.tuia.core.util.BeanTranslateUtil;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.RestController;

@RestController
public class RemoteHoergosSellerServiceImpl implements RemoteHoergosSellerService {

    @Autowired
    private HoergosSellerDao hoergosSellerDao;

    /**
     * Translates the DTO to a DO, calls insertSelective, and returns the Integer that the DAO
     * gives.
     */
    @Override
    public Integer insertSelective(HoergosSellerDto hoergosSeller) {
        return hoergosSellerDao.insertSelective(BeanTranslateUtil.translateObject(hoergosSeller, HoergosSellerDO.class));
    }

    /**
     * Looks the seller up by name and translates the DO the DAO returns into a DTO.
     */
    @Override
    public HoergosSellerDto selectBySellerName(String sellerName) {
        return BeanTranslateUtil.translateObject(hoergosSellerDao.selectBySellerName(sellerName), HoergosSellerDto.class);
    }

}
