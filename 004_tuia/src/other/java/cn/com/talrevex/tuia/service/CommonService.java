package cn.com.talrevex.tuia.service;

import cn.com.talrevex.geo.api.dto.IpAreaDto;
import cn.com.talrevex.tuia.domain.model.AdvQueryParam;
import cn.com.talrevex.tuia.domain.model.PhoneInfo;
import cn.com.talrevex.tuia.domain.vo.AdvertVO;
import cn.com.talrevex.tuia.exception.TuiaException;

/**
 * 通用服务
 */
public interface CommonService {
    /**
     * 判断广告主预算是否充足
     * @param advertVO 广告主
     * @param slotId 广告位ID
     * @return
     */
    boolean isEnoughBudget(AdvertVO advertVO, Long slotId) throws TuiaException;

    /**
     * 查询用户信息
     * @param userNumber
     * @return
     */
    PhoneInfo getPhoneInfo(String userNumber, String ip, AdvQueryParam queryParam);

    /**
     * Overload taking only the IP; the other form also receives an IpAreaDto.
     */
    AdvQueryParam ipGeoAnalysis(String ip);

    /**
     * 提供IP解析的查询工具。
     * @param ip
     * @param ipAreaDto
     * @return
     */
    AdvQueryParam ipGeoAnalysis(String ip, IpAreaDto ipAreaDto);
}
