/*
 * Serializable type declaring only its serialVersionUID, with no fields to transfer.
 */
package cn.com.talrevex.tuia.pangea.center.api.dto.apollo;

import java.io.Serializable;

public class ApolloValueListDTO implements Serializable {

    private static final long serialVersionUID = 1L;
}
