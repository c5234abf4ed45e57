/*
 * Recharge line with email, linkman and a Long amount; the all-args constructor order is (email,
 * linkman, amount), tied to field order.
 */
package cn.com.talrevex.tuia.core.api.dto.rsp;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

import java.io.Serializable;

@Data
@NoArgsConstructor
@AllArgsConstructor
public class RspRecharge implements Serializable {

    private static final long serialVersionUID = 76587206595313984L;

    private String email;

    private String linkman;

    private Long amount;
}
