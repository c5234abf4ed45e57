/*
 * Request for the data of the given accountIds and appIds, both nullable lists.
 */
package cn.com.talrevex.tuia.core.api.dto.req.data;

import lombok.Data;

import java.io.Serializable;
import java.util.List;

@Data
public class AccountAppDataReq implements Serializable {

    private static final long serialVersionUID = -174817476627380935L;

    private List<Long> accountIds;

    private List<Long> appIds;
}
