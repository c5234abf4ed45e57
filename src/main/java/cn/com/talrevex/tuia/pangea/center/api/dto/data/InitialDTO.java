package cn.com.talrevex.tuia.pangea.center.api.dto.data;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;
import lombok.ToString;

import java.io.Serializable;

/**
 * @Description: 初始化数据实体
 */
@Data
@NoArgsConstructor
@AllArgsConstructor
@ToString
public class InitialDTO implements Serializable {

    /**
     * 测评天数
     */
    private Integer testDay;

    /**
     * 测评数据量
     */
    private Integer testSlot;

    /**
     * cvr 计算量
     */
    private Integer cvrSlot;
}
