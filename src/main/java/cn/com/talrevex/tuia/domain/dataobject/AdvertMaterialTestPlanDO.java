/*
 * Holds a test plan. orientIds is a single string of package ids while materialIds is a List, and
 * endtime is kept as text rather than a Date.
 */
package cn.com.talrevex.tuia.domain.dataobject;

import java.util.List;
import lombok.Data;

/**
 * A material test plan of an advert: the materials and packages under test, its flow ratio and end time.
 */
@Data
public class AdvertMaterialTestPlanDO extends BaseDO {

    private static final long serialVersionUID = 186142629573761552L;

    /** 已关闭 */
    public static final int ENABLE_STATE_CLOSE = 0;

    private Long advertId;

    private String orientIds;

    private List<Long> materialIds;

    private Integer testFlowRatio;

    private String endtime;

    private Integer status;
}
