/*
 * Bundles one page of advertiser info with the tag shield strategy, so a single response carries
 * both the page and the strategy.
 */
package cn.com.talrevex.tuia.ssp.center.api.dto.advertselect;

import cn.com.talrevex.tuia.ssp.center.api.dto.PageResultDto;

import java.io.Serializable;

/**
 * 标签屏蔽信息：广告主分页及屏蔽策略
 */
public class TagShieldInfoDto implements Serializable {
	private static final long serialVersionUID = -8523733651087745475L;
	/**
	 * 广告主分页
	 */
	private PageResultDto<AdvertisementInfoDto> advertPage;
	/**
	 * 屏蔽策略
	 */
	private TagShieldStrategyDto tagShieldStrategyDto;

	/**
	 * Either part is null until set, so readers must check before dereferencing it.
	 */
	public PageResultDto<AdvertisementInfoDto> getAdvertPage() {
		return advertPage;
	}

	public void setAdvertPage(PageResultDto<AdvertisementInfoDto> advertPage) {
		this.advertPage = advertPage;
	}

	public TagShieldStrategyDto getTagShieldStrategyDto() {
		return tagShieldStrategyDto;
	}

	public void setTagShieldStrategyDto(TagShieldStrategyDto tagShieldStrategyDto) {
		this.tagShieldStrategyDto = tagShieldStrategyDto;
	}

}
