/*
 * Query request for an aggregated media entry, filtering by its id, name, media id and two levels
 * of industry tag; it inherits its remaining fields from BaseQueryReq.
 */
package cn.com.talrevex.tuia.core.api.dto.app;

import cn.com.talrevex.tuia.core.api.statistics.domain.BaseQueryReq;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

@ApiModel("聚合媒体")
public class CollectAppReq extends BaseQueryReq {

  /**
   * Fixed serialization version for this subclass; change it only when serialized copies of the
   * old form must stop being readable.
   */
  private static final long serialVersionUID = 1L;

  @ApiModelProperty("聚合媒体id")
  private Long id;

  @ApiModelProperty("聚合媒体名称")
  private String collectAppName;

  @ApiModelProperty("媒体id")
  private Long appId;

  @ApiModelProperty("媒体行业标签：一级标签")
  private Long tradeOneTag;

  @ApiModelProperty("媒体行业标签：二级标签")
  private Long tradeTwoTag;

  /**
   * Typed as a single Long, so it holds one media id, not a list.
   */
  @ApiModelProperty("媒体id列表")
  private Long appIds;

  public Long getId() {
    return id;
  }

  public void setId(Long id) {
    this.id = id;
  }

  public String getCollectAppName() {
    return collectAppName;
  }

  public void setCollectAppName(String collectAppName) {
    this.collectAppName = collectAppName;
  }

  public Long getAppId() {
    return appId;
  }

  public void setAppId(Long appId) {
    this.appId = appId;
  }

  public Long getTradeOneTag() {
    return tradeOneTag;
  }

  public void setTradeOneTag(Long tradeOneTag) {
    this.tradeOneTag = tradeOneTag;
  }

  public Long getTradeTwoTag() {
    return tradeTwoTag;
  }

  public void setTradeTwoTag(Long tradeTwoTag) {
    this.tradeTwoTag = tradeTwoTag;
  }

  public Long getAppIds() {
    return appIds;
  }

  public void setAppIds(Long appIds) {
    this.appIds = appIds;
  }
}
