/*
 * Manages named groups of advertisers used for secret-key lookup. In the database a group's
 * members are stored as one string, and callers see them as a list of Long ids; StringTool
 * converts in both directions. listSecretKeyByGroupId parses that string and passes the ids to
 * AdvertiserSecretKeyService to fetch the keys. A new group always starts with no members, and
 * members are only written through update.
 */
package cn.com.talrevex.tuia.core.biz.service.impl.advertiser;

import cn.com.talrevex.tuia.core.api.dto.PageDto;
import cn.com.talrevex.tuia.core.api.dto.advertiser.AdvertiserSecretKeyDto;
import cn.com.talrevex.tuia.core.api.dto.advertiser.AdvertiserSecretKeyGroupDto;
import cn.com.talrevex.tuia.core.api.dto.advertiser.req.ReqAdvertiserSecretKeyGroupDto;
import cn.com.talrevex.tuia.core.biz.dao.advertiser.AdvertiserSecretKeyGroupDAO;
import cn.com.talrevex.tuia.core.biz.domain.advertiser.AdvertiserSecretKeyGroupDO;
import cn.com.talrevex.tuia.core.biz.service.advertiser.AdvertiserSecretKeyGroupService;
import cn.com.talrevex.tuia.core.biz.service.advertiser.AdvertiserSecretKeyService;
import cn.com.talrevex.tuia.core.biz.util.StringTool;
import cn.com.talrevex.wolf.utils.BeanUtils;

import com.google.common.collect.Lists;

import java.util.List;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class AdvertiserSecretKeyGroupServiceImpl implements AdvertiserSecretKeyGroupService {
	@Autowired
	private AdvertiserSecretKeyGroupDAO advertiserSecretKeyGroupDAO;
	@Autowired
	private AdvertiserSecretKeyService advertiserSecretKeyService;

	/**
	 * Returns an empty page when nothing matches, and also when the page starts past the end. For
	 * example, 25 rows with page size 10 and page 4 give rowStart 30, which is at least 25. In
	 * both cases the list query is never run.
	 */
	@Override
	public PageDto<AdvertiserSecretKeyGroupDto> queryPage(ReqAdvertiserSecretKeyGroupDto param) {
		int count = advertiserSecretKeyGroupDAO.countPageQuery(param);
		if (count == 0) {
			return PageDto.emptyPage();
		}
		int rowStart = (param.getCurrentPage() - 1) * param.getPageSize();
		if (rowStart >= count) {
			return PageDto.emptyPage();
		}
		// Stores the offset on the caller's parameter object, because the DAO list query reads it
		// from there.
		param.setRowStart(rowStart);
		List<AdvertiserSecretKeyGroupDto> list = transformList(advertiserSecretKeyGroupDAO.listPageQuery(param));
		PageDto<AdvertiserSecretKeyGroupDto> page = new PageDto<>(count, list, param.getPageSize());
		return page;
	}

	@Override
	public List<AdvertiserSecretKeyGroupDto> selectAll() {
		return transformList(advertiserSecretKeyGroupDAO.selectAll());
	}

	@Override
	public AdvertiserSecretKeyGroupDto selectById(Long groupId) {
		// A null id or one below 1 returns null without touching the database.
		if (groupId == null || groupId < 1) {
			return null;
		}
		AdvertiserSecretKeyGroupDO secretKeyGroupDO = advertiserSecretKeyGroupDAO.selectById(groupId);
		if (secretKeyGroupDO == null) {
			return null;
		}
		List<AdvertiserSecretKeyGroupDto> list = transformList(Lists.newArrayList(secretKeyGroupDO));
		if (CollectionUtils.isNotEmpty(list)) {
			return list.get(0);
		}
		return null;

	}

	@Override
	public List<AdvertiserSecretKeyDto> listSecretKeyByGroupId(Long groupId) {
		// Invalid or unknown group ids give an empty list instead of null.
		if (groupId == null || groupId < 1) {
			return Lists.newArrayList();
		}
		AdvertiserSecretKeyGroupDO secretKeyGroupDO = advertiserSecretKeyGroupDAO.selectById(groupId);
		if (secretKeyGroupDO == null) {
			return Lists.newArrayList();
		}
		List<Long> advertiserIds = StringTool.getLongListByStr(secretKeyGroupDO.getAdvertiserList());
		return advertiserSecretKeyService.listByAdvertiserIds(advertiserIds);
	}

	@Override
	public Long insert(AdvertiserSecretKeyGroupDto dto) {
		AdvertiserSecretKeyGroupDO groupDO = BeanUtils.copy(dto, AdvertiserSecretKeyGroupDO.class);
		// Any member list in the DTO is replaced by an empty string, so a new group starts empty.
		// The returned id is whatever groupDO holds after the DAO insert.
		groupDO.setAdvertiserList("");
		advertiserSecretKeyGroupDAO.insert(groupDO);
		return groupDO.getId();
	}

	@Override
	public int update(AdvertiserSecretKeyGroupDto dto) {
		if (dto == null) {
			return 0;
		}
		AdvertiserSecretKeyGroupDO groupDO = BeanUtils.copy(dto, AdvertiserSecretKeyGroupDO.class);
		// The DTO's Long list is serialized back into the stored string form before the update.
		groupDO.setAdvertiserList(StringTool.getStringByLongList(dto.getAdvertiserList()));
		return advertiserSecretKeyGroupDAO.updateAdvertiserSecretKeyGroup(groupDO);
	}

	private List<AdvertiserSecretKeyGroupDto> transformList(List<AdvertiserSecretKeyGroupDO> list) {
		List<AdvertiserSecretKeyGroupDto> dtoList = Lists.newArrayList();
		if (CollectionUtils.isEmpty(list)) {
			return dtoList;
		}
		for (AdvertiserSecretKeyGroupDO groupDo : list) {
			AdvertiserSecretKeyGroupDto dto = BeanUtils.copy(groupDo, AdvertiserSecretKeyGroupDto.class);
			// A blank stored string maps to an empty list and is never parsed.
			if (StringUtils.isBlank(groupDo.getAdvertiserList())) {
				dto.setAdvertiserList(Lists.newArrayList());
			}
			else {
				dto.setAdvertiserList(StringTool.getLongListByStr(groupDo.getAdvertiserList()));
			}
			dtoList.add(dto);
		}
		return dtoList;
	}
}
