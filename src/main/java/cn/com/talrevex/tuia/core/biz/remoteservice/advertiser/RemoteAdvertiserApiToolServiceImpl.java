/*
 * Fetches an advertiser's callback log from the remote big data call-log service for one advert
 * key and date range. It maps each entry into a row for the advertiser API tool. The request and
 * the raw response are both logged as JSON. Any exception is logged as a warning rather than
 * thrown. The rows mapped up to that point are then returned, so a failure yields an empty or
 * partial list.
 */
package cn.com.talrevex.tuia.core.biz.remoteservice.advertiser;

import cn.com.talrevex.bigdata.service.api.dto.AdvertCallV2Dto;
import cn.com.talrevex.bigdata.service.api.form.AdvertCallV2Form;
import cn.com.talrevex.bigdata.service.api.remoteservice.RemoteAdvertCallV2Service;
import cn.com.talrevex.tuia.core.api.dto.advertiser.AdvertiserApiToolDto;
import cn.com.talrevex.tuia.core.api.dto.advertiser.req.AdvertiserApiToolReq;
import cn.com.talrevex.tuia.core.api.remoteservice.advertiser.RemoteAdvertiserApiToolService;
import cn.com.talrevex.tuia.core.biz.remoteservice.base.RemoteBaseService;
import cn.com.tuia.advert.enums.AdvertSubtypeEnum;

import com.alibaba.fastjson.JSON;

import java.util.ArrayList;
import java.util.List;
import java.util.Optional;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.RestController;

@RestController
public class RemoteAdvertiserApiToolServiceImpl extends RemoteBaseService implements RemoteAdvertiserApiToolService {

    private static final Logger logger = LoggerFactory.getLogger(RemoteAdvertiserApiToolServiceImpl.class);

    @Autowired
    private RemoteAdvertCallV2Service remoteAdvertCallV2Service;

    @Override
    public List<AdvertiserApiToolDto> queryAdvertiserApiData(AdvertiserApiToolReq advertiserApiToolReq) {
        // Declared outside the try, so the catch path returns whatever rows were added before the
        // exception.
        List<AdvertiserApiToolDto> advertiserApiToolDtos = new ArrayList<>();
        try {
            logger.info("queryAdvertiserApiData param:{}", JSON.toJSONString(advertiserApiToolReq));
            AdvertCallV2Form advertCallV2Form = new AdvertCallV2Form();
            advertCallV2Form.setAdvertKey(advertiserApiToolReq.getAdvertKey());
            advertCallV2Form.setStartDate(advertiserApiToolReq.getStartDate());
            advertCallV2Form.setEndDate(advertiserApiToolReq.getEndDate());
            // A null list here throws on the stream call below, and the method then returns an
            // empty list.
            List<AdvertCallV2Dto> advertCallV2Dtos = remoteAdvertCallV2Service.queryLog(advertCallV2Form);
            logger.info("queryAdvertiserApiData advertCallV2Dtos:{}", JSON.toJSONString(advertCallV2Dtos));
            advertCallV2Dtos.stream().forEach(dto->{
                AdvertiserApiToolDto advertiserApiToolDto = new AdvertiserApiToolDto();
                advertiserApiToolDto.setA_oId(dto.getOrderId());
                advertiserApiToolDto.setDeviceId(dto.getDevice());
                advertiserApiToolDto.setUa(dto.getUa());
                advertiserApiToolDto.setIp(dto.getIp());
                advertiserApiToolDto.setAdvertKey(dto.getAdvertKey());
                // Every row gets the same success status text, whatever the log entry holds.
                advertiserApiToolDto.setStatus("成功");
                // A null subType defaults to 0. A non-numeric value makes Integer.valueOf throw,
                // which ends the loop and returns the rows already built.
                Integer subType = Optional.ofNullable(dto.getSubType()).map(Integer::valueOf).orElse(0);
                AdvertSubtypeEnum subtypeEnum = AdvertSubtypeEnum.getSubtypeEnumBySubtype(subType);
                // A subtype the enum does not know leaves the description null, not a placeholder.
                advertiserApiToolDto.setSubType(subtypeEnum == null ? null : subtypeEnum.getDesc());
                advertiserApiToolDtos.add(advertiserApiToolDto);
            });
            return  advertiserApiToolDtos;
        } catch (Exception e) {
            logger.warn("queryAdvertiserApiData exception", e);
        }
        return advertiserApiToolDtos;
    }
}
