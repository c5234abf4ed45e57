/*
 * Declares remote calls that insert a Hoergos seller record and return an Integer result, and that
 * look a seller record up by its name.
 */
package cn.com.talrevex.tuia.core.api.remoteservice;

import cn.com.talrevex.boot.netflix.feign.AdvancedFeignClient;
import cn.com.talrevex.tuia.core.api.dto.HoergosSellerDto;

/**
 * 霍尔果斯销售方
 */
@AdvancedFeignClient
public interface RemoteHoergosSellerService {

    Integer insertSelective(HoergosSellerDto hoergosSeller);

    HoergosSellerDto selectBySellerName(String sellerName);
}
