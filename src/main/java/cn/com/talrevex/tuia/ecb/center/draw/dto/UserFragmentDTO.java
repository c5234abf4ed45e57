/*
 * Empty Serializable Lombok DTO; serialVersionUID is all it declares.
 */
package cn.com.talrevex.tuia.ecb.center.draw.dto;

import lombok.Data;

import java.io.Serializable;

@Data
public class UserFragmentDTO implements Serializable {

    private static final long serialVersionUID = 1L;
}
