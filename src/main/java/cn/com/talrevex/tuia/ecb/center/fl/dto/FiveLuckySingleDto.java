/*
 * Extends FiveLuckyDto with a current luck and a next luck, and is returned by initFetch, doJoin
 * and openBox.
 */
package cn.com.talrevex.tuia.ecb.center.fl.dto;

import lombok.Data;

import java.io.Serializable;

@Data
public class FiveLuckySingleDto extends FiveLuckyDto implements Serializable {

    private static final long serialVersionUID = 2807561363956122874L;

    private String luck;
    private String nextLuck;

}
