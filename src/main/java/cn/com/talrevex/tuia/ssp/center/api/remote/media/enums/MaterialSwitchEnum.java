/*
 * Maps the on/off switch for a material to integer codes, Close 0 and Open 1;
 * RemoteMeituanService.materialSwitch takes this enum as its argument.
 */
package cn.com.talrevex.tuia.ssp.center.api.remote.media.enums;

import java.util.Arrays;
import java.util.Objects;
import java.util.Optional;

public enum MaterialSwitchEnum {
    Close(0, "关闭")
    ,
    Open(1, "开启");

    private Integer code;
    private String remark;

    /**
     * Linear scan by code: seekValue(1) gives Open, while 2 or null match nothing and yield null
     * instead of throwing.
     */
    public static MaterialSwitchEnum seekValue(Integer code) {
        Optional<MaterialSwitchEnum> result = Arrays.stream(MaterialSwitchEnum.values())
                .filter(target ->  Objects.nonNull(target)
                        && target.code.equals(code) )
                .findFirst();
        return result.orElse(null);
    }

    MaterialSwitchEnum() {
    }

    MaterialSwitchEnum(Integer code, String remark) {
        this.code = code;
        this.remark = remark;
    }

    public Integer code() {
        return code;
    }

    public String remark () {
        return remark;
    }
}
