package cn.com.talrevex.tuia.core.api.dto.advert;

import java.io.Serializable;
import java.util.Date;

import lombok.Getter;
import lombok.Setter;

/**
 * 广告ocpc 客户白名单
 */
@Getter
@Setter
public class AdvertPlanOcpcWhiteDto implements Serializable {

  /**
   * 广告计划Id
   */
  private Long advertPlanId;

  /**
   * 自定义人群转化比例
   */
  private Integer customNum;

  /**
   * 添加时间
   */
  private Date addTime;

  /**
   * 失效时间
   */
  private Date invalidTime;
}
