/*
 * Declares the remote client for media-advert interflow applications: submitting and updating
 * apply requests, reading an orientation package and its limit list, adding apps to a target app,
 * and querying apply details.
 */
package cn.com.talrevex.tuia.core.api.remoteservice;

import cn.com.talrevex.boot.netflix.feign.AdvancedFeignClient;
import cn.com.talrevex.tuia.core.api.dto.AdvertLimitDto;
import cn.com.talrevex.tuia.core.api.dto.AdvertOrientationPackageDto;
import cn.com.talrevex.tuia.core.api.dto.MediaAdvertApplyDetailDto;
import cn.com.talrevex.tuia.core.api.dto.req.ReqMediaAdvertInterflowApplyDto;
import cn.com.talrevex.tuia.core.api.dto.req.ReqMediaAdvertInterflowDto;
import cn.com.talrevex.tuia.core.api.dto.rsp.RspMediaAdvertInterflowDto;

import java.util.List;

@AdvancedFeignClient
public interface RemoteMediaAdvertInterflowService {
	
	/**
	 * Returns void, so the caller gets no result back from the submission.
	 */
	public void applyAdvertInfo(ReqMediaAdvertInterflowDto req);
	
	
	/**
	 * Takes the response DTO type, not the request DTO that applyAdvertInfo accepts.
	 */
	public void updateApplyAdvertInfo(RspMediaAdvertInterflowDto req);
	
	public AdvertOrientationPackageDto getAdvertOrientionPackageById(Long advertId);
	
	/**
	 * The limit list is narrowed by both the advert id and the orientation package id.
	 */
	public List<AdvertLimitDto> getAdvertLimitList(Long advertId,Long orientPackageId);
	
	public Boolean addAppToTargetApp(List<Long> appIdList, Long targetAppId);
    
    public List<MediaAdvertApplyDetailDto> getApplyDetailByConditon(ReqMediaAdvertInterflowApplyDto applyDetailDto);
    
    /**
     * Takes a bid date as a String, while fixHistoryDate2 takes no arguments.
     */
    public Boolean fixHistoryDate(String bidDate);
    
    public Boolean fixHistoryDate2();
    
}
