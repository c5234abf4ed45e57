/*
 * Declares the remote contract for undead link records: paged listing and counting through
 * UndeadLinkListReq, lookups by status, scene type, link text or key, inserts and updates, and
 * binding links to slots.
 */
package cn.com.talrevex.tuia.ssp.center.api.remote;

import cn.com.talrevex.boot.netflix.feign.AdvancedFeignClient;
import cn.com.talrevex.tuia.ssp.center.api.dto.UndeadLinkDto;
import cn.com.talrevex.tuia.ssp.center.api.dto.UndeadLinkListReq;

import java.util.List;

@AdvancedFeignClient
public interface RemoteUndeadLinkService {

	List<UndeadLinkDto> queryLinkList(UndeadLinkListReq req);

	List<UndeadLinkDto> selectAllLink(Integer status);

	List<UndeadLinkDto> selectAllLinkBySceneType(Integer status, String sceneType);

	UndeadLinkDto popOneLink();

	UndeadLinkDto popOneLinkByScene(List<String> sceneTypes);

	int countLinkList(UndeadLinkListReq req);

	int updateLinkStatus(Long id, Integer status);

	int insertUndeadLink(String link, String name, Integer createUserId);

	UndeadLinkDto selectByLink(String link);

	UndeadLinkDto selectByPrimaryKey(Long id);

	int updateSelective(UndeadLinkDto undeadLink);

	UndeadLinkDto getOneUnDeadLink(Long slotId);

	UndeadLinkDto addSlotToUnDeadLink(Long slotId);

	List<UndeadLinkDto> queryBySlotId();

	/**
	 * id, appId and managerId are all Long, so the compiler cannot detect them passed in the wrong
	 * order.
	 */
	Boolean reBinding(Long id,Long  appId,Long managerId);

	List<UndeadLinkDto> queryByStatus(Integer status);
}
