/*
 * Handles Redis messages on the advert-tag update channel by evicting cached banned-tag data for
 * an advert. createHandle returns a Runnable that logs the message and parses it into a MessageVO.
 * If the message carries both an advert id and an orientation package id, one cache entry is
 * cleared. If it carries only an advert id, the advert's packages are fetched from
 * AdvertOrientationService, filtered, and each matching package's entry is cleared through
 * AdvertBannedTagBo.
 */
package cn.com.talrevex.tuia.message.channel;

import cn.com.talrevex.tuia.bo.AdvertBannedTagBo;
import cn.com.talrevex.tuia.domain.vo.AdvertOrientationPackageVO;
import cn.com.talrevex.tuia.domain.vo.MessageVO;
import cn.com.talrevex.tuia.service.AdvertOrientationService;
import cn.com.tuia.advert.message.RedisMessageChannel;
import cn.com.tuia.advert.message.consumer.AbstractRedisMessageHandle;
import cn.com.tuia.advert.message.consumer.RedisMessageHandle;

import java.util.List;
import java.util.stream.Collectors;

import org.apache.commons.collections.CollectionUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

/**
 * 改广告标签屏蔽关系
 **/
@Component
@RedisMessageHandle(RedisMessageChannel.UPDATE_ADVERT_TAG_MSG)
public class UpdateAdvertTagMsgChannel extends AbstractRedisMessageHandle {

	@Autowired
	private AdvertBannedTagBo advertBannedTagBo;
	
	@Autowired
	private AdvertOrientationService advertOrientationService;

	@Override
	public Runnable createHandle(RedisMessageChannel channel, String message) {
		return new Runnable(){
			@Override
			public void run() {
				logger.info(channel.getChannel()+";msg="+message);
				MessageVO messageVO= MessageVO.createByJson(message,channel.getChannel());
				Long advertId = messageVO.getAdvertId();
				Long orientationPackageId = messageVO.getOrientationPackageId();
				// A message without an advert id names no cache entry, so it is dropped without
				// any eviction.
				if(advertId == null) {
					return ;
				}
				
				//如果广告id和广告包id都有 则清理当前的
				if(orientationPackageId != null) {
					advertBannedTagBo.deleteBannedCacheByAdvertIdAndOrientataionPackageId(advertId, orientationPackageId);
				}else {
					//否则查出所有包id，删除缓存
					List<AdvertOrientationPackageVO> listAdvertOrientationPackage = advertOrientationService.getOrientationList(advertId);
					// Only packages whose banned-tag count string equals "-2" are kept. The
					// default orientation package is keyed as 0, and any other package uses its
					// own id, so a default package maps to 0L and package 57 maps to 57L.
					List<Long> listAdvertOrientationPackageIds = listAdvertOrientationPackage.stream()
																		
																		//过滤广告包下的屏蔽tag集合，如果有默认值则都是默认值
																		.filter(orientationPackage -> "-2".equals(orientationPackage.getBannedTagNums()))
																		
																		//获得直投包id和非直投包id集合
																		.map(orientationPackage -> orientationPackage.isDefaultOrientation()? 0L : orientationPackage.getId().longValue())
																		.collect(Collectors.toList());
					
					// An empty result, including an advert with no packages, leaves nothing to
					// clear.
					if(CollectionUtils.isEmpty(listAdvertOrientationPackageIds)) {
						return ;
					}
					
					//循环清除缓存
					listAdvertOrientationPackageIds.forEach(packageId -> {
						advertBannedTagBo.deleteBannedCacheByAdvertIdAndOrientataionPackageId(advertId, packageId);
					});
					
				}
			}
		};
	}

	
}
