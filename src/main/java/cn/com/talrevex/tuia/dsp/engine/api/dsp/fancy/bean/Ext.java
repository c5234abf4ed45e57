/*
 * Data bean for extra string fields, with Lombok @Data generating its accessors, equals, hashCode
 * and toString.
 */
package cn.com.talrevex.tuia.dsp.engine.api.dsp.fancy.bean;

import lombok.Data;

/**
 * 扩充字段
 */
@Data
public class Ext {
  private String icon;
  private String logo;
  private String advertiser_name;
  private String sub_title;
  private String btn;
  private String style;
}
