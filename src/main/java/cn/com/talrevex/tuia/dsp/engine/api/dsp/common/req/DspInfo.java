/*
 * Holds per-DSP request data as a Lombok @Data bean, which generates getters, setters, equals,
 * hashCode and toString for every field.
 */
package cn.com.talrevex.tuia.dsp.engine.api.dsp.common.req;

import java.util.List;

import lombok.Data;

/**
 * DSP信息
 */
@Data
public class DspInfo {

   private Long ideaId;
   private Integer dspId;
   private String dspTemplateId;
   private String dspTagId;
   private String dspResId;
   private Long  advertId;
   private List<FilterMaterInfo> adStyleList;
   private Boolean notLimit;
   private Double minRoi;
   private Long resourceId;
   private Long groupId;
   private Integer dspFloorPrice;
   /**
    * Primitive int, so it reads 0 when never set, whereas the wrapper fields here read null.
    */
   private int cpcCharge;
   private Integer dspFloorType;
}
