/*
 * Request to shield values of one kind (age, gender, platform, media package or media) for an id,
 * where the comma-separated operateValue can be parsed into a set of longs.
 */
package cn.com.talrevex.tuia.pangea.center.api.req.flowmanager;

import java.io.Serializable;
import java.util.Arrays;
import java.util.Objects;
import java.util.Set;
import java.util.stream.Collectors;

import lombok.Data;

import org.apache.commons.lang3.StringUtils;

/**
 * 操作屏蔽
 */
@Data
public class ReqOperateShieldDto implements Serializable {
    private static final long serialVersionUID = 91777783199865422L;

    /**
     * id
     */
    private Long oneId;

    /**
     * 操作类型 1-年龄 2-性别 3-平台 4- 媒体包 5-媒体
     */
    private Byte operateType;

    /**
     * 屏蔽值(多个逗号隔开)
     */
    private String operateValue;

    /**
     * 媒体包集合
     */
    private Set<Long>valueList;

    /**
     * Splits on commas, merging adjacent ones, and parses each piece with Long.valueOf, so
     * "3,,5,3" gives {3,5}; a non-numeric piece throws NumberFormatException. A null argument set
     * makes the result the new valueList, otherwise the numbers are added to the argument set and
     * this.valueList stays as it was.
     */
    public void setValueList(String operateValue,Set<Long>valueList) {
        Set<Long> list = Arrays.stream(StringUtils.split(operateValue, ",")).map(Long::valueOf).collect(Collectors.toSet());
        if (Objects.isNull(valueList)){
            this.valueList = list;
        }else {
            valueList.addAll(list);
        }

    }
}
