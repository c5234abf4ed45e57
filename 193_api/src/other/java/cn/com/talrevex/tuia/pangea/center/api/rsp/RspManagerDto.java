/*
 * Holds manager Long IDs and names, with Lombok-generated accessors, both constructors and a
 * builder.
 */
package cn.com.talrevex.tuia.pangea.center.api.rsp;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

import java.util.List;

/**
 * @Description : 活动media的负责人
 */
@AllArgsConstructor
@NoArgsConstructor
@Data
@Builder
public class RspManagerDto  {

    /**
     * Nothing here keeps the two lists the same length.
     */
    private List<Long> managerList;
    private List<String> managerNameList;

}
