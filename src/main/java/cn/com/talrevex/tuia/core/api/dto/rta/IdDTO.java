/*
 * Holds an inclusive id interval and its size.
 */
package cn.com.talrevex.tuia.core.api.dto.rta;

import java.io.Serializable;

import lombok.Data;

@Data
public class IdDTO implements Serializable {
    /**
     * 最小
     */
    private Long minId;
    /**
     * 最大
     */
    private Long maxId;

    /**
     * 得到范围
     * @return Long
     */
    public Long getRange(){
        // Both ends count: minId 5, maxId 9 gives 5; a null bound throws on unboxing.
        return maxId - minId + 1L;
    }
}
