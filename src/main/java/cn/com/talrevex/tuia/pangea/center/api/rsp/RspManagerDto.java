/*
 * Response DTO carrying an account's manager IDs next to a separate list of manager names; nothing
 * in the class links the two lists by position or size.
 */
package cn.com.talrevex.tuia.pangea.center.api.rsp;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;
import lombok.ToString;

import java.util.List;

@AllArgsConstructor
@NoArgsConstructor
@Data
@Builder
@ToString
public class RspManagerDto {

    /**
     * 此账户下管理者集合
     */
    private List<Long> managerList;

    /**
     * 管理者名称集合
     */
    private List<String> managerNameList;
}
