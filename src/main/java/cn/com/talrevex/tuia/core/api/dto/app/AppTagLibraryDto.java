/*
 * Tag entry with id, pid, title and child; child is a single string, not a list.
 */
package cn.com.talrevex.tuia.core.api.dto.app;

import lombok.Data;

import java.io.Serializable;

@Data
public class AppTagLibraryDto implements Serializable {

    private static final long serialVersionUID = 1L;

    private Long id;

    private Long pid;

    private String title;

    private String child;
}
