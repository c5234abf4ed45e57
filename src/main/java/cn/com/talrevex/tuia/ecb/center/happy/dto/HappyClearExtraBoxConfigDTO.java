/*
 * One box drop rule tied to a level: num names the level, ration gives the drop-rate base, and
 * boxType says which box it yields. Instances live in HappyClearExtConfigDTO.boxConfig.
 */
package cn.com.talrevex.tuia.ecb.center.happy.dto;

import java.io.Serializable;

public class HappyClearExtraBoxConfigDTO implements Serializable {

    /**
     * A fixed UID keeps serialized rules readable across builds.
     */
    private static final long serialVersionUID = 4896762213462219077L;

    /**
     * 关卡数
     */
    private Integer num;

    /**
     * 爆率基数
     */
    private Integer ration;

    /**
     * 宝箱类型
     */
    private Integer boxType;

    public Integer getNum() {
        return num;
    }

    public Integer getRation() {
        return ration;
    }

    public Integer getBoxType() {
        return boxType;
    }

    public void setNum(Integer num) {
        this.num = num;
    }

    public void setRation(Integer ration) {
        this.ration = ration;
    }

    public void setBoxType(Integer boxType) {
        this.boxType = boxType;
    }
}
